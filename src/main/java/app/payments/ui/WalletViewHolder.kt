/*
 * Binds the wallet row of the payment-method list, which shows either as an inactive placeholder
 * or as a live wallet card with a balance. bind applies the placeholder look first when
 * showWalletPlaceHolderCard is set. Then, only if card and its walletCard are non-null, it wires
 * the click handler and works out the checked state from the default flag and the adapter's
 * selected index. It also dims the row when the wallet is disabled or the balance is too low, and
 * shows the formatted balance on the payment-method sheet. onClick asks for a wallet payment only
 * when the radio button is checked after the tap.
 */
package app.payments.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaypalMethodBinding
import app.payment.PaymentTransactionMapper
import app.res.BindingColors
import com.ralsator.android.fuel.res.BindingDrawables
import app.resources.StringIds
import com.ralsator.android.garretec.model.PaymentMethodsSM
import com.ralsator.android.garretec.model.WalletCardDetails
import com.ralsator.android.garretec.utils.BottomSheetType
import com.ralsator.android.garretec.utils.PaymentUtils
import com.ralsator.android.garretec.utils.setTextViewColor

class WalletViewHolder(private val binding: PaypalMethodBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        card: PaymentMethodsSM.WalletCard?,
        adapter: PaymentMethodsAdapter,
        position: Int,
        paymentMethodsAdapterClick: PaymentMethodsAdapter.PaymentMethodClickListener,
        balanceInsufficient: Boolean,
        showWalletPlaceHolderCard: Boolean
    ) {
        binding.run {
            // The placeholder look is applied before the card block. When a wallet card is also
            // passed, the block below runs afterwards and sets root.isEnabled from the wallet,
            // replacing the false set here.
            if(showWalletPlaceHolderCard) {
                radioButton.isEnabled = false
                root.isEnabled = false
                container.setBackgroundColor(Color.WHITE)
                container.alpha = 0.5f
                title.text = root.context.getString(StringIds.walletTitle)
                icon.setImageResource(BindingDrawables.walletLogo)
            }

            card?.walletCard?.let {wallet ->
                radioButton.setOnClickListener {
                    onClick(adapter, position, paymentMethodsAdapterClick, wallet)
                }
                if(card.isDefault) {
                    // A selected index of -1 is treated as nothing picked yet, so the default
                    // wallet starts checked. Once any row has been picked, the check follows the
                    // index. For example, a default wallet at position 0 with selection 2 is
                    // unchecked.
                    if(adapter.getSelectedIndex() == -1) {
                        radioButton.isChecked  = true
                        title.setTextViewColor(BindingColors.checkedCardText)
                    } else radioButton.isChecked = position == adapter.getSelectedIndex()
                } else radioButton.isChecked = position == adapter.getSelectedIndex()

                // A disabled wallet or a balance that is too low each block the radio button and
                // dim the row.
                if(!wallet.isEnabled || balanceInsufficient) {
                    radioButton.isEnabled = false
                    container.setBackgroundColor(Color.WHITE)
                    container.alpha = 0.5f
                }

                // The balance subtitle appears only on the PAYMENT_METHOD sheet and never for the
                // placeholder.
                if (adapter.bottomSheetType == BottomSheetType.PAYMENT_METHOD
                    && !showWalletPlaceHolderCard
                ) {
                    subtitle.visibility = View.VISIBLE
                    subtitle.text = PaymentUtils.toWalletFormat(wallet.balance)
                }
                title.text = root.context.getString(StringIds.walletTitle)
                root.isEnabled = wallet.isEnabled
                icon.setImageResource(BindingDrawables.walletLogo)
            }
        }
    }

    private fun onClick(
        adapter: PaymentMethodsAdapter,
        position: Int,
        paymentMethodsAdapterClick: PaymentMethodsAdapter.PaymentMethodClickListener,
        walletCard: WalletCardDetails
    ) {
        binding.run {
            // isChecked is read after the tap has toggled the button. A checked result saves the
            // selection, redraws the list and sends the wallet request. Otherwise only the title
            // color changes.
            if (radioButton.isChecked) {
                title.setTextViewColor(BindingColors.checkedCardText)
                adapter.setSelectedIndex(position)
                adapter.notifyDataSetChanged()

                paymentMethodsAdapterClick.onPaymentRequested(
                    PaymentTransactionMapper.createWalletRequest(
                        walletCard
                    ), position
                )
            }
            else title.setTextViewColor(BindingColors.uncheckedCardText)
        }
    }

    companion object {
        fun create(parent: ViewGroup): WalletViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = PaypalMethodBinding.inflate(inflater, parent, false)
            return WalletViewHolder(binding)
        }
    }
}
