/*
 * Compound view that inflates a title, subtitle and content text layout into itself and exposes
 * those three TextViews for callers to fill.
 */
package com.ralsator.android.views.transaction_history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ralsator.android.R
import com.ralsator.android.databinding.LayoutTransactionDataViewBinding

class TransactionDetailDataView : LinearLayout {

    /**
     * Assigned in every constructor through initBinding, so the getters never meet an
     * uninitialized binding after construction.
     */
    private lateinit var binding: LayoutTransactionDataViewBinding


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
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this with attach set to true makes the inflated layout a child of this
        // LinearLayout rather than a separate view.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_transaction_data_view, this, true)
    }

    fun getContentView(): TextView = binding.txtViewDataSection
    fun getSubTitleView(): TextView = binding.txtViewTransactionSubTitle
    fun getTitleView(): TextView = binding.txtViewTransactionTitle

}
