/*
 * Drives the payment methods list. getItemViewType maps each item subtype to an integer code,
 * onCreateViewHolder maps that code to a holder, and onBindViewHolder passes the item and the
 * shared listener to that holder. The adapter also tracks which position carries the default flag,
 * so updateSelectedPosition can move it. setCallback must run before the first bind, since the
 * listener is lateinit.
 */
package app.payments.methods

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralsator.android.garretec.model.BrainTreeCard
import com.ralsator.android.garretec.model.PaymentMethodsSM
import com.ralsator.android.garretec.model.StripeCard
import com.ralsator.android.garretec.utils.PaymentMethodDiffCallback
import com.ralsator.android.garretec.utils.SEPaymentMethod

class PaymentMethodsAdapter : ListAdapter<PaymentMethodsSM, RecyclerView.ViewHolder>(
    PaymentMethodDiffCallback()
) {
    /**
     * Index of the item whose isDefaultPM flag is set; it is kept by submitList and
     * updateSelectedPosition.
     */
    private var selectedPosition = 0
    private lateinit var onClickCallBack: PaymentMethodClickListener

    interface PaymentMethodClickListener {
        fun onGpayToggleClick(checked: Boolean)
        fun onStripeCardClick(stripeCard: StripeCard, checked: Boolean)
        fun onPaypalCardClick(brainTreeCard: BrainTreeCard, checked: Boolean)
        fun onVenmoCardClick(brainTreeCard: BrainTreeCard, checked: Boolean)
        fun onAddCardClick()
        fun onCloseClick()
        fun onPaymentMethodSelected(method: SEPaymentMethod)
    }


    fun setCallback(callback: PaymentMethodClickListener) {
        this.onClickCallBack = callback
    }


    // Moves the default marker from the previously selected item to the new one
    fun updateSelectedPosition(selectedPositionNew: Int) {
        // Items are changed in place rather than through a new list, so notifyItemChanged is what
        // makes the rows rebind. For example, moving from 0 to 2 clears row 0, sets row 2, and
        // rebinds both.
        getItem(selectedPosition)?.let {
            it.isDefaultPM = false
            notifyItemChanged(selectedPosition)
        }
        getItem(selectedPositionNew).isDefaultPM = true
        notifyItemChanged(selectedPositionNew)
        selectedPosition = selectedPositionNew
    }


    override fun getItemViewType(position: Int): Int {
        // These codes must match the cases in onCreateViewHolder; an unmatched subtype falls back
        // to 0 and is drawn as a header.
        return when (getItem(position)) {
            is PaymentMethodsSM.Header -> 0
            is PaymentMethodsSM.Gpay -> 1
            is PaymentMethodsSM.WalletCard -> 2
            is PaymentMethodsSM.StripCard -> 3
            is PaymentMethodsSM.AddCard -> 4
            is PaymentMethodsSM.PaypalPM -> 5
            is PaymentMethodsSM.VenmoPM -> 6
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType having chosen the holder from the same item's
        // subtype.
        when (holder) {
            is GpayViewHolder -> holder.bindGpay(getItem(position) as PaymentMethodsSM.Gpay, onClickCallBack)
            is WalletCardViewHolder -> holder.bindWalletCard(getItem(position) as PaymentMethodsSM.WalletCard, onClickCallBack)
            is HeaderViewHolder -> holder.bindHeader()
            is StripeViewHolder -> holder.bindStripe(getItem(position) as PaymentMethodsSM.StripCard, onClickCallBack)
            is AddCardViewHolder -> holder.bindAddCard(getItem(position) as PaymentMethodsSM.AddCard, onClickCallBack)
            is PaypalViewHolder -> holder.bindPaypal(getItem(position) as PaymentMethodsSM.PaypalPM, onClickCallBack)
            is VenmoViewHolder -> holder.bindVenmo(getItem(position) as PaymentMethodsSM.VenmoPM, onClickCallBack)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> HeaderViewHolder.createViewHolder(parent)
            1 -> GpayViewHolder.createViewHolder(parent)
            2 -> WalletCardViewHolder.createViewHolder(parent)
            3 -> StripeViewHolder.createViewHolder(parent)
            4 -> AddCardViewHolder.createViewHolder(parent)
            5 -> PaypalViewHolder.createViewHolder(parent)
            6 -> VenmoViewHolder.createViewHolder(parent)
            else -> HeaderViewHolder.createViewHolder(parent)
        }
    }

    override fun submitList(list: MutableList<PaymentMethodsSM>?) {
        // selectedPosition is computed from the passed list itself. For a null list, orEmpty gives
        // an empty list, indexOfFirst returns -1, and 0 is stored.
        super.submitList(list)
        // Remember where the default payment method is, falling back to the first item
        list.orEmpty().indexOfFirst { it.isDefaultPM }.let {
            selectedPosition = if (it >= 0) it else 0
        }
    }
}
