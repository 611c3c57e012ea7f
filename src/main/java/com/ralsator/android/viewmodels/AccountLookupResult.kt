package com.ralsator.android.viewmodels

import com.ralsator.android.models.server.MobileNumberOrEmailLoginResponseSM
import com.ralsator.android.views.screen.Status
import com.ralsator.android.views.screen.UsernameLoginResponse
import core.data.remote.api.model.base.ApiError

/**
 * An account look-up's answer as the phone number entry screen reads it: the account found, or the
 * server's error with its code.
 */
class AccountLookupResult(private val status: Status, val data: UsernameLoginResponse?, val error: ApiError) {
    fun status(): Status = status

    companion object {
        fun of(response: MobileNumberOrEmailLoginResponseSM): AccountLookupResult =
            if (response.isSuccessful) AccountLookupResult(Status.SUCCESS, UsernameLoginResponse(listOf(response)), ApiError())
            else AccountLookupResult(Status.ERROR, null,
                ApiError(response.errorTitle, response.errorDescription, response.fieldErrors).apply { code = response.error })
    }
}
