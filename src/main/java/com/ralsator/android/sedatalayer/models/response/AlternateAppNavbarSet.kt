/*
 * Gson model pairing two optional navbar sets read from default_navbar_set and v3_navbar_set;
 * either may be null.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class AlternateAppNavbarSet(
    @SerializedName("default_navbar_set")
    var defaultNavbarSet: DefaultNavbarSet? = null,

    @SerializedName("v3_navbar_set")
    var v3NavbarSet: V3NavbarSet? = null
)
