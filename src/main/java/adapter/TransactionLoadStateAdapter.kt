/*
 * Supplies the paged transaction list's footer row, inflated from one layout whatever the load
 * state. On each bind the footer's visibility follows the state, and a new click listener is set.
 * That listener calls RetryListener.onRetry only when the state captured at that bind is an Error.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds

/**
 * Footer of the transaction list: the shimmer placeholder while the next page loads. A tap on the
 * footer after a failed page asks the listener to retry.
 */
class TransactionLoadStateAdapter(private val retryListener: RetryListener) :
    LoadStateAdapter<TransactionLoadStateAdapter.LoadStateViewHolder>() {

    interface RetryListener {
        fun onRetry()
    }

    class LoadStateViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), LayoutIds.shimer_load_state, parent, false
        )
        return LoadStateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        // INVISIBLE keeps the row's space, unlike GONE.
        holder.binding.root.visibility = if (loadState is LoadState.Loading || loadState is LoadState.Error) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            if (loadState is LoadState.Error) retryListener.onRetry()
        }
    }
}
