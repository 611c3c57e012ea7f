/*
 * Receipt view that inflates its layout into itself on construction and lets callers append
 * label/value rows.
 */
package com.ralsator.android.userframework.ui.transactionviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.binding2.ReceiptItemBinding
import app.resources.LayoutIds
import model.DetailRow
import details.DetailRowView

class TransactionReceiptView(context: Context?, attrs: AttributeSet?) :
    ConstraintLayout(context!!, attrs) {
    lateinit var binding: ReceiptItemBinding
    private val tag = TransactionReceiptView::class.java.simpleName

    init {
        initBinding()
    }

    private fun initBinding() {
        val inflater = LayoutInflater.from(context)
        val binding: ReceiptItemBinding =
            DataBindingUtil.inflate(inflater, app.resources.LayoutIds.layout_transaction_receipt_view, this, true)
        this.binding = binding
    }

    /**
     * Each DetailRow becomes a new DetailRowView appended to itemsContainer in list order. Earlier
     * rows are not removed, so calling twice with the same list shows each row twice, and an empty
     * list adds nothing.
     */
    fun addReceiptItems(data: List<DetailRow>) {
        for(labelValuePair in data) {
            val receiptRowView = DetailRowView(context)
            receiptRowView.setRow(labelValuePair)
            binding.itemsContainer.addView(receiptRowView)
        }
    }
}
