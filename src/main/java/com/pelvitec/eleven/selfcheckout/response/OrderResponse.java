/*
 * Order result from the server, deserialized by Gson through the SerializedName keys and passed
 * between Android components as a Parcelable. Parceling is split across three places:
 * writeToParcel writes every carried value in one fixed order, the protected constructor reads
 * back the first three (payment capture, store details, items) and CREATOR reads the rest, so the
 * write and both read sites must change together. getItems removes product type 62 rows from the
 * stored list before returning it. The errors, beacon data, eco fee name and anything held by
 * BasketDiscountResponse are not parceled.
 */
package com.pelvitec.eleven.selfcheckout.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelvitec.eleven.selfcheckout.model.ProductDetails;
import com.pelvitec.eleven.selfcheckout.request.BeaconData;

import lib.shared.app.core.base.AppContextProvider;
import com.pelvitec.eleven.selfcheckout.StringResources;

import java.util.ArrayList;
import java.util.List;

public class OrderResponse extends BasketDiscountResponse implements Parcelable {

    /**
     * Both error fields take the Error type from separate keys, details and err; neither survives
     * a parcel round trip.
     */
    @SerializedName("details")
    private Error errorDetails;
    @SerializedName("err")
    private Error error;
    @SerializedName("order_type")
    private String order_type;
    @SerializedName("order_status")
    private String order_status;
    @SerializedName("store_details")
    public StoreDetails storeDetails;
    /**
     * Without SerializedName, Gson reads this from the key payment_capture, which is the field
     * name itself.
     */
    public PaymentCapture payment_capture;
    @SerializedName("beacon_data")
    private BeaconData beacon_data;
    private String order_id;
    private String created;
    /** When a pickup is ready or a delivery arrives, in the server's date form. */
    private String eta;
    @SerializedName("delivery_fee")
    private Double deliveryFee;
    /** "Y" when the delivery fee is waived. */
    private String is_delivery_fee_waived;
    /**
     * Starts as an empty list so the parcel constructor has a list for readList to fill.
     */
    private List<ProductDetails> items = new ArrayList<>();
    @SerializedName("store_id")
    private String store_id;
    private Double subtotal;
    private Double total;
    private Double tax;
    private Double totalsavings;
    private boolean isDetailVisible = false;
    @SerializedName("bottle_deposit_name")
    private String bottleDepositName;
    @SerializedName("total_deposit_amount")
    private int totalDepositAmount;
    @SerializedName("total_linked_item_fee")
    private int totalEcoFee;
    @SerializedName("blacklisted_customer")
    private boolean isBlackListedCustomer;

    /**
     * Set from an app string resource each time an instance is constructed, which needs
     * AppContextProvider to hold a context. It is not parceled, so a name set through
     * setEcoFeeName reverts to this default after a parcel round trip.
     */
    private String ecoFeeName = AppContextProvider.getContext().getString(StringResources.default_eco_fee_name);

    @SerializedName("transaction_message")
    private String transactionMessage;
    @SerializedName("transaction_status")
    private String transactionStatus;

    /**
     * Reads only the first three parcel entries; CREATOR goes on reading the same parcel from
     * where this stops.
     */
    protected OrderResponse(Parcel in) {
        payment_capture = in.readParcelable(PaymentCapture.class.getClassLoader());
        storeDetails = in.readParcelable(StoreDetails.class.getClassLoader());
        in.readList(items, ProductDetails.class.getClassLoader());
    }

