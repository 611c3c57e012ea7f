/*
 * Serializable Gson model of one cart line after promotions, mapped from capitalized JSON keys:
 * description, department, quantity, price and tax figures, mix-and-match promotion data and
 * position. Every field has a getter, most fields have a plain setter that stores the argument
 * unchanged, and toString prints most fields for logging. Nothing is computed or validated here:
 * each value is exactly what the JSON carried, or the Java default when a key is absent.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the id used for serialization is derived from the class
 * members; changing the fields stops instances serialized before the change from being read back.
 */
public class CartWithPromoItems implements Serializable {
    /**
     * Gson matches keys case-sensitively, so the JSON must spell ActualTaxFlag with exactly this
     * casing, or the field keeps its default of 0.
     */
    @SerializedName("ActualTaxFlag")
    private int actualTaxFlag;
    @SerializedName("DepartmentFlag")
    private int departmentFlag;
    @SerializedName("DepartmentNo")
    private String departmentNo;
    @SerializedName("Description")
    private String description;
    /**
     * This is a whole-number int field, so a JSON value with a fraction, such as 2.5, makes Gson's
     * deserialization fail rather than round. An absent key leaves 0, which cannot be told apart
     * from a 0 that was actually sent.
     */
    @SerializedName("DiscountedPrice")
    private int discountedPrice;
    /**
     * The JSON name IPQ maps to the field iPQ, whose getter and setter are named getIPQ and
     * setIPQ.
     */
    @SerializedName("IPQ")
    private int iPQ;
    @SerializedName("IsTaxable")
    private int isTaxable;
    @SerializedName("ItemFlag")
    private int itemFlag;
    @SerializedName("ItemType")
    private int itemType;
    /**
     * The String fields (department number, description, meal tax type, product code and meal
     * code) stay null when their keys are absent, unlike the int fields, which become 0.
     */
    @SerializedName("MealTaxType")
    private String mealTaxType;
    @SerializedName("MixMatchDiscountQuantityLeft")
    private int mixMatchDiscountQuantityLeft;
    /**
     * The three mix-match lists hold boxed Integers. An absent key leaves a list null, and a JSON
     * null element becomes a null entry that throws NullPointerException when it is auto-unboxed
     * to int.
     */
    @SerializedName("MixMatchGroup")
    private List<Integer> mixMatchGroup;
    @SerializedName("MixMatchGroupQuantity")
    private List<Integer> mixMatchGroupQuantity;
    /**
     * MixMatchId and MixMatchType are plain ints, and nothing here checks them against the
     * MixMatchGroup entries.
     */
    @SerializedName("MixMatchId")
    private int mixMatchId;
    @SerializedName("MixMatchProductCode")
    private String mixMatchProductCode;
    @SerializedName("MixMatchQuantityLeft")
    private int mixMatchQuantityLeft;
    /**
     * Flag fields such as MixMatchSeqFlags and SizeFlags are kept as raw ints; this class gives
     * them no bit or value meaning.
     */
    @SerializedName("MixMatchSeqFlags")
    private int mixMatchSeqFlags;
    @SerializedName("MixMatchSeqQuantity")
    private List<Integer> mixMatchSeqQuantity;
    @SerializedName("MixMatchType")
    private int mixMatchType;
    /**
     * PPU is the only floating-point field, so a fractional value such as 1.99 survives here,
     * while every other numeric field is an int.
     */
    @SerializedName("PPU")
    private double pPU;
    @SerializedName("ParticipatedMealCode")
    private String participatedMealCode;
    /**
     * Position is kept as given; nothing here checks it against a list index.
     */
    @SerializedName("Position")
    private int position;
    @SerializedName("PriceOverrideUp")
    private int priceOverrideUp;
    @SerializedName("ProductType")
    private int productType;
    /**
     * Quantity and UpdatedQuantity come from separate keys, and neither is derived from the other.
     */
    @SerializedName("Quantity")
    private int quantity;
    @SerializedName("SizeFlags")
    private int sizeFlags;
    @SerializedName("SizeIndex")
    private int sizeIndex;
    /**
     * SubTotal, TaxSum, Total and TotalForTax are independent ints read from the JSON; no method
     * here checks that they agree.
     */
    @SerializedName("SubTotal")
    private int subTotal;
    @SerializedName("Suiid")
    private int suiid;
    @SerializedName("TaxOverride")
    private int taxOverride;
    @SerializedName("TaxRulesFlag")
    private int taxRulesFlag;
    @SerializedName("TaxSum")
    private int taxSum;
    @SerializedName("Total")
    private int total;
    @SerializedName("TotalForTax")
    private int totalForTax;
    /**
     * Like DiscountedPrice, UpdatedQuantity has a getter but no setter, so it is set only by
     * deserialization.
     */
    @SerializedName("UpdatedQuantity")
    private int updatedQuantity;

