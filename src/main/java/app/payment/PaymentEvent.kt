package app.payment

import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel

/**
 * Only PaymentData carries a request; the other states hold nothing.
 */
sealed class PaymentEvent {
    object PaymentIdle : PaymentEvent()
    object PaymentCancelled : PaymentEvent()
    data class PaymentData(val transactionObject: PaymentTransactionRequestModel) : PaymentEvent()
}
