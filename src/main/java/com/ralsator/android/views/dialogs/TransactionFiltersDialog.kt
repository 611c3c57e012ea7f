/*
 * Builds a scrollable dialog with one check box per filter id, labelled from the name array at the
 * same index, and a Done button. setSelectedFilters attaches the listener and ticks the boxes.
 * Done reports the ticked ids and closes the dialog.
 */
package com.ralsator.android.views.dialogs

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import com.ralsator.android.R

/**
 * The transaction history's filter picker: one box per transaction type (R.array.transaction_filter_id
 * with its names), checked as the selection it is given; Done hands the checked ids to the listener.
 */
class TransactionFiltersDialog(context: Context?) : Dialog(context!!) {

    interface FiltersSelectionListener {
        fun onFiltersApplied(filters: List<String>)
    }

    private val ids = context!!.resources.getStringArray(R.array.transaction_filter_id)
    private val boxes: List<CheckBox>
    private var listener: FiltersSelectionListener? = null

    init {
        val names = context!!.resources.getStringArray(R.array.transaction_filter_name)
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Names are read at each id's index, so the name array needs at least as many entries as
        // the id array.
        boxes = ids.indices.map { i -> CheckBox(context).apply { text = names[i] }.also { list.addView(it) } }
        list.addView(Button(context).apply {
            setText(R.string.done)
            setOnClickListener {
                // Ids come back in array order, not in the order given to setSelectedFilters.
                // Before a listener is set, Done only dismisses.
                listener?.onFiltersApplied(ids.filterIndexed { i, _ -> boxes[i].isChecked })
                dismiss()
            }
        })
        setContentView(ScrollView(context).apply { addView(list) })
    }

    fun setSelectedFilters(filters: List<String>, listener: FiltersSelectionListener) {
        this.listener = listener
        // Ids absent from filters are unticked, and filter strings that match no id are ignored.
        ids.forEachIndexed { i, id -> boxes[i].isChecked = id in filters }
    }
}