    public static final Creator<OrderResponse> CREATOR = new Creator<OrderResponse>() {
        @Override
        public OrderResponse createFromParcel(Parcel in) {
            OrderResponse response = new OrderResponse(in);
            response.store_id = in.readString();
            response.order_type = in.readString();
            response.order_status = in.readString();
            // readValue pairs with writeValue, so a null Double comes back as null instead of
            // failing to unbox.
            response.subtotal = (Double) in.readValue(Double.class.getClassLoader());
            response.total = (Double) in.readValue(Double.class.getClassLoader());
            response.tax = (Double) in.readValue(Double.class.getClassLoader());
            response.created = in.readString();
            response.order_id = in.readString();
            response.totalsavings = (Double) in.readValue(Double.class.getClassLoader());
            response.transactionMessage = in.readString();
            response.transactionStatus = in.readString();
            // Booleans travel as ints, 1 for true and 0 for false.
            response.isDetailVisible = in.readInt() == 1 ? true : false;
            response.bottleDepositName = in.readString();
            response.totalDepositAmount = in.readInt();
            response.totalEcoFee = in.readInt();
            response.isBlackListedCustomer = in.readInt() == 1 ? true : false;
            response.eta = in.readString();
            response.deliveryFee = (Double) in.readValue(Double.class.getClassLoader());
            response.is_delivery_fee_waived = in.readString();
            return response;
        }

        @Override
        public OrderResponse[] newArray(int size) {
            return new OrderResponse[size];
        }
    };

    public BeaconData getBeaconData() {
        return beacon_data;
    }

    public String getBottleDepositName() {
        return bottleDepositName;
    }

    public String getCreated() {
        return created;
    }

    public String getEta() {
        return eta;
    }

    public Double getDeliveryFee() {
        return deliveryFee;
    }

    public String getIs_delivery_fee_waived() {
        return is_delivery_fee_waived;
    }

    public String getEcoFeeName() {
        return ecoFeeName;
    }

    public Error getError() {
        return error;
    }

    public Error getErrorDetails() {
        return errorDetails;
    }

    /**
     * Changes state on every call: type 62 rows are removed from the stored list and the live list
     * is returned, so any edit the caller makes changes this response.
     */
    public List<ProductDetails> getItems() {
        pruneEcoFeesFromItems();
        return items;
    }

    public String getOrderId() {
        return order_id;
    }

    public String getOrderStatus() {
        return order_status;
    }

    public String getOrderType() {
        return order_type;
    }

    public PaymentCapture getPaymentCapture() {
        return payment_capture;
    }

    public StoreDetails getStoreDetails() {
        return storeDetails;
    }

    public String getStoreId() {
        return store_id;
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

    public int getTotalEcoFee() { return totalEcoFee; }

    public Double getTotalSavings() {
        return totalsavings;
    }

    public String getTransactionMessage() {
        return transactionMessage;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public boolean isDetailVisible() {
        return isDetailVisible;
    }

    /**
     * Gathers the matches first and removes them after the loop, because removing from items
     * inside the for-each would throw ConcurrentModificationException. For product types [1, 62,
     * 5, 62] the list ends as [1, 5].
     */
    public void pruneEcoFeesFromItems() {
        List<ProductDetails> temp = new ArrayList<>();
        for (ProductDetails productDetails : items) {
            if (productDetails.getProductType() == 62) {
                temp.add(productDetails);
            }
        }
        items.removeAll(temp);
    }

    public void setDetailVisible(boolean detailVisible) {
        isDetailVisible = detailVisible;
    }

    public void setEcoFeeName(String ecoFeeName) {
        this.ecoFeeName = ecoFeeName;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(payment_capture, flags);
        dest.writeParcelable(storeDetails, flags);
        dest.writeList(items);
        dest.writeString(store_id);
        dest.writeString(order_type);
        dest.writeString(order_status);
        dest.writeValue(subtotal);
        dest.writeValue(total);
        dest.writeValue(tax);
        dest.writeString(created);
        dest.writeString(order_id);
        dest.writeValue(totalsavings);
        dest.writeString(transactionMessage);
        dest.writeString(transactionStatus);
        dest.writeInt(isDetailVisible ? 1 : 0);
        dest.writeString(bottleDepositName);
        dest.writeInt(totalDepositAmount);
        dest.writeInt(totalEcoFee);
        dest.writeInt(isBlackListedCustomer ? 1 : 0);
        dest.writeString(eta);
        dest.writeValue(deliveryFee);
        dest.writeString(is_delivery_fee_waived);
    }
}
