/*
 * Builds transaction rows through create and gives each row's layout, through data binding, the
 * transaction item and the adapter's row listener, so the layout can reach the listener.
 */
package ui.transactions

import adapter.TransactionAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralsator.android.userframework.model.database.TransactionItem
import app.binding2.TransactionItemBinding

class TransactionViewHolder private constructor(private val binding: TransactionItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(transactionItem: TransactionItem?, clickListener: TransactionAdapter.TransactionRowListener) {
        // A null item skips binding entirely, leaving the listener and values from the row's
        // previous use.
        transactionItem?.let { item ->
            binding.apply {
                this.transactionItem = item
                rowListener = clickListener
                executePendingBindings()
            }
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup): TransactionViewHolder {
            val binding = TransactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TransactionViewHolder(binding)
        }
    }

}
