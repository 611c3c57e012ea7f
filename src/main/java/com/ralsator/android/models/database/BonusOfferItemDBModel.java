/*
 * Holds one bonus offer as a set of observable fields that data binding can watch. convert fills
 * it from a server item, and convertToVms turns it into view models. It is also one kind of deal
 * category item, so convertToVms receives lists of mixed items and picks out only the bonus
 * offers. The object can travel through a Parcel, and writeToParcel and the Parcel constructor
 * handle the fields in one fixed order, which both must keep.
 */
package com.ralsator.android.models.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ralsator.android.models.server.BonusOffersItem;
import com.ralsator.android.models.view.BonusOfferItemVM;

import com.ralsator.android.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BonusOfferItemDBModel implements Parcelable, DealCategoryItemsDBModel.DealCategoryItemDBModel {
    /**
     * Android finds this field by its name CREATOR and uses it to rebuild instances through the
     * protected Parcel constructor, so it must stay public and static under that name.
     */
    public static final Parcelable.Creator<BonusOfferItemDBModel> CREATOR = new Parcelable.Creator<BonusOfferItemDBModel>() {
        @Override
        public BonusOfferItemDBModel createFromParcel(Parcel source) {
            return new BonusOfferItemDBModel(source);
        }

        @Override
        public BonusOfferItemDBModel[] newArray(int size) {
            return new BonusOfferItemDBModel[size];
        }
    };
    public ObservableField<String> id = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> legalText = new ObservableField<>();
    public ObservableField<String> imageThumb = new ObservableField<>();
    public ObservableField<String> imageLarge = new ObservableField<>();
    public ObservableField<String> expires = new ObservableField<>();
    public ObservableField<String> expirationLabel = new ObservableField<>();
    public ObservableBoolean expiresSoon = new ObservableBoolean();
    public ObservableField<String> type = new ObservableField<>();

    public BonusOfferItemDBModel() {
    }

    /**
     * Copies each field of the server item into a fresh model, one to one, with no checks; a null
     * argument throws NullPointerException at the first field read.
     */
    public static BonusOfferItemDBModel convert(BonusOffersItem bonusItem) {
        BonusOfferItemDBModel bonusItemDb = new BonusOfferItemDBModel();
        bonusItemDb.id.set(bonusItem.id);
        bonusItemDb.title.set(bonusItem.title);
        bonusItemDb.description.set(bonusItem.description);
        bonusItemDb.legalText.set(bonusItem.legalText);
        bonusItemDb.imageThumb.set(bonusItem.imageThumb);
        bonusItemDb.imageLarge.set(bonusItem.imageLarge);
        bonusItemDb.expires.set(bonusItem.expires);
        bonusItemDb.expirationLabel.set(bonusItem.expirationLabel);
        bonusItemDb.expiresSoon.set(bonusItem.expiresSoon);
        bonusItemDb.type.set(bonusItem.type);
        return bonusItemDb;
    }

    /**
     * Builds a view model only for entries that are bonus offers and skips any other kind of item.
     * Each view model gets the size of the whole list, not the count of bonus offers: a list of
     * three items, two of them bonus offers, yields two view models, each built with 3. The
     * listener is attached only when it is non-null, and an empty list yields an empty, modifiable
     * list.
     */
    public static List<BonusOfferItemVM> convertToVms(ObservableArrayList<DealCategoryItemsDBModel.DealCategoryItemDBModel> bonusOffers, BonusOfferItemVM.BonusItemEventListener eventListener) {
        List<BonusOfferItemVM> bonusOfferItemVMs = new ArrayList<>();
        for (DealCategoryItemsDBModel.DealCategoryItemDBModel bonusOffer : bonusOffers) {
            if(bonusOffer instanceof BonusOfferItemDBModel) {
                BonusOfferItemDBModel specificBonusOffer = (BonusOfferItemDBModel) bonusOffer;
                BonusOfferItemVM vm = new BonusOfferItemVM(specificBonusOffer, bonusOffers.size());
                if(eventListener != null) {
                    vm.setBonusItemEventListener(eventListener);
                }
                bonusOfferItemVMs.add(vm);
            }
        }
        return bonusOfferItemVMs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so an instance of a subclass never equals this one, even
        // when every field value matches.
        if (o == null || BonusOfferItemDBModel.class != o.getClass()) return false;

        BonusOfferItemDBModel that = (BonusOfferItemDBModel) o;

        // Compares fields one at a time through ObjectUtils.areEqual and returns false at the
        // first mismatch.
        if (!ObjectUtils.areEqual(id, that.id)) return false;
        if (!ObjectUtils.areEqual(title, that.title)) return false;
        if (!ObjectUtils.areEqual(description, that.description)) return false;
        if (!ObjectUtils.areEqual(legalText, that.legalText)) return false;
        if (!ObjectUtils.areEqual(imageThumb, that.imageThumb)) return false;
        if (!ObjectUtils.areEqual(imageLarge, that.imageLarge)) return false;
        if (!ObjectUtils.areEqual(expires, that.expires)) return false;
        if (!ObjectUtils.areEqual(expirationLabel, that.expirationLabel)) return false;
        if (!ObjectUtils.areEqual(expiresSoon, that.expiresSoon)) return false;
        return ObjectUtils.areEqual(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, description, legalText, imageThumb, imageLarge, expires, expirationLabel, expiresSoon, type);
    }

    @Override
    public String toString() {
        return String.format("BonusOfferItemDBModel{ id = [%s], title = [%s] }", id.get(), title.get());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the Parcel format. The Parcel constructor reads the same
        // fields in the same order, so adding, removing or moving one field means changing both
        // methods together.
        dest.writeString(this.id.get());
        dest.writeString(this.title.get());
        dest.writeString(this.description.get());
        dest.writeString(this.legalText.get());
        dest.writeString(this.imageThumb.get());
        dest.writeString(this.imageLarge.get());
        dest.writeString(this.expires.get());
        dest.writeString(this.expirationLabel.get());
        // The boolean is written as a nested Parcelable rather than a plain value, so the
        // constructor must read it back with readParcelable.
        dest.writeParcelable(this.expiresSoon, flags);
        dest.writeString(this.type.get());
    }

    /**
     * Called by CREATOR; each read must follow the write order in writeToParcel exactly.
     */
    protected BonusOfferItemDBModel(Parcel in) {
        this.id.set(in.readString());
        this.title.set(in.readString());
        this.description.set(in.readString());
        this.legalText.set(in.readString());
        this.imageThumb.set(in.readString());
        this.imageLarge.set(in.readString());
        this.expires.set(in.readString());
        this.expirationLabel.set(in.readString());
        // Assigns the object read from the Parcel in place of the field's initial
        // ObservableBoolean, because the whole object was written, not just its value.
        this.expiresSoon = in.readParcelable(ObservableBoolean.class.getClassLoader());
        this.type.set(in.readString());
    }
}
