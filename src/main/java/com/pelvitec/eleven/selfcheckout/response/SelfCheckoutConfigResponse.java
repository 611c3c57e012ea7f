/*
 * Self-checkout configuration deserialized by Gson, with keys in mixed styles (PascalCase,
 * snake_case, leading digits) mapped onto camelCase fields through SerializedName. It holds
 * timers, order and quantity limits, upgrade settings, feature flags, tutorial text and category
 * lists; most values are only read, and only some have setters. Integer fields are null when their
 * key is absent, so unboxing their getters into int throws NullPointerException, while primitive
 * fields fall back to false or 0. Two fields have initializer defaults that stay in place when
 * their keys are missing.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SelfCheckoutConfigResponse {
    @SerializedName("TimerDurationInSecs")
    private Integer timerDurationInSecs;

    @SerializedName("MaxOrderLimit")
    private Integer maxOrderLimit;

    @SerializedName("MaxIndividualQuantity")
    private Integer maxIndividualQuantity;

    @SerializedName("RadiusToSearch")
    private Integer radiusToSearch;

    @SerializedName("MaxItems")
    private Integer maxItems;

    /**
     * Read from the AndroidAppVersion key.
     */
    @SerializedName("AndroidAppVersion")
    private String forceUpgradeVersion;

    /**
     * Defaults to 30 when the key is missing, because Gson builds this class through its implicit
     * no-argument constructor, which runs the initializer; a key that is present with JSON null
     * replaces it with null.
     */
    @SerializedName("OrderHistoryLimit")
    private Integer orderHistoryLimit = 30;

    /**
     * The field name is capitalized, but the getter and setter use the usual camelCase names.
     */
    @SerializedName("CartDeletionTimeout")
    private Integer CartDeletionTimeout;

    /**
     * This value and OrderTopValue are primitives, so each is 0 when its key is absent rather than
     * null.
     */
    @SerializedName("OrderBottomValue")
    private int orderBottomValue;

    @SerializedName("OrderTopValue")
    private int orderTopValue;

    /**
     * Every boolean flag here is a primitive, so a missing key reads as false rather than null.
     */
    @SerializedName("is_force_upgrade_enabled")
    private boolean isForceUpgradeEnabled;

    @SerializedName("is_sms_verification_enabled")
    private boolean isSmsVerificationEnabled;

    @SerializedName("is_upsell_enabled")
    private boolean isUpsellEnabled;

    /**
     * Array of messages; null when the key is absent, since the getter gives no fallback.
     */
    @SerializedName("order_total_amount_message")
    private String[] orderTotalAmountMessage;

    @SerializedName("is_card_addition_mandatory")
    private boolean isCardAdditionMandatory;

    @SerializedName("is_msp_tutorial_mandatory")
    private boolean isMspTutorialMandatory;

    @SerializedName("is_msp_one_page_tutorial_enabled")
    private boolean isOnePageTutorialEnabled;

    @SerializedName("is_msp_onboarding_payment_mandatory")
    private boolean isMspOnboardingPaymentMandatory;

    @SerializedName("is_wallet_integration_enabled")
    private boolean isWalletIntegrationEnabled;

    /**
     * The Canada and US paper bag UPCs come from separate keys; the US one uses msp_paper_bag_upc
     * with no country suffix.
     */
    @SerializedName("msp_paper_bag_upc_ca")
    private String mspPaperBagUpcCA;

    @SerializedName("msp_paper_bag_upc")
    private String mspPaperbagUpcUS;

    @SerializedName("is_category_enabled")
    private boolean isCategoryEnabled;

    /**
     * This key uses an upper-case X while the tutorial text keys use lower-case 10x, so each must
     * be spelled exactly as shown.
     */
    @SerializedName("is_10X_tutorial_enabled")
    private boolean isTenXTutorialEnabled;

    @SerializedName("category_id")
    private Integer categoryId;

    /**
     * Both lists can be null in this object; their getters hide that from callers.
     */
    @SerializedName("category_barcode_list")
    private ArrayList<String> categoryBarcodeList;

    @SerializedName("category_store_list_for_mvp")
    private ArrayList<Integer> categoryFeatureStoreListForMVP;

    @SerializedName("10x_video_tutorial_header")
    private String tenXTutorialTitle;

    @SerializedName("10x_video_tutorial_body")
    private String tenXTutorialDescription;

    @SerializedName("is_cart_communication_enabled")
    private boolean isCartCommunicationEnabled;

    @SerializedName("cart_category_coach_mark_text")
    private String cartCategoryCoachMarkText;

    @SerializedName("cart_category_cta_name")
    private String cartCategoryCTAName;

    /**
     * Kept as a string rather than a number, so any comparison with the running version is left to
     * the caller.
     */
    @SerializedName("minimum_supported_android_version")
    private String minimumSupportedAndroidVersion;

    /**
     * Defaults to 2 when the key is absent; because it is a primitive, a JSON null leaves the 2 in
     * place instead of clearing it.
     */
    @SerializedName("quantity_selector_tool_tip_count")
    private int maxQuantitySelectorTooltipShownCount = 2;

    @SerializedName("upgrade_title")
    private String upgradeTitle;

    @SerializedName("upgrade_message")
    private String upgradeMessage;

    @SerializedName("voc_contact_number")
    private String vocContactNumber;


    public boolean getCardAdditionMandatory() {
        return isCardAdditionMandatory;
    }

    public String getCartCategoryCTAName() {
        return cartCategoryCTAName;
    }

    public String getCartCategoryCoachMarkText() {
        return cartCategoryCoachMarkText;
    }

    public boolean getCartCommunicationEnabled() {
        return isCartCommunicationEnabled;
    }

    public Integer getCartDeletionTimeout() {
        return CartDeletionTimeout;
    }

    public ArrayList<String> getCategoryBarcodeList() {
        // A null list becomes a new empty ArrayList on each call, and that list is not stored, so
        // items added to it are lost; a non-null list is returned live.
        return categoryBarcodeList == null ? new ArrayList<>() : categoryBarcodeList;
    }

    public ArrayList<Integer> getCategoryFeatureStoreListForMVP() {
        // Same fallback as the barcode list: a fresh, unstored empty list when the field is null.
        return categoryFeatureStoreListForMVP == null ? new ArrayList<>() : categoryFeatureStoreListForMVP;
    }


    public Integer getCategoryId() {
        return categoryId;
    }

    public boolean getForceUpgradeEnabled() {
        return isForceUpgradeEnabled;
    }

    public String getForceUpgradeVersion() {
        return forceUpgradeVersion;
    }

    public boolean getIsUpsellEnabled() {
        return isUpsellEnabled;
    }

    public Integer getMaxIndividualQuantity() {
        return maxIndividualQuantity;
    }

    public Integer getMaxItems() {
        return maxItems;
    }

    public Integer getMaxOrderLimit() {
        return maxOrderLimit;
    }

    public int getMaxQuantitySelectorTooltipShownCount() {
        return maxQuantitySelectorTooltipShownCount;
    }

    public String getMinimumSupportedAndroidVersion() {
        return minimumSupportedAndroidVersion;
    }

    public boolean getMspOnboardingPaymentMandatory() {
        return isMspOnboardingPaymentMandatory;
    }

    public String getMspPaperBagUpcCA() {
        return mspPaperBagUpcCA;
    }

    public String getMspPaperbagUpcUS() {
        return mspPaperbagUpcUS;
    }

    public boolean getMspTutorialMandatory() {
        return isMspTutorialMandatory;
    }

    public boolean getOnePageTutorialEnabled() {
        return isOnePageTutorialEnabled;
    }

    public int getOrderBottomValue() {
        return orderBottomValue;
    }

    public Integer getOrderHistoryLimit() {
        return orderHistoryLimit;
    }

    public int getOrderTopValue() {
        return orderTopValue;
    }

    public String[] getOrderTotalAmountMessage() {
        return orderTotalAmountMessage;
    }

    public Integer getRadiusToSearch() {
        return radiusToSearch;
    }

    /**
     * The backing field is declared at the end of the class, which Java permits.
     */
    public Integer getScannerTimeOut() {
        return scannerTimeOut;
    }

    public boolean getSmsVerificationEnabled() {
        return isSmsVerificationEnabled;
    }

    public String getTenXTutorialDescription() {
        return tenXTutorialDescription;
    }

    public String getTenXTutorialTitle() {
        return tenXTutorialTitle;
    }

    public Integer getTimerDurationInSecs() {
        return timerDurationInSecs;
    }

    public String getUpgradeMessage() {
        return upgradeMessage;
    }

    public String getUpgradeTitle() {
        return upgradeTitle;
    }

    public String getVocContactNumber() {
        return vocContactNumber;
    }

    public boolean getWalletIntegrationEnabled() {
        return isWalletIntegrationEnabled;
    }

    public boolean isCategoryEnabled() {
        return isCategoryEnabled;
    }

    public boolean isTenXTutorialEnabled() {
        return isTenXTutorialEnabled;
    }

    public void setCartDeletionTimeout(Integer cartDeletionTimeout) {
        this.CartDeletionTimeout = cartDeletionTimeout;
    }

    public void setForceUpgradeVersion(String forceUpgradeVersion) {
        this.forceUpgradeVersion = forceUpgradeVersion;
    }

    public void setIsUpsellEnabled(boolean isUpsellEnabled) {
        this.isUpsellEnabled = isUpsellEnabled;
    }

    public void setMaxIndividualQuantity(Integer maxIndividualQuantity) {
        this.maxIndividualQuantity = maxIndividualQuantity;
    }

    public void setMaxItems(Integer maxItems) {
        this.maxItems = maxItems;
    }

    public void setMaxOrderLimit(Integer maxOrderLimit) {
        this.maxOrderLimit = maxOrderLimit;
    }

    public void setOrderBottomValue(int orderBottomValue) {
        this.orderBottomValue = orderBottomValue;
    }

    /**
     * Setting null here removes the 30 default, after which getOrderHistoryLimit returns null.
     */
    public void setOrderHistoryLimit(Integer orderHistoryLimit) {
        this.orderHistoryLimit = orderHistoryLimit;
    }

    public void setOrderTopValue(int orderTopValue) {
        this.orderTopValue = orderTopValue;
    }

    public void setOrderTotalAmountMessage(String[] orderTotalAmountMessage) {
        this.orderTotalAmountMessage = orderTotalAmountMessage;
    }

    public void setRadiusToSearch(Integer radiusToSearch) {
        this.radiusToSearch = radiusToSearch;
    }

    /**
     * Writes the field declared at the end of the class.
     */
    public void setScannerTimeOut(Integer scannerTimeOut) {
        this.scannerTimeOut = scannerTimeOut;
    }

    public void setTimerDurationInSecs(Integer timerDurationInSecs) {
        this.timerDurationInSecs = timerDurationInSecs;
    }

    @Override
    public String toString() {
        // Lists only the first five declared settings; every other value is left out.
        return "SelfCheckoutConfigResponse{" +
                "timerDurationInSecs = '" + timerDurationInSecs + '\'' +
                ",maxOrderLimit = '" + maxOrderLimit + '\'' +
                ",maxIndividualQuantity = '" + maxIndividualQuantity + '\'' +
                ",radiusToSearch = '" + radiusToSearch + '\'' +
                ",maxItems = '" + maxItems + '\'' +
                "}";
    }

    /**
     * Read from the ScannerTimeOut key; it is an Integer, so it is null when the key is absent.
     */
    @SerializedName("ScannerTimeOut")
    private Integer scannerTimeOut;
}
