/*
 * Stores an account response, adding last name and postal code only when it is a full account
 * response; convert maps null to null.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.AccountResponse
import com.ralsator.android.sedatalayer.models.response.FullAccountResponse

class FullAccountDBModel(accountResponse: AccountResponse) :
    AccountDBModel(accountResponse) {
    var lastName: String? = null
    var postalCode: String? = null
    /**
     * Placed after the property initializers so their nulls don't overwrite these values.
     */
    init {
        (accountResponse as? FullAccountResponse)?.let { fullAccountResponse ->
            lastName = fullAccountResponse.lastName
            postalCode = fullAccountResponse.postalCode
        }
    }
    companion object {
        fun convert(response: AccountResponse?): FullAccountDBModel? {
            return response?.let { FullAccountDBModel(response) }
        }
    }
}
