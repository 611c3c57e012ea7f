/*
 * Groups the tax data of one response: two credit amounts, a list of TaxAssessmentsItem under
 * tax_assessments and a nested TaxRequest under tax_request. Unlike the item classes, its JSON
 * keys are snake_case, so the Gson names here must match that spelling exactly. A missing key
 * leaves the list and the request null and the ints 0.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaxDetails{

	@SerializedName("credit_taxable_amount")
	private int creditTaxableAmount;

	@SerializedName("tax_assessments")
	private List<TaxAssessmentsItem> taxAssessments;

	@SerializedName("credit_tax")
	private int creditTax;

	@SerializedName("tax_request")
	private TaxRequest taxRequest;

	public int getCreditTax(){
		return creditTax;
	}

	public int getCreditTaxableAmount(){
		return creditTaxableAmount;
	}

	public List<TaxAssessmentsItem> getTaxAssessments(){
		return taxAssessments;
	}

	public TaxRequest getTaxRequest(){
		return taxRequest;
	}

	public void setCreditTax(int creditTax){
		this.creditTax = creditTax;
	}

	public void setCreditTaxableAmount(int creditTaxableAmount){
		this.creditTaxableAmount = creditTaxableAmount;
	}

	public void setTaxAssessments(List<TaxAssessmentsItem> taxAssessments){
		this.taxAssessments = taxAssessments;
	}

	public void setTaxRequest(TaxRequest taxRequest){
		this.taxRequest = taxRequest;
	}

	/**
	 * The nested request and the list print through their own toString, so the output spells out
	 * every assessment and every request item in full.
	 */
	@Override
 	public String toString(){
		return 
			"TaxDetails{" + 
			"credit_taxable_amount = '" + creditTaxableAmount + '\'' + 
			",credit_tax = '" + creditTax + '\'' + 
			",tax_request = '" + taxRequest + '\'' + 
			",tax_assessments = '" + taxAssessments + '\'' + 
			"}";
		}
}
