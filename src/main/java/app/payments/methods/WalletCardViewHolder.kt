/*
 * Shows the wallet as one row of the payment methods list. createViewHolder inflates the PayPal
 * row layout into a holder, and bindWalletCard fills that row from the card's wallet and turns a
 * tap on the row into a WALLET selection on the adapter's listener.
 */
package app.payments.methods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaypalBinding
import app.resources.StringIds
import com.ralsator.android.fuel.res.BindingDrawables
import com.ralsator.android.garretec.model.PaymentMethodsSM
import com.ralsator.android.garretec.utils.PaymentUtils
import com.ralsator.android.garretec.utils.SEPaymentMethod

/**
 * Reuses the PayPal row layout for the wallet: amountText holds the wallet's name and subtitleText
 * its balance.
 */
class WalletCardViewHolder(
    private val binding: PaypalBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindWalletCard(
        card: PaymentMethodsSM.WalletCard?,
        paymentMethodsAdapterClick: PaymentMethodsAdapter.PaymentMethodClickListener
    ) {
        // Without a wallet nothing is bound, including the click listener.
        card?.walletCard?.let { wallet ->
            binding.amountText.setText(StringIds.walletTitle)
            binding.subtitleText.text = PaymentUtils.toWalletFormat(wallet.balance)
            // In this row the view named checkIcon carries the wallet logo.
            binding.checkIcon.setImageResource(BindingDrawables.walletLogo)
            binding.container.setOnClickListener {
                paymentMethodsAdapterClick.onPaymentMethodSelected(SEPaymentMethod.WALLET)
            }
            // GONE, unlike INVISIBLE, takes the title out of the layout, so a wallet that is not
            // the default method gives up the title's space.
            binding.titleText.visibility = if (card.isDefaultPM) View.VISIBLE else View.GONE
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): WalletCardViewHolder {
            // attachToParent is false because the RecyclerView adds the row itself; the parent is
            // passed so the root gets its layout params.
            val binding =
                PaypalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WalletCardViewHolder(binding)
        }
    }
}
