/*
 * Holds a list of bonus offers and converts between forms of it. convert copies a successful
 * server response into one item per offer, and convertToItemVms wraps each stored item in a
 * BonusOfferItemVM, all sharing one selection index. Observable is an ObservableField that starts
 * out holding an empty model. Each item is Parcelable, writing and reading its fields in one fixed
 * order, and equals another item only when every field passes the comparison.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;

import com.ralsator.android.models.server.BonusOffersResponseSM;
import com.ralsator.android.models.view.BonusOfferItemVM;
import com.ralsator.android.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BonusOffersDBModel extends BaseDBModel {

    // region data

    public ObservableArrayList<BonusOfferItemDBModel> bonusOffers = new ObservableArrayList<>();

    // endregion data

    // region Conversion

    public static BonusOffersDBModel convert(BonusOffersResponseSM bonusOffersResponseSM) {
        // A missing or failed response gives null rather than an empty model, so callers must
        // handle null.
        if (bonusOffersResponseSM == null || !bonusOffersResponseSM.isSuccessful()) {
            return null;
        }

        BonusOffersDBModel bonusOffersDBModel = new BonusOffersDBModel();

        // Items are copied in the response's iteration order, so list positions match the
        // response.
        for (BonusOffersResponseSM.BonusOffersItemSM bonusOfferItemSM : bonusOffersResponseSM) {
            BonusOfferItemDBModel bonusOfferItemDBModel = new BonusOfferItemDBModel();

            bonusOfferItemDBModel.id.set(bonusOfferItemSM.id);
            bonusOfferItemDBModel.title.set(bonusOfferItemSM.title);
            bonusOfferItemDBModel.description.set(bonusOfferItemSM.description);
            bonusOfferItemDBModel.legalText.set(bonusOfferItemSM.legalText);
            bonusOfferItemDBModel.imageThumb.set(bonusOfferItemSM.imageThumb);
            bonusOfferItemDBModel.imageLarge.set(bonusOfferItemSM.imageLarge);
            bonusOfferItemDBModel.expires.set(bonusOfferItemSM.expires);
            bonusOfferItemDBModel.expirationLabel.set(bonusOfferItemSM.expirationLabel);
            bonusOfferItemDBModel.expiresSoon.set(bonusOfferItemSM.expiresSoon);
            bonusOfferItemDBModel.isLocationSpecific.set(bonusOfferItemSM.isLocationSpecific);

            // A null store list is skipped and leaves the item's list empty; otherwise its entries
            // are appended.
            if (bonusOfferItemSM.participatingStores != null) {
                bonusOfferItemDBModel.participatingStores.addAll(bonusOfferItemSM.participatingStores);
            }

            bonusOffersDBModel.bonusOffers.add(bonusOfferItemDBModel);
        }

        return bonusOffersDBModel;
    }

    public static List<BonusOfferItemVM> convertToItemVms(BonusOffersDBModel bonusOffersDBModel, ObservableInt currentlySelectedItemIndex) {
        // A null model gives an immutable empty list; otherwise the result is a new mutable list
        // with one view model per item, in order.
        if (bonusOffersDBModel == null) {
            return Collections.emptyList();
        }

        List<BonusOfferItemVM> bonusOffers = new ArrayList<>();

        for (BonusOffersDBModel.BonusOfferItemDBModel bonusOfferItemSM : bonusOffersDBModel.bonusOffers) {
            // Every view model receives the same ObservableInt instance, so a selection change
            // made through one is seen by all.
            bonusOffers.add(new BonusOfferItemVM(bonusOfferItemSM, currentlySelectedItemIndex));
        }

        return bonusOffers;
    }

    // endregion Conversion

    // region Observable

    public static class Observable extends ObservableField<BonusOffersDBModel> {
        /**
         * Because it starts with an empty model, get() does not return null until something else
         * is set.
         */
        public Observable() {
            set(new BonusOffersDBModel());
        }
    }

    // endregion Observable

    // region BonusOfferItemDBModel

    public static class BonusOfferItemDBModel implements Parcelable {

        // region data
        public ObservableField<String> id = new ObservableField<>();

        public ObservableField<String> title = new ObservableField<>();

        public ObservableField<String> description = new ObservableField<>();

        public ObservableField<String> legalText = new ObservableField<>();

        public ObservableField<String> imageThumb = new ObservableField<>();

        public ObservableField<String> imageLarge = new ObservableField<>();

        /**
         * The expiration date of the offer
         */
        public ObservableField<String> expires = new ObservableField<>();

        /**
         * The displayable variant of {@link #expires}.
         */
        public ObservableField<String> expirationLabel = new ObservableField<>();

        /**
         * Indicates if the offer expires soon
         */
        public ObservableBoolean expiresSoon = new ObservableBoolean();

        public ObservableBoolean isLocationSpecific = new ObservableBoolean();

        /**
         * Filled by convert only when the response's store list is non-null.
         */
        public ObservableArrayList<Integer> participatingStores = new ObservableArrayList<>();

        // endregion data

        public BonusOfferItemDBModel() {
        }

        // region Parcelable

        protected BonusOfferItemDBModel(Parcel in) {
            // Reads must follow exactly the order writeToParcel writes: eight strings, then two
            // ObservableBooleans, then the list. A change to one side must be mirrored in the
            // other.
            id.set(in.readString());
            title.set(in.readString());
            description.set(in.readString());
            legalText.set(in.readString());
            imageThumb.set(in.readString());
            imageLarge.set(in.readString());
            expires.set(in.readString());
            expirationLabel.set(in.readString());
            // The booleans come back as whole ObservableBoolean objects that replace the instances
            // made at field initialization, unlike the strings, which are set into the existing
            // fields.
            expiresSoon = in.readParcelable(ObservableBoolean.class.getClassLoader());
            isLocationSpecific = in.readParcelable(ObservableBoolean.class.getClassLoader());
            // readList appends into the list created at field initialization, which is still empty
            // at this point.
            in.readList(participatingStores, Integer.class.getClassLoader());
        }

        /**
         * Parcelable uses this to rebuild items from a parcel and to make typed arrays.
         */
        public static final Creator<BonusOfferItemDBModel> CREATOR = new Creator<BonusOfferItemDBModel>() {
            @Override
            public BonusOfferItemDBModel createFromParcel(Parcel in) {
                return new BonusOfferItemDBModel(in);
            }

            @Override
            public BonusOfferItemDBModel[] newArray(int size) {
                return new BonusOfferItemDBModel[size];
            }
        };

        @Override
        public String toString() {
            // Shows only the id and title values.
            return String.format("BonusOfferItemDBModel{ id = [%s], title = [%s] }", id.get(), title.get());
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Using getClass() rather than instanceof means a subclass instance never equals a
            // base instance.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            BonusOfferItemDBModel card = (BonusOfferItemDBModel) obj;

            // Each pair of fields goes to ObjectUtils.areEqual in declaration order, and the first
            // mismatch returns false.
            if (!ObjectUtils.areEqual(id, card.id)) {
                return false;
            }
            if (!ObjectUtils.areEqual(title, card.title)) {
                return false;
            }
            if (!ObjectUtils.areEqual(description, card.description)) {
                return false;
            }
            if (!ObjectUtils.areEqual(legalText, card.legalText)) {
                return false;
            }
            if (!ObjectUtils.areEqual(imageThumb, card.imageThumb)) {
                return false;
            }
            if (!ObjectUtils.areEqual(imageLarge, card.imageLarge)) {
                return false;
            }
            if (!ObjectUtils.areEqual(expires, card.expires)) {
                return false;
            }
            if (!ObjectUtils.areEqual(expirationLabel, card.expirationLabel)) {
                return false;
            }
            if (!ObjectUtils.areEqual(expiresSoon, card.expiresSoon)) {
                return false;
            }
            if (!ObjectUtils.areEqual(isLocationSpecific, card.isLocationSpecific)) {
                return false;
            }
            if (!ObjectUtils.areEqual(participatingStores, card.participatingStores)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Hashes only the id value. The id must be set, because a null id makes this call
            // throw NullPointerException.
            return this.id.get().hashCode();
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id.get());
            dest.writeString(title.get());
            dest.writeString(description.get());
            dest.writeString(legalText.get());
            dest.writeString(imageThumb.get());
            dest.writeString(imageLarge.get());
            dest.writeString(expires.get());
            dest.writeString(expirationLabel.get());
            // The flags are passed on to the nested ObservableBoolean parcelables.
            dest.writeParcelable(expiresSoon, flags);
            dest.writeParcelable(isLocationSpecific, flags);
            dest.writeList(participatingStores);
        }

        // endregion Parcelable
    }

    // endregion BonusOfferItemDBModel
}
