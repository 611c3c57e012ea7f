/*
 * Turns server responses for store lists and single-store fuel details into observable, parcelable
 * models that data-binding views can read, and turns stored items into list view models. The
 * static converters in the outer class walk each response tree: store-list items pass through
 * convertStoreItemResponseToDBModel into StoreItemDBModel.convert, and fuel responses are copied
 * field by field into StoreFuelDBModel with their pumps, grades, presets, vaults and offers.
 * Nested helpers for hours, brand and fuel data fill the sub-models, which stay attached to their
 * parent through ObservableField or observable lists. Every nested model writes its fields to a
 * Parcel and reads them back in the same order through its constructor and CREATOR, so changing a
 * writer means changing the matching reader too.
 */
package com.ralsator.android.models.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableLong;

import com.ralsator.android.models.server.StoreFuelResponseSM;
import com.ralsator.android.models.server.StoreItemResponseSM;
import com.ralsator.android.models.server.StoresResponseSM;
import com.ralsator.android.models.view.StoreItemVM;

import com.ralsator.android.utils.Logger;
import com.ralsator.android.utils.ObjectUtils;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.BaseDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

@Keep
public class StoresDBModel extends BaseDBModel {

    /**
     * Observable field that already holds an empty StoresDBModel, so a binding that reads it
     * before any response arrives gets a model rather than null.
     */
    public static class Observable extends ObservableField<StoresDBModel> {
        public Observable() {
            set(new StoresDBModel()

            );
        }
    }

    /**
     * Top-level paging data copied from the store-list response: total count plus the next and
     * previous values, with the converted items in stores.
     */
    public ObservableInt count = new ObservableInt();
    public ObservableString next = new ObservableString();
    public ObservableString previous = new ObservableString();
    public ObservableArrayList<StoreItemDBModel> stores = new ObservableArrayList<>();

    /**
     * Returns null when the response is null or reports failure; otherwise copies the paging
     * fields and converts each entry of input.stores, which must be non-null because the loop
     * reads it directly.
     */
    public static StoresDBModel convert(StoresResponseSM input) {
        if (input != null && input.isSuccessful()) {
            StoresDBModel output = new StoresDBModel();
            output.count.set(input.count);
            output.next.set(input.next);
            output.previous.set(input.previous);
            // Items are converted with shouldSucceed false, so an item is kept whatever its own
            // success flag says; a null entry still turns into a null element in the list.
            for (StoreItemResponseSM item : input.stores) {
                output.stores.add(convertStoreItemResponseToDBModel(item, false));
            }
            return output;
        }
        return null;
    }

    /**
     * Gate shared by the single-item converters: a non-null input is converted when shouldSucceed
     * is false, or when it is true and input.isSuccessful() holds. For example, shouldSucceed true
     * with an unsuccessful input returns null, while the same input with shouldSucceed false is
     * converted.
     */
    public static StoreItemDBModel convertStoreItemResponseToDBModel(StoreItemResponseSM input, boolean shouldSucceed) {
        if (input != null && (input.isSuccessful() || !shouldSucceed)) {
            return StoreItemDBModel.convert(input);
        }
        return null;
    }

    /**
     * Uses the same gate as the item converter, then copies the scalar store fields and builds
     * each child collection only when the response carries it, so a missing list leaves the
     * matching observable list empty instead of null.
     */
    public static StoreFuelDBModel convertStoreFuelResponseToDBModel(StoreFuelResponseSM input, boolean shouldSucceed) {
        if (input != null && (input.isSuccessful() || !shouldSucceed)) {
            StoreFuelDBModel output = new StoreFuelDBModel();
            output.id.set(input.id);
            output.name.set(input.name);
            output.address.set(input.address);
            output.city.set(input.city);
            output.state.set(input.state);
            output.longitude.set(input.longitude);
            output.latitude.set(input.latitude);
            output.zip.set(input.zip);
            output.phone.set(input.phone);
            if (input.fuelData != null) {
                // Overload resolution picks the StoreFuelResponseSM.FuelData converter here, which
                // also carries the locked-price fields.
                output.fuelData.set(StoresDBModel.convert(input.fuelData));
            }
            if (input.fuelPumps != null) {
                // Passing the whole response selects the pump overload, which reads
                // input.fuelPumps; the null check just above is what keeps that loop from failing.
                output.fuelPumps.addAll(StoresDBModel.convert(input));
            }
            output.isFavorite.set(input.isFavorite);

            if(input.fuelAmountPresets != null) {
                // The list type selects the preset converter further down; presets, vaults and
                // offer breakdowns are each appended only when present.
                output.fuelAmountPresets.addAll(convert(input.fuelAmountPresets));
            }

            if(input.fuelVaults != null) {
                output.fuelVaults.addAll(convertFuelVaults(input.fuelVaults));
            }

            if(input.fuelOfferBreakDown != null) {
                output.fuelOfferBreakDown.addAll(FuelOfferBreakDownDBModel.convert(input.fuelOfferBreakDown));
            }
            return output;
        }
        return null;
    }

    /**
     * Requires a non-null hoursInfo, which the caller checks. Warnings are copied as plain strings
     * and each hour entry is converted in order.
     */
    private static HoursInfoDBModel convert(StoreItemResponseSM.HoursInfo hoursInfo) {
        HoursInfoDBModel output = new HoursInfoDBModel();
        output.message.set(hoursInfo.message);

        if (hoursInfo.warnings != null) {
            output.warnings.addAll(hoursInfo.warnings);
        }
        if (hoursInfo.hours != null) {
            output.hours.addAll(convertHours(hoursInfo.hours));
        }
        return output;
    }

    /**
     * Keeps the input order and presizes the result to the input size; the argument must be
     * non-null.
     */
    private static List<HourDBModel> convertHours(List<StoreItemResponseSM.Hour> rawModels) {
        List<HourDBModel> models = new ArrayList<>(rawModels.size());
        for (StoreItemResponseSM.Hour input : rawModels) {
            HourDBModel output = new HourDBModel();
            output.day.set(input.day);
            output.detail.set(input.detail);
            models.add(output);
        }
        return models;
    }

