/*
 * Sign-in reply holding a country, a nested Profile and a token, each with a getter and a setter.
 */
package com.pelvitec.eleven.selfcheckout.response;

public class SignInResponse {

    private String country;
    private Profile profile;
    private String token;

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

    @Override
    public String toString() {
        // The text includes the token in full and calls the Profile's own toString, which lists
        // four of its fields.
        return "CustomerProfi{" +
                "country = '" + country + '\'' +
                ",profile = '" + profile + '\'' +
                ",token = '" + token + '\'' +
                "}";
    }
}
