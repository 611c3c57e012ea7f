/*
 * Gson model of one order in the order-history response, adding identifiers, status, store,
 * payment, loyalty, line items and money totals to what BasketDiscountResponse carries. Most data
 * fields are private and read through getters, while a few are public and read directly. The class
 * also holds a mutable isDetailVisible flag with a setter, unlike the read-only data fields.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;
import com.pelvitec.eleven.selfcheckout.request.BeaconData;
import com.ralsator.android.sevennowdelivery.model.driver.StoreDetails;

import java.util.List;

public class TransactionHistoryItem extends BasketDiscountResponse {

    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("order_status")
    private String orderStatus;
    @SerializedName("order_type")
    private String orderType;
    @SerializedName("bottle_deposit_name")
    private String bottleDepositName;
    @SerializedName("store_id")
    private String storeId;
    @SerializedName("payment_capture")
    public PaymentCapture paymentCapture;
    @SerializedName("store_details")
    public StoreDetails storeDetails;
    @SerializedName("app_name")
    public String appName;
    @SerializedName("pump_number")
    public String pumpNumber;
    @SerializedName("loyalty")
    public Loyalty loyalty;
    /**
     * No SerializedName, so Gson matches the JSON key items by the field name; each entry is one
     * product line.
     */
    public List<TransactionHistoryItemProdDetails> items;
    /**
     * Boxed Doubles stay null when the key is absent, so callers must check before unboxing;
     * subtotal, tax, total and created are matched by field name.
     */
    private Double subtotal;
    private Double tax;
    private Double total;
    private String created;
    /**
     * The JSON key is totalsavings, all lower case like the field, although the getter is
     * getTotalSavings.
     */
    private Double totalsavings;
    @SerializedName("customer_local_time")
    public String customerLocalTime;
    @SerializedName("beacon_data")
    private BeaconData beaconData;
    @SerializedName("total_deposit_amount")
    private int totalDepositAmount;

    /**
     * UI state that starts false and changes only through setDetailVisible.
     */
    private boolean isDetailVisible = false;

    /**
     * Read as loyalty.points.total and loyalty.points.delta; total and delta carry no
     * SerializedName and match by field name.
     */
    public class Loyalty {

        @SerializedName("points")
        public Points points;

        public class Points {

            public int total;
            public int delta;
        }
    }

    public BeaconData getBeaconData() {
        return beaconData;
    }

    public String getBottleDepositName() {
        return bottleDepositName;
    }

    public String getCreated() {
        return created;
    }

    public List<TransactionHistoryItemProdDetails> getItems() {
        return items;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public PaymentCapture getPaymentCapture() {
        return paymentCapture;
    }

    public StoreDetails getStoreDetails() {
        return storeDetails;
    }

    public String getStoreId() {
        return storeId;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public Double getTax() {
        return tax;
    }

    public Double getTotal() {
        return total;
    }

    public int getTotalDepositAmount() {
        return totalDepositAmount;
    }

    public Double getTotalSavings() {
        return totalsavings;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public boolean isDetailVisible() {
        return isDetailVisible;
    }

    public void setDetailVisible(boolean detailVisible) {
        isDetailVisible = detailVisible;
    }
}
