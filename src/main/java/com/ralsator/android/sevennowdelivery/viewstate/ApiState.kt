/*
 * A sealed set of four singleton states, so a when over them is exhaustive.
 */
package com.ralsator.android.sevennowdelivery.viewstate

sealed class ApiState {
    object Default: ApiState()
    object Loading: ApiState()
    object Success: ApiState()
    object Failed: ApiState()
}
