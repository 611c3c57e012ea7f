/*
 * Shows the add card row. bind hands the item to the binding's addCard variable, sets the action
 * label, and routes taps on four child views to listener callbacks.
 */
package app.payments.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AddCardBinding
import com.ralsator.android.garretec.model.PaymentMethodsSM
import app.resources.StringIds

class PaymentMethodsAddCardViewHolder(val binding: AddCardBinding) : RecyclerView.ViewHolder(binding.root) {

    internal companion object {

        /**
         * This method creates an object of PaymentMethodsAddCardViewHolder
         * @param parent ViewGroup which is parent view and it return PaymentMethodsAddCardViewHolder object
         * @return object of  PaymentMethodsAddCardViewHolder
         */
        fun create(parent: ViewGroup): PaymentMethodsAddCardViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = AddCardBinding.inflate(layoutInflater, parent, false)
            return PaymentMethodsAddCardViewHolder(binding)
        }
    }

    fun bind(addCard: PaymentMethodsSM.AddCard?, paymentMethodsAdapterClick: PaymentMethodsAdapter.PaymentMethodClickListener) {
        // A null item returns before any view or listener is set.
        if (addCard == null) return
        this.binding.addCard = addCard
        this.binding.actions.label.setText(StringIds.add_card)
        // Both the name and the logo call onWalletSelected, the expiry text calls
        // onPaypalSelected, and the number text calls onAddCardSelected. These callbacks have
        // empty default bodies in PaymentMethodClickListener, so a listener that does not override
        // them ignores the tap.
        this.binding.nameText.setOnClickListener {
            paymentMethodsAdapterClick.onWalletSelected()
        }
        this.binding.logoImage.setOnClickListener {
            paymentMethodsAdapterClick.onWalletSelected()
        }
        this.binding.expiryText.setOnClickListener {
            paymentMethodsAdapterClick.onPaypalSelected()
        }
        this.binding.numberText.setOnClickListener {
            paymentMethodsAdapterClick.onAddCardSelected()
        }
    }
}
