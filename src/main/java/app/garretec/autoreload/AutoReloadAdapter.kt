/*
 * Shows a list of integer amounts as selectable rows and tracks the chosen one in
 * selectedPosition. Each bind labels the row, checks its radio button only when it is the selected
 * row and sets whether it is enabled. A row click goes to updateSelection, which records the new
 * position, marks the clicked row, rebinds the previously selected row so it unchecks itself, and
 * passes the amount as a string to onCheckedChangeListener.
 */
package app.garretec.autoreload

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaymentOptionBinding
import app.garretec.R
import com.ralsator.android.garretec.utils.AutoReloadBalanceType

class AutoReloadAdapter(
    private val items: List<Int>,
    private var selectedPosition: Int,
    private var threshold: Int,
    private var autoReloadTitle: String,
    private val onCheckedChangeListener: (String) -> Unit
) :
    RecyclerView.Adapter<AutoReloadAdapter.AutoReloadViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoReloadViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<PaymentOptionBinding>(
            inflater,
            R.layout.layout_reload_amount,
            parent,
            false
        )
        return AutoReloadViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AutoReloadViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int = items.size

    fun updateSelection(
        position: Int,
        item: Int,
        binding: PaymentOptionBinding
    ) {
        // Kept before overwriting so the old row can be rebound; if the same row is clicked again,
        // that row is just rebound as checked.
        val previousSelection = selectedPosition
        selectedPosition = position

        // Update only affected items
        binding.setSelected(true)
        notifyItemChanged(previousSelection)

        // Trigger callback
        onCheckedChangeListener(item.toString())
    }

    inner class AutoReloadViewHolder(private val binding: PaymentOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Int, position: Int) {
            binding.setLabel(item.toString())
            // Cleared before setChecked so that a listener left on a recycled view cannot fire for
            // this programmatic change.
            binding.radioButton.setOnCheckedChangeListener(null)
            // Set the checked state based on the selected position
            binding.radioButton.setChecked(selectedPosition == position)
            updateAutoReload(position)
                binding.setSelected(binding.radioButton.isChecked())

            binding.rootLayout.setOnClickListener {
                updateSelection(position, item, binding)
            }
        }

        fun updateAutoReload(position: Int) {
            // Only with the "Reload Amount" title (case ignored) are rows gated by threshold,
            // which is compared with the row index, not the amount: with threshold 2, rows 0 and 1
            // are disabled and rows 2 onward enabled.
            if (autoReloadTitle.equals("Reload Amount",true)){
                binding.radioButton.setChecked(selectedPosition == position)
                if (threshold > position)
                    binding.setEnabled(false)
                else
                    binding.setEnabled(true)

            }else{
                binding.setEnabled(true)
            }
        }
    }
    interface OnAutoReloadSelectedListener {
        fun onAutoReloadSelected(value:String, balanceType: AutoReloadBalanceType)
    }
}
