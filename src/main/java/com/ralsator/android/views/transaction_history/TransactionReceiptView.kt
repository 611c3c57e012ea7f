/*
 * Compound view that inflates a receipt layout into itself and appends one row view per receipt
 * entry to its items container.
 */
package com.ralsator.android.views.transaction_history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.ralsator.android.R
import app.binding2.ReceiptItemBinding

class TransactionReceiptView : ConstraintLayout {

    private val TAG = TransactionReceiptView::class.java.simpleName
    /**
     * Public and lateinit; every constructor assigns it through initBinding.
     */
    lateinit var binding: ReceiptItemBinding

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initBinding()
    }

    private fun initBinding() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_transaction_receipt_view,
            this,
            true
        )
    }

    /**
     * Appends without clearing, so calling it twice with the same list shows each row twice; an
     * empty list adds nothing, and rows keep list order.
     */
    fun addDetailRows(data: List<ReceiptRowData>) {
        for (item in data) {
            val row = TransactionDetailRow(context)
            row.bind(item)
            binding.itemsContainer.addView(row)
        }
    }

}
