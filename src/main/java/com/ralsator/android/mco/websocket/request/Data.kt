/*
 * Confirm-order payload whose snake_case property names become the JSON keys.
 */
package com.ralsator.android.mco.websocket.request

data class Data (val order_id: String?, val store_id: Int?, val transaction_amount: String?)
