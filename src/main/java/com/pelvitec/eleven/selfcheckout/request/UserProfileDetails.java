/*
 * Builds a Realm-persisted customer profile for an order, either from an OrderSession or from a
 * Parcel. The session constructor takes a guest or a registered path depending on whether a
 * logged-in user exists, and sets is_guest to "Y" or "N" to match. Fields are read and written
 * through the realmGet$ and realmSet$ accessors. birth_date is filled only by the Parcel
 * constructor.
 */
package com.pelvitec.eleven.selfcheckout.request;

import android.os.Parcel;
import android.util.Log;

import com.pelvitec.eleven.selfcheckout.session.OrderSession;

import io.realm.RealmObject;

public class UserProfileDetails extends RealmObject {

    private String customer_id, first_name, last_name, birth_date, phone_number, email, is_guest,loyalty_id;


    public UserProfileDetails() {

    }

    /**
     * Reads seven strings in this fixed order, so the Parcel must hold them in the same order.
     * loyalty_id is not among them and stays null.
     */
    protected UserProfileDetails(Parcel in) {
        realmSet$customer_id(in.readString());
        realmSet$first_name(in.readString());
        realmSet$last_name(in.readString());
        realmSet$birth_date(in.readString());
        realmSet$phone_number(in.readString());
        realmSet$email(in.readString());
        realmSet$is_guest(in.readString());
    }

    public UserProfileDetails(OrderSession currentSession) {

        // No logged-in user means a guest order, and the id comes from the session's guest id. The
        // customer profile, when present, supplies the contact details. Its single customer name
        // goes into first_name, so last_name and loyalty_id stay null.
        if (currentSession.getLoggedInUser() == null) {
            realmSet$customer_id(currentSession.getGuestCustomerId());
            realmSet$is_guest("Y");
            if (currentSession.getCustomerProfile() != null) {
                realmSet$first_name(currentSession.getCustomerProfile().getCustomerName());
                realmSet$phone_number(currentSession.getCustomerProfile().getMobilePhone());
                realmSet$email(currentSession.getCustomerProfile().getEmailAddress());
            }


        } else {
            realmSet$customer_id(currentSession.getCustomerProfile().getCustomerId());
            Log.d("UserProfile.... ", "Customer id is:: " + realmGet$customer_id());
            // A registered profile without its own id falls back to the session's default customer
            // id. customer_id ends up null only if both sources are null.
            if (realmGet$customer_id() == null) {
                realmSet$customer_id(currentSession.getDefaultCustomerId());
            }
            realmSet$first_name(currentSession.getCustomerProfile().getFirstName());
            realmSet$last_name(currentSession.getCustomerProfile().getLastName());
            realmSet$phone_number(currentSession.getCustomerProfile().getMobilePhone());
            realmSet$email(currentSession.getCustomerProfile().getEmailAddress());
            realmSet$loyalty_id(currentSession.getCustomerProfile().getLoyaltyId());
            realmSet$is_guest("N");
        }
    }

    public String realmGet$birth_date() {
        return birth_date;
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

    public String realmGet$loyalty_id() {
        return loyalty_id;
    }

    public String realmGet$phone_number() {
        return phone_number;
    }

    public void realmSet$birth_date(String birth_date) {
        this.birth_date = birth_date;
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

    public void realmSet$loyalty_id(String loyalty_id) {
        this.loyalty_id = loyalty_id;
    }

    public void realmSet$phone_number(String phone_number) {
        this.phone_number = phone_number;
    }
}
