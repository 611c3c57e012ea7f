/*
 * String constants used as parameter and body field names in server requests, grouped by purpose:
 * store lookup, service and URL, location search with limit, radius and features, current
 * position, fuel grouping, and mobile number at sign-up.
 */
package com.ralsator.android.models.server;

public class RequestsConstants {

    public static final String STORE_IDS = "store_ids";

    public static final String SERVICE = "service";

    public static final String URL = "url";

    public static final String LATITUDE_PARAM = "lat";
    public static final String LONGITUDE_PARAM = "lon";
    public static final String LIMIT_PARAM = "limit";
    public static final String RADIUS_PARAM = "radius";
    public static final String FEATURES_PARAM = "features";
    public static final String MOBILE_NUMBER = "mobile_number";

    /**
     * These wire names differ from lat and lon, so both pairs can sit in the same request without
     * overwriting each other.
     */
    public static final String CURRENT_LATITUDE_PARAM = "curr_lat";
    public static final String CURRENT_LONGITUDE_PARAM = "curr_lon";

    public static final String FUEL_GROUP_ID = "group_id";
    public static final String FUEL_MSA_ID = "msa_id";
    public static final String FUEL_GRADE_GROUP_ID = "fuel_grade_group_id";

    public static final String SIGNUP_MOBILE_NUMBER = "sign_up_mobile_number";


}
