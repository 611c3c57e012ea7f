/*
 * Search payload that wraps the given upcs in a nested SearchUPCSAttributes, alongside store and
 * app.
 */
package com.ralsator.android.mco.request

import java.io.Serializable

class SearchUPCSRequest(
    upcs: String,
    var store_id: String,
    var app_name: String
) : Serializable {
    private var attributes = SearchUPCSAttributes(upcs)
}