    /**
     * Copies the brand title and maps the response's logoImageUrl onto brandLogoImageUrl. The
     * argument must be non-null.
     */
    private static BrandInfoDBModel convert(StoreItemResponseSM.BrandInfo brandInfo) {
        BrandInfoDBModel output = new BrandInfoDBModel();
        output.title.set(brandInfo.title);
        output.brandLogoImageUrl.set(brandInfo.logoImageUrl);
        return output;
    }

    /**
     * A null fuelData gives an empty FuelDataDBModel rather than null. This overload never sets
     * the locked-price fields, so they keep their declared defaults of "" and false.
     */
    private static FuelDataDBModel convert(StoreItemResponseSM.FuelData fuelData) {
        FuelDataDBModel output = new FuelDataDBModel();
        if (fuelData != null) {
            output.lastUpdated.set(fuelData.lastUpdated);
            output.lastUpdatedLabel.set(fuelData.lastUpdatedLabel);
            output.vendorName.set(fuelData.vendorName);
            output.vendorLogo.set(fuelData.vendorLogo);
            output.discountAmount.set(fuelData.discountAmount);
            if (fuelData.grades != null) {
                output.grades.addAll(convertFuelGrades(fuelData.grades));
            }
        }
        return output;
    }

    /**
     * Same field mapping as the store-item overload, plus the two locked-price values, which are
     * plain fields rather than observables and are assigned directly.
     */
    private static FuelDataDBModel convert(StoreFuelResponseSM.FuelData fuelData) {
        FuelDataDBModel output = new FuelDataDBModel();
        if (fuelData != null) {
            output.lastUpdated.set(fuelData.lastUpdated);
            output.lastUpdatedLabel.set(fuelData.lastUpdatedLabel);
            output.vendorName.set(fuelData.vendorName);
            output.vendorLogo.set(fuelData.vendorLogo);
            output.discountAmount.set(fuelData.discountAmount);
            if (fuelData.grades != null) {
                output.grades.addAll(convertFuelGradesFromStoreFuelResponseSM(fuelData.grades));
            }
            output.lockedPriceLabel = fuelData.lockedPriceLabel;
            output.lockedPriceAvailable = fuelData.lockedPriceAvailable;
        }
        return output;
    }

    /**
     * Converts the fuelPumps list of a fuel response into pump models in the same order, mapping
     * the response's isOffLine onto isOffline.
     */
    private static List<FuelPumpDBModel> convert(StoreFuelResponseSM rawData) {
        List<FuelPumpDBModel> output = new ArrayList<>();
        for (StoreFuelResponseSM.FuelPump pump : rawData.fuelPumps) {
            FuelPumpDBModel dbModel = new FuelPumpDBModel();
            dbModel.id.set(pump.id);
            dbModel.title.set(pump.title);
            dbModel.canBeAuthorized.set(pump.canBeAuthorized);
            dbModel.isOffline.set(pump.isOffLine);
            output.add(dbModel);
        }
        return output;
    }

    /**
     * Builds one grade model per response grade, keeping the order. abbr is never set here, so it
     * keeps its initial value.
     */
    private static List<FuelGradeDBModel> convertFuelGrades(List<StoreItemResponseSM.FuelGrade> rawModels) {
        List<FuelGradeDBModel> models = new ArrayList<>(rawModels.size());
        for (StoreItemResponseSM.FuelGrade input : rawModels) {
            FuelGradeDBModel output = new FuelGradeDBModel();
            output.name.set(input.name);
            output.priceLabel.set(input.priceLabel);
            output.discountPriceLabel.set(input.discountPriceLabel);
            output.creditPriceLabel.set(input.creditPriceLabel);
            output.lockedPriceLabel.set(input.lockedPriceLabel);
            output.lockedPrice.set(input.lockedPrice);
            output.price.set(input.price);
            output.groupId.set(input.groupId);
            models.add(output);
        }
        return models;
    }

    /**
     * Same mapping as convertFuelGrades, but for the grade type nested in the fuel response; both
     * must stay in step if FuelGradeDBModel gains fields.
     */
    private static List<FuelGradeDBModel> convertFuelGradesFromStoreFuelResponseSM(List<StoreFuelResponseSM.FuelGrade> rawModels) {
        List<FuelGradeDBModel> models = new ArrayList<>(rawModels.size());
        for (StoreFuelResponseSM.FuelGrade input : rawModels) {
            FuelGradeDBModel output = new FuelGradeDBModel();
            output.name.set(input.name);
            output.priceLabel.set(input.priceLabel);
            output.discountPriceLabel.set(input.discountPriceLabel);
            output.creditPriceLabel.set(input.creditPriceLabel);
            output.lockedPriceLabel.set(input.lockedPriceLabel);
            output.lockedPrice.set(input.lockedPrice);
            output.price.set(input.price);
            output.groupId.set(input.groupId);
            models.add(output);
        }
        return models;
    }

    /**
     * An adapter model for the {@link StoreItemResponseSM.HoursInfo}
     */
    @Keep
    public static class HoursInfoDBModel implements Parcelable {
        /**
         * The warning strings and hour rows are kept as observable lists, so bound views update
         * when entries are added.
         */
        public final ObservableString message = new ObservableString();
        public final ObservableArrayList<String> warnings = new ObservableArrayList<>();
        public final ObservableArrayList<HourDBModel> hours = new ObservableArrayList<>();


        /**
         * Returns 0 because none of the written fields holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes message, warnings, then hours; the Parcel constructor reads back in exactly this
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(message.get());
            dest.writeStringList(warnings);
            dest.writeList(hours);
        }

        /**
         * Rebuilds the model from a Parcel, supplying HourDBModel's class loader so readList can
         * recreate each hour row.
         */
        private HoursInfoDBModel(Parcel in) {
            message.set(in.readString());
            in.readStringList(warnings);
            in.readList(hours, HourDBModel.class.getClassLoader());
        }

