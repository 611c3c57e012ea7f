/*
 * Store name and address parts, filled from JSON through the @SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel writes the five strings and the Parcel
 * constructor reads them back in the same order: name, address, city, state, zip. The framework
 * rebuilds instances through CREATOR.
 */
package com.pelvitec.eleven.selfcheckout.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The store an order was placed in, as the order response names it.
 */
public class StoreDetails implements Parcelable {

    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("zip")
    private String zip;

    /**
     * The reads must keep writeToParcel's order. Swapping two of them would, for example, put the
     * city into state with no error raised.
     */
    protected StoreDetails(Parcel in) {
        name = in.readString();
        address = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
    }

    public static final Creator<StoreDetails> CREATOR = new Creator<StoreDetails>() {
        @Override
        public StoreDetails createFromParcel(Parcel in) {
            return new StoreDetails(in);
        }

        @Override
        public StoreDetails[] newArray(int size) {
            return new StoreDetails[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    /**
     * Returns 0 because the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
    }
}
