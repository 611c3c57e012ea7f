/*
 * Holds a sign-in reply: a country, a Profile from the selfcheckout package and a token string,
 * each with a getter and a setter.
 */
package com.pelvitec.eleven.sevenwallet.response;

import com.pelvitec.eleven.selfcheckout.response.Profile;

public class SignInResponse {

    public String country;

    public Profile profile;

    public String token;

    public String getCountry() {
        return country;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getToken() {
        return token;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Builds the text from all three fields, so profile is printed through its own toString, and a
     * null profile prints as null.
     */
    @Override
    public String toString() {
        return "CustomerProfi{" +
                "country = '" + country + '\'' +
                ",profile = '" + profile + '\'' +
                ",token = '" + token + '\'' +
                "}";
    }
}
