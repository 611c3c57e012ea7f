/*
 * Holds the signed-in customer's profile as plain fields with getters and setters. It is
 * Serializable, so it can travel in Intent extras or bundles between screens. Strings that are
 * never set stay null, the order count stays 0 and the SMS flag stays false. getCustomerName joins
 * the first and last name and trims the result, treating a missing part as empty.
 */
package com.pelvitec.eleven.selfcheckout.model;

import java.io.Serializable;

/*
 * The signed-in customer's profile, filled from the profile and sign-in responses.
 */
public class CustomerProfile implements Serializable {
    private String customerId;
    /**
     * Either name part may be null; getCustomerName allows for that.
     */
    private String firstName;
    private String lastName;
    private String emailAddress;
    private String mobilePhone;
    private String loyaltyId;
    private String country;
    /**
     * Kept as the text the response gives; nothing here parses it.
     */
    private String enrollDate;
    /** How many scan-and-go orders the customer has completed (the receipt counts them up). */
    private int selfCheckoutOrderCount;
    /** Whether the customer's phone number is verified by SMS. */
    private boolean smsVerified;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /** The first and last name as one, e.g. for a guest's order. */
    public String getCustomerName() {
        // For firstName "Ana" and lastName null, "Ana" + " " + "" gives "Ana ", trimmed to "Ana".
        // When both are null the result is an empty string, never null.
        return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getLoyaltyId() {
        return loyaltyId;
    }

    public void setLoyaltyId(String loyaltyId) {
        this.loyaltyId = loyaltyId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getEnrollDate() {
        return enrollDate;
    }

    public void setEnrollDate(String enrollDate) {
        this.enrollDate = enrollDate;
    }

    public int getSelfCheckoutOrderCount() {
        return selfCheckoutOrderCount;
    }

    public void setSelfCheckoutOrderCount(int selfCheckoutOrderCount) {
        this.selfCheckoutOrderCount = selfCheckoutOrderCount;
    }

    public boolean isSmsVerified() {
        return smsVerified;
    }

    public void setSmsVerified(boolean smsVerified) {
        this.smsVerified = smsVerified;
    }
}
