/*
 * Gson model of one store for fuel purchase: address, coordinates and favorite flag, plus fuel
 * offers, preset amounts, fuel vaults, fuel data with per-grade prices, and pumps. Its nested
 * types are separate from the same-named ones in StoreItemResponseSM and differ from them. Here
 * FuelGrade has abbr but no discount_price or currency_type, FuelData adds locked price fields,
 * and FuelPump.title is an int instead of a String.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import core.data.remote.api.model.base.ApiError;

import java.util.List;

public class StoreFuelResponseSM extends ApiError {

    public int id;

    public String name;

    public String address;

    public String city;

    public String state;

    public String zip;

    public String country;

    @SerializedName("is_favorite")
    public boolean isFavorite;

    public String phone;

    /**
     * lat and lon map into primitive doubles, so missing coordinates read as 0.0 rather than null.
     */
    @SerializedName("lat")
    public double latitude;

    @SerializedName("lon")
    public double longitude;

    @SerializedName("fuel_offer_break_down")
    public List<FuelOfferBreakDownResponseSM> fuelOfferBreakDown;

    @SerializedName("pre_set_values")
    public List<FuelAmountPresetResponseSM> fuelAmountPresets;

    @SerializedName("fuel_vaults")
    public List<FuelVaultsResponseSM> fuelVaults;

    /**
     * fuel_data is a single object, while the offer, preset, vault and pump keys are arrays.
     */
    @SerializedName("fuel_data")
    public FuelData fuelData;

    @SerializedName("fuel_pumps")
    public List<FuelPump> fuelPumps;

    public static class FuelOfferBreakDownResponseSM {

        @SerializedName("offer_title")
        public String offerTitle;

        @SerializedName("offer_discount_label")
        public String offerDiscountLabel;

        @SerializedName("offer_discount")
        public int offerDiscount;

        @SerializedName("offer_name")
        public String offerName;

    }

    public static class FuelAmountPresetResponseSM {

        public String label;

        /**
         * The preset amount arrives as a String next to its label, not as a number.
         */
        public String amount;

    }

    public static class FuelVaultsResponseSM {

        /**
         * A boxed Long, so a vault without an expiry stays null instead of 0.
         */
        public Long expires;

        public String channel;

        public int available;

        public String description;

        public int locked;

        @SerializedName("updated_at")
        public String updatedAt;

        public int cpg;

        public String name;

        @SerializedName("created_at")
        public String createdAt;

        public int balance;

    }

    public static class FuelData {

        @SerializedName("grades")
        public List<FuelGrade> grades;

        @SerializedName("vendor_logo")
        public String vendorLogo;

        @SerializedName("last_updated")
        public String lastUpdated;

        @SerializedName("last_updated_label")
        public String lastUpdatedLabel;

        @SerializedName("vendor_name")
        public String vendorName;

        @SerializedName("discount_amount")
        public int discountAmount;

        @SerializedName("locked_price_label")
        public String lockedPriceLabel;

        /**
         * A boxed Boolean, so it is null when the key is absent, and unboxing it unchecked throws
         * NullPointerException.
         */
        @SerializedName("locked_price_available")
        public Boolean lockedPriceAvailable;

    }

    public static class FuelGrade {

        @SerializedName("credit_price_label")
        public String creditPriceLabel;

        @SerializedName("price_label")
        public String priceLabel;

        @SerializedName("abbr")
        public String abbr;

        @SerializedName("locked_price_label")
        public String lockedPriceLabel;

        @SerializedName("discount_price_label")
        public String discountPriceLabel;

        @SerializedName("group_id")
        public int groupId;

        @SerializedName("name")
        public String name;

        /**
         * Prices are plain ints while the matching *_label fields carry display text; nothing here
         * converts between them.
         */
        @SerializedName("locked_price")
        public int lockedPrice;

        @SerializedName("price")
        public int price;
    }

    public static class FuelPump {

        @SerializedName("can_be_authorized")
        public boolean canBeAuthorized;

        @SerializedName("is_offline")
        public boolean isOffLine;


        public String id;

        /**
         * An int here, unlike the String title in StoreItemResponseSM.FuelPump; a non-numeric
         * title in the JSON makes Gson fail on the whole response.
         */
        public int title;
    }
}
