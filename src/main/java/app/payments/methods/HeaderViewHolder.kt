/*
 * Holds a static header row for the payment methods list; bindHeader has nothing to fill, so
 * binding never changes the inflated layout.
 */
package app.payments.methods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContentInflateBinding

class HeaderViewHolder(
    private val binding: ContentInflateBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindHeader() {
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): HeaderViewHolder {
            val binding =
                ContentInflateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderViewHolder(binding)
        }
    }
}
