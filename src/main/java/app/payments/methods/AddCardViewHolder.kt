/*
 * Binds the add-payment row of the payment methods list. It fills the layout from an AddCard item
 * and wires each tappable view to the click listener passed in by the adapter. createViewHolder
 * inflates the layout, and bindAddCard then runs for each item. A null item leaves the view
 * untouched, so a recycled view keeps whatever it showed before.
 */
package app.payments.methods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AddPaymentsItemBinding
import com.ralsator.android.garretec.model.PaymentMethodsSM
import com.ralsator.android.garretec.utils.SEPaymentMethod
import app.resources.StringIds

class AddCardViewHolder(
    private val binding: AddPaymentsItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindAddCard(
        addCard: PaymentMethodsSM.AddCard?,
        paymentMethodsAdapterClick: PaymentMethodsAdapter.PaymentMethodClickListener
    ) {
        addCard?.let {
            binding.addCard = it
            binding.promoLabel.label.setText(StringIds.addCardTitle)
            // The promo label, card name and logo all report WALLET. The card title calls
            // onCloseClick instead, and the wallet label calls onAddCardClick.
            binding.promoLabel.label.setOnClickListener {
                paymentMethodsAdapterClick.onPaymentMethodSelected(SEPaymentMethod.WALLET)
            }
            binding.cardName.setOnClickListener {
                paymentMethodsAdapterClick.onPaymentMethodSelected(SEPaymentMethod.WALLET)
            }
            binding.cardLogo.setOnClickListener {
                paymentMethodsAdapterClick.onPaymentMethodSelected(SEPaymentMethod.WALLET)
            }
            binding.cardTitle.setOnClickListener {
                paymentMethodsAdapterClick.onCloseClick()
            }
            binding.venmoLabel.setOnClickListener {
                paymentMethodsAdapterClick.onPaymentMethodSelected(SEPaymentMethod.VENMO)
            }
            binding.paypalLabel.setOnClickListener {
                paymentMethodsAdapterClick.onPaymentMethodSelected(SEPaymentMethod.PAYPAL)
            }
            binding.walletLabel.setOnClickListener {
                paymentMethodsAdapterClick.onAddCardClick()
            }
            // Only set to visible when an item is present; nothing in this holder hides the row
            // again.
            binding.root.visibility = View.VISIBLE
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): AddCardViewHolder {
            // Inflated with attachToParent false because RecyclerView attaches item views itself.
            val binding =
                AddPaymentsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AddCardViewHolder(binding)
        }
    }
}
