/*
 * A closed set of four singleton states, so a `when` over them can be exhaustive.
 */
package com.ralsator.android.mco.view.basket

sealed class QrCodeState {
    object FirstError : QrCodeState()
    object SecondError : QrCodeState()
    object Success : QrCodeState()
    object None : QrCodeState()
}
