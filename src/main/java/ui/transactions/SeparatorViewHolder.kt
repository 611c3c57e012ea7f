/*
 * Builds separator rows through create and binds a possibly null message into the layout's data
 * binding variable.
 */
package ui.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ScreenMessageBinding

class SeparatorViewHolder private constructor(private val binding: ScreenMessageBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: String?) {
        binding.apply {
            this.message = message
            executePendingBindings()
            // Tagging the root with a Bundle whose TAG_SEPARATOR flag is true lets any code that
            // reads the row's view tag tell separators from other rows.
            val extras = Bundle()
            extras.putBoolean("TAG_SEPARATOR", true)
            root.tag = extras
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup): SeparatorViewHolder {
            val binding = ScreenMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SeparatorViewHolder(binding)
        }
    }

}
