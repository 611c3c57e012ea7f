/*
 * Holds one sale window as start and end time strings; TimeDetails appends them to a date and
 * parses them with the pattern HHmm, so they must be four-digit 24-hour times such as 0830.
 */
package com.pelvitec.eleven.selfcheckout.model;

import io.realm.RealmObject;
import io.realm.com_pelvitec_eleven_selfcheckout_model_SaleHoursRealmProxyInterface;

public class SaleHours extends RealmObject implements com_pelvitec_eleven_selfcheckout_model_SaleHoursRealmProxyInterface {
    private String end_time;
    /**
     * A start of 0000 is kept as is, so only the end side of a window is shifted to 2359.
     */
    private String start_time;

    public SaleHours() { }

    public String getStart_time() {
        return realmGet$start_time();
    }

    /**
     * Turns a midnight end into "2359" when read, so "1800"–"0000" ends after its start on the
     * same day. end_time must not be null.
     */
    public String getEnd_time() {
        if(realmGet$end_time().equals("0000")){
            return "2359";
        }
        return realmGet$end_time();
    }

    @Override
    public String realmGet$end_time() {
        return end_time;
    }

    @Override
    public String realmGet$start_time() {
        return start_time;
    }

    @Override
    public void realmSet$end_time(String end_time) {
        this.end_time = end_time;
    }

    @Override
    public void realmSet$start_time(String start_time) {
        this.start_time = start_time;
    }
}