        /**
         * Entry point Android uses to rebuild this model from a Parcel, including when it sits
         * inside a parent's written list.
         */
        public static final Creator<HoursInfoDBModel> CREATOR = new Creator<HoursInfoDBModel>() {
            @Override
            public HoursInfoDBModel createFromParcel(Parcel in) {
                return new HoursInfoDBModel(in);
            }

            @Override
            public HoursInfoDBModel[] newArray(int size) {
                return new HoursInfoDBModel[size];
            }
        };

        /**
         * Private, so only the converters in StoresDBModel create empty instances.
         */
        private HoursInfoDBModel() {
        }
    }

    /**
     * An adapter model for the {@link StoreItemResponseSM.Hour}
     */
    @Keep
    public static class HourDBModel implements Parcelable {
        /**
         * One opening-hours row: the day text and its detail text.
         */
        public final ObservableString day = new ObservableString();
        public final ObservableString detail = new ObservableString();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes day then detail; the constructor below reads them in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(day.get());
            dest.writeString(detail.get());
        }

        /**
         * Reads the two strings back in write order.
         */
        private HourDBModel(Parcel in) {
            day.set(in.readString());
            detail.set(in.readString());
        }

        /**
         * Lets readList in HoursInfoDBModel recreate each row.
         */
        public static final Creator<HourDBModel> CREATOR = new Creator<HourDBModel>() {
            @Override
            public HourDBModel createFromParcel(Parcel in) {
                return new HourDBModel(in);
            }

            @Override
            public HourDBModel[] newArray(int size) {
                return new HourDBModel[size];
            }
        };

