/*
 * Binds a PayPal row. It sets the binding's paypalMethod variable, shows a fixed PayPal title and
 * logo, and shows the default marker only when the item's flag is set. Taps send the item's
 * BrainTree card and its flag to the adapter's listener. A null item leaves the view unchanged.
 */
package app.payments.methods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaypalBinding
import com.ralsator.android.garretec.model.PaymentMethodsSM
import com.ralsator.android.fuel.res.BindingDrawables
import app.resources.StringIds

class PaypalViewHolder(
    private val binding: PaypalBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindPaypal(
        pm: PaymentMethodsSM.PaypalPM?,
        paymentMethodsAdapterClick: PaymentMethodsAdapter.PaymentMethodClickListener
    ) {
        pm?.let {
            binding.paypalMethod = pm
            // The card is captured once at bind time, while isDefaultPM in the click lambda is
            // read at tap time.
            val brainTreeCard = it.brainTreeCard
            binding.amountText.setText(StringIds.paypalTitle)
            binding.checkIcon.setImageResource(BindingDrawables.paypalLogo)
            binding.container.setOnClickListener {
                paymentMethodsAdapterClick.onPaypalCardClick(
                    brainTreeCard,
                    pm.isDefaultPM
                )
            }
            binding.titleText.visibility = if (pm.isDefaultPM) View.VISIBLE else View.GONE
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): PaypalViewHolder {
            val binding =
                PaypalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PaypalViewHolder(binding)
        }
    }
}
