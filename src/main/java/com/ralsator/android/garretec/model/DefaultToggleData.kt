/*
 * Mutable holder for what a default-payment toggle works with: the settings and progress bindings,
 * the default and multiple-method flags, a navigation action id, a default request, the loaded
 * payment methods and an optional Compose dialog.
 */
package com.ralsator.android.garretec.model

import androidx.compose.ui.platform.ComposeView
import app.binding.AbstractPaymentSettingsBinding
import app.binding.ProgressIndicatorBinding

class DefaultToggleData(
    var layoutDefaultToggle: AbstractPaymentSettingsBinding,
    var isPaymentMethodDefault:Boolean,
    var hasMultiplePaymentMethods:Boolean? = null,
    var navigationActionId:Int,
    var  defaultPaymentInfo: DefaultPaymentRequest = DefaultPaymentRequest(),
    var paymentMethodsData: GetPaymentMethodsResponse? = null,
    var progressIndicator:ProgressIndicatorBinding,
    var deleteCustomDialog: ComposeView? = null,
)
