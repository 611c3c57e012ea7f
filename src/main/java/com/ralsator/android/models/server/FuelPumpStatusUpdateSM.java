/*
 * Models a pump status update received as JSON: a type, plus a Content holding the message,
 * loyalty id, status, fuel transaction id, unavailable pump numbers, and an optional receipt and
 * loyalty totals. convertToSM parses a JSON string into this model through Gson with New Relic
 * instrumentation. The nested Receipt describes a finished fueling with its store, prices,
 * savings, offers, car wash and payment. isFuelPriceLocked reports whether the receipt carries a
 * locked price.
 */
package com.ralsator.android.models.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import base.shared.core.common.utils.AlertTextProvider;

import java.io.Serializable;
import java.util.List;

@Instrumented
public class FuelPumpStatusUpdateSM implements Serializable {

    public String type;

    public Content content;

    /**
     * Returns null for null input; malformed JSON is not caught here, so Gson's parse exception
     * reaches the caller.
     */
    public static FuelPumpStatusUpdateSM convertToSM(String jsonInString) {
        if(jsonInString==null) {
            return null;
        }
        Gson gson = new GsonBuilder()
                .create();
        if (!(gson instanceof Gson)) {
            return gson.fromJson(jsonInString, FuelPumpStatusUpdateSM.class);
        }else {
            return GsonInstrumentation.fromJson(gson, jsonInString, FuelPumpStatusUpdateSM.class);
        }

    }

    /**
     * Fields without annotations, such as message, status and fuelTransactionId, use their own
     * names as JSON keys.
     */
    public static class Content {

        public String message;

        @SerializedName("loyalty_id")
        public String loyaltyId;

        public Receipt receipt;

        public Loyalty loyalty;

        public String status;

        public String fuelTransactionId;

        /**
         * Pump numbers arrive as boxed Integers, and the list is null when the key is absent.
         */
        @SerializedName("unavailable_pumps")
        public List<Integer> unavailablePumps;

    }


    /**
     * Points carries a change (delta) and a running total; Punches carries a title, a color and an
     * image for a punch card.
     */
    public static class Loyalty {
        public Points points;
        public Punches punches;

        public static class Points {
            public int delta;
            public int total;
        }

        public static class Punches {
            public String title;
            @SerializedName("active_color")
            public String activeColor;
            @SerializedName("image_large")
            public String imageLarge;
        }
    }

    public static class Receipt {

        /**
         * Primitive long, so it is 0 when the key is absent.
         */
        public long date;

        @SerializedName("pump_number")
        public int pumpNumber;

        @SerializedName("store_id")
        public String storeId;

        @SerializedName("order_id")
        public String orderId;

        @SerializedName("sequence_id")
        public String sequenceId;

        public Store store;

        /**
         * Money amounts and prices in this receipt are strings kept exactly as sent, while volume
         * is a float.
         */
        public String total;

        public float volume;

        @SerializedName("entry_type")
        public String entryType;

        @SerializedName("fuel_price_lock")
        public FuelPriceLock fuelPriceLock;

        @SerializedName("fuel_grade")
        public String fuelGrade;

        @SerializedName("fuel_price")
        public String fuelPrice;

        @SerializedName("store_price")
        public String storePrice;

        @SerializedName("savings")
        public Savings savings;

        public List<Offer> offers;

        @SerializedName("carwash")
        public CarWash carWash;

        public Payment payment;

        /**
         * True only when a lock object is present and AlertTextProvider.hasText accepts its
         * lockedPrice; the null check comes first, so a missing lock object is never dereferenced.
         */
        public boolean isFuelPriceLocked() {
            return fuelPriceLock != null && AlertTextProvider.hasText(fuelPriceLock.lockedPrice);
        }

        public static class FuelPriceLock {

            @SerializedName("locked_price")
            public String lockedPrice;

            @SerializedName("price_difference")
            public String priceDifference;

            @SerializedName("fuel_price")
            public String fuelPrice;
        }

        public static class Offer {

            @SerializedName("offer_name")
            public String name;

            @SerializedName("offer_text")
            public String text;
        }

        public static class Payment {

            public String brand;

            public String label;

            @SerializedName("payment_mode")
            public String paymentMode;

            public String card;
        }

        public static class Store {
            public String city;
            public String address;
            public String zip;
            public String state;
        }

        /**
         * discountAmount is an int and reads 0 when absent; it comes with a text label.
         */
        public static class Savings {
            @SerializedName("discount_amount")
            public int discountAmount;

            @SerializedName("label")
            public String label;
        }

        public static class CarWash {
            public String name;
            public String id;
            public String bay;
        }
    }

    /**
     * Plain getter for content, which is null when the JSON had no content object.
     */
    public Content getContent() {
        return content;
    }
}
