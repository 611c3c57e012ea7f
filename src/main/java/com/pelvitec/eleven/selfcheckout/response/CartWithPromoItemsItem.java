/*
 * Describes one cart line with promotion data as a Serializable Gson bean. @SerializedName binds
 * each field to a PascalCase JSON key, and each field is exposed through a getter and setter pair.
 * BasketRequestWIthPromos carries a list of these. Values pass through unchanged, and no accessor
 * computes or checks anything.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes its three List fields, so any list assigned to
 * them must itself be serializable.
 */
public class CartWithPromoItemsItem implements Serializable{

	/**
	 * A key missing from the JSON leaves an int field at 0 and a String or List field at null, so
	 * a 0 here cannot be told apart from an absent value.
	 */
	@SerializedName("PriceOverrideUp")
	private int priceOverrideUp;

	@SerializedName("ParticipatedMealCode")
	private String participatedMealCode;

	@SerializedName("Description")
	private String description;

	/**
	 * Held as boxed Integer lists, so an element is null wherever the JSON array holds a null.
	 */
	@SerializedName("MixMatchSeqQuantity")
	private List<Integer> mixMatchSeqQuantity;

	@SerializedName("DepartmentNo")
	private String departmentNo;

	/**
	 * ItemType and ProductType are separate keys with separate int fields.
	 */
	@SerializedName("ItemType")
	private int itemType;

	/**
	 * Suiid and IPQ are kept as ints exactly as sent, with no range check.
	 */
	@SerializedName("Suiid")
	private int suiid;

	@SerializedName("IPQ")
	private int iPQ;

	@SerializedName("SizeFlags")
	private int sizeFlags;

	/**
	 * SubTotal, Total and TotalForTax are ints, unlike the Double amounts of
	 * BasketResponseWithPromo, so Gson rejects a fractional JSON value for them.
	 */
	@SerializedName("SubTotal")
	private int subTotal;

	@SerializedName("ActualTaxFlag")
	private int actualTaxFlag;

	@SerializedName("TaxOverride")
	private int taxOverride;

	@SerializedName("MixMatchProductCode")
	private String mixMatchProductCode;

	/**
	 * PPU is the only double amount in the class, so it keeps fractions that the int fields
	 * cannot.
	 */
	@SerializedName("PPU")
	private double pPU;

	@SerializedName("TaxRulesFlag")
	private int taxRulesFlag;

	@SerializedName("MixMatchQuantityLeft")
	private int mixMatchQuantityLeft;

	/**
	 * IsTaxable, like the other flags, is an int rather than a boolean, so any integer the JSON
	 * sends is kept as is.
	 */
	@SerializedName("IsTaxable")
	private int isTaxable;

	@SerializedName("SizeIndex")
	private int sizeIndex;

	@SerializedName("Position")
	private int position;

	@SerializedName("TaxSum")
	private int taxSum;

	@SerializedName("MealTaxType")
	private String mealTaxType;

	/**
	 * MixMatchId and MixMatchType are single ints per line, while the group and sequence data
	 * arrive as lists.
	 */
	@SerializedName("MixMatchId")
	private int mixMatchId;

	@SerializedName("MixMatchSeqFlags")
	private int mixMatchSeqFlags;

	/**
	 * Quantity is a plain int copied unchanged, and nothing here ties it to the sizes of the
	 * mix-match lists.
	 */
	@SerializedName("Quantity")
	private int quantity;

	/**
	 * MixMatchGroupQuantity and MixMatchGroup are separate lists, and the code does not require
	 * them to have the same length.
	 */
	@SerializedName("MixMatchGroupQuantity")
	private List<Integer> mixMatchGroupQuantity;

	@SerializedName("MixMatchGroup")
	private List<Integer> mixMatchGroup;

	@SerializedName("MixMatchDiscountQuantityLeft")
	private int mixMatchDiscountQuantityLeft;

	@SerializedName("MixMatchType")
	private int mixMatchType;

	@SerializedName("Total")
	private int total;

	@SerializedName("TotalForTax")
	private int totalForTax;

	@SerializedName("ItemFlag")
	private int itemFlag;

	public void setPriceOverrideUp(int priceOverrideUp){
		this.priceOverrideUp = priceOverrideUp;
	}

