/*
 * Combines a upcs string, nested in a private SearchUPCSAttributes, with a store id and an app
 * name.
 */
package com.ralsator.android.sevennowdelivery.request

import java.io.Serializable

class SearchUPCSRequest(
    upcs: String,
    store_id: String?,
    app_name:String
) : Serializable {
    /**
     * The nested attributes object must itself be Serializable, or serializing this request would
     * fail.
     */
    private var attributes= SearchUPCSAttributes(upcs)
    var store_id = store_id
    var app_name = app_name
}
