/*
 * Mutable holder for self-checkout settings: limits, tutorial and feature flags, order-total
 * texts, upgrade prompts and category settings, each kept in a private field behind a getter and
 * setter. Setters only store values and check nothing, and no setter depends on another, so they
 * can be called in any order. Three getters derive a result instead of returning the field:
 * getTimerDuration scales seconds to milliseconds, and the two paper bag UPC getters turn null
 * into an empty string. Fields are declared in two groups, one of them after the first accessors.
 */
package com.pelvitec.eleven.selfcheckout.model;

import java.util.ArrayList;

public class SelfCheckoutConfig {
    private int radiusToSearch;
    /**
     * Boxed so an unset value stays null rather than 0; getOrderTopValue and getOrderBottomValue
     * pass that null through, and a caller that unboxes it throws NullPointerException.
     */
    private Integer orderTopValue;
    private Integer orderBottomValue;
    private String orderTotalAmountMessage;
    private String orderTotalAmountTitle;
    /**
     * Stored as a primitive int, 0 until set, although its getter and setter use Integer: the
     * getter boxes it and never returns null, while passing null to the setter throws
     * NullPointerException on unboxing.
     */
    private int CartDeletionTimeout;
    /**
     * Both lists are null until their setter runs; the setters store the given list and the
     * getters return that same instance, so a caller that adds or removes entries changes this
     * config as well.
     */
    private ArrayList<Integer> categoryFeatureStoreListForMVP;
    private ArrayList<String> categoryBarcodeList;
    /**
     * Every primitive boolean here starts false, so a flag that is never set reads as disabled.
     */
    private boolean isOnePageTutorialEnabled;
    private boolean isMspOnboardingPaymentMandatory;
    private boolean isCardAdditionMandatory;
    private boolean isMspTutorialMandatory;
    private boolean isTenXTutorialEnabled;
    private String tenXTutorialTitle;
    private String tenXTutorialDescription;
    private int maxItems;
    private int maxIndividualQuantity;
    /**
     * Boxed like the order values, so it is null until setCategoryId is called with a value.
     */
    private Integer categoryId;
    private boolean isUpsellEnabled;
    /**
     * May hold null; the getters for both UPC fields turn that into an empty string, so callers
     * never receive null for either one.
     */
    private String mspPaperBagUpcCA;
    private String mspPaperBagUpcUS;
    private boolean isWalletIntegrationEnabled;

    /**
     * Kept in seconds; getTimerDuration derives the millisecond value on each call rather than
     * storing it.
     */
    private int timerDurationInSecs;

    private int maxQuantitySelectorTooltipShowCount;

    private boolean isForceUpgradeEnabled;
    private String upgradeMessage;
    private String upgradeTitle;

    public boolean isCardAdditionMandatory() {
        return isCardAdditionMandatory;
    }

    public void setCardAdditionMandatory(boolean cardAdditionMandatory) {
        isCardAdditionMandatory = cardAdditionMandatory;
    }

    public boolean isOnePageTutorialEnabled() {
        return isOnePageTutorialEnabled;
    }

    public void setOnePageTutorialEnabled(boolean onePageTutorialEnabled) {
        isOnePageTutorialEnabled = onePageTutorialEnabled;
    }

    public int getMaxIndividualQuantity() {
        return maxIndividualQuantity;
    }

    public void setMaxIndividualQuantity(int maxIndividualQuantity) {
        this.maxIndividualQuantity = maxIndividualQuantity;
    }

    public boolean isMspOnboardingPaymentMandatory() {
        return isMspOnboardingPaymentMandatory;
    }

    public void setMspOnboardingPaymentMandatory(boolean mspOnboardingPaymentMandatory) {
        isMspOnboardingPaymentMandatory = mspOnboardingPaymentMandatory;
    }

