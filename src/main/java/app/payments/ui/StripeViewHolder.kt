/*
 * Binds one Stripe card into a payment-method row and maps a tap on its radio button to a card
 * payment request. create inflates the bottom-sheet item. bind sets the click handler, the card
 * number label and the brand icon. It picks the binding's selected and enabled values and the
 * label color from two flags: whether the card is expired and whether it is the default method. A
 * click stores the position as the adapter's selection, redraws the list, and hands the request to
 * the click listener.
 */
package app.payments.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaymentMethodBottomSheetItemBinding
import app.payment.PaymentTransactionMapper
import app.res.BindingColors
import com.ralsator.android.garretec.model.PaymentMethodsSM
import com.ralsator.android.garretec.utils.setTextViewColor

class StripeViewHolder(private val binding: PaymentMethodBottomSheetItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(card: PaymentMethodsSM.StripCard?, paymentMethodsAdapterClick: PaymentMethodsAdapter.PaymentMethodClickListener, adapter: PaymentMethodsAdapter, position: Int) {
        // If card or its stripeCard is null, this line throws a NullPointerException, so callers
        // must pass a filled-in card.
        val stripeCard = card?.stripeCard!!

        binding.radioButton.setOnClickListener {
            adapter.setSelectedIndex(position)
            adapter.notifyDataSetChanged()

            paymentMethodsAdapterClick.onPaymentRequested(
                PaymentTransactionMapper.createCardRequest(stripeCard),
                position
            )
        }
        binding.label.text = stripeCard.cardNumber

        val expired = stripeCard.isExpired
        val defaultPaymentMethod = card.isDefaultPM

        // There are four cases. An expired card that is not the default is selected but disabled.
        // An expired default is checked, selected and enabled, with the default text color. A
        // valid default is enabled but not selected. A valid card that is not the default is
        // neither selected nor enabled, and gets the unchecked text color.
        if (expired && !defaultPaymentMethod) {
            binding.setSelected(true)
            binding.setEnabled(false)
        } else if (expired && defaultPaymentMethod) {
            // This is the only branch that sets isChecked on the radio button directly.
            binding.radioButton.isChecked = true
            binding.setSelected(true)
            binding.setEnabled(true)
            binding.label.setTextViewColor(BindingColors.defaultCardText)
        } else if (!expired && defaultPaymentMethod) {
            binding.setSelected(false)
            binding.setEnabled(true)
            binding.label.setTextViewColor(BindingColors.defaultCardText)
        } else {
            binding.setSelected(false)
            binding.setEnabled(false)
            binding.label.setTextViewColor(BindingColors.uncheckedCardText)
        }
        binding.icon.setImageResource(stripeCard.cardBrandIcon)
    }

    companion object {
        fun create(parent: ViewGroup): StripeViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = PaymentMethodBottomSheetItemBinding.inflate(inflater, parent, false)
            return StripeViewHolder(binding)
        }
    }
}