	public int getPriceOverrideUp(){
		return priceOverrideUp;
	}

	public void setParticipatedMealCode(String participatedMealCode){
		this.participatedMealCode = participatedMealCode;
	}

	public String getParticipatedMealCode(){
		return participatedMealCode;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setMixMatchSeqQuantity(List<Integer> mixMatchSeqQuantity){
		this.mixMatchSeqQuantity = mixMatchSeqQuantity;
	}

	public List<Integer> getMixMatchSeqQuantity(){
		return mixMatchSeqQuantity;
	}

	public void setDepartmentNo(String departmentNo){
		this.departmentNo = departmentNo;
	}

	public String getDepartmentNo(){
		return departmentNo;
	}

	public void setItemType(int itemType){
		this.itemType = itemType;
	}

	public int getItemType(){
		return itemType;
	}

	/**
	 * The productType accessors sit here while the field is declared further down, which Java
	 * allows because methods may use a field declared later in the class.
	 */
	public void setProductType(int productType) {
		this.productType = productType;
	}

	public int getProductType() {
		return productType;
	}

	public void setSuiid(int suiid){
		this.suiid = suiid;
	}

	public int getSuiid(){
		return suiid;
	}

	public void setIPQ(int iPQ){
		this.iPQ = iPQ;
	}

	public int getIPQ(){
		return iPQ;
	}

	public void setSizeFlags(int sizeFlags){
		this.sizeFlags = sizeFlags;
	}

	public int getSizeFlags(){
		return sizeFlags;
	}

	public void setSubTotal(int subTotal){
		this.subTotal = subTotal;
	}

	public int getSubTotal(){
		return subTotal;
	}

	public void setActualTaxFlag(int actualTaxFlag){
		this.actualTaxFlag = actualTaxFlag;
	}

	public int getActualTaxFlag(){
		return actualTaxFlag;
	}

	public void setTaxOverride(int taxOverride){
		this.taxOverride = taxOverride;
	}

	public int getTaxOverride(){
		return taxOverride;
	}

	public void setMixMatchProductCode(String mixMatchProductCode){
		this.mixMatchProductCode = mixMatchProductCode;
	}

	public String getMixMatchProductCode(){
		return mixMatchProductCode;
	}

	/**
	 * The setter takes an int that widens into the double field, so only whole numbers pass
	 * through it, while Gson writes the field directly and can store a fraction.
	 */
	public void setPPU(int pPU){
		this.pPU = pPU;
	}

	public double getPPU(){
		return pPU;
	}

	public void setTaxRulesFlag(int taxRulesFlag){
		this.taxRulesFlag = taxRulesFlag;
	}

	public int getTaxRulesFlag(){
		return taxRulesFlag;
	}

	public void setMixMatchQuantityLeft(int mixMatchQuantityLeft){
		this.mixMatchQuantityLeft = mixMatchQuantityLeft;
	}

	public int getMixMatchQuantityLeft(){
		return mixMatchQuantityLeft;
	}

	public void setIsTaxable(int isTaxable){
		this.isTaxable = isTaxable;
	}

	public int getIsTaxable(){
		return isTaxable;
	}

	/**
	 * Declared after the accessors that use it, and still bound to the ProductType key like the
	 * rest.
	 */
	@SerializedName("ProductType")
	private int productType;



	public void setSizeIndex(int sizeIndex){
		this.sizeIndex = sizeIndex;
	}

	public int getSizeIndex(){
		return sizeIndex;
	}

	public void setPosition(int position){
		this.position = position;
	}

	public int getPosition(){
		return position;
	}

	public void setTaxSum(int taxSum){
		this.taxSum = taxSum;
	}

	public int getTaxSum(){
		return taxSum;
	}

	public void setMealTaxType(String mealTaxType){
		this.mealTaxType = mealTaxType;
	}

	public String getMealTaxType(){
		return mealTaxType;
	}

	public void setMixMatchId(int mixMatchId){
		this.mixMatchId = mixMatchId;
	}

	public int getMixMatchId(){
		return mixMatchId;
	}

	public void setMixMatchSeqFlags(int mixMatchSeqFlags){
		this.mixMatchSeqFlags = mixMatchSeqFlags;
	}

	public int getMixMatchSeqFlags(){
		return mixMatchSeqFlags;
	}

	/**
	 * Like every setter here, it assigns without validation, so zero or negative quantities are
	 * accepted.
	 */
	public void setQuantity(int quantity){
		this.quantity = quantity;
	}

	public int getQuantity(){
		return quantity;
	}

	public void setMixMatchGroupQuantity(List<Integer> mixMatchGroupQuantity){
		this.mixMatchGroupQuantity = mixMatchGroupQuantity;
	}

	public List<Integer> getMixMatchGroupQuantity(){
		return mixMatchGroupQuantity;
	}

	public void setMixMatchGroup(List<Integer> mixMatchGroup){
		this.mixMatchGroup = mixMatchGroup;
	}

	public List<Integer> getMixMatchGroup(){
		return mixMatchGroup;
	}

	public void setMixMatchDiscountQuantityLeft(int mixMatchDiscountQuantityLeft){
		this.mixMatchDiscountQuantityLeft = mixMatchDiscountQuantityLeft;
	}

	public int getMixMatchDiscountQuantityLeft(){
		return mixMatchDiscountQuantityLeft;
	}

	public void setMixMatchType(int mixMatchType){
		this.mixMatchType = mixMatchType;
	}

	public int getMixMatchType(){
		return mixMatchType;
	}

	/**
	 * Returns the stored int unchanged; unlike BasketResponseWithPromo, there is no normalization
	 * step.
	 */
	public void setTotal(int total){
		this.total = total;
	}

	public int getTotal(){
		return total;
	}

	public void setTotalForTax(int totalForTax){
		this.totalForTax = totalForTax;
	}

	public int getTotalForTax(){
		return totalForTax;
	}

	public void setItemFlag(int itemFlag){
		this.itemFlag = itemFlag;
	}

	public int getItemFlag(){
		return itemFlag;
	}

	/**
	 * Lists every field except productType, each wrapped in single quotes, with lists printed
	 * through their own toString.
	 */
	@Override
	public String toString(){
		return 
			"CartWithPromoItemsItem{" +
			"priceOverrideUp = '" + priceOverrideUp + '\'' + 
			",participatedMealCode = '" + participatedMealCode + '\'' + 
			",description = '" + description + '\'' + 
			",mixMatchSeqQuantity = '" + mixMatchSeqQuantity + '\'' + 
			",departmentNo = '" + departmentNo + '\'' + 
			",itemType = '" + itemType + '\'' + 
			",suiid = '" + suiid + '\'' + 
			",iPQ = '" + iPQ + '\'' + 
			",sizeFlags = '" + sizeFlags + '\'' + 
			",subTotal = '" + subTotal + '\'' + 
			",actualTaxFlag = '" + actualTaxFlag + '\'' + 
			",taxOverride = '" + taxOverride + '\'' +
			",mixMatchProductCode = '" + mixMatchProductCode + '\'' + 
			",pPU = '" + pPU + '\'' +
			",taxRulesFlag = '" + taxRulesFlag + '\'' + 
			",mixMatchQuantityLeft = '" + mixMatchQuantityLeft + '\'' + 
			",isTaxable = '" + isTaxable + '\'' +
			",sizeIndex = '" + sizeIndex + '\'' + 
			",position = '" + position + '\'' + 
			",taxSum = '" + taxSum + '\'' + 
			",mealTaxType = '" + mealTaxType + '\'' + 
			",mixMatchId = '" + mixMatchId + '\'' + 
			",mixMatchSeqFlags = '" + mixMatchSeqFlags + '\'' + 
			",quantity = '" + quantity + '\'' + 
			",mixMatchGroupQuantity = '" + mixMatchGroupQuantity + '\'' + 
			",mixMatchGroup = '" + mixMatchGroup + '\'' + 
			",mixMatchDiscountQuantityLeft = '" + mixMatchDiscountQuantityLeft + '\'' + 
			",mixMatchType = '" + mixMatchType + '\'' + 
			",total = '" + total + '\'' + 
			",totalForTax = '" + totalForTax + '\'' + 
			",itemFlag = '" + itemFlag + '\'' + 
			"}";
		}
}
