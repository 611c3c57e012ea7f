/* Stand-in for the Netverify (ID document verification) SDK's scan result (not served by any
 * registry). Only the date of birth is read by the app. */
package com.ixrerex.nv;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class NetverifyDocumentData implements Parcelable {

    private Date dob;

    public NetverifyDocumentData(Date dob) {
        this.dob = dob;
    }

    protected NetverifyDocumentData(Parcel in) {
        long time = in.readLong();
        dob = time == Long.MIN_VALUE ? null : new Date(time);
    }

    public Date getDob() {
        return dob;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(dob == null ? Long.MIN_VALUE : dob.getTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NetverifyDocumentData> CREATOR = new Creator<NetverifyDocumentData>() {
        @Override
        public NetverifyDocumentData createFromParcel(Parcel in) {
            return new NetverifyDocumentData(in);
        }

        @Override
        public NetverifyDocumentData[] newArray(int size) {
            return new NetverifyDocumentData[size];
        }
    };
}
