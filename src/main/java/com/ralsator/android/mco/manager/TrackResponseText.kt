/*
 * Wraps a response message so that item update failures serialize it as JSON.
 */
package com.ralsator.android.mco.manager

data class TrackResponseText(val message: String)
