/*
 * Pairs a bundle count, kept as a string, with the isFromApi flag.
 */
package com.ralsator.android.mco.model

data class BottomSheetItemBundleModel(
var bundleCount:String, var isFromApi:Boolean)
