package com.ralsator.android.viewmodels

import modules.common.android.base.validation.rules.Callbacks

/**
 * The country screen's postal code callback: once a validation pass lets the code through, the
 * screen's Continue is enabled.
 */
class PostalCodeValidator(private val model: UserAuthenticationCountryViewModel) : Callbacks<Any?>() {
    override fun onValidated(callbackRule: Any?, viewId: Int?, value: Any?) {
        model.enable()
    }

    override fun afterValidated(callbackRule: Any?, viewId: Int?, value: Any?) {}
}
