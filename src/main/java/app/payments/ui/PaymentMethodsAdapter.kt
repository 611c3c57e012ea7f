/*
 * Lists payment methods in a RecyclerView, diffing submitted lists with PaymentMethodDiffCallback.
 * Each item subtype maps to a view type number, each number maps to a view holder, and binding
 * dispatches on the holder class with a matching cast. The adapter shares its selection state and
 * flags with the holders. setClickCallback must be called before any row binds, and the wallet and
 * banner flags should be set before binding, because holders read them only at bind time.
 */
package app.payments.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.payments.methods.HeaderViewHolder
import com.ralsator.android.garretec.model.PaymentMethodsSM
import com.ralsator.android.garretec.utils.BottomSheetType
import com.ralsator.android.garretec.utils.PaymentMethodDiffCallback
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel

class PaymentMethodsAdapter(val bottomSheetType: BottomSheetType) :
        ListAdapter<PaymentMethodsSM, RecyclerView.ViewHolder>(PaymentMethodDiffCallback()) {

    interface PaymentMethodClickListener {
        fun onBannerActionClicked()
        fun onWalletSelected() {}
        fun onAddCardSelected() {}
        fun onPaypalSelected() {}
        fun onPaymentRequested(request: PaymentTransactionRequestModel, position: Int)
    }

    /**
     * This is lateinit, so binding any row before setClickCallback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickCallBack: PaymentMethodClickListener
    /**
     * This tracks the item currently flagged isDefaultPM, so that flag can be cleared when the
     * selection moves.
     */
    private var selectedPaymentMethod: PaymentMethodsSM? = null
    /**
     * The value -1 means no selection yet. submitList does not reset it.
     */
    private var selectedIndex = -1
    private var walletEnabled = false
    private var showBanner = false

    companion object {}

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // Type 0 covers Header and every subtype not listed here, and all of them get
        // InfoBannerViewHolder.
        return when (item) {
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // These numbers must match getItemViewType. The else branch is reached only by view types
        // outside 0 to 6, which getItemViewType never returns.
        return when (viewType) {
            0 -> InfoBannerViewHolder.create(parent)
            1 -> GpayViewHolder.create(parent)
            2 -> WalletViewHolder.create(parent)
            3 -> StripeViewHolder.create(parent)
            4 -> PaymentMethodsAddCardViewHolder.create(parent)
            5 -> PaypalViewHolder.create(parent)
            6 -> VenmoViewHolder.create(parent)
            else -> HeaderViewHolder.createViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Each cast relies on the type mapping, since the holder class implies the item subtype.
        // The banner holder ignores the item.
        when (holder) {
            is GpayViewHolder -> holder.bind((item as PaymentMethodsSM.Gpay), this, position, onClickCallBack)
            is WalletViewHolder -> holder.bind((item as PaymentMethodsSM.WalletCard), this, position, onClickCallBack, walletEnabled, showBanner)
            is InfoBannerViewHolder -> holder.bind(onClickCallBack, walletEnabled, showBanner)
            is StripeViewHolder -> holder.bind((item as PaymentMethodsSM.StripCard), onClickCallBack, this, position)
            is PaymentMethodsAddCardViewHolder -> holder.bind((item as PaymentMethodsSM.AddCard), onClickCallBack)
            is PaypalViewHolder -> holder.bind((item as PaymentMethodsSM.PaypalPM), this, position, onClickCallBack)
            is VenmoViewHolder -> holder.bind((item as PaymentMethodsSM.VenmoPM), this, position, onClickCallBack)
        }
    }

    fun setWalletEnabled(isEnabled: Boolean) {
        this.walletEnabled = isEnabled
    }

    fun setShowBanner(showBanner: Boolean) {
        this.showBanner = showBanner
    }

    /**
     * This mutates items in place. For example, with item 2 flagged and index 4 chosen, item 2
     * gets false and item 4 gets true. selectedIndex must lie within the current list, or getItem
     * throws.
     */
    fun markDefaultPaymentMethod() {
        selectedPaymentMethod?.let {
            it.isDefaultPM = false
        }
        selectedPaymentMethod = getItem(selectedIndex)
        selectedPaymentMethod?.let {
            it.isDefaultPM = true
        }
    }

    fun setClickCallback(callback: PaymentMethodClickListener) {
        this.onClickCallBack = callback
    }

    fun setSelectedIndex(index: Int) {
        this.selectedIndex = index
        markDefaultPaymentMethod()
    }

    /**
     * @return index of the selected payment method, `-1` if none was selected
     */
    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    /**
     * This method is overridden so that adapter could store the default payment method of the submitted list
     */
    override fun submitList(list: MutableList<PaymentMethodsSM>?) {
        super.submitList(list)
        // The stored default is the first flagged item of the new list, or null when the list is
        // null or has no flagged item.
        selectedPaymentMethod = list?.firstOrNull { it.isDefaultPM }
    }
}
