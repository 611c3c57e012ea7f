/*
 * Card data for card payments, mapped to and from JSON by Gson, where @SerializedName binds
 * external keys such as use, last4, customer and address_zip to differently named fields; it also
 * implements Serializable. Most members store and return one field. getPaymentMode returns a
 * constant, getBrandIcon picks a drawable by comparing the brand with localized brand names, and
 * toString formats the number and name.
 */
package com.pelvitec.eleven.selfcheckout.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

import lib.mobile.core.res.DrawableResources;
import com.pelvitec.eleven.selfcheckout.StringResources;

import java.io.Serializable;

public class StripeCardDetails extends GenericCardDetails implements Serializable {
    /**
     * Gson reads the JSON key use into cardType; fields without the annotation, such as brand,
     * email and source, use their own field names as keys.
     */
    @SerializedName("use")
    private String cardType;

    private String brand;

    /**
     * Holds the value of the last4 key, and getCardNumber and setCardNumber read and write this
     * same field, so the card number exposed here is whatever last4 carried.
     */
    @SerializedName("last4")
    private String card;

    @SerializedName("name")
    private String customerName;

    private String email;

    private String source;

    /**
     * stripe_cust_id comes from the customer key, while customer_id has no annotation and maps to
     * the key customer_id; they are separate values with separate accessors.
     */
    @SerializedName("customer")
    private String stripe_cust_id;

    private String customer_id;

    /**
     * Expiry month and year stay strings as received; no accessor parses them or checks their
     * range.
     */
    @SerializedName("exp_month")
    private String exp_month;

    @SerializedName("exp_year")
    private String exp_year;

    private String cvv;

    @SerializedName("address_zip")
    private String zip;

    private boolean saveCard;

    private boolean isSelectedCard = false;

    private boolean training_mode;

    private boolean isGuest;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /** The payment mode a saved card pays in. */
    public String getPaymentMode() {
        return "card";
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public Drawable getBrandIcon(Context context) {

        // The brand names are looked up through the context, so without one no icon can be chosen
        // and null is returned.
        if (context == null) return null;
        // Compares the brand case-insensitively with each localized name in turn and returns on
        // the first match; a null brand throws NullPointerException here, because equalsIgnoreCase
        // is called on it.
        if (getBrand().equalsIgnoreCase(context.getString(StringResources.visa))) {
            return context.getResources().getDrawable(DrawableResources.visa);
        } else if (getBrand().equalsIgnoreCase(context.getString(StringResources.american_express))) {
            return context.getResources().getDrawable(DrawableResources.american_express);
        } else if (getBrand().equalsIgnoreCase(context.getString(StringResources.master_card))) {
            return context.getResources().getDrawable(DrawableResources.mastercard);
        } else if (getBrand().equalsIgnoreCase(context.getString(StringResources.discover))) {
            return context.getResources().getDrawable(DrawableResources.discover);
        } else if (getBrand().equalsIgnoreCase(context.getString(StringResources.jcb))) {
            return context.getResources().getDrawable(DrawableResources.jcb);
        } else if (getBrand().equalsIgnoreCase(context.getString(StringResources.dinners_club))) {
            return context.getResources().getDrawable(DrawableResources.diners);
        } else {
            // A brand that matches none of the six names falls back to the default card drawable,
            // so a non-null context and brand always yield an icon.
            return context.getResources().getDrawable(DrawableResources.default_card);
        }

    }

    public String getExpMonth() {
        return exp_month;
    }

    public void setExpMonth(String exp_month) {
        this.exp_month = exp_month;
    }

    public String getExpYear() {
        return exp_year;
    }

    public void setExpYear(String exp_year) {
        this.exp_year = exp_year;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getZipCode() {
        return zip;
    }

    public void setZipCode(String zip) {
        this.zip = zip;
    }

    public boolean isSaveCard() {
        return saveCard;
    }

    public void setSaveCard(boolean saveCard) {
        this.saveCard = saveCard;
    }

    public void setStripe_cust_id(String stripe_cust_id) {
        this.stripe_cust_id = stripe_cust_id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerEmail() {
        return email;
    }

    public void setCustomerEmail(String email) {
        this.email = email;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStripe_cust_id() {
        return stripe_cust_id;
    }

    public String getCustomerId() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public boolean isTraining_mode() {
        return training_mode;
    }

    public void setTraining_mode(boolean training_mode) {
        this.training_mode = training_mode;
    }

    public boolean isGuest() {
        return isGuest;
    }

    public void setGuest(boolean guest) {
        this.isGuest = guest;
    }

    public String getCardNumber() {
        return card;
    }

    public void setCardNumber(String card) {
        this.card = card;
    }

    public boolean isSelectedCard() {
        return isSelectedCard;
    }

    public void setSelectedCard(boolean selectedCard) {
        isSelectedCard = selectedCard;
    }

    @Override
    public String toString() {
        // Includes only the last4 value and the customer name, e.g. CC: 1234, Name:A B; every
        // other field, cvv included, is left out.
        return "CC: " + card + ", Name:" + customerName;
    }
}
