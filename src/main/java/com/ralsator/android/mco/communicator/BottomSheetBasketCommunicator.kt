/*
 * Single-method callback contract implemented by a basket bottom sheet's host.
 */
package com.ralsator.android.mco.communicator

interface BottomSheetBasketCommunicator {
    fun addBasketAddCardFragment()
}
