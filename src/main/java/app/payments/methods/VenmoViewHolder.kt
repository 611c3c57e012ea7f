/*
 * Binds a Venmo row in the PayPal layout. It shows a fixed Venmo title and logo, uses the
 * BrainTree account's username as the subtitle, and shows the default marker only when the item's
 * flag is set. Taps are forwarded to the adapter's listener with the card and flag.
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

class VenmoViewHolder(
    private val binding: PaypalBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindVenmo(
        pm: PaymentMethodsSM.VenmoPM?,
        paymentMethodsAdapterClick: PaymentMethodsAdapter.PaymentMethodClickListener
    ) {
        pm?.let {
            val brainTreeCard = it.brainTreeCard
            binding.amountText.setText(StringIds.venmoTitle)
            binding.subtitleText.setText(it.brainTreeCard.username)
            binding.checkIcon.setImageResource(BindingDrawables.venmoLogo)
            binding.container.setOnClickListener {
                // isDefaultPM is read when the row is tapped, so it reflects changes the adapter
                // makes after binding.
                paymentMethodsAdapterClick.onVenmoCardClick(brainTreeCard, pm.isDefaultPM)
            }
            binding.titleText.visibility = if (pm.isDefaultPM) View.VISIBLE else View.GONE
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): VenmoViewHolder {
            val binding =
                PaypalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VenmoViewHolder(binding)
        }
    }
}
