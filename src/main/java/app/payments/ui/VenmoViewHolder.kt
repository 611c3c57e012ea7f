/*
 * Binds one Venmo payment method into a row that reuses the PayPal row layout, and turns a
 * radio-button tap into a Venmo payment request. It follows the same steps as the PayPal holder.
 * bind sets the click handler, then the checked state and title color from the default flag, then
 * the enabled state and dimming from brainTreeCard.isEnabled, and finally shows the username with
 * the Venmo logo.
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

class VenmoViewHolder(private val binding: PaypalMethodBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        pm: PaymentMethodsSM.VenmoPM?,
        adapter: PaymentMethodsAdapter,
        position: Int,
        paymentMethodsAdapterClick: PaymentMethodsAdapter.PaymentMethodClickListener
    ) {
        // A null method returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (pm == null) return

        binding.radioButton.setOnClickListener {
            // The index is stored first so that the full redraw checks only this row. The payment
            // request goes out after that.
            adapter.setSelectedIndex(position)
            adapter.notifyDataSetChanged()

            paymentMethodsAdapterClick.onPaymentRequested(
                PaymentTransactionMapper.createVenmoRequest(pm.brainTreeCard),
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
        // A disabled method blocks the radio button and draws the container at half opacity on a
        // white background.
        if (!pm.brainTreeCard.isEnabled) {
            binding.radioButton.isEnabled = false
            binding.container.setBackgroundColor(Color.WHITE)
            binding.container.alpha = 0.5f
        } else {
            binding.radioButton.isEnabled = true
            binding.container.alpha = 1f
        }
        // The root's enabled state follows brainTreeCard.isEnabled on every bind.
        binding.root.isEnabled = pm.brainTreeCard.isEnabled
        // The username is shown in full, with no length limit, unlike the PayPal email.
        binding.title.text = pm.brainTreeCard.username
        binding.icon.setImageResource(BindingDrawables.venmoLogo)
    }

    companion object {
        fun create(parent: ViewGroup): VenmoViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = PaypalMethodBinding.inflate(inflater, parent, false)
            return VenmoViewHolder(binding)
        }
    }
}
