/*
 * Describes one product record as Gson reads it from JSON, with one field per key and getters and
 * setters that only store or return values. Nothing is validated or derived, so each field's type
 * decides how Gson converts the JSON value. A missing number key stays 0, a missing boolean stays
 * false, and a missing String or list stays null. toString prints every field in declaration order
 * on one line.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsItem {

    public void setDepartmentFlag(int departmentFlag) {
        this.departmentFlag = departmentFlag;
    }

    public int getDepartmentFlag() {
        return departmentFlag;
    }

    /**
     * department_flag is an int, so a fractional JSON number here makes Gson throw instead of
     * rounding, and an absent key gives 0.
     */
    @SerializedName("department_flag")
    private int departmentFlag;

    @SerializedName("description")
    private String description;

    /**
     * promo_price and price below are ints. With no key the value is 0, which reading code cannot
     * tell apart from a real zero.
     */
    @SerializedName("promo_price")
    private int promoPrice;

    @SerializedName("available")
    private boolean available;

    @SerializedName("deposit_department_id")
    private String depositDepartmentId;

    @SerializedName("slin")
    private String slin;

    @SerializedName("price")
    private int price;

    @SerializedName("product_id")
    private String productId;

    /**
     * dept_age_restriction is separate from age_restriction and age_restricted further down. The
     * class keeps all three as read and links none of them.
     */
    @SerializedName("dept_age_restriction")
    private int deptAgeRestriction;

    @SerializedName("dept_prod_code")
    private String deptProdCode;

    /**
     * order_type, images, tags and upcs have no initial value. A missing key therefore leaves them
     * null rather than empty, and callers must check before iterating.
     */
    @SerializedName("order_type")
    private List<String> orderType;

    /**
     * size_index, size_group and size_flags come from separate keys and are not checked against
     * each other here.
     */
    @SerializedName("size_index")
    private String sizeIndex;

    /**
     * Declared as Object, so Gson picks the Java type from the JSON value. A number such as 3
     * becomes the Double 3.0, a string stays a String, an array becomes a List and an object a
     * Map. Callers must check the type before using it.
     */
    @SerializedName("availableQuantity")
    private Object availableQuantity;

    @SerializedName("perishable")
    private String perishable;

    /**
     * Kept as a String, so Gson stores a JSON number here as its text. For example, 1.5 is read as
     * the string "1.5", and any arithmetic needs an explicit parse.
     */
    @SerializedName("deposit_amount")
    private String depositAmount;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("images")
    private List<String> images;

    @SerializedName("carry_status")
    private int carryStatus;

    /**
     * Follows the same int rules as price: an absent key gives 0.
     */
    @SerializedName("quantity")
    private int quantity;

    /**
     * limit_per_order, multiplier, time_in_seconds and ignore_quantity are Strings. Using any of
     * them as a number needs a parse, which throws NumberFormatException on empty or non-numeric
     * text.
     */
    @SerializedName("limit_per_order")
    private String limitPerOrder;

    /**
     * The key is Position with a capital P. Gson matches keys case-sensitively, so a lower-case
     * position key would be ignored and leave 0.
     */
    @SerializedName("Position")
    private int position;

    @SerializedName("department_id")
    private String departmentId;

    @SerializedName("multiplier")
    private String multiplier;

    @SerializedName("upc")
    private String upc;

    @SerializedName("suiid")
    private String suiid;

    @SerializedName("size_flags")
    private int sizeFlags;

    @SerializedName("ipq")
    private String ipq;

    @SerializedName("meal_tax_type")
    private String mealTaxType;

    @SerializedName("tags")
    private List<String> tags;

    @SerializedName("size_group")
    private String sizeGroup;

    @SerializedName("use_department")
    private boolean useDepartment;

    @SerializedName("time_in_seconds")
    private String timeInSeconds;

    @SerializedName("ignore_quantity")
    private String ignoreQuantity;

    /**
     * name and description come from separate keys, and the class never falls back from one to the
     * other.
     */
    @SerializedName("name")
    private String name;

    /**
     * age_restricted is read independently of the age_restriction number, so nothing here keeps
     * the two consistent.
     */
    @SerializedName("age_restricted")
    private boolean ageRestricted;

    @SerializedName("handling")
    private String handling;

    @SerializedName("age_restriction")
    private int ageRestriction;

    /**
     * upcs is a list separate from the single upc key above, and setting one does not change the
     * other.
     */
    @SerializedName("upcs")
    private List<String> upcs;

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setPromoPrice(int promoPrice) {
        this.promoPrice = promoPrice;
    }

    public int getPromoPrice() {
        return promoPrice;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     * Returns false both when the JSON said false and when the available key was missing.
     */
    public boolean isAvailable() {
        return available;
    }

    public void setDepositDepartmentId(String depositDepartmentId) {
        this.depositDepartmentId = depositDepartmentId;
    }

    public String getDepositDepartmentId() {
        return depositDepartmentId;
    }

    public void setSlin(String slin) {
        this.slin = slin;
    }

    public String getSlin() {
        return slin;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public void setDeptAgeRestriction(int deptAgeRestriction) {
        this.deptAgeRestriction = deptAgeRestriction;
    }

    public int getDeptAgeRestriction() {
        return deptAgeRestriction;
    }

    public void setDeptProdCode(String deptProdCode) {
        this.deptProdCode = deptProdCode;
    }

    public String getDeptProdCode() {
        return deptProdCode;
    }

    public void setOrderType(List<String> orderType) {
        this.orderType = orderType;
    }

    public List<String> getOrderType() {
        return orderType;
    }

    public void setSizeIndex(String sizeIndex) {
        this.sizeIndex = sizeIndex;
    }

    public String getSizeIndex() {
        return sizeIndex;
    }

    /**
     * Accepts any object, so a caller can store a type Gson would never produce.
     * getAvailableQuantity returns it unchanged.
     */
    public void setAvailableQuantity(Object availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public Object getAvailableQuantity() {
        return availableQuantity;
    }

    public void setPerishable(String perishable) {
        this.perishable = perishable;
    }

    public String getPerishable() {
        return perishable;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getImages.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getImages() {
        return images;
    }

    public void setCarryStatus(int carryStatus) {
        this.carryStatus = carryStatus;
    }

    public int getCarryStatus() {
        return carryStatus;
    }

    /**
     * Accepts any int, including negatives, and applies no bound against limit_per_order.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setLimitPerOrder(String limitPerOrder) {
        this.limitPerOrder = limitPerOrder;
    }

    public String getLimitPerOrder() {
        return limitPerOrder;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setMultiplier(String multiplier) {
        this.multiplier = multiplier;
    }

    public String getMultiplier() {
        return multiplier;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public String getUpc() {
        return upc;
    }

    public void setSuiid(String suiid) {
        this.suiid = suiid;
    }

    public String getSuiid() {
        return suiid;
    }

    public void setSizeFlags(int sizeFlags) {
        this.sizeFlags = sizeFlags;
    }

    public int getSizeFlags() {
        return sizeFlags;
    }

    public void setIpq(String ipq) {
        this.ipq = ipq;
    }

    public String getIpq() {
        return ipq;
    }

    public void setMealTaxType(String mealTaxType) {
        this.mealTaxType = mealTaxType;
    }

    public String getMealTaxType() {
        return mealTaxType;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setSizeGroup(String sizeGroup) {
        this.sizeGroup = sizeGroup;
    }

    public String getSizeGroup() {
        return sizeGroup;
    }

    public void setUseDepartment(boolean useDepartment) {
        this.useDepartment = useDepartment;
    }

    public boolean isUseDepartment() {
        return useDepartment;
    }

    public void setTimeInSeconds(String timeInSeconds) {
        this.timeInSeconds = timeInSeconds;
    }

    public String getTimeInSeconds() {
        return timeInSeconds;
    }

    public void setIgnoreQuantity(String ignoreQuantity) {
        this.ignoreQuantity = ignoreQuantity;
    }

    public String getIgnoreQuantity() {
        return ignoreQuantity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAgeRestricted(boolean ageRestricted) {
        this.ageRestricted = ageRestricted;
    }

    public boolean isAgeRestricted() {
        return ageRestricted;
    }

    public void setHandling(String handling) {
        this.handling = handling;
    }

    public String getHandling() {
        return handling;
    }

    public void setAgeRestriction(int ageRestriction) {
        this.ageRestriction = ageRestriction;
    }

    public int getAgeRestriction() {
        return ageRestriction;
    }

    public void setUpcs(List<String> upcs) {
        this.upcs = upcs;
    }

    public List<String> getUpcs() {
        return upcs;
    }

    /**
     * Wraps each value in single quotes, numbers and booleans included, and prints lists through
     * their own toString. Null fields appear as null.
     */
    @Override
    public String toString() {
        return
                "ItemsItem{" +
                        ",department_flag = '" + departmentFlag + '\'' +
                        ",description = '" + description + '\'' +
                        ",promo_price = '" + promoPrice + '\'' +
                        ",available = '" + available + '\'' +
                        ",deposit_department_id = '" + depositDepartmentId + '\'' +
                        ",slin = '" + slin + '\'' +
                        ",price = '" + price + '\'' +
                        ",product_id = '" + productId + '\'' +
                        ",dept_age_restriction = '" + deptAgeRestriction + '\'' +
                        ",dept_prod_code = '" + deptProdCode + '\'' +
                        ",order_type = '" + orderType + '\'' +
                        ",size_index = '" + sizeIndex + '\'' +
                        ",availableQuantity = '" + availableQuantity + '\'' +
                        ",perishable = '" + perishable + '\'' +
                        ",deposit_amount = '" + depositAmount + '\'' +
                        ",thumbnail = '" + thumbnail + '\'' +
                        ",images = '" + images + '\'' +
                        ",carry_status = '" + carryStatus + '\'' +
                        ",quantity = '" + quantity + '\'' +
                        ",limit_per_order = '" + limitPerOrder + '\'' +
                        ",position = '" + position + '\'' +
                        ",department_id = '" + departmentId + '\'' +
                        ",multiplier = '" + multiplier + '\'' +
                        ",upc = '" + upc + '\'' +
                        ",suiid = '" + suiid + '\'' +
                        ",size_flags = '" + sizeFlags + '\'' +
                        ",ipq = '" + ipq + '\'' +
                        ",meal_tax_type = '" + mealTaxType + '\'' +
                        ",tags = '" + tags + '\'' +
                        ",size_group = '" + sizeGroup + '\'' +
                        ",use_department = '" + useDepartment + '\'' +
                        ",time_in_seconds = '" + timeInSeconds + '\'' +
                        ",ignore_quantity = '" + ignoreQuantity + '\'' +
                        ",name = '" + name + '\'' +
                        ",age_restricted = '" + ageRestricted + '\'' +
                        ",handling = '" + handling + '\'' +
                        ",age_restriction = '" + ageRestriction + '\'' +
                        ",upcs = '" + upcs + '\'' +
                        "}";
    }
}