    /**
     * Getters return each field as stored, so the int getters return 0 for absent keys.
     */
    public int getActualTaxFlag() {
        return actualTaxFlag;
    }

    public int getDepartmentFlag() {
        return departmentFlag;
    }

    public String getDepartmentNo() {
        return departmentNo;
    }

    public String getDescription() {
        return description;
    }

    public int getDiscountedPrice() {
        return discountedPrice;
    }

    public int getIPQ() {
        return iPQ;
    }

    public int getIsTaxable() {
        return isTaxable;
    }

    public int getItemFlag() {
        return itemFlag;
    }

    public int getItemType() {
        return itemType;
    }

    public String getMealTaxType() {
        return mealTaxType;
    }

    public int getMixMatchDiscountQuantityLeft() {
        return mixMatchDiscountQuantityLeft;
    }

    /**
     * The list getters return the stored list itself, so changes made through the returned list
     * alter this object.
     */
    public List<Integer> getMixMatchGroup() {
        return mixMatchGroup;
    }

    public List<Integer> getMixMatchGroupQuantity() {
        return mixMatchGroupQuantity;
    }

    public int getMixMatchId() {
        return mixMatchId;
    }

    public String getMixMatchProductCode() {
        return mixMatchProductCode;
    }

    public int getMixMatchQuantityLeft() {
        return mixMatchQuantityLeft;
    }

    public int getMixMatchSeqFlags() {
        return mixMatchSeqFlags;
    }

    public List<Integer> getMixMatchSeqQuantity() {
        return mixMatchSeqQuantity;
    }

    public int getMixMatchType() {
        return mixMatchType;
    }

    /**
     * Returns the double as stored; setPPU below accepts only an int, which is widened, so 3
     * becomes 3.0.
     */
    public double getPPU() {
        return pPU;
    }

    public String getParticipatedMealCode() {
        return participatedMealCode;
    }

    public int getPosition() {
        return position;
    }

    public int getPriceOverrideUp() {
        return priceOverrideUp;
    }

