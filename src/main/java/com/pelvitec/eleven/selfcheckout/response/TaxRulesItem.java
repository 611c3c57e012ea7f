/*
 * Holds one tax rule as Gson reads it from JSON, with one field per capitalised key and a plain
 * getter and setter for each. The numbers are ints, so rates and amounts must arrive as whole
 * numbers. An absent key leaves its field at 0, or null for the String, list and Object fields.
 * TaxRequest holds a list of these.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaxRulesItem{

	@SerializedName("WholeDollarAmountBrkPt")
	private int wholeDollarAmountBrkPt;

	@SerializedName("TaxOnTaxFlags")
	private int taxOnTaxFlags;

	@SerializedName("Description")
	private String description;

	/**
	 * This is kept as a String even though the name ends in Flag; Gson also accepts a JSON number
	 * or boolean here and stores its text, so 1 becomes "1".
	 */
	@SerializedName("IpqMulFlag")
	private String ipqMulFlag;

	/**
	 * This is an untyped list: each JSON number in it becomes a Double, so 100 reads back as
	 * 100.0.
	 */
	@SerializedName("BreakPointAmounts")
	private List<Object> breakPointAmounts;

	@SerializedName("MaxValue")
	private int maxValue;

	@SerializedName("FixedAmount")
	private int fixedAmount;

	/**
	 * It is an Object, so any JSON value is kept in Gson's generic form: a String, a Double, a
	 * map, a list or null.
	 */
	@SerializedName("ReceiptLabel")
	private Object receiptLabel;

	@SerializedName("TaxTable")
	private int taxTable;

	@SerializedName("ShelfTag")
	private int shelfTag;

	@SerializedName("TaxTableType")
	private String taxTableType;

	@SerializedName("MinValue")
	private int minValue;

	/**
	 * This is an int: a JSON 7 or 7.0 reads as 7, while 7.25 fails the parse with a
	 * JsonSyntaxException instead of being truncated.
	 */
	@SerializedName("TaxRate")
	private int taxRate;

	/**
	 * The value is stored as the raw text from the JSON; no date parsing happens here.
	 */
	@SerializedName("Timestamp")
	private String timestamp;

	@SerializedName("ItemFlags")
	private int itemFlags;

	@SerializedName("StoreNo")
	private int storeNo;

	public List<Object> getBreakPointAmounts(){
		return breakPointAmounts;
	}

	public String getDescription(){
		return description;
	}

	public int getFixedAmount(){
		return fixedAmount;
	}

	public String getIpqMulFlag(){
		return ipqMulFlag;
	}

	public int getItemFlags(){
		return itemFlags;
	}

	public int getMaxValue(){
		return maxValue;
	}

	public int getMinValue(){
		return minValue;
	}

	public Object getReceiptLabel(){
		return receiptLabel;
	}

	public int getShelfTag(){
		return shelfTag;
	}

	public int getStoreNo(){
		return storeNo;
	}

	public int getTaxOnTaxFlags(){
		return taxOnTaxFlags;
	}

	public int getTaxRate(){
		return taxRate;
	}

	public int getTaxTable(){
		return taxTable;
	}

	public String getTaxTableType(){
		return taxTableType;
	}

	/**
	 * The getter is spelled getTimeStamp while the setter is setTimestamp, so callers and
	 * name-based bean tools see two differently named accessors for the one field.
	 */
	public String getTimeStamp(){
		return timestamp;
	}

	public int getWholeDollarAmountBrkPt(){
		return wholeDollarAmountBrkPt;
	}

	/**
	 * The setters store values as given; the list setter keeps the caller's reference, so later
	 * changes to that list are seen here.
	 */
	public void setBreakPointAmounts(List<Object> breakPointAmounts){
		this.breakPointAmounts = breakPointAmounts;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public void setFixedAmount(int fixedAmount){
		this.fixedAmount = fixedAmount;
	}

	public void setIpqMulFlag(String ipqMulFlag){
		this.ipqMulFlag = ipqMulFlag;
	}

	public void setItemFlags(int itemFlags){
		this.itemFlags = itemFlags;
	}

	public void setMaxValue(int maxValue){
		this.maxValue = maxValue;
	}

	public void setMinValue(int minValue){
		this.minValue = minValue;
	}

	public void setReceiptLabel(Object receiptLabel){
		this.receiptLabel = receiptLabel;
	}

	public void setShelfTag(int shelfTag){
		this.shelfTag = shelfTag;
	}

	public void setStoreNo(int storeNo){
		this.storeNo = storeNo;
	}

	public void setTaxOnTaxFlags(int taxOnTaxFlags){
		this.taxOnTaxFlags = taxOnTaxFlags;
	}

	public void setTaxRate(int taxRate){
		this.taxRate = taxRate;
	}

	public void setTaxTable(int taxTable){
		this.taxTable = taxTable;
	}

	public void setTaxTableType(String taxTableType){
		this.taxTableType = taxTableType;
	}

	public void setTimestamp(String timestamp){
		this.timestamp = timestamp;
	}

	public void setWholeDollarAmountBrkPt(int wholeDollarAmountBrkPt){
		this.wholeDollarAmountBrkPt = wholeDollarAmountBrkPt;
	}

	@Override
 	public String toString(){
		return 
			"TaxRulesItem{" + 
			"wholeDollarAmountBrkPt = '" + wholeDollarAmountBrkPt + '\'' + 
			",taxOnTaxFlags = '" + taxOnTaxFlags + '\'' + 
			",description = '" + description + '\'' + 
			",ipqMulFlag = '" + ipqMulFlag + '\'' + 
			",breakPointAmounts = '" + breakPointAmounts + '\'' + 
			",maxValue = '" + maxValue + '\'' + 
			",fixedAmount = '" + fixedAmount + '\'' + 
			",receiptLabel = '" + receiptLabel + '\'' + 
			",taxTable = '" + taxTable + '\'' + 
			",shelfTag = '" + shelfTag + '\'' + 
			",taxTableType = '" + taxTableType + '\'' + 
			",minValue = '" + minValue + '\'' + 
			",taxRate = '" + taxRate + '\'' + 
			",itemFlags = '" + itemFlags + '\'' + 
			"}";
		}
}
