/*
 * Request body mapping preference names to Boolean flags; the map starts empty.
 */
package com.ralsator.android.sedatalayer.models.request

import androidx.annotation.Keep

@Keep
class PreferencesRequest {

    var preferences = hashMapOf<String, Boolean>()
}
