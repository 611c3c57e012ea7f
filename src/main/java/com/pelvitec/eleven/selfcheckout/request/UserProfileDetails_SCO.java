/*
 * Fills six string fields from an OrderSession or a Parcel and keeps them as a Realm-persisted
 * object. The session constructor branches on whether a user is logged in, then writes each value
 * through a realmSet$ accessor. The public get and set pairs are thin wrappers over the same
 * realmGet$ and realmSet$ accessors, so either path reads and writes the same field. is_guest is a
 * string flag: "Y" for a guest and "N" for a registered user.
 */
package com.pelvitec.eleven.selfcheckout.request;

import android.os.Parcel;
import android.util.Log;

import com.pelvitec.eleven.selfcheckout.session.OrderSession;

import io.realm.RealmObject;

/**
 * Contains user profile details
 * Depending on whether user is registered or guest user
 * this object will be filled with respective values
 */
public class UserProfileDetails_SCO extends RealmObject {

    private String customer_id, first_name, last_name, phone_number, email, is_guest;


    public UserProfileDetails_SCO() {

    }

    /**
     * Reads six strings in a fixed order: customer_id, first_name, last_name, phone_number, email,
     * is_guest. The Parcel must hold them in that same order, or each value lands in the wrong
     * field.
     */
    protected UserProfileDetails_SCO(Parcel in) {
        realmSet$customer_id(in.readString());
        realmSet$first_name(in.readString());
        realmSet$last_name(in.readString());
        realmSet$phone_number(in.readString());
        realmSet$email(in.readString());
        realmSet$is_guest(in.readString());
    }

    public UserProfileDetails_SCO(OrderSession currentSession) {

        // A guest keeps the session's guest id and gets contact details only if a customer profile
        // exists. The profile's single customer name goes into first_name, so last_name stays
        // null.
        if (currentSession.getLoggedInUser() == null) {
            realmSet$customer_id(currentSession.getGuestCustomerId());
            realmSet$is_guest("Y");
            if (currentSession.getCustomerProfile() != null) {
                realmSet$first_name(currentSession.getCustomerProfile().getCustomerName());
                realmSet$phone_number(currentSession.getCustomerProfile().getMobilePhone());
                realmSet$email(currentSession.getCustomerProfile().getEmailAddress());
            }
        } else {
            // A registered user's id comes from the profile. A null id is replaced by the
            // session's default customer id before the name and contact fields are copied.
            realmSet$customer_id(currentSession.getCustomerProfile().getCustomerId());
            Log.d("UserProfile.... ", "Customer id is:: " + realmGet$customer_id());
            if (realmGet$customer_id() == null) {
                realmSet$customer_id(currentSession.getDefaultCustomerId());
            }
            realmSet$first_name(currentSession.getCustomerProfile().getFirstName());
            realmSet$last_name(currentSession.getCustomerProfile().getLastName());
            realmSet$phone_number(currentSession.getCustomerProfile().getMobilePhone());
            realmSet$email(currentSession.getCustomerProfile().getEmailAddress());
            realmSet$is_guest("N");
        }
    }

    public String realmGet$customer_id() {
        return customer_id;
    }

    public String realmGet$email() {
        return email;
    }

    public String realmGet$first_name() {
        return first_name;
    }

    public String realmGet$is_guest() {
        return is_guest;
    }

    public String realmGet$last_name() {
        return last_name;
    }

    public String realmGet$phone_number() {
        return phone_number;
    }

    public void realmSet$customer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void realmSet$email(String email) {
        this.email = email;
    }

    public void realmSet$first_name(String first_name) {
        this.first_name = first_name;
    }

    public void realmSet$is_guest(String is_guest) {
        this.is_guest = is_guest;
    }

    public void realmSet$last_name(String last_name) {
        this.last_name = last_name;
    }

    public void realmSet$phone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getFirst_name() {
        return realmGet$first_name();
    }

    public void setFirst_name(String first_name) {
        this.realmSet$first_name(first_name);
    }

    public String getLast_name() {
        return realmGet$last_name();
    }

    public void setLast_name(String last_name) {
        this.realmSet$last_name(last_name);
    }

    public String getPhone_number() {
        return realmGet$phone_number();
    }

    public void setPhone_number(String phone_number) {
        this.realmSet$phone_number(phone_number);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        this.realmSet$email(email);
    }

    /**
     * Returns the raw flag string rather than a boolean. It is "Y" or "N" when built from a
     * session, or whatever string the Parcel held.
     */
    public String getIs_guest() {
        return realmGet$is_guest();
    }

    public void setIs_guest(String is_guest) {
        this.realmSet$is_guest(is_guest);
    }

    public String getCustomer_id() {
        return realmGet$customer_id();
    }

    public void setCustomer_id(String customer_id) {
        this.realmSet$customer_id(customer_id);
    }
}
