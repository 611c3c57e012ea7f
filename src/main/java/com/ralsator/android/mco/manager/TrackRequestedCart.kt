/*
 * One cart line that item update events serialize to JSON.
 */
package com.ralsator.android.mco.manager

data class TrackRequestedCart(val productId: String, val quantity: Int, val productName: String)
