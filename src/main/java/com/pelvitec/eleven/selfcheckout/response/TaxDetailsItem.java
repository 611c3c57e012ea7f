/*
 * Holds one line item of a tax request as Gson reads it from JSON, with one field per key and a
 * plain getter and setter for each. Most keys are capitalised, but suiid starts lowercase, and the
 * keys Ipq and PPU map onto the fields iPQ and pPU. Because the annotations fix the JSON names,
 * renaming a field does not change the JSON key it reads. Int fields stay 0 when their key is
 * absent, while Strings, lists and mealTaxType stay null. TaxRequest carries a list of these under
 * Items.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaxDetailsItem{

	@SerializedName("ParticipatedMealCode")
	private String participatedMealCode;

	@SerializedName("PriceOverrideUp")
	private int priceOverrideUp;

	@SerializedName("Description")
	private String description;

	/**
	 * Gson fills this list with Integer values; a JSON null leaves the whole list null, and a
	 * number with a fraction fails the parse rather than being rounded.
	 */
	@SerializedName("MixMatchSeqQuantity")
	private List<Integer> mixMatchSeqQuantity;

	@SerializedName("DepartmentNo")
	private String departmentNo;

	@SerializedName("ItemType")
	private int itemType;

	/**
	 * This is the only key here that starts lowercase; Gson matches the annotated name
	 * case-sensitively, so the JSON must spell it suiid exactly.
	 */
	@SerializedName("suiid")
	private int suiid;

	/**
	 * The JSON key is Ipq, while the field and its accessors use iPQ, so getIPQ and setIPQ are the
	 * names to call.
	 */
	@SerializedName("Ipq")
	private int iPQ;

	@SerializedName("SizeFlags")
	private int sizeFlags;

	/**
	 * This is an int, so a JSON 12.0 is accepted as 12, but 12.5 makes the parse fail; the same
	 * holds for every int field in this class.
	 */
	@SerializedName("SubTotal")
	private int subTotal;

	@SerializedName("ActualTaxFlag")
	private int actualTaxFlag;

	@SerializedName("DepartmentProductCode")
	private String departmentProductCode;

	@SerializedName("TaxOverride")
	private int taxOverride;

	@SerializedName("MixMatchProductCode")
	private String mixMatchProductCode;

	/**
	 * The JSON key PPU maps to the field pPU; its accessors are getPPU and setPPU.
	 */
	@SerializedName("PPU")
	private int pPU;

	@SerializedName("TaxRulesFlag")
	private int taxRulesFlag;

	@SerializedName("MixMatchQuantityLeft")
	private int mixMatchQuantityLeft;

	@SerializedName("DepartmentFlag")
	private int departmentFlag;

	/**
	 * This is read as an int, not a boolean: a JSON true or false here fails the parse, so test
	 * the returned number rather than expecting a boolean.
	 */
	@SerializedName("IsTaxable")
	private int isTaxable;

	@SerializedName("SizeIndex")
	private int sizeIndex;

	@SerializedName("Position")
	private int position;

	@SerializedName("TaxSum")
	private int taxSum;

	/**
	 * It is declared as Object, so Gson keeps whatever JSON value arrives: a string stays a
	 * String, a number becomes a Double, an object becomes a map and null stays null.
	 */
	@SerializedName("MealTaxType")
	private Object mealTaxType;

	@SerializedName("MixMatchId")
	private int mixMatchId;

	@SerializedName("MixMatchSeqFlags")
	private int mixMatchSeqFlags;

	@SerializedName("Quantity")
	private int quantity;

	/**
	 * This is held as the list Gson builds; the setter stores the given reference, so later
	 * changes to that list show through this item.
	 */
	@SerializedName("MixMatchGroupQuantity")
	private List<Integer> mixMatchGroupQuantity;

	@SerializedName("ExciseTaxAmount")
	private int exciseTaxAmount;

	@SerializedName("MixMatchGroup")
	private List<Integer> mixMatchGroup;

	@SerializedName("MixMatchDiscountQuantityLeft")
	private int mixMatchDiscountQuantityLeft;

	@SerializedName("MixMatchType")
	private int mixMatchType;

	/**
	 * Total and TotalForTax are separate keys copied as received; this class computes neither of
	 * them from quantity, price or subtotal.
	 */
	@SerializedName("Total")
	private int total;

	@SerializedName("TotalForTax")
	private int totalForTax;

	@SerializedName("ItemFlag")
	private int itemFlag;

	/**
	 * The getters return stored values unchanged; the list getters hand back the stored list
	 * itself, not a copy, so edits made through them change this item.
	 */
	public int getActualTaxFlag(){
		return actualTaxFlag;
	}

	public int getDepartmentFlag(){
		return departmentFlag;
	}

	public String getDepartmentNo(){
		return departmentNo;
	}

	public String getDepartmentProductCode(){
		return departmentProductCode;
	}

	public String getDescription(){
		return description;
	}

	public int getExciseTaxAmount(){
		return exciseTaxAmount;
	}

	public int getIPQ(){
		return iPQ;
	}

	public int getIsTaxable(){
		return isTaxable;
	}

	public int getItemFlag(){
		return itemFlag;
	}

	public int getItemType(){
		return itemType;
	}

	public Object getMealTaxType(){
		return mealTaxType;
	}

	public int getMixMatchDiscountQuantityLeft(){
		return mixMatchDiscountQuantityLeft;
	}

	public List<Integer> getMixMatchGroup(){
		return mixMatchGroup;
	}

	public List<Integer> getMixMatchGroupQuantity(){
		return mixMatchGroupQuantity;
	}

	public int getMixMatchId(){
		return mixMatchId;
	}

	public String getMixMatchProductCode(){
		return mixMatchProductCode;
	}

	public int getMixMatchQuantityLeft(){
		return mixMatchQuantityLeft;
	}

	public int getMixMatchSeqFlags(){
		return mixMatchSeqFlags;
	}

	public List<Integer> getMixMatchSeqQuantity(){
		return mixMatchSeqQuantity;
	}

	public int getMixMatchType(){
		return mixMatchType;
	}

	public int getPPU(){
		return pPU;
	}

	public String getParticipatedMealCode(){
		return participatedMealCode;
	}

	public int getPosition(){
		return position;
	}

	public int getPriceOverrideUp(){
		return priceOverrideUp;
	}

	public int getQuantity(){
		return quantity;
	}

	public int getSizeFlags(){
		return sizeFlags;
	}

	public int getSizeIndex(){
		return sizeIndex;
	}

	public int getSubTotal(){
		return subTotal;
	}

	public int getSuiid(){
		return suiid;
	}

	public int getTaxOverride(){
		return taxOverride;
	}

	public int getTaxRulesFlag(){
		return taxRulesFlag;
	}

	public int getTaxSum(){
		return taxSum;
	}

	public int getTotal(){
		return total;
	}

	public int getTotalForTax(){
		return totalForTax;
	}

	/**
	 * Each setter replaces one field with no checks, so negative or out-of-range values are kept
	 * as given.
	 */
	public void setActualTaxFlag(int actualTaxFlag){
		this.actualTaxFlag = actualTaxFlag;
	}

	public void setDepartmentFlag(int departmentFlag){
		this.departmentFlag = departmentFlag;
	}

	public void setDepartmentNo(String departmentNo){
		this.departmentNo = departmentNo;
	}

	public void setDepartmentProductCode(String departmentProductCode){
		this.departmentProductCode = departmentProductCode;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public void setExciseTaxAmount(int exciseTaxAmount){
		this.exciseTaxAmount = exciseTaxAmount;
	}

	public void setIPQ(int iPQ){
		this.iPQ = iPQ;
	}

	public void setIsTaxable(int isTaxable){
		this.isTaxable = isTaxable;
	}

	public void setItemFlag(int itemFlag){
		this.itemFlag = itemFlag;
	}

	public void setItemType(int itemType){
		this.itemType = itemType;
	}

	public void setMealTaxType(Object mealTaxType){
		this.mealTaxType = mealTaxType;
	}

	public void setMixMatchDiscountQuantityLeft(int mixMatchDiscountQuantityLeft){
		this.mixMatchDiscountQuantityLeft = mixMatchDiscountQuantityLeft;
	}

	public void setMixMatchGroup(List<Integer> mixMatchGroup){
		this.mixMatchGroup = mixMatchGroup;
	}

	public void setMixMatchGroupQuantity(List<Integer> mixMatchGroupQuantity){
		this.mixMatchGroupQuantity = mixMatchGroupQuantity;
	}

	public void setMixMatchId(int mixMatchId){
		this.mixMatchId = mixMatchId;
	}

	public void setMixMatchProductCode(String mixMatchProductCode){
		this.mixMatchProductCode = mixMatchProductCode;
	}

	public void setMixMatchQuantityLeft(int mixMatchQuantityLeft){
		this.mixMatchQuantityLeft = mixMatchQuantityLeft;
	}

	public void setMixMatchSeqFlags(int mixMatchSeqFlags){
		this.mixMatchSeqFlags = mixMatchSeqFlags;
	}

	public void setMixMatchSeqQuantity(List<Integer> mixMatchSeqQuantity){
		this.mixMatchSeqQuantity = mixMatchSeqQuantity;
	}

	public void setMixMatchType(int mixMatchType){
		this.mixMatchType = mixMatchType;
	}

	public void setPPU(int pPU){
		this.pPU = pPU;
	}

	public void setParticipatedMealCode(String participatedMealCode){
		this.participatedMealCode = participatedMealCode;
	}

	public void setPosition(int position){
		this.position = position;
	}

	public void setPriceOverrideUp(int priceOverrideUp){
		this.priceOverrideUp = priceOverrideUp;
	}

	public void setQuantity(int quantity){
		this.quantity = quantity;
	}

	public void setSizeFlags(int sizeFlags){
		this.sizeFlags = sizeFlags;
	}

	public void setSizeIndex(int sizeIndex){
		this.sizeIndex = sizeIndex;
	}

	public void setSubTotal(int subTotal){
		this.subTotal = subTotal;
	}

	public void setSuiid(int suiid){
		this.suiid = suiid;
	}

	public void setTaxOverride(int taxOverride){
		this.taxOverride = taxOverride;
	}

	public void setTaxRulesFlag(int taxRulesFlag){
		this.taxRulesFlag = taxRulesFlag;
	}

	public void setTaxSum(int taxSum){
		this.taxSum = taxSum;
	}

	public void setTotal(int total){
		this.total = total;
	}

	public void setTotalForTax(int totalForTax){
		this.totalForTax = totalForTax;
	}

	/**
	 * Lists print through their own toString, for example [1, 2]; mealTaxType prints in its Java
	 * form, so a JSON 1 read into it shows as 1.0.
	 */
	@Override
 	public String toString(){
		return 
			"TaxDetailsItem{" + 
			"participatedMealCode = '" + participatedMealCode + '\'' + 
			",priceOverrideUp = '" + priceOverrideUp + '\'' + 
			",description = '" + description + '\'' + 
			",mixMatchSeqQuantity = '" + mixMatchSeqQuantity + '\'' + 
			",departmentNo = '" + departmentNo + '\'' + 
			",itemType = '" + itemType + '\'' + 
			",suiid = '" + suiid + '\'' + 
			",iPQ = '" + iPQ + '\'' + 
			",sizeFlags = '" + sizeFlags + '\'' + 
			",subTotal = '" + subTotal + '\'' + 
			",actualTaxFlag = '" + actualTaxFlag + '\'' + 
			",departmentProductCode = '" + departmentProductCode + '\'' + 
			",taxOverride = '" + taxOverride + '\'' + 
			",mixMatchProductCode = '" + mixMatchProductCode + '\'' + 
			",pPU = '" + pPU + '\'' + 
			",taxRulesFlag = '" + taxRulesFlag + '\'' + 
			",mixMatchQuantityLeft = '" + mixMatchQuantityLeft + '\'' + 
			",departmentFlag = '" + departmentFlag + '\'' + 
			",isTaxable = '" + isTaxable + '\'' + 
			",sizeIndex = '" + sizeIndex + '\'' + 
			",position = '" + position + '\'' + 
			",taxSum = '" + taxSum + '\'' + 
			",mealTaxType = '" + mealTaxType + '\'' + 
			",mixMatchId = '" + mixMatchId + '\'' + 
			",mixMatchSeqFlags = '" + mixMatchSeqFlags + '\'' + 
			",quantity = '" + quantity + '\'' + 
			",mixMatchGroupQuantity = '" + mixMatchGroupQuantity + '\'' + 
			",exciseTaxAmount = '" + exciseTaxAmount + '\'' + 
			",mixMatchGroup = '" + mixMatchGroup + '\'' + 
			",mixMatchDiscountQuantityLeft = '" + mixMatchDiscountQuantityLeft + '\'' + 
			",mixMatchType = '" + mixMatchType + '\'' + 
			",total = '" + total + '\'' + 
			",totalForTax = '" + totalForTax + '\'' + 
			",itemFlag = '" + itemFlag + '\'' + 
			"}";
		}
}
