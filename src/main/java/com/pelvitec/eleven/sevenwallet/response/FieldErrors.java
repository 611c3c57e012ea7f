/*
 * Holds lists of validation messages per field, one list for email and one for phone number;
 * either list is null until set.
 */
package com.pelvitec.eleven.sevenwallet.response;

import java.util.List;

public class FieldErrors {
    public List<String> email;

    public List<String> phone_number;

    public List<String> getEmail() {
        return email;
    }

    public List<String> getPhoneNumber() {
        return phone_number;
    }

    public void setEmail(List<String> email) {
        this.email = email;
    }

    public void setPhoneNumber(List<String> phone_number) {
        this.phone_number = phone_number;
    }

    /**
     * Prints only the email list; phone_number does not appear in the text.
     */
    @Override
    public String toString() {
        return "FieldErrors{" +
                "email = '" + email + '\'' +
                "}";
    }
}
