/*
 * Holds three MRZ text lines and lets Android pass them between components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the lines in the same order, and CREATOR is the
 * hook Android uses to rebuild instances.
 */
package com.ixrerex.nv.nfc.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.jmrtd.lds.icao.MRZInfo;

public class EmrtdMrzData implements Parcelable {

    public String mrzLine1;
    public String mrzLine2;
    public String mrzLine3;

    public EmrtdMrzData(MRZInfo info) {
        // the MRZ info is ignored, the lines stay unset
    }

    public String getMrzLine1() {
        return mrzLine1;
    }

    public String getMrzLine2() {
        return mrzLine2;
    }

    public String getMrzLine3() {
        return mrzLine3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order line1, line2, line3 must match the read order in the Parcel constructor,
        // or the lines come back swapped.
        dest.writeString(mrzLine1);
        dest.writeString(mrzLine2);
        dest.writeString(mrzLine3);
    }

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the Parcel constructor,
     * and newArray builds an empty array of the requested size.
     */
    public static final Parcelable.Creator<EmrtdMrzData> CREATOR = new Parcelable.Creator<EmrtdMrzData>() {
        @Override
        public EmrtdMrzData createFromParcel(Parcel source) {
            return new EmrtdMrzData(source);
        }

        @Override
        public EmrtdMrzData[] newArray(int size) {
            return new EmrtdMrzData[size];
        }
    };

    public EmrtdMrzData(Parcel source) {
        mrzLine1 = source.readString();
        mrzLine2 = source.readString();
        mrzLine3 = source.readString();
    }
}
