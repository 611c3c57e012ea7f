/*
 * Shows a list of amount strings as a grid of radio buttons, of which only one is drawn as
 * checked, and reports the chosen string through the callback. onCreateViewHolder inflates each
 * row and makes its button square. bind formats the label and sets the checked state from the
 * shared selectedIndex. It also installs a listener that moves the selection, rebinds the
 * previously selected row and passes the new item to the callback.
 */
package app.amount

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioItemBinding
import app.fuel.res.DimenRes
import app.resources.StringIds

/**
 * selectedIndex is shared by every holder, and null means nothing is selected; it is the only
 * record of which button is checked when rows are rebound.
 */
class AmountAdapter(private val items: List<String>, private var selectedIndex: Int?, private val setOnCheckedChangeListener: (String) -> Unit) : RecyclerView.Adapter<AmountAdapter.AmountViewHolder>() {

    companion object {
        const val SPAN_COUNT = 8
    }

    inner class AmountViewHolder(var binding: RadioItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String, position: Int) {
            binding.radioButton.text = binding.root.context.getString(StringIds.amountFormat,item)
            // Clearing the listener first stops the next line from firing the previous callback
            // when a recycled view's checked state is set in code.
            binding.radioButton.setOnCheckedChangeListener(null)
            binding.radioButton.isChecked = selectedIndex == position

            binding.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                val prevSelectedPos = selectedIndex
                selectedIndex = position
                // The buttons sit in separate rows and share no group, so rebinding the old row is
                // what redraws its button as unchecked.
                prevSelectedPos?.let { notifyItemChanged(it) }
                selectedIndex?.let { setOnCheckedChangeListener(items[it]) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountViewHolder {
        val gridLayoutItemBinding = RadioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        applyButtonSize(gridLayoutItemBinding.radioButton)
        return AmountViewHolder(gridLayoutItemBinding)
    }

    override fun onBindViewHolder(holder: AmountViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    // Square buttons, three per row across the screen width
    fun applyButtonSize(button: RadioButton) {
        val resources = button.context.resources
        val horizontalMargin = resources.getDimensionPixelSize(DimenRes.horizontalMargin)
        val buttonTextPadding = resources.getDimensionPixelSize(DimenRes.buttonTextPadding)
        // This uses integer division: on a 1080 px wide screen with a 48 px margin and 8 px
        // padding, (1080 - 48) / 3 + 8 = 352 px, which is used for both width and height.
        val buttonWidth = (resources.displayMetrics.widthPixels - horizontalMargin) / 3 + buttonTextPadding
        button.width = buttonWidth
        button.height = buttonWidth
    }
}
