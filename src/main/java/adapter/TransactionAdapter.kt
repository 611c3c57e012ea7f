/*
 * Pages a mixed list of month separators and transaction rows into a RecyclerView, using two view
 * types. getItemViewType picks the type from the item's class, and onCreateViewHolder builds the
 * matching holder. onBindViewHolder then casts the holder back by the item's class, so these
 * methods must stay in agreement or the cast throws. Transaction rows receive the shared
 * TransactionRowListener for clicks.
 */
package adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralsator.android.userframework.model.database.TransactionItem
import com.ralsator.android.userframework.viewmodel.TransactionHistoryViewModel.TransactionListItem
import ui.transactions.SeparatorViewHolder
import ui.transactions.TransactionViewHolder

/**
 * The paged transaction list: month headers and transaction rows. A row click goes to the listener.
 */
class TransactionAdapter(private val clickListener: TransactionRowListener) :
    PagingDataAdapter<TransactionListItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    class TransactionRowListener(val clickListener: (TransactionItem) -> Unit) {
        fun onClick(transactionItem: TransactionItem) = clickListener(transactionItem)
    }

    /**
     * A null item falls to TRANSACTION_TYPE, so a null slot gets a TransactionViewHolder, which
     * onBindViewHolder then leaves unbound.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is TransactionListItem.SeparatorItem) SEPARATOR_TYPE else TRANSACTION_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SEPARATOR_TYPE) SeparatorViewHolder.create(parent) else TransactionViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is TransactionListItem.SeparatorItem -> (holder as SeparatorViewHolder).bind(item.description)
            is TransactionListItem.TransactionItemUI -> (holder as TransactionViewHolder).bind(item.transactionItem, clickListener)
            null -> Unit
        }
    }

    companion object {
        private const val TRANSACTION_TYPE = 0
        private const val SEPARATOR_TYPE = 1

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TransactionListItem>() {
            override fun areItemsTheSame(oldItem: TransactionListItem, newItem: TransactionListItem): Boolean {
                // Transactions match by id, so an edited transaction is treated as a change in
                // place. Separators have no id and match only when they are equal, so a changed
                // header text counts as a removal plus an insertion.
                return if (oldItem is TransactionListItem.TransactionItemUI && newItem is TransactionListItem.TransactionItemUI) {
                    oldItem.transactionItem.id == newItem.transactionItem.id
                } else {
                    oldItem == newItem
                }
            }

            override fun areContentsTheSame(oldItem: TransactionListItem, newItem: TransactionListItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
