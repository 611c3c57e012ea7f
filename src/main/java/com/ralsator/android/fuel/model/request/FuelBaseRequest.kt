/*
 * Empty open supertype shared by the transaction, cancel, price-lock and reservation requests.
 */
package com.ralsator.android.fuel.model.request

open class FuelBaseRequest {

}
