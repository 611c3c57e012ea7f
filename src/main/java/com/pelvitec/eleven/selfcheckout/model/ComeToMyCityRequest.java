/*
 * Request body holding a city, a state and a fixed app name.
 */
package com.pelvitec.eleven.selfcheckout.model;

public class ComeToMyCityRequest
{
    private String state;

    private String city;

    private String app_name;

    /**
     * The arguments come city first, then state.
     */
    public ComeToMyCityRequest(String city, String state) {
        this.state = state;
        this.city = city;
        this.app_name = "selfcheckout";
    }
}
