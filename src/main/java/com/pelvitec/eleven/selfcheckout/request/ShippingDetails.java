/*
 * Delivery request that Realm can store and that can be passed as a Parcelable. The two
 * order-session constructors take pickup from the selected store and dropoff from the user
 * location, and both set a fixed request id. Quote, status and order value are added later through
 * setters. Only request_id and status are written to a Parcel, so a parcelled copy has no pickup,
 * dropoff, notes, order value or quote.
 */
package com.pelvitec.eleven.selfcheckout.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvitec.eleven.selfcheckout.session.OrderSession;
import com.pelvitec.eleven.selfcheckout.model.QuoteDetails;

import io.realm.RealmObject;

public class ShippingDetails extends RealmObject implements Parcelable{

    private String request_id;
    private StoreLocationDetails pickup;
    private UserLocationDetails dropoff;
    private String delivery_notes;
    private Double orderValue;
    private String manifest;
    private String manifest_reference;
    private String status;
    private QuoteDetails quote;

    /**
     * Realm uses this empty constructor to create instances.
     */
    public ShippingDetails() {
    }

    public ShippingDetails(OrderSession order) {

        // Every instance built from an order gets this same fixed request id.
        this.request_id = "5695699459450";
        this.pickup = new StoreLocationDetails(order);
        this.dropoff = new UserLocationDetails(order);
    }

    public ShippingDetails(OrderSession order, String deliveryNotes) {
        this.request_id = "5695699459450";
        this.delivery_notes = deliveryNotes;
        this.pickup = new StoreLocationDetails(order);
        this.dropoff = new UserLocationDetails(order);
    }

    /**
     * Reads request_id and then status, the order in which writeToParcel writes them.
     */
    protected ShippingDetails(Parcel in) {
        request_id = in.readString();
        status = in.readString();
    }

    public static final Creator<ShippingDetails> CREATOR = new Creator<ShippingDetails>() {
        @Override
        public ShippingDetails createFromParcel(Parcel in) {
            return new ShippingDetails(in);
        }

        @Override
        public ShippingDetails[] newArray(int size) {
            return new ShippingDetails[size];
        }
    };

    public StoreLocationDetails getPickup() {
        return pickup;
    }

    public void setPickup(StoreLocationDetails pickup) {
        this.pickup = pickup;
    }

    public void setQuote(QuoteDetails quote) {
        this.quote = quote;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOrderValue(Double orderValue) {
        this.orderValue= orderValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(request_id);
        dest.writeString(status);
    }
}
