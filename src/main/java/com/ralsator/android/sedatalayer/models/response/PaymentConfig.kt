package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

/**
 * This class represents the model object for the payment config response.
 */

class PaymentConfig(
        @SerializedName("payments_version")
        var paymentsVersionNumber: String? = null
)
