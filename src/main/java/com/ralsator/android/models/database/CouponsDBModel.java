/*
 * Holds a list of coupons as observable items and moves them between layers. A server response
 * comes in through convert, and convertToItemVms turns the stored list into view models. Each
 * coupon is a CouponItemDBModel, which is also a deal category item and can travel through a
 * Parcel. Observable wraps a model whose coupon list starts empty, so bound views see an empty
 * list rather than null before any data arrives.
 */
package com.ralsator.android.models.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ralsator.android.models.server.CouponsResponseSM;
import com.ralsator.android.models.view.CouponItemVM;

import com.ralsator.android.utils.ObjectUtils;
import com.ralsator.android.models.database.BaseDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CouponsDBModel extends BaseDBModel {
    /**
     * The list is observable, so bound views are notified when coupons are added or removed.
     */
    public ObservableArrayList<CouponItemDBModel> coupons = new ObservableArrayList<>();

    /**
     * Returns null, not an empty model, when the response is missing or not successful, so callers
     * must check the result. A successful response with no coupons gives a model with an empty
     * list, and coupons keep the order in which the response yields them.
     */
    public static CouponsDBModel convert(CouponsResponseSM couponsResponseSM) {
        if (couponsResponseSM == null || !couponsResponseSM.isSuccessful())
            return null;

        CouponsDBModel couponsDBModel = new CouponsDBModel();

        // Iterates over the response itself, one coupon per step, and copies the same fields in
        // the same way as CouponItemDBModel.convert.
        for (CouponsResponseSM.CouponItem couponItem : couponsResponseSM) {
            CouponItemDBModel couponDb = new CouponItemDBModel();
            couponDb.description.set(couponItem.description);
            couponDb.expirationLabel.set(couponItem.expirationLabel);
            couponDb.expires.set(couponItem.expires);
            couponDb.expiresSoon.set(couponItem.expiresSoon);
            couponDb.id.set(couponItem.id);
            couponDb.imageLarge.set(couponItem.imageLarge);
            couponDb.imageThumb.set(couponItem.imageThumb);
            couponDb.isLimitedQuantity.set(couponItem.isLimitedQuantity);
            couponDb.percentageLeft.set(couponItem.percentageLeft);
            couponDb.quantityIsLow.set(couponItem.quantityIsLow);
            couponDb.title.set(couponItem.title);
            couponDb.legalText.set(couponItem.legalText);
            couponDb.type.set(couponItem.type);

            couponsDBModel.coupons.add(couponDb);
        }

        return couponsDBModel;
    }

    /**
     * A null model gives Collections.emptyList(), which cannot be modified. A non-null model gives
     * a new ArrayList, possibly empty, with one view model per coupon in list order.
     */
    public static List<CouponItemVM> convertToItemVms(CouponsDBModel couponsDBModel) {
        if(couponsDBModel == null)
            return Collections.emptyList();

        List<CouponItemVM> couponsVms = new ArrayList<>();
        for (CouponItemDBModel couponDb : couponsDBModel.coupons) {
            couponsVms.add(new CouponItemVM(couponDb));
        }
        return couponsVms;
    }

    /**
     * One coupon. Besides the fields it shares with a bonus offer, it has isLimitedQuantity,
     * percentageLeft and quantityIsLow, which carry its quantity state.
     */
    public static class CouponItemDBModel implements Parcelable, DealCategoryItemsDBModel.DealCategoryItemDBModel {
        public ObservableField<String> id = new ObservableField<>();
        public ObservableField<String> description = new ObservableField<>();
        public ObservableField<String> expirationLabel = new ObservableField<>();
        public ObservableField<String> expires = new ObservableField<>();
        public ObservableBoolean expiresSoon = new ObservableBoolean();
        public ObservableField<String> imageLarge = new ObservableField<>();
        public ObservableField<String> imageThumb = new ObservableField<>();
        public ObservableBoolean isLimitedQuantity = new ObservableBoolean();
        public ObservableInt percentageLeft = new ObservableInt();
        public ObservableBoolean quantityIsLow = new ObservableBoolean();
        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<String> legalText = new ObservableField<>();
        public ObservableField<String> type = new ObservableField<>();

        public CouponItemDBModel() {
        }

        /**
         * Builds one coupon from a single server item; a null item throws NullPointerException at
         * the first field read.
         */
        public static CouponItemDBModel convert(CouponsResponseSM.CouponItem couponItem) {
            CouponItemDBModel couponDb = new CouponItemDBModel();
            couponDb.description.set(couponItem.description);
            couponDb.expirationLabel.set(couponItem.expirationLabel);
            couponDb.expires.set(couponItem.expires);
            couponDb.expiresSoon.set(couponItem.expiresSoon);
            couponDb.id.set(couponItem.id);
            couponDb.imageLarge.set(couponItem.imageLarge);
            couponDb.imageThumb.set(couponItem.imageThumb);
            couponDb.isLimitedQuantity.set(couponItem.isLimitedQuantity);
            couponDb.percentageLeft.set(couponItem.percentageLeft);
            couponDb.quantityIsLow.set(couponItem.quantityIsLow);
            couponDb.title.set(couponItem.title);
            couponDb.legalText.set(couponItem.legalText);
            couponDb.type.set(couponItem.type);
            return couponDb;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The class must match exactly, so a subclass instance is never equal to this type.
            if (o == null || CouponItemDBModel.class != o.getClass()) return false;

            CouponItemDBModel that = (CouponItemDBModel) o;

            if (!ObjectUtils.areEqual(id, that.id)) return false;
            if (!ObjectUtils.areEqual(description, that.description)) return false;
            if (!ObjectUtils.areEqual(expirationLabel, that.expirationLabel)) return false;
            if (!ObjectUtils.areEqual(expires, that.expires)) return false;
            if (!ObjectUtils.areEqual(expiresSoon, that.expiresSoon)) return false;
            if (!ObjectUtils.areEqual(imageLarge, that.imageLarge)) return false;
            if (!ObjectUtils.areEqual(imageThumb, that.imageThumb)) return false;
            if (!ObjectUtils.areEqual(isLimitedQuantity, that.isLimitedQuantity)) return false;
            if (!ObjectUtils.areEqual(percentageLeft, that.percentageLeft)) return false;
            if (!ObjectUtils.areEqual(quantityIsLow, that.quantityIsLow)) return false;
            if (!ObjectUtils.areEqual(title, that.title)) return false;
            if (!ObjectUtils.areEqual(legalText, that.legalText)) return false;
            return ObjectUtils.areEqual(type, that.type);
        }

        @Override
        public int hashCode() {
            // The hash depends only on the id's string value. A coupon whose id is null throws
            // NullPointerException here, including when it is put into a HashSet or used as a
            // HashMap key.
            return id.get().hashCode();
        }

        @Override
        public String toString() {
            return String.format("CouponItemDBModel{ id = [%s], title = [%s] }", id.get(), title.get());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in this order, which differs from declaration order and starts
            // with description. The Parcel constructor reads in exactly the same order, so the two
            // must change together.
            dest.writeString(this.description.get());
            dest.writeString(this.expirationLabel.get());
            dest.writeString(this.expires.get());
            // The three booleans and the int are written as nested Parcelables, so the reader
            // restores each one with readParcelable and assigns the whole object.
            dest.writeParcelable(this.expiresSoon, flags);
            dest.writeString(this.id.get());
            dest.writeString(this.imageLarge.get());
            dest.writeString(this.imageThumb.get());
            dest.writeParcelable(this.isLimitedQuantity, flags);
            dest.writeParcelable(this.percentageLeft, flags);
            dest.writeParcelable(this.quantityIsLow, flags);
            dest.writeString(this.title.get());
            dest.writeString(this.legalText.get());
            dest.writeString(this.type.get());
        }

        protected CouponItemDBModel(Parcel in) {
            this.description.set(in.readString());
            this.expirationLabel.set(in.readString());
            this.expires.set(in.readString());
            this.expiresSoon = in.readParcelable(ObservableBoolean.class.getClassLoader());
            this.id.set(in.readString());
            this.imageLarge.set(in.readString());
            this.imageThumb.set(in.readString());
            this.isLimitedQuantity = in.readParcelable(ObservableBoolean.class.getClassLoader());
            // Replaces the initial ObservableInt with the one read from the Parcel, using that
            // class's loader to resolve it.
            this.percentageLeft = in.readParcelable(ObservableInt.class.getClassLoader());
            this.quantityIsLow = in.readParcelable(ObservableBoolean.class.getClassLoader());
            this.title.set(in.readString());
            this.legalText.set(in.readString());
            this.type.set(in.readString());
        }

        /**
         * Android finds this field by the name CREATOR and uses it to rebuild coupons through the
         * protected constructor.
         */
        public static final Parcelable.Creator<CouponItemDBModel> CREATOR = new Parcelable.Creator<CouponItemDBModel>() {
            @Override
            public CouponItemDBModel createFromParcel(Parcel source) {
                return new CouponItemDBModel(source);
            }

            @Override
            public CouponItemDBModel[] newArray(int size) {
                return new CouponItemDBModel[size];
            }
        };
    }

    /**
     * Starts out holding an empty CouponsDBModel, so binding code can read coupons without first
     * checking the model for null.
     */
    public static class Observable extends ObservableField<CouponsDBModel> {
        public Observable() {
            set(new CouponsDBModel());
        }
    }
}
