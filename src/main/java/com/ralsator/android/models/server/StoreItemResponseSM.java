/*
 * Gson model of one store, used in ServicesResponseSM as the closest store: address, coordinates,
 * distance and its label, opening hours, fuel data, pumps, MSA id, tobacco ban flag, feature list
 * and brand. Nested types hold the hour entries, brand logo and title, per-grade fuel prices and
 * pump status.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import core.data.remote.api.model.base.ApiError;

import java.util.ArrayList;
import java.util.List;

public class StoreItemResponseSM extends ApiError {

    public int id;

    public String name;

    public String address;

    public String city;

    public String state;

    public String zip;

    public String country;

    public String phone;

    @SerializedName("lat")
    public double latitude;

    @SerializedName("lon")
    public double longitude;

    /**
     * A boxed Double, so a store sent without a distance keeps null instead of 0.
     */
    public Double distance;

    @SerializedName("distance_label")
    public String distanceLabel;

    @SerializedName("open_time")
    public String openTime;

    @SerializedName("hours")
    public HoursInfo hoursInfo;

    @SerializedName("fuel_data")
    public FuelData fuelData;

    @SerializedName("fuel_pumps")
    public List<FuelPump> fuelPumps;

    @SerializedName("msa_id")
    public String msaId;

    /**
     * A boxed Boolean that is null when the key is absent; check it before unboxing.
     */
    @SerializedName("tobacco_ban")
    public Boolean tobaccoBan;

    /**
     * Initialized empty, so a missing features key gives an empty list; an explicit JSON null
     * still replaces it with null.
     */
    @SerializedName("features")
    public List<String> features = new ArrayList<>();

    @SerializedName("brand_info")
    public BrandInfo brandInfo;

    public static class HoursInfo {

        @SerializedName("warnings")
        public List<String> warnings;

        /**
         * The JSON key operating fills hours, a list of Hour entries pairing a day key with detail
         * text.
         */
        @SerializedName("operating")
        public List<Hour> hours;

        public String message;

    }

    public static class Hour {

        @SerializedName("detail")
        public String detail;

        /**
         * The JSON key is key, stored under the field name day.
         */
        @SerializedName("key")
        public String day;
    }

    public static class BrandInfo {

        @SerializedName("logo")
        public String logoImageUrl;

        @SerializedName("title")
        public String title;
    }

    /**
     * Unlike StoreFuelResponseSM.FuelData, this one has no locked price fields.
     */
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

    }

    public static class FuelGrade {

        @SerializedName("credit_price_label")
        public String creditPriceLabel;

        @SerializedName("price_label")
        public String priceLabel;

        @SerializedName("locked_price_label")
        public String lockedPriceLabel;

        @SerializedName("discount_price_label")
        public String discountPriceLabel;

        @SerializedName("group_id")
        public int groupId;

        public String name;

        @SerializedName("locked_price")
        public int lockedPrice;

        /**
         * discount_price exists only in this FuelGrade, not in StoreFuelResponseSM's;
         * currency_type travels as a plain string next to the int prices.
         */
        @SerializedName("discount_price")
        public int discountPrice;

        @SerializedName("price")
        public int price;

        @SerializedName("currency_type")
        public String currencyType;
    }

    public static class FuelPump {

        @SerializedName("can_be_authorized")
        public boolean canBeAuthorized;

        @SerializedName("is_offline")
        public boolean isOffLine;


        public String id;

        /**
         * A String here, while StoreFuelResponseSM.FuelPump declares title as an int.
         */
        public String title;
    }
}
