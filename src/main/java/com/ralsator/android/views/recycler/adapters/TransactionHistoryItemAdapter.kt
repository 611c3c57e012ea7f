/*
 * Pages transaction history items into two row kinds, choosing the layout by item type and filling
 * it through data binding. Transaction rows get the item's transaction and a shared
 * AdapterBuilder, whose onItemClick passes a tapped model to the consumer given here. Separator
 * rows get their description as the message. The DIFF callback lets paging match rows across
 * loads.
 */
package com.ralsator.android.views.recycler.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.MessageBinding
import com.ralsator.android.R
import com.ralsator.android.databinding.TransactionHistoryItemBinding
import com.ralsator.android.viewmodels.TransactionHistoryViewModel.ListItem
import com.ralsator.android.views.adapters.delegate.DelegatingAdapter
import java.util.function.Consumer

/**
 * The transaction history's paged rows: a transaction row, whose taps go to the listener with the
 * row's model, or a date separator.
 */
class TransactionHistoryItemAdapter(itemClickListener: Consumer<Any?>) :
    PagingDataAdapter<ListItem, TransactionHistoryItemAdapter.BindingHolder>(DIFF) {

    private val clickListener = DelegatingAdapter.AdapterBuilder(itemClickListener)

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The view type is the layout id itself, which onCreateViewHolder inflates directly. A null
     * placeholder item gets the transaction layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is ListItem.SeparatorItem) R.layout.transaction_history_separator_view_item
        else R.layout.transaction_history_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // The casts hold because getItemViewType gave each item type its own layout.
        when (val item = getItem(position)) {
            is ListItem.TransactionItem -> (holder.binding as TransactionHistoryItemBinding).apply {
                model = item.transaction
                clickListener = this@TransactionHistoryItemAdapter.clickListener
            }
            is ListItem.SeparatorItem -> (holder.binding as MessageBinding).setMessage(item.description)
            // A placeholder skips binding, leaving whatever the holder showed before.
            null -> return
        }
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ListItem>() {
            // Transactions match by id, so one whose details changed between loads is updated in
            // place. Other items match only when they are equal.
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
                if (oldItem is ListItem.TransactionItem && newItem is ListItem.TransactionItem)
                    oldItem.transaction.id.get() == newItem.transaction.id.get()
                else oldItem == newItem

            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
        }
    }
}
