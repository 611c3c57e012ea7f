/*
 * Top-level preferences response; its list holds the roots of the PreferencesItemResponse tree.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2

class PreferencesResponse : ApiResult2() {
    var preferences: List<PreferencesItemResponse>? = null
}
