/*
 * Wraps the privacy-policy reply as a single list of required-terms items with a plain getter and
 * setter.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrivacyPolicyResponse{

	/**
	 * Binds the JSON key required_terms to this camel-case field.
	 */
	@SerializedName("required_terms")
	private List<RequiredTermsItem> requiredTerms;

	public void setRequiredTerms(List<RequiredTermsItem> requiredTerms){
		this.requiredTerms = requiredTerms;
	}

	public List<RequiredTermsItem> getRequiredTerms(){
		return requiredTerms;
	}

	@Override
 	public String toString(){
		return 
			"PrivacyPolicyResponse{" + 
			"required_terms = '" + requiredTerms + '\'' + 
			"}";
		}
}
