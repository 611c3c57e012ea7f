/*
 * Models a rebate offer with observable fields, Parcelable, that also serves as a deal category
 * item. convert fills it from the server model. writeToParcel and the Parcel constructor move the
 * same eleven values in a fixed order. equals compares all eleven fields, while hashCode uses the
 * id alone.
 */
package com.ralsator.android.models.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ralsator.android.models.server.RebateOfferItemSM;

import com.ralsator.android.utils.ObjectUtils;

public class RebateOfferItemDBModel implements Parcelable, DealCategoryItemsDBModel.DealCategoryItemDBModel
{
    /**
     * Copies each field straight across without checking the argument for null, so the caller must
     * pass a non-null server item.
     */
    public static RebateOfferItemDBModel convert(final RebateOfferItemSM rebateOfferItemSM)
    {
        final RebateOfferItemDBModel rebateOfferItemDBModel = new RebateOfferItemDBModel();

        rebateOfferItemDBModel.id.set(rebateOfferItemSM.id);
        rebateOfferItemDBModel.title.set(rebateOfferItemSM.title);
        rebateOfferItemDBModel.description.set(rebateOfferItemSM.description);
        rebateOfferItemDBModel.legalText.set(rebateOfferItemSM.legalText);
        rebateOfferItemDBModel.imageThumb.set(rebateOfferItemSM.imageThumb);
        rebateOfferItemDBModel.imageLarge.set(rebateOfferItemSM.imageLarge);
        rebateOfferItemDBModel.expires.set(rebateOfferItemSM.expires);
        rebateOfferItemDBModel.rebateProvider.set(rebateOfferItemSM.rebateProvider);
        rebateOfferItemDBModel.expirationLabel.set(rebateOfferItemSM.expirationLabel);
        rebateOfferItemDBModel.expiresSoon.set(rebateOfferItemSM.expiresSoon);
        rebateOfferItemDBModel.type.set(rebateOfferItemSM.type);

        return rebateOfferItemDBModel;
    }

    /**
     * Checks for the exact class, then compares each field in declaration order through
     * ObjectUtils.areEqual. It returns false at the first mismatch and compares type last.
     */
    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (obj == null || RebateOfferItemDBModel.class != obj.getClass())
        {
            return false;
        }

        final RebateOfferItemDBModel that = (RebateOfferItemDBModel) obj;

        if (!ObjectUtils.areEqual(this.id, that.id))
        {
            return false;
        }

        if (!ObjectUtils.areEqual(this.title, that.title))
        {
            return false;
        }

        if (!ObjectUtils.areEqual(this.description, that.description))
        {
            return false;
        }

        if (!ObjectUtils.areEqual(this.legalText, that.legalText))
        {
            return false;
        }

        if (!ObjectUtils.areEqual(this.imageThumb, that.imageThumb))
        {
            return false;
        }

        if (!ObjectUtils.areEqual(this.imageLarge, that.imageLarge))
        {
            return false;
        }

        if (!ObjectUtils.areEqual(this.expires, that.expires))
        {
            return false;
        }

        if (!ObjectUtils.areEqual(this.rebateProvider, that.rebateProvider))
        {
            return false;
        }

        if (!ObjectUtils.areEqual(this.expirationLabel, that.expirationLabel))
        {
            return false;
        }

        if (!ObjectUtils.areEqual(this.expiresSoon, that.expiresSoon))
        {
            return false;
        }

        return ObjectUtils.areEqual(this.type, that.type);
    }

    /**
     * Depends only on the id value, so equal ids share a hash bucket whatever the other fields
     * hold. It expects id to be set, because the value is dereferenced directly.
     */
    @Override
    public int hashCode()
    {
        return this.id.get().hashCode();
    }

    /**
     * Shows only id and title. For example, id 42 and title Deal give RebateOfferItemDBModel{ id =
     * [42], title = [Deal] }.
     */
    @Override
    public String toString()
    {
        return String.format(
            "RebateOfferItemDBModel{ " +
                "id = [%s], " +
                "title = [%s] }",
            this.id.get(),
            this.title.get());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Unlike the plain strings, expiresSoon is written as a Parcelable ObservableBoolean object.
     * The order here must match the Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(final Parcel dest,
                              final int flags)
    {
        dest.writeString(this.id.get());
        dest.writeString(this.title.get());
        dest.writeString(this.description.get());
        dest.writeString(this.legalText.get());
        dest.writeString(this.imageThumb.get());
        dest.writeString(this.imageLarge.get());
        dest.writeString(this.expires.get());
        dest.writeString(this.rebateProvider.get());
        dest.writeString(this.expirationLabel.get());
        dest.writeParcelable(this.expiresSoon, flags);
        dest.writeString(this.type.get());
    }

    public RebateOfferItemDBModel()
    {
        // empty
    }

    protected RebateOfferItemDBModel(final Parcel in)
    {
        this.id.set(in.readString());
        this.title.set(in.readString());
        this.description.set(in.readString());
        this.legalText.set(in.readString());
        this.imageThumb.set(in.readString());
        this.imageLarge.set(in.readString());
        this.expires.set(in.readString());
        this.rebateProvider.set(in.readString());
        this.expirationLabel.set(in.readString());
        // Replaces the instance created by the field initializer, which has already run before
        // this body. That reassignment is why expiresSoon is the only non-final field.
        this.expiresSoon = in.readParcelable(ObservableBoolean.class.getClassLoader());
        this.type.set(in.readString());
    }

    /**
     * Rebuilds instances through the protected Parcel constructor. newArray yields an array of
     * nulls.
     */
    public static final Parcelable.Creator<RebateOfferItemDBModel> CREATOR = new Parcelable.Creator<RebateOfferItemDBModel>()
    {
        @Override
        public RebateOfferItemDBModel createFromParcel(final Parcel source)
        {
            return new RebateOfferItemDBModel(source);
        }

        @Override
        public RebateOfferItemDBModel[] newArray(final int size)
        {
            return new RebateOfferItemDBModel[size];
        }
    };

    /**
     * These fields are final, so bindings keep a stable observable and only the values change
     * through set.
     */
    public final ObservableField<String> id = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> legalText = new ObservableField<>();
    public final ObservableField<String> imageThumb = new ObservableField<>();
    public final ObservableField<String> imageLarge = new ObservableField<>();
    public final ObservableField<String> expires = new ObservableField<>();
    public final ObservableField<String> rebateProvider = new ObservableField<>();
    public final ObservableField<String> expirationLabel = new ObservableField<>();
    public ObservableBoolean expiresSoon = new ObservableBoolean();
    public final ObservableField<String> type = new ObservableField<>();

}