    public int getProductType() {
        return productType;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSizeFlags() {
        return sizeFlags;
    }

    public int getSizeIndex() {
        return sizeIndex;
    }

    public int getSubTotal() {
        return subTotal;
    }

    public int getSuiid() {
        return suiid;
    }

    public int getTaxOverride() {
        return taxOverride;
    }

    public int getTaxRulesFlag() {
        return taxRulesFlag;
    }

    public int getTaxSum() {
        return taxSum;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalForTax() {
        return totalForTax;
    }

    public int getUpdatedQuantity() {
        return updatedQuantity;
    }

    /**
     * Setters assign directly, with no range or null checks.
     */
    public void setActualTaxFlag(int actualTaxFlag) {
        this.actualTaxFlag = actualTaxFlag;
    }

    public void setDepartmentFlag(int departmentFlag) {
        this.departmentFlag = departmentFlag;
    }

    /**
     * Null is accepted here, and toString prints it as null.
     */
    public void setDepartmentNo(String departmentNo) {
        this.departmentNo = departmentNo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIPQ(int iPQ) {
        this.iPQ = iPQ;
    }

    public void setIsTaxable(int isTaxable) {
        this.isTaxable = isTaxable;
    }

    public void setItemFlag(int itemFlag) {
        this.itemFlag = itemFlag;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMealTaxType(String mealTaxType) {
        this.mealTaxType = mealTaxType;
    }

    public void setMixMatchDiscountQuantityLeft(int mixMatchDiscountQuantityLeft) {
        this.mixMatchDiscountQuantityLeft = mixMatchDiscountQuantityLeft;
    }

    /**
     * Stores the caller's list reference without copying it, so later edits to that list are
     * visible through getMixMatchGroup and toString.
     */
    public void setMixMatchGroup(List<Integer> mixMatchGroup) {
        this.mixMatchGroup = mixMatchGroup;
    }

    public void setMixMatchGroupQuantity(List<Integer> mixMatchGroupQuantity) {
        this.mixMatchGroupQuantity = mixMatchGroupQuantity;
    }

    public void setMixMatchId(int mixMatchId) {
        this.mixMatchId = mixMatchId;
    }

    public void setMixMatchProductCode(String mixMatchProductCode) {
        this.mixMatchProductCode = mixMatchProductCode;
    }

    public void setMixMatchQuantityLeft(int mixMatchQuantityLeft) {
        this.mixMatchQuantityLeft = mixMatchQuantityLeft;
    }

    public void setMixMatchSeqFlags(int mixMatchSeqFlags) {
        this.mixMatchSeqFlags = mixMatchSeqFlags;
    }

    public void setMixMatchSeqQuantity(List<Integer> mixMatchSeqQuantity) {
        this.mixMatchSeqQuantity = mixMatchSeqQuantity;
    }

    public void setMixMatchType(int mixMatchType) {
        this.mixMatchType = mixMatchType;
    }

    /**
     * The int argument widens to double, so setPPU(199) stores 199.0; a fractional value can only
     * come from the JSON.
     */
    public void setPPU(int pPU) {
        this.pPU = pPU;
    }

    public void setParticipatedMealCode(String participatedMealCode) {
        this.participatedMealCode = participatedMealCode;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPriceOverrideUp(int priceOverrideUp) {
        this.priceOverrideUp = priceOverrideUp;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * Negative and zero quantities are stored without complaint.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSizeFlags(int sizeFlags) {
        this.sizeFlags = sizeFlags;
    }

    public void setSizeIndex(int sizeIndex) {
        this.sizeIndex = sizeIndex;
    }

    /**
     * Each setter overwrites only its own field, so a caller that adjusts quantity or a price must
     * also set any totals it wants changed.
     */
    public void setSubTotal(int subTotal) {
        this.subTotal = subTotal;
    }

    public void setSuiid(int suiid) {
        this.suiid = suiid;
    }

    public void setTaxOverride(int taxOverride) {
        this.taxOverride = taxOverride;
    }

    public void setTaxRulesFlag(int taxRulesFlag) {
        this.taxRulesFlag = taxRulesFlag;
    }

    public void setTaxSum(int taxSum) {
        this.taxSum = taxSum;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalForTax(int totalForTax) {
        this.totalForTax = totalForTax;
    }

    /**
     * Prints the fields in its own order rather than declaration order, and includes every field
     * except discountedPrice, productType and updatedQuantity. Lists print through their own
     * toString, for example [1, 2], and a null String prints as null.
     */
    @Override
    public String toString() {
        return new StringBuilder()
                .append("CartWithPromoItems{priceOverrideUp = '")
                .append(this.priceOverrideUp)
                .append("',participatedMealCode = '")
                .append(this.participatedMealCode).append("',description = '")
                .append(this.description).append("',mixMatchSeqQuantity = '")
                .append(this.mixMatchSeqQuantity)
                .append("',departmentNo = '")
                .append(this.departmentNo)
                .append("',departmentFlag = '")
                .append(this.departmentFlag)
                .append("',itemType = '")
                .append(this.itemType)
                .append("',suiid = '")
                .append(this.suiid)
                .append("',iPQ = '")
                .append(this.iPQ)
                .append("',sizeFlags = '")
                .append(this.sizeFlags)
                .append("',subTotal = '")
                .append(this.subTotal)
                .append("',actualTaxFlag = '")
                .append(this.actualTaxFlag)
                .append("',taxOverride = '").append(this.taxOverride)
                .append("',mixMatchProductCode = '")
                .append(this.mixMatchProductCode)
                .append("',pPU = '")
                .append(this.pPU)
                .append("',taxRulesFlag = '")
                .append(this.taxRulesFlag)
                .append("',mixMatchQuantityLeft = '")
                .append(this.mixMatchQuantityLeft)
                .append("',isTaxable = '")
                .append(this.isTaxable)
                .append("',sizeIndex = '")
                .append(this.sizeIndex)
                .append("',position = '")
                .append(this.position).append("',taxSum = '")
                .append(this.taxSum).append("',mealTaxType = '")
                .append(this.mealTaxType)
                .append("',mixMatchId = '")
                .append(this.mixMatchId)
                .append("',mixMatchSeqFlags = '")
                .append(this.mixMatchSeqFlags)
                .append("',quantity = '")
                .append(this.quantity)
                .append("',mixMatchGroupQuantity = '")
                .append(this.mixMatchGroupQuantity)
                .append("',mixMatchGroup = '")
                .append(this.mixMatchGroup)
                .append("',mixMatchDiscountQuantityLeft = '")
                .append(this.mixMatchDiscountQuantityLeft)
                .append("',mixMatchType = '")
                .append(this.mixMatchType)
                .append("',total = '")
                .append(this.total)
                .append("',totalForTax = '")
                .append(this.totalForTax)
                .append("',itemFlag = '")
                .append(this.itemFlag).append("'}").toString();
    }
}
