package app.payment

import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel

/**
 * Only PaymentData2 carries a request; the other states hold nothing.
 */
sealed class PaymentEvent {
    object PaymentIdle : PaymentEvent()
    object PaymentCancelled : PaymentEvent()
    data class PaymentData2(val transactionModel: PaymentTransactionRequestModel) : PaymentEvent()
}
