/*
 * Holds the list of accepted terms, which Gson maps to the JSON key accepted_terms, with a setter,
 * a getter and a toString that prints the list for debugging.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AcceptedTermsRequest{

	public void setAcceptedTerms(List<String> acceptedTerms){
		this.acceptedTerms = acceptedTerms;
	}

	public List<String> getAcceptedTerms(){
		return acceptedTerms;
	}

	@SerializedName("accepted_terms")
	private List<String> acceptedTerms;

	@Override
 	public String toString(){
		return 
			"AcceptedTermsRequest{" + 
			"accepted_terms = '" + acceptedTerms + '\'' + 
			"}";
		}
}
