/*
 * Binds a saved Stripe card row using the PayPal layout. It shows the card number, the expiry text
 * and the brand icon, and colors the expiry text by whether PaymentUtils reports the card as
 * expired. Taps report the card and the item's default flag to the adapter's listener. A null item
 * or a null card leaves the view unchanged.
 */
package app.payments.methods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaypalBinding
import com.ralsator.android.garretec.model.PaymentMethodsSM
import com.ralsator.android.garretec.utils.PaymentUtils
import app.res.BindingColors

class StripeViewHolder(
    private val binding: PaypalBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindStripe(
        card: PaymentMethodsSM.StripCard?,
        paymentMethodsAdapterClick: PaymentMethodsAdapter.PaymentMethodClickListener
    ) {
        card?.let {
            val stripeCard = it.stripeCard
            stripeCard?.let {
                binding.amountText.setText(stripeCard.cardNumber)
                binding.subtitleText.setText(stripeCard.cardExpiryMonthYear)
                binding.checkIcon.setImageResource(stripeCard.cardBrandIcon)
                // The color is set in both branches because holders are recycled; setting it only
                // for expired cards would leave the expired color on a reused row.
                if (PaymentUtils.isCardExpired(stripeCard.cardExpMonthYear)) {
                    setCardStatusColor(BindingColors.expiredCardText)
                } else {
                    setCardStatusColor(BindingColors.cardText)
                }
                binding.container.setOnClickListener {
                    paymentMethodsAdapterClick.onStripeCardClick(
                        stripeCard,
                        card.isDefaultPM
                    )
                }
                // The marker is shown or hidden on every bind, so a recycled row never keeps
                // another item's default state.
                binding.titleText.visibility = if (card.isDefaultPM) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Resolves the color resource against the text view's own context, so the color follows that
     * context's theme.
     */
    private fun setCardStatusColor(@ColorRes color: Int) {
        binding.subtitleText.setTextColor(
            ContextCompat.getColor(
                binding.subtitleText.context,
                color
            )
        )
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): StripeViewHolder {
            val binding =
                PaypalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return StripeViewHolder(binding)
        }
    }
}
