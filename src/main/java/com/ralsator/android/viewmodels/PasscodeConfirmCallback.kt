package com.ralsator.android.viewmodels

import com.google.gson.internal.LinkedTreeMap
import com.ralsator.android.secommon.util.validation.rules.FieldErrorRule

/**
 * Hands the confirm model's messages to its field-error rule, so a message kept for the passcode
 * confirm field shows as that field's error.
 */
class PasscodeConfirmCallback(private val model: PasscodeConfirmStateViewModel) : FieldErrorRule.IGetFieldErrorsListener {

    override fun getFieldErrors(): LinkedTreeMap<String, List<String>> {
        return PasscodeConfirmStateViewModel.getMessages(model)
    }
}
