/*
 * Disables the forgot password view model's button after e-mail validation when the value is
 * empty.
 */
package com.ralsator.android.viewmodels

import core.forms.common.android.validator.Validator2
import modules.common.android.base.validation.rules.Callbacks

/** The "email" rule's callbacks: a blank e-mail disables the reset button. */
class EmailValidationCallback(
    private val validator: Validator2,
    private val viewModel: UserAuthenticationForgotPasswordViewModel
) : Callbacks<Any?>() {
    override fun onValidated(callbackRule: Any?, viewId: Int?, value: Any?) {}

    override fun afterValidated(callbackRule: Any?, viewId: Int?, value: Any?) {
        // A null value gives a null string, which isNullOrBlank counts as blank; a non-blank value
        // leaves the button's state unchanged.
        if (value?.toString().isNullOrBlank()) viewModel.setButtonEnabled(false)
    }
}
