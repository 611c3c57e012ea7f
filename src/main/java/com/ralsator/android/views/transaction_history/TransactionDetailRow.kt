/*
 * Builds a receipt row in code: init creates the divider and three texts once, and bind only
 * resets their text, color, style and visibility, so a row can be bound again.
 */
package com.ralsator.android.views.transaction_history

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One row of the older receipt: an optional line above, the quantity and label (or title, in
 * titleColor and bold when asked) on the left, the value on the right in valueTextColor, and the
 * item's own label under them.
 */
class TransactionDetailRow(context: Context) : LinearLayout(context) {

    private val topLine = View(context)
    private val label = TextView(context)
    private val value = TextView(context)
    private val itemLabel = TextView(context)

    init {
        orientation = VERTICAL
        topLine.setBackgroundColor(0x1F000000)
        addView(topLine, LayoutParams(LayoutParams.MATCH_PARENT, dp(1)))
        val line = LinearLayout(context).apply { orientation = HORIZONTAL }
        // Width 0 and weight 1 give the label the width the value leaves, so the value stays at
        // the right edge.
        line.addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        value.gravity = Gravity.END
        line.addView(value, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = dp(8) })
        addView(itemLabel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { bottomMargin = dp(8) })
    }

    fun bind(row: ReceiptRowData) {
        topLine.visibility = if (row.topLineEnable) View.VISIBLE else View.GONE
        // The title wins over the label; quantity 2 and label "Milk" read "2  Milk", while no
        // quantity and title "Fuel" read "Fuel".
        label.text = listOfNotNull(row.quantity?.toString(), row.title ?: row.label).joinToString("  ")
        // A null color leaves the text's current color in place.
        row.titleColor?.let { label.setTextColor(it) }
        label.setTypeface(null, if (row.isBold) Typeface.BOLD else Typeface.NORMAL)
        value.text = row.value
        row.valueTextColor?.let { value.setTextColor(it) }
        itemLabel.text = row.itemLabel
        itemLabel.visibility = if (row.itemLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Pixels for dp at this screen's density, cut toward zero: 1 dp at density 2.75 is 2.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
