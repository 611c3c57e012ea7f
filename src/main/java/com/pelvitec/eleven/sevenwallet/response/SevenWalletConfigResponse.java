/*
 * Holds app configuration read from JSON through Gson. Each field's @SerializedName gives the key
 * it is filled from, so the Java name can differ, as when AndroidAppVersion fills
 * forceUpgradeVersion. Boxed Integer fields stay null when their key is missing, while primitive
 * fields fall back to 0 or false. Most values have both a getter and a setter, and toString prints
 * five of them.
 */
package com.pelvitec.eleven.sevenwallet.response;

import com.google.gson.annotations.SerializedName;

public class SevenWalletConfigResponse {

  /**
   * This field name is capitalised like its key, unlike the other fields; its accessors are
   * getCartDeletionTimeout and setCartDeletionTimeout.
   */
  @SerializedName("CartDeletionTimeout")
  public Integer CartDeletionTimeout;
  @SerializedName("TimerDurationInSecs")
  public Integer timerDurationInSecs;
  @SerializedName("RadiusToSearch")
  public Integer radiusToSearch;
  @SerializedName("MaxIndividualQuantity")
  public Integer maxIndividualQuantity;
  @SerializedName("ScannerTimeOut")
  public Integer scannerTimeOut;
  @SerializedName("MaxOrderLimit")
  public Integer maxOrderLimit;
  @SerializedName("MaxItems")
  public Integer maxItems;
  /**
   * orderBottomValue and orderTopValue are primitive ints, so a missing key leaves 0 rather than
   * null, and their getters never return null.
   */
  @SerializedName("OrderBottomValue")
  public int orderBottomValue;
  @SerializedName("OrderTopValue")
  public int orderTopValue;
  /**
   * Gson builds this class through its no-argument constructor, so this initializer runs first.
   * When the key is absent the limit stays 30, but an explicit JSON null replaces it with null.
   */
  @SerializedName("OrderHistoryLimit")
  public Integer orderHistoryLimit = 30;
  /**
   * Read through getCardAdditionMandatory; it is false when the key is missing.
   */
  @SerializedName("is_card_addition_mandatory")
  public boolean isCardAdditionMandatory;
  @SerializedName("msp_paper_bag_upc")
  public String mspPaperbagUpc;
  @SerializedName("AndroidAppVersion")
  public String forceUpgradeVersion;
  /**
   * An array of message strings that is null when the key is absent; no length is enforced here.
   */
  @SerializedName("order_total_amount_message")
  public String[] orderTotalAmountMessage;

  public Integer getTimerDurationInSecs() {
    return timerDurationInSecs;
  }

  public void setTimerDurationInSecs(Integer timerDurationInSecs) {
    this.timerDurationInSecs = timerDurationInSecs;
  }

  public Integer getRadiusToSearch() {
    return radiusToSearch;
  }

  public void setRadiusToSearch(Integer radiusToSearch) {
    this.radiusToSearch = radiusToSearch;
  }

  public Integer getMaxIndividualQuantity() {
    return maxIndividualQuantity;
  }

  public void setMaxIndividualQuantity(Integer maxIndividualQuantity) {
    this.maxIndividualQuantity = maxIndividualQuantity;
  }

  public Integer getScannerTimeOut() {
    return scannerTimeOut;
  }

  public void setScannerTimeOut(Integer scannerTimeOut) {
    this.scannerTimeOut = scannerTimeOut;
  }

  public Integer getMaxOrderLimit() {
    return maxOrderLimit;
  }

  public void setMaxOrderLimit(Integer maxOrderLimit) {
    this.maxOrderLimit = maxOrderLimit;
  }

  public Integer getMaxItems() {
    return maxItems;
  }

  public void setMaxItems(Integer maxItems) {
    this.maxItems = maxItems;
  }

  public int getOrderTopValue() {
    return orderTopValue;
  }

  public void setOrderTopValue(int orderTopValue) {
    this.orderTopValue = orderTopValue;
  }

  public int getOrderBottomValue() {
    return orderBottomValue;
  }

  public void setOrderBottomValue(int orderBottomValue) {
    this.orderBottomValue = orderBottomValue;
  }

  public Integer getOrderHistoryLimit() {
    return orderHistoryLimit;
  }

  public void setOrderHistoryLimit(Integer orderHistoryLimit) {
    this.orderHistoryLimit = orderHistoryLimit;
  }

  public boolean getCardAdditionMandatory() {
    return isCardAdditionMandatory;
  }

  public String getMspPaperbagUpc() {
    return mspPaperbagUpc;
  }

  public String getForceUpgradeVersion() {
    return forceUpgradeVersion;
  }

  public Integer getCartDeletionTimeout() {
    return CartDeletionTimeout;
  }

  public void setCartDeletionTimeout(Integer cartDeletionTimeout) {
    this.CartDeletionTimeout = cartDeletionTimeout;
  }

  public void setForceUpgradeVersion(String forceUpgradeVersion) {
    this.forceUpgradeVersion = forceUpgradeVersion;
  }

  public String[] getOrderTotalAmountMessage() {
    return orderTotalAmountMessage;
  }

  public void setOrderTotalAmountMessage(String[] orderTotalAmountMessage) {
    this.orderTotalAmountMessage = orderTotalAmountMessage;
  }

  /**
   * Only the timer, the order limit, the individual quantity, the search radius and the item count
   * appear; the other settings are left out of the text.
   */
  @Override
  public String toString() {
    return "SevenWalletConfigResponse{" +
        "timerDurationInSecs = '" + timerDurationInSecs + '\'' +
        ",maxOrderLimit = '" + maxOrderLimit + '\'' +
        ",maxIndividualQuantity = '" + maxIndividualQuantity + '\'' +
        ",radiusToSearch = '" + radiusToSearch + '\'' +
        ",maxItems = '" + maxItems + '\'' +
        "}";
  }
}
