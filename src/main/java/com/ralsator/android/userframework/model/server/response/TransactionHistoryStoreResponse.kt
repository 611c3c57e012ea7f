/*
 * Holds the store location of an entry. The JSON key postal_code maps to postalCode, and every
 * field defaults to null.
 */
package com.ralsator.android.userframework.model.server.response

import com.google.gson.annotations.SerializedName

class TransactionHistoryStoreResponse(

    var id: String? = null,

    var address: String? = null,

    var city: String? = null,

    var state: String? = null,

    var country: String? = null,

    @SerializedName("postal_code")
    var postalCode: String? = null
)
