/*
 * Nests the inputs of one tax calculation, all read by Gson: a list of TaxRulesItem under
 * TaxRules, a list of TaxDetailsItem under Items, and excise tables under ExciseTaxTables.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaxRequest{

	@SerializedName("TaxRules")
	private List<TaxRulesItem> taxRules;

	/**
	 * The elements are untyped, so Gson turns each JSON object into a map and each number into a
	 * Double.
	 */
	@SerializedName("ExciseTaxTables")
	private List<Object> exciseTaxTables;

	@SerializedName("Items")
	private List<TaxDetailsItem> items;

	public List<Object> getExciseTaxTables(){
		return exciseTaxTables;
	}

	public List<TaxDetailsItem> getItems(){
		return items;
	}

	public List<TaxRulesItem> getTaxRules(){
		return taxRules;
	}

	public void setExciseTaxTables(List<Object> exciseTaxTables){
		this.exciseTaxTables = exciseTaxTables;
	}

	public void setItems(List<TaxDetailsItem> items){
		this.items = items;
	}

	public void setTaxRules(List<TaxRulesItem> taxRules){
		this.taxRules = taxRules;
	}

	@Override
 	public String toString(){
		return 
			"TaxRequest{" + 
			"taxRules = '" + taxRules + '\'' + 
			",exciseTaxTables = '" + exciseTaxTables + '\'' + 
			",items = '" + items + '\'' + 
			"}";
		}
}
