/*
 * Holds a customer profile reply and copies it onto a CustomerProfile. Its fields are public and
 * read through getters. createCustomerProfile merges only the non-null fields into a profile the
 * caller passes in, or into a new one, so existing values survive wherever this reply holds null.
 */
package com.pelvitec.eleven.sevenwallet.response;

import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;

public class CustomerProfileResponse {

    public String country;

    public String digital_id;

    public String email;

    public String enroll_date;

    /**
     * Per-field validation messages for email and phone number, carried alongside the profile
     * fields.
     */
    public FieldErrors field_errors;

    public String first_name;

    public String last_name;

    public String loyalty_id;

    public String phone_number;
    /**
     * A boxed Boolean, so it can be null when no value is set, unlike the primitive training_mode,
     * which reads false until set.
     */
    public Boolean is_age_verified;

    public boolean training_mode;

    public String getCountry() {
        return country;
    }

    public String getDigital_id() {
        return digital_id;
    }

    public String getEmail() {
        return email;
    }

    public String getEnroll_date() {
        return enroll_date;
    }

    public FieldErrors getFieldErrors() {
        return field_errors;
    }

    public String getFirstName() {
        return first_name;
    }

    public String getLastName() {
        return last_name;
    }

    public String getPhoneNumber() {
        return phone_number;
    }

    public String getLoyaltyId() {
        return loyalty_id;
    }

    public boolean isTraining_mode() {
        return training_mode;
    }

    public void setEnroll_date(String enroll_date) {
        this.enroll_date = enroll_date;
    }

    public void setLoyaltyId(String loyaltyId) {
        this.loyalty_id = loyaltyId;
    }

    public void setTraining_mode(boolean training_mode) {
        this.training_mode = training_mode;
    }

    /**
     * Copies each non-null field onto userProfile, and creates a new profile when null is passed.
     * For example, a reply with only first_name set changes just the first name of an existing
     * profile and leaves every other field as it was. If any setter throws, the stack trace is
     * printed and null is returned instead of the profile, so callers must handle a null result.
     */
    public CustomerProfile createCustomerProfile(CustomerProfile userProfile, DataCache dataCache) {
        // Without this check, a caller would have to pass an existing profile; with it, a fresh
        // profile is built from this reply alone.
        if (null == userProfile) userProfile = new CustomerProfile();

        try {
            if (this.digital_id != null) userProfile.setCustomerId(getDigital_id());
            if (this.getFirstName() != null) userProfile.setFirstName(getFirstName());
            if (this.getLastName() != null) userProfile.setLastName(getLastName());
            if (this.getCountry() != null) userProfile.setCountry(getCountry());
            if (this.getEmail() != null) userProfile.setEmailAddress(getEmail());
            if (this.getPhoneNumber() != null) userProfile.setMobilePhone(getPhoneNumber());
            if (this.getLoyaltyId() != null) userProfile.setLoyaltyId(getLoyaltyId());
            if (this.getEnroll_date() != null) userProfile.setEnrollDate(getEnroll_date());

            return userProfile;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
