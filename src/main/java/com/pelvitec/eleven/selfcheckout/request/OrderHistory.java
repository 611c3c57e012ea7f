/*
 * Records one order status entry (employee id, status and modification time), which Realm can
 * store and Android components can pass to each other as a Parcelable.
 */
package com.pelvitec.eleven.selfcheckout.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class OrderHistory extends RealmObject implements Parcelable{

    @SerializedName("employeeId")
    private String employeeId;

    @SerializedName("order_status")
    private String orderStatus;

    @SerializedName("modified_at")
    private String modifiedAt;


    /**
     * Realm needs this no-argument constructor to create instances.
     */
    public OrderHistory() {

    }

    /**
     * Reads the fields in the order writeToParcel writes them: status, then employee id, then
     * modified time. Changing the order in one place without the other would swap the values.
     */
    protected OrderHistory(Parcel in) {
        orderStatus = in.readString();
        employeeId = in.readString();
        modifiedAt = in.readString();
    }

    public static final Creator<OrderHistory> CREATOR = new Creator<OrderHistory>() {
        @Override
        public OrderHistory createFromParcel(Parcel in) {
            return new OrderHistory(in);
        }

        @Override
        public OrderHistory[] newArray(int size) {
            return new OrderHistory[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderStatus);
        dest.writeString(employeeId);
        dest.writeString(modifiedAt);
    }
}
