/*
 * Holds one applied tax amount and type; with no setters, only reflection can fill the fields, and
 * an unset Double amount stays null rather than 0.
 */
package com.pelvitec.eleven.selfcheckout.response;

public class TaxesappliedItem{
	private Double taxamount;
	private String taxtype;

	public Double getTaxamount(){
		return taxamount;
	}

	public String getTaxtype(){
		return taxtype;
	}

	@Override
	public String toString() {
		return "TaxesappliedItem{" +
				",taxamount = '" + taxamount + '\'' +
				",taxtype = '" + taxtype + '\'' +
				"}";
	}
}
