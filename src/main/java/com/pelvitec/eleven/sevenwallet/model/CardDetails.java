/*
 * Serializable card and customer record that Gson fills from JSON, where @SerializedName maps keys
 * such as last4, name, address_zip and customer onto card, customerName, zip and stripe_cust_id.
 * Getters and setters mostly pass fields straight through, some under other names: getCardNumber
 * and setCardNumber read and write card, and getZipCode and setZipCode cover zip.
 */
package com.pelvitec.eleven.sevenwallet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardDetails implements Serializable{
    public int cardImage;
    public String brand;
    public String source;
    /**
     * Filled from the JSON key last4; getCardNumber, setCardNumber, the two-argument constructor
     * and toString all use this field.
     */
    @SerializedName("last4")
    public String card;
    public String cvv;
    @SerializedName("exp_year")
    public String exp_year;
    @SerializedName("exp_month")
    public String exp_month;
    @SerializedName("name")
    public String customerName;
    public String email;
    @SerializedName("address_zip")
    public String zip;
    public String customer_id;
    public boolean isGuest;
    /**
     * The JSON key customer fills stripe_cust_id, which is kept apart from customer_id.
     */
    @SerializedName("customer")
    public String stripe_cust_id;
    public String id;
    public boolean training_mode;
    public boolean saveCard;

    /**
     * No-arg constructor gives an empty card with every field at null, false or zero, and gives
     * Gson a constructor to call.
     */
    public CardDetails() {

    }

    /**
     * Sets only the image value and card text, leaving every other field at its default.
     */
    public CardDetails(int image, String cardData) {
        cardImage = image;
        card = cardData;
    }

    public String getBrand() {
        return brand;
    }

    public int getCardImage() {
        return cardImage;
    }

    public String getCardNumber() {
        return card;
    }

    public String getCustomerEmail() {
        return email;
    }

    public String getCustomerId() {
        return customer_id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCvv() {
        return cvv;
    }

    public String getExpMonth() {
        return exp_month;
    }

    public String getExpYear() {
        return exp_year;
    }

    public String getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public String getStripe_cust_id() {
        return stripe_cust_id;
    }

    public String getZipCode() {
        return zip;
    }

    public boolean isGuest() {
        return isGuest;
    }

    public boolean isSaveCard() {
        return saveCard;
    }

    public boolean isTraining_mode() {
        return training_mode;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCardImage(int image) {
        cardImage = image;
    }

    public void setCardNumber(String number) {
        card = number;
    }

    public void setCustomerEmail(String email) {
        this.email = email;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomer_id(String id) {
        customer_id = id;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setExpMonth(String expMonth) {
        exp_month = expMonth;
    }

    public void setExpYear(String expYear) {
        exp_year = expYear;
    }

    public void setGuest(boolean isGuest) {
        this.isGuest = isGuest;
    }

    public void setId(String Id) {
        id = Id;
    }

    public void setSaveCard(boolean save) {
        saveCard = save;
    }

    public void setSource(String cardSource) {
        source = cardSource;
    }

    public void setStripe_cust_id(String id) {
        stripe_cust_id = id;
    }

    public void setTraining_mode(boolean trainingMode) {
        training_mode = trainingMode;
    }

    public void setZipCode(String code) {
        zip = code;
    }

    @Override
    public String toString() {
        // A null field prints as the word null, so a fresh card gives "Card: null,
        // Expiration:null/null".
        return "Card: " + getCardNumber() + ", Expiration:" + getExpMonth() + "/" + getExpYear();
    }

}
