package com.ralsator.android.viewmodels

import com.google.gson.internal.LinkedTreeMap
import com.ralsator.android.secommon.util.validation.rules.FieldErrorRule

/**
 * Hands the verification model's messages to its field-error rule, so a message kept for the
 * passcode field shows as that field's error.
 */
class PasscodeVerifyCallback(private val model: PasscodeVerificationViewModel) : FieldErrorRule.IGetFieldErrorsListener {

    override fun getFieldErrors(): LinkedTreeMap<String, List<String>> {
        return PasscodeVerificationViewModel.getMessages(model)
    }
}