        private HourDBModel() {
        }
    }

    /**
     * An adapter model for the {@link StoreItemResponseSM.BrandInfo}
     */
    @Keep
    public static class BrandInfoDBModel implements Parcelable {
        /**
         * Brand title and logo image address shown for a store.
         */
        public final ObservableString title = new ObservableString();
        public final ObservableString brandLogoImageUrl = new ObservableString();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes title then logo address, matching the read order in the constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title.get());
            dest.writeString(brandLogoImageUrl.get());
        }

        /**
         * Package-private, so only Parcel reads through CREATOR and code in this package use it.
         */
        BrandInfoDBModel(Parcel in) {
            title.set(in.readString());
            brandLogoImageUrl.set(in.readString());
        }

        /**
         * Rebuilds a brand model when a StoreItemDBModel reads its brandInfo.
         */
        public static final Creator<BrandInfoDBModel> CREATOR = new Creator<BrandInfoDBModel>() {
            @Override
            public BrandInfoDBModel createFromParcel(Parcel in) {
                return new BrandInfoDBModel(in);
            }

            @Override
            public BrandInfoDBModel[] newArray(int size) {
                return new BrandInfoDBModel[size];
            }
        };

        private BrandInfoDBModel() {
        }
    }

    /**
     * An adapter model for the individual {@link StoreItemResponseSM}
     */
    @Keep
    public static class StoreItemDBModel implements Parcelable {


        /**
         * These fields are not final because the Parcel constructor replaces id, heartState and
         * tobacco_ban with freshly read instances.
         */
        public ObservableInt id = new ObservableInt();
        public ObservableString name = new ObservableString();
        public ObservableString country = new ObservableString();
        public ObservableString openTime = new ObservableString();
        public ObservableString address = new ObservableString();
        public ObservableString city = new ObservableString();
        public ObservableString state = new ObservableString();
        public ObservableArrayList<String> features = new ObservableArrayList<>();
        public ObservableDouble longitude = new ObservableDouble();
        public ObservableDouble latitude = new ObservableDouble();
        /**
         * Wraps a boxed Double, so a missing distance can stay null, unlike the primitive latitude
         * and longitude.
         */
        public ObservableField<Double> distance = new ObservableField<>();
        public ObservableString zip = new ObservableString();
        public ObservableString phone = new ObservableString();
        public ObservableString distanceLabel = new ObservableString();
        public ObservableString msaId = new ObservableString();
        /**
         * Sub-models are optional and stay null when the response lacks them.
         */
        public ObservableField<HoursInfoDBModel> hoursInfo = new ObservableField<>();
        public ObservableField<FuelDataDBModel> fuelData = new ObservableField<>();
        /**
         * Set to false on every conversion; only deepCopy and Parcel reads carry another value
         * over.
         */
        public ObservableBoolean heartState = new ObservableBoolean();
        public ObservableField<BrandInfoDBModel> brandInfo = new ObservableField<>();
        /**
         * Starts as true, so a response without a tobaccoBan value leaves it true.
         */
        public ObservableBoolean tobacco_ban = new ObservableBoolean(true);


        /**
         * Calls Logger.mixpanelHelper each time an item is constructed, including during
         * conversion and copying.
         */
        public StoreItemDBModel() {
            Logger.mixpanelHelper("Store Item DB Model");
        }

        /**
         * Copies each response field into its observable, converts nested hours, fuel and brand
         * data through the outer helpers, and leaves tobacco_ban at true unless the response gives
         * a value.
         */
        public static StoreItemDBModel convert(StoreItemResponseSM input) {
            StoreItemDBModel output = new StoreItemDBModel();
            // The empty model built above is discarded when input is null, and null is returned.
            if (input == null) return null;

            output.id.set(input.id);
            output.name.set(input.name);
            output.country.set(input.country);
            output.openTime.set(input.openTime);
            output.address.set(input.address);
            output.city.set(input.city);
            output.state.set(input.state);
            output.msaId.set(input.msaId);
            // features is copied with addAll, so the response's features list must be non-null.
            output.features.addAll(input.features);
            output.longitude.set(input.longitude);
            output.latitude.set(input.latitude);
            output.distance.set(input.distance);
            output.zip.set(input.zip);
            output.phone.set(input.phone);
            output.distanceLabel.set(input.distanceLabel);
            if (input.hoursInfo != null) {
                output.hoursInfo.set(StoresDBModel.convert(input.hoursInfo));
            }
            if (input.fuelData != null) {
                output.fuelData.set(StoresDBModel.convert(input.fuelData));
            }

            output.heartState.set(false);

            if (input.brandInfo != null) {
                output.brandInfo.set(StoresDBModel.convert(input.brandInfo));
            }

            // Only a non-null tobaccoBan overrides the default; for example null keeps true, while
            // false from the server sets false.
            if(input.tobaccoBan != null){
                output.tobacco_ban.set(input.tobaccoBan);
            }
            return output;
        }

        /**
         * Copies every field value into fresh observable holders, so changing a scalar on the copy
         * does not touch the original; input must be non-null.
         */
        public static StoreItemDBModel deepCopy(StoreItemDBModel input) {
            StoreItemDBModel output = new StoreItemDBModel();

            output.id.set(input.id.get());
            output.name.set(input.name.get());
            output.country.set(input.country.get());
            output.openTime.set(input.openTime.get());
            output.address.set(input.address.get());
            output.city.set(input.city.get());
            output.state.set(input.state.get());
            output.msaId.set(input.msaId.get());
            // The features strings go into the copy's own list, so adding or removing entries
            // later affects only one model.
            output.features.addAll(input.features);
            output.longitude.set(input.longitude.get());
            output.latitude.set(input.latitude.get());
            output.distance.set(input.distance.get());
            output.zip.set(input.zip.get());
            output.phone.set(input.phone.get());
            output.distanceLabel.set(input.distanceLabel.get());
            // The hours, fuel and brand sub-models are not copied: both models point to the same
            // instances, so editing fuel grades through the copy also changes the original.
            output.hoursInfo.set(input.hoursInfo.get());
            output.fuelData.set(input.fuelData.get());
            output.heartState.set(input.heartState.get());
            output.brandInfo.set(input.brandInfo.get());
            output.tobacco_ban.set(input.tobacco_ban.get());

            return output;
        }

        /**
         * String.format without an explicit Locale uses the default locale for the %d id.
         */
        @Override
        public String toString() {
            return String.format("StoreItemDBModel{ id = [%d], title = [%s] }", id.get(), name.get());
        }

        /**
         * Uses the store id as hash code, so the item keeps the same hash code
         * while its other observable fields change.
         *
         * @return the store id
         */
        @Override
        public int hashCode() {
            return id.get();
        }

        /**
         * Two items are equal only when both have exactly this class and every compared field
         * matches according to ObjectUtils.areEqual; msaId and features are left out of the
         * comparison.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            // getClass() is compared exactly, so a subclass instance never equals a
            // StoreItemDBModel.
            if (obj == null || obj.getClass() != StoreItemDBModel.class) {
                return false;
            }

            StoreItemDBModel that = (StoreItemDBModel) obj;

            // Each check returns false at the first mismatch; fields are compared as their
            // observable holders, passed to ObjectUtils.areEqual.
            if (!ObjectUtils.areEqual(this.id, that.id)) return false;
            if (!ObjectUtils.areEqual(this.name, that.name)) return false;
            if (!ObjectUtils.areEqual(this.country, that.country)) return false;
            if (!ObjectUtils.areEqual(this.openTime, that.openTime)) return false;
            if (!ObjectUtils.areEqual(this.address, that.address)) return false;
            if (!ObjectUtils.areEqual(this.city, that.city)) return false;
            if (!ObjectUtils.areEqual(this.state, that.state)) return false;
            if (!ObjectUtils.areEqual(this.longitude, that.longitude)) return false;
            if (!ObjectUtils.areEqual(this.latitude, that.latitude)) return false;
            if (!ObjectUtils.areEqual(this.distance, that.distance)) return false;
            if (!ObjectUtils.areEqual(this.zip, that.zip)) return false;
            if (!ObjectUtils.areEqual(this.phone, that.phone)) return false;
            if (!ObjectUtils.areEqual(this.distanceLabel, that.distanceLabel)) return false;
            if (!ObjectUtils.areEqual(this.hoursInfo, that.hoursInfo)) return false;
            if (!ObjectUtils.areEqual(this.fuelData, that.fuelData)) return false;
            if (!ObjectUtils.areEqual(this.heartState, that.heartState)) return false;
            if (!ObjectUtils.areEqual(this.tobacco_ban, that.tobacco_ban)) return false;
            // brandInfo is compared last and its result becomes the final answer.
            return ObjectUtils.areEqual(this.brandInfo, that.brandInfo);

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in a fixed order that the Parcel constructor must mirror exactly;
         * inserting a field here without reading it at the same place shifts every later value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // id is written as a Parcelable object rather than a plain int, so the reader gets a
            // whole ObservableInt back.
            dest.writeParcelable(id, flags);
            dest.writeString(name.get());
            dest.writeString(country.get());
            dest.writeString(openTime.get());
            dest.writeString(address.get());
            dest.writeString(city.get());
            dest.writeString(state.get());
            dest.writeString(msaId.get());
            dest.writeStringList(features);
            dest.writeDouble(longitude.get());
            dest.writeDouble(latitude.get());
            // writeValue keeps a null distance distinct from 0.0.
            dest.writeValue(distance.get());
            dest.writeString(zip.get());
            dest.writeString(phone.get());
            dest.writeString(distanceLabel.get());
            // Nested models go through writeParcelable, which also handles a null sub-model.
            dest.writeParcelable(hoursInfo.get(), flags);
            dest.writeParcelable(fuelData.get(), flags);
            dest.writeParcelable(heartState, flags);
            dest.writeParcelable(brandInfo.get(), flags);
            dest.writeParcelable(tobacco_ban, flags);
        }

        /**
         * Reads in write order: id, the strings, msaId, features, longitude, latitude, distance,
         * zip, phone, label, then the sub-models and the two flag holders.
         */
        protected StoreItemDBModel(Parcel in) {
            // Assigns a new ObservableInt instance instead of setting the existing one, because it
            // was written as a Parcelable.
            id = in.readParcelable(ObservableInt.class.getClassLoader());
            name.set(in.readString());
            country.set(in.readString());
            openTime.set(in.readString());
            address.set(in.readString());
            city.set(in.readString());
            state.set(in.readString());
            msaId.set(in.readString());
            in.readStringList(features);
            longitude.set(in.readDouble());
            latitude.set(in.readDouble());
            // readValue returns Object, so the cast restores the boxed Double, which may be null.
            distance.set((Double) in.readValue(Double.class.getClassLoader()));
            zip.set(in.readString());
            phone.set(in.readString());
            distanceLabel.set(in.readString());
            hoursInfo.set(in.readParcelable(HoursInfoDBModel.class.getClassLoader()));
            fuelData.set(in.readParcelable(FuelDataDBModel.class.getClassLoader()));
            // heartState and tobacco_ban, like id, are replaced by the instances read from the
            // Parcel.
            heartState = in.readParcelable(ObservableBoolean.class.getClassLoader());
            brandInfo.set(in.readParcelable(BrandInfoDBModel.class.getClassLoader()));
            tobacco_ban = in.readParcelable(ObservableBoolean.class.getClassLoader());
        }

        /**
         * Used by Android and by parent models to rebuild a store item from a Parcel.
         */
        public static final Creator<StoreItemDBModel> CREATOR = new Creator<StoreItemDBModel>() {
            @Override
            public StoreItemDBModel createFromParcel(Parcel in) {
                return new StoreItemDBModel(in);
            }

            @Override
            public StoreItemDBModel[] newArray(int size) {
                return new StoreItemDBModel[size];
            }
        };
    }

    /**
     * An adapter model for the individual {@link StoreItemResponseSM.FuelData}
     * and {@link StoreFuelResponseSM.FuelData}.
     * Not to be confused with the service layer equivalent.
     */
    @Keep
    public static class FuelDataDBModel implements Parcelable {


        /**
         * Fuel price data for a store: update time and its label, vendor details, discount amount
         * and the list of grades.
         */
        public final ObservableString lastUpdated = new ObservableString();
        public final ObservableString lastUpdatedLabel = new ObservableString();
        public final ObservableString vendorName = new ObservableString();
        public final ObservableString vendorLogo = new ObservableString();
        public final ObservableInt discountAmount = new ObservableInt();
        public final ObservableArrayList<FuelGradeDBModel> grades = new ObservableArrayList<>();
        /**
         * Plain fields, not observables; only the fuel-response converter changes them from these
         * defaults.
         */
        public String lockedPriceLabel = "";
        /**
         * A boxed Boolean is written as 1 or 0, so it must be non-null when the model is written.
         */
        public Boolean lockedPriceAvailable = false;

        /**
         * Public so the converters can build an empty model and fill it.
         */
        public FuelDataDBModel() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in order, ending with the locked-price label and flag; the constructor
         * reads back in the same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(lastUpdated.get());
            dest.writeString(lastUpdatedLabel.get());
            dest.writeString(vendorName.get());
            dest.writeString(vendorLogo.get());
            dest.writeInt(discountAmount.get());
            // writeList stores each grade as a Parcelable value; readList later needs
            // FuelGradeDBModel's class loader to rebuild them.
            dest.writeList(grades);
            dest.writeString(lockedPriceLabel);
            // The flag is encoded as an int, 1 for true and 0 for false.
            dest.writeInt((lockedPriceAvailable) ? 1 : 0);
        }

        /**
         * Reads in write order; any int other than 1 for the last field is taken as false.
         */
        public FuelDataDBModel(Parcel in) {
            lastUpdated.set(in.readString());
            lastUpdatedLabel.set(in.readString());
            vendorName.set(in.readString());
            vendorLogo.set(in.readString());
            discountAmount.set(in.readInt());
            in.readList(grades, FuelGradeDBModel.class.getClassLoader());
            lockedPriceLabel = in.readString();
            lockedPriceAvailable = in.readInt() == 1;

        }

        /**
         * Rebuilds fuel data when a store item or fuel store reads its fuelData.
         */
        public static final Creator<FuelDataDBModel> CREATOR = new Creator<FuelDataDBModel>() {
            @Override
            public FuelDataDBModel createFromParcel(Parcel in) {
                return new FuelDataDBModel(in);
            }

            @Override
            public FuelDataDBModel[] newArray(int size) {
                return new FuelDataDBModel[size];
            }
        };
    }


    /**
     * An adapter model for the individual {@link StoreItemResponseSM.FuelGrade}
     * and {@link StoreFuelResponseSM.FuelGrade}.
     * Not to be confused with the service layer equivalent.
     */
    @Keep
    public static class FuelGradeDBModel implements Parcelable {


        /**
         * One fuel grade with its display labels and prices; price, groupId and lockedPrice are
         * ints while the labels hold display text.
         */
        public final ObservableString abbr = new ObservableString();
        public final ObservableString name = new ObservableString();
        public final ObservableString priceLabel = new ObservableString();
        public final ObservableString discountPriceLabel = new ObservableString();
        public final ObservableInt price = new ObservableInt();
        public final ObservableInt groupId = new ObservableInt();

        public final ObservableString creditPriceLabel = new ObservableString();

        public final ObservableString lockedPriceLabel = new ObservableString();
        public final ObservableInt lockedPrice = new ObservableInt();

        /**
         * Public so both grade converters can create grades before filling them.
         */
        public FuelGradeDBModel() {
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order differs from the declaration order: price comes before creditPriceLabel,
         * and groupId is written last; the constructor follows this write order, not the field
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(abbr.get());
            dest.writeString(name.get());
            dest.writeString(priceLabel.get());
            dest.writeString(discountPriceLabel.get());
            dest.writeInt(price.get());
            dest.writeString(creditPriceLabel.get());
            dest.writeString(lockedPriceLabel.get());
            dest.writeInt(lockedPrice.get());
            dest.writeInt(groupId.get());
        }

        /**
         * Reads fields in the same order writeToParcel wrote them, ending with groupId.
         */
        private FuelGradeDBModel(Parcel in) {
            abbr.set(in.readString());
            name.set(in.readString());
            priceLabel.set(in.readString());
            discountPriceLabel.set(in.readString());
            price.set(in.readInt());
            creditPriceLabel.set(in.readString());
            lockedPriceLabel.set(in.readString());
            lockedPrice.set(in.readInt());
            groupId.set(in.readInt());
        }

        /**
         * Used by readList in FuelDataDBModel to rebuild each grade.
         */
        public static final Creator<FuelGradeDBModel> CREATOR = new Creator<FuelGradeDBModel>() {
            @Override
            public FuelGradeDBModel createFromParcel(Parcel in) {

                return new FuelGradeDBModel(in);
            }

            @Override
            public FuelGradeDBModel[] newArray(int size) {
                return new FuelGradeDBModel[size];
            }
        };
    }

    /**
     * An adapter model for the {@link StoreFuelResponseSM}
     */
    @Keep
    public static class StoreFuelDBModel implements Parcelable {
        /**
         * Store details for fueling, including pumps, amount presets, vaults and offer breakdowns.
         * id is not final because the Parcel constructor replaces it.
         */
        public ObservableInt id = new ObservableInt();
        public ObservableString name = new ObservableString();
        public ObservableString address = new ObservableString();
        public ObservableString city = new ObservableString();
        public ObservableString state = new ObservableString();
        public ObservableString zip = new ObservableString();
        public ObservableString country = new ObservableString();
        public ObservableDouble latitude = new ObservableDouble();
        public ObservableDouble longitude = new ObservableDouble();
        public ObservableString phone = new ObservableString();
        public ObservableString msaId = new ObservableString();
        public ObservableField<FuelDataDBModel> fuelData = new ObservableField<>();
        /**
         * Pumps and presets are observable lists so bound views react to changes.
         */
        public ObservableList<FuelPumpDBModel> fuelPumps = new ObservableArrayList<>();
        public ObservableBoolean isFavorite = new ObservableBoolean();

        public final ObservableList<FuelAmountPresetDBModel> fuelAmountPresets = new ObservableArrayList<>();

        public final ObservableList<FuelVaultsDBModel> fuelVaults = new ObservableArrayList<>();

        /**
         * A plain ArrayList, so adding or removing offers does not notify bindings.
         */
        public ArrayList<FuelOfferBreakDownDBModel> fuelOfferBreakDown = new ArrayList<FuelOfferBreakDownDBModel>();

        /**
         * Package-private; the outer converter creates instances through it.
         */
        StoreFuelDBModel() {
        }

        /**
         * Locale.US keeps the id digits in a fixed format whatever the device locale.
         */
        @Override
        public String toString() {
            return String.format(Locale.US, "StoreFuelDBModel{ id = [%d], title = [%s] }", id.get(), name.get());
        }

        /**
         * Uses the store id as hash code, so the item keeps the same hash code
         * while its other observable fields change.
         *
         * @return the store id
         */
        @Override
        public int hashCode() {
            return id.get();
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id as a Parcelable, then the store strings, longitude before latitude, fuel data,
         * pumps, the favorite flag as 1 or 0, and the three lists; the Parcel constructor mirrors
         * this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(id, flags);
            dest.writeString(name.get());
            dest.writeString(address.get());
            dest.writeString(city.get());
            dest.writeString(state.get());
            // Longitude is written before latitude, so the reader must take them in that same
            // order.
            dest.writeDouble(longitude.get());
            dest.writeDouble(latitude.get());
            dest.writeString(zip.get());
            dest.writeString(phone.get());
            dest.writeParcelable(fuelData.get(), flags);
            dest.writeList(fuelPumps);
            // The favorite flag is stored as an int and decoded by comparing with 1.
            dest.writeInt((isFavorite.get()) ? 1 : 0);

            dest.writeList(fuelAmountPresets);

            dest.writeList(fuelVaults);

            dest.writeList(fuelOfferBreakDown);
        }

        /**
         * Reads in the write order, supplying each element class's loader so readList can rebuild
         * pumps, presets, vaults and offers.
         */
        StoreFuelDBModel(Parcel in) {
            // The field is replaced by the ObservableInt read from the Parcel rather than set.
            id = in.readParcelable(ObservableInt.class.getClassLoader());
            name.set(in.readString());
            address.set(in.readString());
            city.set(in.readString());
            state.set(in.readString());
            longitude.set(in.readDouble());
            latitude.set(in.readDouble());
            zip.set(in.readString());
            phone.set(in.readString());
            fuelData.set(in.readParcelable(FuelDataDBModel.class.getClassLoader()));
            in.readList(fuelPumps, FuelPumpDBModel.class.getClassLoader());
            isFavorite.set(in.readInt() == 1);

            in.readList(fuelAmountPresets, FuelAmountPresetDBModel.class.getClassLoader());

            in.readList(fuelVaults, FuelVaultsDBModel.class.getClassLoader());

            in.readList(fuelOfferBreakDown, FuelOfferBreakDownDBModel.class.getClassLoader());
        }

        /**
         * Used by Android to rebuild a fuel store from a Parcel.
         */
        public static final Creator<StoreFuelDBModel> CREATOR = new Creator<StoreFuelDBModel>() {
            @Override
            public StoreFuelDBModel createFromParcel(Parcel in) {
                return new StoreFuelDBModel(in);
            }

            @Override
            public StoreFuelDBModel[] newArray(int size) {
                return new StoreFuelDBModel[size];
            }
        };
    }

    /**
     * One fuel pump: a string id, an int title, and whether it can be authorized or is offline.
     */
    @Keep
    public static class FuelPumpDBModel implements Parcelable {
        /**
         * Private so only the outer converters create empty pumps.
         */
        private FuelPumpDBModel() {
        }

        public final ObservableString id = new ObservableString();
        /**
         * The title is stored as an int, not text.
         */
        public final ObservableInt title = new ObservableInt();
        public final ObservableBoolean canBeAuthorized = new ObservableBoolean();
        public final ObservableBoolean isOffline = new ObservableBoolean();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id, title, then both flags as 1 or 0; the constructor reads them in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id.get());
            dest.writeInt(title.get());
            dest.writeInt((canBeAuthorized.get()) ? 1 : 0);
            dest.writeInt((isOffline.get()) ? 1 : 0);
        }

        /**
         * Reads the four values in write order, treating only 1 as true for each flag.
         */
        FuelPumpDBModel(Parcel in) {
            id.set(in.readString());
            title.set(in.readInt());
            canBeAuthorized.set(in.readInt() == 1);
            isOffline.set(in.readInt() == 1);
        }

        /**
         * Used by StoreFuelDBModel's readList to rebuild pumps.
         */
        public static final Creator<FuelPumpDBModel> CREATOR = new Creator<FuelPumpDBModel>() {
            @Override
            public FuelPumpDBModel createFromParcel(Parcel in) {
                return new FuelPumpDBModel(in);
            }

            @Override
            public FuelPumpDBModel[] newArray(int size) {
                return new FuelPumpDBModel[size];
            }
        };
    }

    /**
     * A null input gives Collections.emptyList(), which cannot be modified. Otherwise it builds
     * one StoreItemVM per model in order, all sharing the same listener.
     */
    public static List<StoreItemVM> convertToItemVms(List<StoreItemDBModel> dbModels, StoreItemVM.StoreRowItemInteractionListener listener) {
        if (dbModels == null) {
            return Collections.emptyList();
        }
        List<StoreItemVM> storeItemVMS = new ArrayList<>();
        for (StoreItemDBModel storeItemDBModel : dbModels) {
            storeItemVMS.add(new StoreItemVM(storeItemDBModel, listener));
        }
        return storeItemVMS;
    }

    /**
     * One preset fuel amount with its label; the amount is kept as text.
     */
    @Keep
    public static class FuelAmountPresetDBModel implements Parcelable {

        /**
         * Private so only the preset converter creates empty instances.
         */
        private FuelAmountPresetDBModel() {
        }

        public final ObservableString label = new ObservableString();
        public final ObservableString amount = new ObservableString();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes label then amount, matching the constructor's read order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(label.get());
            dest.writeString(amount.get());
        }

        /**
         * Reads label then amount.
         */
        FuelAmountPresetDBModel(Parcel in) {
            label.set(in.readString());
            amount.set(in.readString());
        }

        /**
         * Used by StoreFuelDBModel's readList to rebuild presets.
         */
        public static final Creator<FuelAmountPresetDBModel> CREATOR = new Creator<FuelAmountPresetDBModel>() {
            @Override
            public FuelAmountPresetDBModel createFromParcel(Parcel in) {
                return new FuelAmountPresetDBModel(in);
            }

            @Override
            public FuelAmountPresetDBModel[] newArray(int size) {
                return new FuelAmountPresetDBModel[size];
            }
        };
    }

    /**
     * Converts the preset list in order; the argument must be non-null, which the caller checks.
     */
    private static List<FuelAmountPresetDBModel> convert(List<StoreFuelResponseSM.FuelAmountPresetResponseSM> rawModels) {
        List<FuelAmountPresetDBModel> models = new ArrayList<>();
        for (StoreFuelResponseSM.FuelAmountPresetResponseSM input : rawModels) {
            FuelAmountPresetDBModel dbModel = new FuelAmountPresetDBModel();
            dbModel.label.set(input.label);
            dbModel.amount.set(input.amount);
            models.add(dbModel);
        }
        return models;
    }

    /**
     * One fuel vault entry; amounts and counts are ints, expires is a long, and the timestamps are
     * kept as strings.
     */
    @Keep
    public static class FuelVaultsDBModel implements Parcelable {
        public final ObservableInt cpg = new ObservableInt();
        public final ObservableString name = new ObservableString();
        public final ObservableString description = new ObservableString();
        public final ObservableInt balance = new ObservableInt();
        public final ObservableInt available = new ObservableInt();
        public final ObservableString channel = new ObservableString();
        public final ObservableInt locked = new ObservableInt();
        public final ObservableLong expires = new ObservableLong();
        public final ObservableString createdAt = new ObservableString();
        public final ObservableString updatedAt = new ObservableString();

        /**
         * Private, used by the vault converter and by copy().
         */
        private FuelVaultsDBModel() { }

        /**
         * Returns a new vault with its own observable holders carrying the same values, so
         * changing the copy leaves this one unchanged.
         */
        public FuelVaultsDBModel copy() {
            FuelVaultsDBModel copy = new FuelVaultsDBModel();
            copy.cpg.set(cpg.get());
            copy.name.set(name.get());
            copy.description.set(description.get());
            copy.balance.set(balance.get());
            copy.available.set(available.get());
            copy.channel.set(channel.get());
            copy.locked.set(locked.get());
            copy.expires.set(expires.get());
            copy.createdAt.set(createdAt.get());
            copy.updatedAt.set(updatedAt.get());
            return copy;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equal only when o has exactly this class and all ten fields match according to
         * ObjectUtils.areEqual.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) { return true; }
            // Comparing getClass() exactly means a subclass never compares equal.
            if (o == null || FuelVaultsDBModel.class != o.getClass()) { return false; }

            FuelVaultsDBModel that = (FuelVaultsDBModel) o;
            return ObjectUtils.areEqual(this.cpg, that.cpg)
                && ObjectUtils.areEqual(this.name, that.name)
                && ObjectUtils.areEqual(this.description, that.description)
                && ObjectUtils.areEqual(this.balance, that.balance)
                && ObjectUtils.areEqual(this.available, that.available)
                && ObjectUtils.areEqual(this.channel, that.channel)
                && ObjectUtils.areEqual(this.locked, that.locked)
                && ObjectUtils.areEqual(this.expires, that.expires)
                && ObjectUtils.areEqual(this.createdAt, that.createdAt)
                && ObjectUtils.areEqual(this.updatedAt, that.updatedAt);
        }

        /**
         * Objects.hash combines the same ten fields that equals compares, in the same order.
         */
        @Override
        public int hashCode() {
            return Objects.hash(cpg, name, description, balance, available, channel, locked, expires, createdAt, updatedAt);
        }

        /**
         * Writes the ten fields in declaration order, with expires as a long; the constructor
         * reads them back in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(cpg.get());
            dest.writeString(name.get());
            dest.writeString(description.get());
            dest.writeInt(balance.get());
            dest.writeInt(available.get());
            dest.writeString(channel.get());
            dest.writeInt(locked.get());
            dest.writeLong(expires.get());
            dest.writeString(createdAt.get());
            dest.writeString(updatedAt.get());
        }

        /**
         * Reads in write order; expires must be read with readLong to match the writeLong above.
         */
        FuelVaultsDBModel(Parcel in) {
            cpg.set(in.readInt());
            name.set(in.readString());
            description.set(in.readString());
            balance.set(in.readInt());
            available.set(in.readInt());
            channel.set(in.readString());
            locked.set(in.readInt());
            expires.set(in.readLong());
            createdAt.set(in.readString());
            updatedAt.set(in.readString());
        }

        /**
         * Used by StoreFuelDBModel's readList to rebuild vaults.
         */
        public static final Creator<FuelVaultsDBModel> CREATOR = new Creator<FuelVaultsDBModel>() {
            @Override
            public FuelVaultsDBModel createFromParcel(Parcel in) {
                return new FuelVaultsDBModel(in);
            }

            @Override
            public FuelVaultsDBModel[] newArray(int size) {
                return new FuelVaultsDBModel[size];
            }
        };
    }

    /**
     * Converts vault responses in order into new vault models; the list must be non-null, which
     * the caller checks.
     */
    public static List<FuelVaultsDBModel> convertFuelVaults(List<StoreFuelResponseSM.FuelVaultsResponseSM> rawModels) {
        final List<FuelVaultsDBModel> models = new ArrayList<>();
        for(StoreFuelResponseSM.FuelVaultsResponseSM input : rawModels) {
            FuelVaultsDBModel dbModel = new FuelVaultsDBModel();
            dbModel.cpg.set(input.cpg);
            dbModel.name.set(input.name);
            dbModel.description.set(input.description);
            dbModel.balance.set(input.balance);
            dbModel.available.set(input.available);
            dbModel.channel.set(input.channel);
            dbModel.locked.set(input.locked);
            // A missing expiry is stored as 0L because ObservableLong holds a primitive; for
            // example null becomes 0 and 1700 stays 1700.
            dbModel.expires.set(input.expires != null ? input.expires : 0L);
            dbModel.createdAt.set(input.createdAt);
            dbModel.updatedAt.set(input.updatedAt);
            models.add(dbModel);
        }
        return models;
    }

    /**
     * One offer line in the fuel discount breakdown, held in plain fields rather than observables,
     * so changes do not notify bindings.
     */
    public static class FuelOfferBreakDownDBModel implements Parcelable {
        /**
         * offerDiscount is an int; the discount label and offer name and title are text.
         */
        public String offerName, offerTitle, offerDiscountLabel;
        public int offerDiscount;

        public FuelOfferBreakDownDBModel() { }

        /**
         * Writes name, title, the discount int, then the label; the Parcel constructor reads the
         * same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(offerName);
            dest.writeString(offerTitle);
            dest.writeInt(offerDiscount);
            dest.writeString(offerDiscountLabel);
        }

        /**
         * Builds one model per raw offer, keeping the order; the argument must be non-null, which
         * the caller checks.
         */
        public static List<FuelOfferBreakDownDBModel> convert(List<StoreFuelResponseSM.FuelOfferBreakDownResponseSM> rawModels) {
            List<FuelOfferBreakDownDBModel> list = new ArrayList<>();
            for (StoreFuelResponseSM.FuelOfferBreakDownResponseSM raw : rawModels) {
                FuelOfferBreakDownDBModel model = new FuelOfferBreakDownDBModel();
                model.offerDiscount = raw.offerDiscount;
                model.offerDiscountLabel = raw.offerDiscountLabel;
                model.offerName = raw.offerName;
                model.offerTitle = raw.offerTitle;
                list.add(model);
            }
            return list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads name, title, discount and label in the order writeToParcel wrote them.
         */
        protected FuelOfferBreakDownDBModel(Parcel in) {
            offerName = in.readString();
            offerTitle = in.readString();
            offerDiscount = in.readInt();
            offerDiscountLabel = in.readString();
        }

        /**
         * Used by StoreFuelDBModel's readList to rebuild offer lines.
         */
        public static final Creator<FuelOfferBreakDownDBModel> CREATOR = new Creator<FuelOfferBreakDownDBModel>() {
            @Override
            public FuelOfferBreakDownDBModel createFromParcel(Parcel in) {
                return new FuelOfferBreakDownDBModel(in);
            }

            @Override
            public FuelOfferBreakDownDBModel[] newArray(int size) {
                return new FuelOfferBreakDownDBModel[size];
            }
        };
    }
}
