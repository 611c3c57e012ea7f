package com.ralsator.android.garretec.viewmodel

import app.payments.WalletAnalyticsManager
import app.payments.repo.PaymentMethodsRepository
import com.ralsator.android.garretec.utils.PaymentMethodsListHelper

/**
 * Adds no state or behaviour of its own. Everything comes from GarreTecBaseViewModel, which
 * receives all three dependencies.
 */
class PaymentDetailsViewModel(
    paymentMethodsRepository: PaymentMethodsRepository,
    paymentMethodsListHelper: PaymentMethodsListHelper,
    paymentsAnalyticsManager: WalletAnalyticsManager
) : GarreTecBaseViewModel(paymentMethodsRepository, paymentMethodsListHelper, paymentsAnalyticsManager)
