/*
 * View model that holds the fields of a fuel transaction request as observable strings for data
 * binding, and that can be written to and restored from an Android Parcel. writeToParcel and the
 * Parcel constructor handle the seventeen fields in the same fixed order, and the CREATOR lets
 * Android rebuild instances from that order. Only these strings travel in the parcel; nothing
 * belonging to SvelBaseViewModel is written or read.
 */
package com.ralsator.android.models.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsator.android.controllers.screen.Screen;

import com.ralsator.android.utils.Logger;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class FuelTransactionRequestVM extends SvelBaseViewModel implements Parcelable {

    /**
     * Each field is final, so data binding observes one object for the whole life of the view
     * model; only its value changes.
     */
    public final ObservableString appName = new ObservableString();
    public final ObservableString customerLocalTime = new ObservableString();
    public final ObservableString orderType = new ObservableString();
    public final ObservableString storeId = new ObservableString();
    public final ObservableString pumpNumber = new ObservableString();
    public final ObservableString customerId = new ObservableString();
    public final ObservableString paymentMode = new ObservableString();
    public final ObservableString brand = new ObservableString();
    public final ObservableString card = new ObservableString();
    public final ObservableString cardId = new ObservableString();
    public final ObservableString currency = new ObservableString();
    public final ObservableString expMonth = new ObservableString();
    public final ObservableString expYear = new ObservableString();
    public final ObservableString stripeCustId = new ObservableString();
    public final ObservableString source = new ObservableString();
    public final ObservableString presetValue = new ObservableString();
    public final ObservableString description = new ObservableString();

    public FuelTransactionRequestVM() {
        super();
    }

    @Override
    public void onCreate(Screen screen) {
        // Runs the base onCreate before logging the screen view, so whatever the base class does
        // on creation happens first.
        super.onCreate(screen);
        Logger.logScreenView("FuelTransactionRequestVM");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcel.writeString accepts null, so fields that were never set are written as null and
        // come back as null from readString.
        parcel.writeString(appName.get());
        parcel.writeString(customerLocalTime.get());
        parcel.writeString(orderType.get());
        parcel.writeString(storeId.get());
        parcel.writeString(pumpNumber.get());
        parcel.writeString(customerId.get());
        parcel.writeString(paymentMode.get());
        parcel.writeString(brand.get());
        parcel.writeString(card.get());
        parcel.writeString(cardId.get());
        parcel.writeString(currency.get());
        parcel.writeString(expMonth.get());
        parcel.writeString(expYear.get());
        parcel.writeString(stripeCustId.get());
        parcel.writeString(source.get());
        parcel.writeString(presetValue.get());
        parcel.writeString(description.get());
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the object, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<FuelTransactionRequestVM> CREATOR = new Parcelable.Creator<FuelTransactionRequestVM>() {
        @Override
        public FuelTransactionRequestVM createFromParcel(Parcel source) {
            return new FuelTransactionRequestVM(source);
        }

        @Override
        public FuelTransactionRequestVM[] newArray(int size) {
            return new FuelTransactionRequestVM[size];
        }
    };

    /**
     * The implicit super() still runs first, and the reads that follow mirror writeToParcel one
     * for one: for example, pumpNumber is the fifth string written and the fifth string read.
     */
    protected FuelTransactionRequestVM(Parcel in) {
        appName.set(in.readString());
        customerLocalTime.set(in.readString());
        orderType.set(in.readString());
        storeId.set(in.readString());
        pumpNumber.set(in.readString());
        customerId.set(in.readString());
        paymentMode.set(in.readString());
        brand.set(in.readString());
        card.set(in.readString());
        cardId.set(in.readString());
        currency.set(in.readString());
        expMonth.set(in.readString());
        expYear.set(in.readString());
        stripeCustId.set(in.readString());
        source.set(in.readString());
        presetValue.set(in.readString());
        description.set(in.readString());
    }

}
