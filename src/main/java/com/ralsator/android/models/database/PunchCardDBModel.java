/*
 * Holds a punch card from the server as a Parcelable model with observable fields. convert copies
 * each field from the server model, and copy duplicates an existing instance into new observable
 * fields. writeToParcel and the Parcel constructor carry the same twelve values in one fixed
 * order. equals and hashCode both cover all twelve fields.
 */
package com.ralsator.android.models.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableInt;

import com.ralsator.android.models.server.PunchCardResponseSM;

import com.ralsator.android.utils.ObjectUtils;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

import java.util.Objects;

public final class PunchCardDBModel implements Parcelable {

    public final ObservableString id = new ObservableString();
    public final ObservableString title = new ObservableString();
    public final ObservableString highlightedText = new ObservableString();
    public final ObservableString highlightTextColor = new ObservableString();
    public final ObservableString description = new ObservableString();
    public final ObservableString expirationLabel = new ObservableString();
    public final ObservableString legalText = new ObservableString();
    public final ObservableString imageUrl = new ObservableString();
    public final ObservableString largeImageUrl = new ObservableString();
    public final ObservableInt punchesEarned = new ObservableInt();
    public final ObservableInt punchesRequired = new ObservableInt();
    public final ObservableString deeplink = new ObservableString();

    /**
     * Copies all twelve fields in one pass without checking the argument for null, so the caller
     * must pass a real response.
     */
    public static PunchCardDBModel convert(PunchCardResponseSM punchCardSM) {
        PunchCardDBModel punchCard = new PunchCardDBModel();
        punchCard.id.set(punchCardSM.id);
        punchCard.title.set(punchCardSM.title);
        punchCard.highlightedText.set(punchCardSM.highlightedText);
        punchCard.highlightTextColor.set(punchCardSM.highlightTextColor);
        punchCard.description.set(punchCardSM.description);
        punchCard.expirationLabel.set(punchCardSM.expirationLabel);
        punchCard.legalText.set(punchCardSM.legalText);
        punchCard.imageUrl.set(punchCardSM.imageUrl);
        punchCard.largeImageUrl.set(punchCardSM.largeImageUrl);
        punchCard.punchesEarned.set(punchCardSM.punchesEarned);
        punchCard.punchesRequired.set(punchCardSM.punchesRequired);
        punchCard.deeplink.set(punchCardSM.deeplink);
        return punchCard;
    }

    /**
     * Creates new observable fields holding the same values, so setting a field on the copy never
     * fires listeners bound to the original. The string values themselves are shared references.
     */
    public static PunchCardDBModel copy(PunchCardDBModel punchCardDBModel) {
        PunchCardDBModel punchCard = new PunchCardDBModel();
        punchCard.id.set(punchCardDBModel.id.get());
        punchCard.title.set(punchCardDBModel.title.get());
        punchCard.highlightedText.set(punchCardDBModel.highlightedText.get());
        punchCard.highlightTextColor.set(punchCardDBModel.highlightTextColor.get());
        punchCard.description.set(punchCardDBModel.description.get());
        punchCard.expirationLabel.set(punchCardDBModel.expirationLabel.get());
        punchCard.legalText.set(punchCardDBModel.legalText.get());
        punchCard.imageUrl.set(punchCardDBModel.imageUrl.get());
        punchCard.largeImageUrl.set(punchCardDBModel.largeImageUrl.get());
        punchCard.punchesEarned.set(punchCardDBModel.punchesEarned.get());
        punchCard.punchesRequired.set(punchCardDBModel.punchesRequired.get());
        punchCard.deeplink.set(punchCardDBModel.deeplink.get());
        return punchCard;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final PunchCardDBModel that = (PunchCardDBModel) obj;

        if (!ObjectUtils.areEqual(this.id, that.id)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.title, that.title)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.highlightedText, that.highlightedText)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.highlightTextColor, that.highlightTextColor)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.description, that.description)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.expirationLabel, that.expirationLabel)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.legalText, that.legalText)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.largeImageUrl, that.largeImageUrl)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.punchesEarned, that.punchesEarned)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.punchesRequired, that.punchesRequired)) {
            return false;
        }
        return ObjectUtils.areEqual(this.deeplink, that.deeplink);
    }

    /**
     * Hashes the current values rather than the observable wrappers. The two int counts are boxed,
     * and Objects.hash accepts null strings.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id.get(), title.get(), highlightedText.get(), highlightTextColor.get(), description.get(), expirationLabel.get(), legalText.get(), imageUrl.get(), largeImageUrl.get(), punchesEarned.get(), punchesRequired.get(), deeplink.get());
    }

    public PunchCardDBModel() {
        // empty
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must exactly match the read order in the Parcel constructor: nine strings, the
     * two int counts, then deeplink. Inserting or moving a field on only one side shifts every
     * later value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id.get());
        parcel.writeString(title.get());
        parcel.writeString(highlightedText.get());
        parcel.writeString(highlightTextColor.get());
        parcel.writeString(description.get());
        parcel.writeString(expirationLabel.get());
        parcel.writeString(legalText.get());
        parcel.writeString(imageUrl.get());
        parcel.writeString(largeImageUrl.get());
        parcel.writeInt(punchesEarned.get());
        parcel.writeInt(punchesRequired.get());
        parcel.writeString(deeplink.get());
    }

    /**
     * Reads values back in the order writeToParcel wrote them. Field initializers have already
     * run, so each observable exists before set is called on it.
     */
    protected PunchCardDBModel(Parcel in) {
        id.set(in.readString());
        title.set(in.readString());
        highlightedText.set(in.readString());
        highlightTextColor.set(in.readString());
        description.set(in.readString());
        expirationLabel.set(in.readString());
        legalText.set(in.readString());
        imageUrl.set(in.readString());
        largeImageUrl.set(in.readString());
        punchesEarned.set(in.readInt());
        punchesRequired.set(in.readInt());
        deeplink.set(in.readString());
    }

    /**
     * Used by the Parcelable machinery to rebuild instances and typed arrays. newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<PunchCardDBModel> CREATOR = new Creator<PunchCardDBModel>() {
        @Override
        public PunchCardDBModel createFromParcel(Parcel in) {
            return new PunchCardDBModel(in);
        }

        @Override
        public PunchCardDBModel[] newArray(int size) {
            return new PunchCardDBModel[size];
        }
    };
}
