/*
 * Keeps an observable wasShown flag, false by default or as given, which markAsDisplayed sets
 * true.
 */
package com.ralsator.android.models.database

import androidx.databinding.ObservableBoolean

import com.ralsator.android.models.database.BaseDBModel

class TransactionHistoryOverlayStatusDBModel: BaseDBModel{
    val wasShown = ObservableBoolean(false)

    constructor() : super()

    constructor(wasShown: Boolean): this(){
        this.wasShown.set(wasShown)
    }

    fun markAsDisplayed(){
        this.wasShown.set(true)
    }
}
