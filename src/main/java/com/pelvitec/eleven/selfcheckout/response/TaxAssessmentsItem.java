/*
 * Holds one tax assessment record as Gson reads it from JSON. Each @SerializedName ties a field to
 * a capitalised JSON key; for example, the key TaxOnTaxAmount fills taxOnTaxAmount. All amounts
 * are plain ints, so a key missing from the JSON leaves its field at 0, and a fractional number
 * such as 1.5 makes Gson fail the parse. TaxDetails holds a list of these under tax_assessments.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

public class TaxAssessmentsItem{

	@SerializedName("TaxTable")
	private int taxTable;

	@SerializedName("TaxAmount")
	private int taxAmount;

	@SerializedName("Description")
	private String description;

	@SerializedName("TaxableAmount")
	private int taxableAmount;

	/**
	 * TaxOnTaxTaxableAmount and TaxOnTaxAmount arrive as separate keys; nothing in this class
	 * derives one from the other.
	 */
	@SerializedName("TaxOnTaxTaxableAmount")
	private int taxOnTaxTaxableAmount;

	@SerializedName("TaxOnTaxAmount")
	private int taxOnTaxAmount;

	public String getDescription(){
		return description;
	}

	public int getTaxAmount(){
		return taxAmount;
	}

	public int getTaxOnTaxAmount(){
		return taxOnTaxAmount;
	}

	public int getTaxOnTaxTaxableAmount(){
		return taxOnTaxTaxableAmount;
	}

	public int getTaxTable(){
		return taxTable;
	}

	public int getTaxableAmount(){
		return taxableAmount;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public void setTaxAmount(int taxAmount){
		this.taxAmount = taxAmount;
	}

	public void setTaxOnTaxAmount(int taxOnTaxAmount){
		this.taxOnTaxAmount = taxOnTaxAmount;
	}

	public void setTaxOnTaxTaxableAmount(int taxOnTaxTaxableAmount){
		this.taxOnTaxTaxableAmount = taxOnTaxTaxableAmount;
	}

	public void setTaxTable(int taxTable){
		this.taxTable = taxTable;
	}

	public void setTaxableAmount(int taxableAmount){
		this.taxableAmount = taxableAmount;
	}

	/**
	 * Prints every field in declaration order, each wrapped in single quotes; a null description
	 * shows as the text null.
	 */
	@Override
 	public String toString(){
		return 
			"TaxAssessmentsItem{" + 
			"taxTable = '" + taxTable + '\'' + 
			",taxAmount = '" + taxAmount + '\'' + 
			",description = '" + description + '\'' + 
			",taxableAmount = '" + taxableAmount + '\'' + 
			",taxOnTaxTaxableAmount = '" + taxOnTaxTaxableAmount + '\'' + 
			",taxOnTaxAmount = '" + taxOnTaxAmount + '\'' + 
			"}";
		}
}
