/*
 * Supplies account data; getUserData builds a new AccountDBModel with all four fields empty on
 * each call.
 */
package com.ralsator.android.mco.model

class AccountDAO() {

    fun getUserData(): AccountDBModel {
        return AccountDBModel("", "", "", "")
    }
}
