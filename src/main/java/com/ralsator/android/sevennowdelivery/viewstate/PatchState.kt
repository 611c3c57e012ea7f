/*
 * A sealed set of four singleton states, so a when over them is exhaustive.
 */
package com.ralsator.android.sevennowdelivery.viewstate

sealed class PatchState {
    object Default: PatchState()
    object Loading: PatchState()
    object Success: PatchState()
    object Failed: PatchState()
}
