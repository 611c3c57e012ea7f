/* Stand-in for the Stripe Android SDK (not served by any registry): the card details
 * entered by the user, as passed to the tokenizer. */
package com.stripe.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the card fields as given, without checks; writeToParcel and the CREATOR must keep the same
 * field order, with name last.
 */
public final class CardParams implements Parcelable {

    private final String number;
    private final int expMonth;
    private final int expYear;
    private final String cvc;
    private final String addressZip;
    private String name;

    public CardParams(String number, int expMonth, int expYear, String cvc, String addressZip) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
        this.addressZip = addressZip;
    }

    public String getLast4() {
        return number != null && number.length() >= 4 ? number.substring(number.length() - 4) : number;
    }

    public int getExpMonth() {
        return expMonth;
    }

    public int getExpYear() {
        return expYear;
    }

    public String getAddressZip() {
        return addressZip;
    }

    /** The cardholder's name, set by the caller after the widget built the params. */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The card fields as the tokens API takes them. */
    public Map<String, Object> toParamMap() {
        // The fields sit at the top level of a flat map, whereas Stripe's CardParams nests them
        // under a "card" key.
        Map<String, Object> params = new HashMap<>();
        params.put("number", number);
        params.put("exp_month", expMonth);
        params.put("exp_year", expYear);
        params.put("cvc", cvc);
        params.put("address_zip", addressZip);
        if (name != null) {
            params.put("name", name);
        }
        return params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeInt(expMonth);
        dest.writeInt(expYear);
        dest.writeString(cvc);
        dest.writeString(addressZip);
        dest.writeString(name);
    }

    public static final Creator<CardParams> CREATOR = new Creator<CardParams>() {
        @Override
        public CardParams createFromParcel(Parcel in) {
            CardParams params = new CardParams(in.readString(), in.readInt(), in.readInt(), in.readString(), in.readString());
            params.setName(in.readString());
            return params;
        }

        @Override
        public CardParams[] newArray(int size) {
            return new CardParams[size];
        }
    };
}
