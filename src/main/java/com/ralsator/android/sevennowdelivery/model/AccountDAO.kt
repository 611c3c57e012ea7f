/*
 * Hands out a new account model whose four fields are all empty.
 */
package com.ralsator.android.sevennowdelivery.model

class AccountDAO {
    fun getUserData(): AccountDBModel {
        return AccountDBModel("", "", "", "")
    }
}
