/*
 * Binds one PayPal payment method into a list row and turns a tap on its radio button into a
 * payment request. create inflates the row. bind then reads the method's default and enabled flags
 * to set the radio state, title color and dimming, and shows a shortened email as the title. A
 * click stores the row's position as the adapter's selection, redraws the whole list, and then
 * passes a PayPal request built from brainTreeCard to the click listener.
 */
package app.payments.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaypalMethodBinding
import app.payment.PaymentTransactionMapper
import com.ralsator.android.fuel.res.BindingDrawables
import com.ralsator.android.garretec.model.PaymentMethodsSM

class PaypalViewHolder(private val binding: PaypalMethodBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        pm: PaymentMethodsSM.PaypalPM?,
        adapter: PaymentMethodsAdapter,
        position: Int,
        paymentMethodsAdapterClick: PaymentMethodsAdapter.PaymentMethodClickListener
    ) {
        // A null method returns at once and leaves every view in the row as it already was.
        if (pm == null) return
        binding.paypalMethod = pm

        binding.radioButton.setOnClickListener {
            // The selection is saved before notifyDataSetChanged, so every row that is bound again
            // sees the new index. The listener is called only after that.
            adapter.setSelectedIndex(position)
            adapter.notifyDataSetChanged()

            paymentMethodsAdapterClick.onPaymentRequested(
                PaymentTransactionMapper.createPayPalRequest(pm.brainTreeCard),
                position
            )
        }

        if (pm.isDefaultPM) {
            binding.radioButton.isChecked = true
            binding.title.setTextColor(Color.parseColor("#111111"))
        } else {
            binding.radioButton.isChecked = false
            binding.title.setTextColor(Color.parseColor("#605E63"))
        }
        // A disabled method gets a radio button that cannot be tapped and a half-transparent
        // container.
        if (!pm.brainTreeCard.isEnabled) {
            binding.radioButton.isEnabled = false
            binding.container.setBackgroundColor(Color.WHITE)
            binding.container.alpha = 0.5f
        } else {
            binding.radioButton.isEnabled = true
            binding.container.alpha = 1f
        }
        var email = pm.brainTreeCard.email
        // An email longer than 20 characters keeps its first 20 characters plus an ellipsis. For
        // example, a 25-character address shows as 23 characters. An address of exactly 20
        // characters stays whole.
        if(email.length > 20) email = email.take(20) + "..."
        binding.title.text = email
        binding.icon.setImageResource(BindingDrawables.paypalLogo)
    }

    companion object {
        fun create(parent: ViewGroup): PaypalViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = PaypalMethodBinding.inflate(inflater, parent, false)
            return PaypalViewHolder(binding)
        }
    }
}
