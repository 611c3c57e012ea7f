/*
 * Holds one tax rule whose JSON keys are the capitalized names in the @SerializedName annotations,
 * with a plain getter and setter for each field. Numeric fields are int, so a key missing from the
 * JSON leaves 0 after Gson parsing, and toString lists every field.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaxRulesItem
{

	@SerializedName("TaxOnTaxFlags")
	private int taxOnTaxFlags;

	@SerializedName("WholeDollarAmountBrkPt")
	private int wholeDollarAmountBrkPt;

	@SerializedName("Description")
	private String description;

	@SerializedName("StoreNo")
	private int storeNo;

	@SerializedName("MaxValue")
	private int maxValue;

	@SerializedName("FixedAmount")
	private int fixedAmount;

	/**
	 * The timestamp is kept as unparsed text.
	 */
	@SerializedName("Timestamp")
	private String timestamp;

	/**
	 * Typed Object, so Gson fills it with whatever JSON shape arrives: a string, a Double for any
	 * number, a map for an object, or null.
	 */
	@SerializedName("ReceiptLabel")
	private Object receiptLabel;

	@SerializedName("TaxTable")
	private int taxTable;

	@SerializedName("TaxTableType")
	private int taxTableType;

	/**
	 * Kept as an int, so a fractional JSON value such as 7.25 makes Gson throw instead of
	 * rounding.
	 */
	@SerializedName("TaxRate")
	private int taxRate;

	/**
	 * The elements are untyped and Gson parses numeric entries as Double, so callers must cast;
	 * for example, 5 arrives as 5.0.
	 */
	@SerializedName("BreakpointAmounts")
	private List<Object> breakpointAmounts;

	@SerializedName("MinValue")
	private int minValue;

	@SerializedName("ItemFlags")
	private int itemFlags;

	public int getTaxOnTaxFlags()
	{
		return taxOnTaxFlags;
	}

	public int getWholeDollarAmountBrkPt()
	{
		return wholeDollarAmountBrkPt;
	}

	public String getDescription()
	{
		return description;
	}

	public int getStoreNo()
	{
		return storeNo;
	}

	public int getMaxValue()
	{
		return maxValue;
	}

	public int getFixedAmount()
	{
		return fixedAmount;
	}

	public String getTimestamp()
	{
		return timestamp;
	}

	public Object getReceiptLabel()
	{
		return receiptLabel;
	}

	public int getTaxTable()
	{
		return taxTable;
	}

	public int getTaxTableType()
	{
		return taxTableType;
	}

	public int getTaxRate()
	{
		return taxRate;
	}

	public List<Object> getBreakpointAmounts()
	{
		return breakpointAmounts;
	}

	public int getMinValue()
	{
		return minValue;
	}

	public int getItemFlags()
	{
		return itemFlags;
	}

	public void setTaxOnTaxFlags(int taxOnTaxFlags)
	{
		this.taxOnTaxFlags = taxOnTaxFlags;
	}

	public void setWholeDollarAmountBrkPt(int wholeDollarAmountBrkPt)
	{
		this.wholeDollarAmountBrkPt = wholeDollarAmountBrkPt;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public void setStoreNo(int storeNo)
	{
		this.storeNo = storeNo;
	}

	public void setMaxValue(int maxValue)
	{
		this.maxValue = maxValue;
	}

	public void setFixedAmount(int fixedAmount)
	{
		this.fixedAmount = fixedAmount;
	}

	public void setTimestamp(String timestamp)
	{
		this.timestamp = timestamp;
	}

	public void setReceiptLabel(Object receiptLabel)
	{
		this.receiptLabel = receiptLabel;
	}

	public void setTaxTable(int taxTable)
	{
		this.taxTable = taxTable;
	}

	public void setTaxTableType(int taxTableType)
	{
		this.taxTableType = taxTableType;
	}

	public void setTaxRate(int taxRate)
	{
		this.taxRate = taxRate;
	}

	public void setBreakpointAmounts(List<Object> breakpointAmounts)
	{
		this.breakpointAmounts = breakpointAmounts;
	}

	public void setMinValue(int minValue)
	{
		this.minValue = minValue;
	}

	public void setItemFlags(int itemFlags)
	{
		this.itemFlags = itemFlags;
	}

	/**
	 * Quotes every value, numbers included, so a rate of 7 prints as taxRate = '7';
	 * breakpointAmounts comes last, unlike in the field order.
	 */
	@Override
	public String toString()
	{
		return 
				"TaxRulesItem{" + 
				"taxOnTaxFlags = '" + taxOnTaxFlags + '\'' + 
				",wholeDollarAmountBrkPt = '" + wholeDollarAmountBrkPt + '\'' + 
				",description = '" + description + '\'' + 
				",storeNo = '" + storeNo + '\'' + 
				",maxValue = '" + maxValue + '\'' + 
				",fixedAmount = '" + fixedAmount + '\'' + 
				",timestamp = '" + timestamp + '\'' + 
				",receiptLabel = '" + receiptLabel + '\'' + 
				",taxTable = '" + taxTable + '\'' + 
				",taxTableType = '" + taxTableType + '\'' + 
				",taxRate = '" + taxRate + '\'' + 
				",minValue = '" + minValue + '\'' + 
				",itemFlags = '" + itemFlags + '\'' + 
				",breakpointAmounts = '" + breakpointAmounts + '\'' + 
				"}";
		}
}
