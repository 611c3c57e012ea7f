package transactions.ui

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralsator.android.fuel.res.BindingDrawables
import com.ralsator.android.models.database.transaction_history.TransactionItemDBModel
import com.ralsator.android.userframework.model.database.TransactionItem
import com.ralsator.android.userframework.model.database.TransactionType
import com.ralsator.android.userframework.model.database.toItemType
import com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView
import com.ralsator.android.userframework.ui.transactionviews.TransactionReceiptView
import com.ralsator.android.views.transaction_history.ReceiptRowData
import com.ralsator.android.views.transaction_history.TransactionDetailData
import androidx.core.widget.TextViewCompat
import model.Amount
import model.DetailRow

/**
 * Binding adapters of the transaction detail pages.
 */
object TransactionBindingAdapters {

    /** The icon of the transaction's type; an unknown type shows the generic card. */
    @JvmStatic
    fun setTransactionIcon(view: ImageView, item: TransactionItem?) {
        view.setImageResource(
            when (item?.toItemType()) {
                TransactionType.WALLET -> BindingDrawables.walletIcon
                TransactionType.FUEL -> BindingDrawables.ic_service
                TransactionType.CARWASH -> BindingDrawables.ic_car_wash
                else -> BindingDrawables.genericCardIcon
            }
        )
    }

    /**
     * Fills one detail block: title = value (in valueColor when given), subtitle = description,
     * content = detail. Empty parts and a null or hidden block are not shown.
     */
    @JvmStatic
    fun setTransactionData(view: TransactionDetailDataView, amount: Amount?) {
        if (amount == null || !amount.isVisible) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.getTitleView().apply {
            text = amount.value
            visibility = if (amount.value.isNullOrEmpty()) View.GONE else View.VISIBLE
            amount.valueColor?.let { color -> runCatching { Color.parseColor(color) }.onSuccess { setTextColor(it) } }
        }
        view.getSubTitleView().apply {
            text = amount.description
            visibility = if (amount.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.getContentView().apply {
            text = amount.detail
            visibility = if (amount.detail.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Fills one block of the older detail pages: title (in titleStyle when given; else the value
     * and its unit, after the accessory's icon when it is one), subtitle (else the label), and
     * under them the details, description, status and summary lines. Empty parts and a block with no
     * data are not shown.
     */
    @JvmStatic
    fun setTransactionDetailData(
        view: com.ralsator.android.views.transaction_history.TransactionDetailDataView,
        data: TransactionDetailData?
    ) {
        if (data == null || !data.isVisible()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        val title = data.title ?: listOfNotNull(data.value, data.unit).joinToString(" ")
        view.getTitleView().apply {
            text = title
            visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
            data.titleStyle?.let { TextViewCompat.setTextAppearance(this, it) }
            setCompoundDrawablesRelativeWithIntrinsicBounds((data.accessory as? Int) ?: 0, 0, 0, 0)
        }
        val subtitle = data.subtitle ?: data.label
        view.getSubTitleView().apply {
            text = subtitle
            visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        val content = listOf(data.details, data.description, data.status, data.summary).filterNot { it.isNullOrEmpty() }
        view.getContentView().apply {
            text = content.joinToString("\n")
            visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /** The receipt rows, in order; a null list adds none. */
    @JvmStatic
    fun setReceiptData(view: TransactionReceiptView, rows: List<DetailRow>?) {
        rows?.let { view.addReceiptItems(it) }
    }

    /** The older fuel receipt's rows, in order; a null list adds none. */
    @JvmStatic
    fun setReceiptData(
        view: com.ralsator.android.views.transaction_history.TransactionReceiptView,
        rows: List<ReceiptRowData>?
    ) {
        rows?.let { view.addDetailRows(it) }
    }

    /** The history row's icon: the same types as setTransactionIcon, read from the row model. */
    @JvmStatic
    fun bindTransactionIcon(view: ImageView, model: TransactionItemDBModel?) {
        view.setImageResource(
            when (model?.type?.get()) {
                "wallet" -> BindingDrawables.walletIcon
                "fuel" -> BindingDrawables.ic_service
                "carwash" -> BindingDrawables.ic_car_wash
                else -> BindingDrawables.genericCardIcon
            }
        )
    }

    /** The history row's date, as the server sent it. */
    @JvmStatic
    fun bindTransactionDate(view: TextView, model: TransactionItemDBModel?) {
        view.text = model?.date?.get()
    }

    /** A history row text in titleColor when it parses; a null text clears the view. */
    @JvmStatic
    fun bindTransactionText(view: TextView, text: String?, color: String?) {
        view.text = text
        color?.let { runCatching { Color.parseColor(it) }.onSuccess { view.setTextColor(it) } }
    }
}