    public int getMaxItems() {
        return maxItems;
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    public String getTenXTutorialDescription() {
        return tenXTutorialDescription;
    }

    public void setTenXTutorialDescription(String tenXTutorialDescription) {
        this.tenXTutorialDescription = tenXTutorialDescription;
    }

    public boolean isTenXTutorialEnabled() {
        return isTenXTutorialEnabled;
    }

    public void setTenXTutorialEnabled(boolean tenXTutorialEnabled) {
        isTenXTutorialEnabled = tenXTutorialEnabled;
    }

    public String getTenXTutorialTitle() {
        return tenXTutorialTitle;
    }

    public void setTenXTutorialTitle(String tenXTutorialTitle) {
        this.tenXTutorialTitle = tenXTutorialTitle;
    }

    public boolean isMspTutorialMandatory() {
        return isMspTutorialMandatory;
    }

    public void setMspTutorialMandatory(boolean mspTutorialMandatory) {
        isMspTutorialMandatory = mspTutorialMandatory;
    }

    public Integer getCartDeletionTimeout() {
        return CartDeletionTimeout;
    }

    public void setCartDeletionTimeout(Integer cartDeletionTimeout) {
        CartDeletionTimeout = cartDeletionTimeout;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    private boolean isCategoryEnabled;
    private String cartCategoryCTAName;
    private String cartCategoryCoachMarkText;
    /**
     * Version values are plain strings; nothing in this class parses or compares them.
     */
    private String minimumSupportedAndroidVersion;
    private String vocContactNumber;
    private boolean isSmsVerificationEnabled;
    private boolean isCartCommunicationEnabled;

    /**
     * Primitive int limits such as this and orderHistoryLimit read as 0 until set, and no setter
     * rejects zero or negative values.
     */
    private int maxOrderLimit; // Max order limit for payment
    private int orderHistoryLimit;

    private String forceUpgradeVersion;

    public Integer getOrderTopValue() {
        return orderTopValue;
    }

    public void setOrderTopValue(Integer orderTopValue) {
        this.orderTopValue = orderTopValue;
    }

    public ArrayList<Integer> getCategoryFeatureStoreListForMVP() {
        return categoryFeatureStoreListForMVP;
    }

    public void setCategoryFeatureStoreListForMVP(ArrayList<Integer> categoryFeatureStoreListForMVP) {
        this.categoryFeatureStoreListForMVP = categoryFeatureStoreListForMVP;
    }

    public int getOrderHistoryLimit() {
        return orderHistoryLimit;
    }

    public void setOrderHistoryLimit(int orderHistoryLimit) {
        this.orderHistoryLimit = orderHistoryLimit;
    }

    public Integer getOrderBottomValue() {
        return orderBottomValue;
    }

    public void setOrderBottomValue(Integer orderBottomValue) {
        this.orderBottomValue = orderBottomValue;
    }

    public String getOrderTotalAmountTitle() {
        return orderTotalAmountTitle;
    }

    public void setOrderTotalAmountTitle(String orderTotalAmountTitle) {
        this.orderTotalAmountTitle = orderTotalAmountTitle;
    }

    public String getOrderTotalAmountMessage() {
        return orderTotalAmountMessage;
    }

    public void setOrderTotalAmountMessage(String orderTotalAmountMessage) {
        this.orderTotalAmountMessage = orderTotalAmountMessage;
    }

    public int getRadiusToSearch() {
        return radiusToSearch;
    }

    public void setRadiusToSearch(int radiusToSearch) {
        this.radiusToSearch = radiusToSearch;
    }

    public boolean isCategoryEnabled() {
        return isCategoryEnabled;
    }

    public void setCategoryEnabled(boolean categoryEnabled) {
        isCategoryEnabled = categoryEnabled;
    }

    public ArrayList<String> getCategoryBarcodeList() {
        return categoryBarcodeList;
    }

    public void setCategoryBarcodeList(ArrayList<String> categoryBarcodeList) {
        this.categoryBarcodeList = categoryBarcodeList;
    }

    public String getCartCategoryCTAName() {
        return cartCategoryCTAName;
    }

    public void setCartCategoryCTAName(String cartCategoryCTAName) {
        this.cartCategoryCTAName = cartCategoryCTAName;
    }

    public String getCartCategoryCoachMarkText() {
        return cartCategoryCoachMarkText;
    }

    public void setCartCategoryCoachMarkText(String cartCategoryCoachMarkText) {
        this.cartCategoryCoachMarkText = cartCategoryCoachMarkText;
    }

    public boolean isForceUpgradeEnabled() {
        return isForceUpgradeEnabled;
    }

    public void setForceUpgradeEnabled(boolean forceUpgradeEnabled) {
        isForceUpgradeEnabled = forceUpgradeEnabled;
    }

    public String getUpgradeMessage() {
        return upgradeMessage;
    }

    public void setUpgradeMessage(String upgradeMessage) {
        this.upgradeMessage = upgradeMessage;
    }

    /**
     * Multiplies the stored seconds by 1000, e.g. 30 seconds gives 30000 milliseconds; the product
     * is computed in int, so values above 2147483 seconds wrap around, and 2147484 yields a
     * negative number.
     */
    public int getTimerDuration() {
        return timerDurationInSecs * 1000;
    }

    /**
     * Returns the raw stored seconds, unlike getTimerDuration, which scales them.
     */
    public int getTimerDurationInSecs() {
        return timerDurationInSecs ;
    }

    public void setTimerDurationInSecs(int timerDurationInSecs) {
        this.timerDurationInSecs = timerDurationInSecs;
    }

    public int getMaxQuantitySelectorTooltipShowCount() {
        return maxQuantitySelectorTooltipShowCount;
    }

    public void setMaxQuantitySelectorTooltipShowCount(int maxQuantitySelectorTooltipShowCount) {
        this.maxQuantitySelectorTooltipShowCount = maxQuantitySelectorTooltipShowCount;
    }

    public boolean isUpsellEnabled() {
        return isUpsellEnabled;
    }

    public void setUpsellEnabled(boolean upsellEnabled) {
        isUpsellEnabled = upsellEnabled;
    }

    public String getUpgradeTitle() {
        return upgradeTitle;
    }

    public void setUpgradeTitle(String upgradeTitle) {
        this.upgradeTitle = upgradeTitle;
    }

    public String getMinimumSupportedAndroidVersion() {
        return minimumSupportedAndroidVersion;
    }

    public void setMinimumSupportedAndroidVersion(String minimumSupportedAndroidVersion) {
        this.minimumSupportedAndroidVersion = minimumSupportedAndroidVersion;
    }

    public String getVocContactNumber() {
        return vocContactNumber;
    }

    public void setVocContactNumber(String vocContactNumber) {
        this.vocContactNumber = vocContactNumber;
    }

    public boolean isSmsVerificationEnabled() {
        return isSmsVerificationEnabled;
    }

    public void setSmsVerificationEnabled(boolean smsVerificationEnabled) {
        isSmsVerificationEnabled = smsVerificationEnabled;
    }

    public boolean isCartCommunicationEnabled() {
        return isCartCommunicationEnabled;
    }

    public void setCartCommunicationEnabled(boolean cartCommunicationEnabled) {
        isCartCommunicationEnabled = cartCommunicationEnabled;
    }

    public String getForceUpgradeVersion() {
        return forceUpgradeVersion;
    }

    public void setForceUpgradeVersion(String forceUpgradeVersion) {
        this.forceUpgradeVersion = forceUpgradeVersion;
    }

    public int getMaxOrderLimit() {
        return maxOrderLimit;
    }

    public void setMaxOrderLimit(int maxOrderLimit) {
        this.maxOrderLimit = maxOrderLimit;
    }

    /**
     * Returns an empty string instead of null when no CA value was set, so callers can compare or
     * display it without a null check; a non-null value comes back unchanged.
     */
    public String getMspPaperBagUpcCA() {
       return mspPaperBagUpcCA == null ? "" : mspPaperBagUpcCA;
    }

    public void setMspPaperBagUpcCA(String mspPaperBagUpcCA) {
        this.mspPaperBagUpcCA = mspPaperBagUpcCA;
    }

    /**
     * Applies the same null-to-empty mapping as the CA getter, but to the US value.
     */
    public String getMspPaperBagUpcUS() {
        return mspPaperBagUpcUS == null ? "" : mspPaperBagUpcUS;
    }

    public void setMspPaperBagUpcUS(String mspPaperBagUpcUS) {
        this.mspPaperBagUpcUS = mspPaperBagUpcUS;
    }

    public boolean isWalletIntegrationEnabled() {
        return isWalletIntegrationEnabled;
    }

    public void setWalletIntegrationEnabled(boolean walletIntegrationEnabled) {
        isWalletIntegrationEnabled = walletIntegrationEnabled;
    }
}
