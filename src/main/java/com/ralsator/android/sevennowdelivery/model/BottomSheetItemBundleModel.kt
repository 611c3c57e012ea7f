/*
 * Bundle count kept as text, with a flag marking whether it came from the API.
 */
package com.ralsator.android.sevennowdelivery.model

data class BottomSheetItemBundleModel(
    var bundleCount: String,
    var isFromApi: Boolean
)
