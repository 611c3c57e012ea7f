package com.ralsator.android.userframework.ui.transactionviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.binding2.SummaryTextBinding
import app.resources.LayoutIds

/**
 * Inflates layout_transaction_data_view (the userframework mapper's layout for it) into itself at
 * construction. The accessors expose its title, subtitle and content TextViews for callers to fill.
 */
class TransactionDetailDataView(context: Context?, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {
    private lateinit var binding : SummaryTextBinding

    init {
        initBinding()
    }

    private fun initBinding() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout
        // without any addView call.
        val binding: SummaryTextBinding = DataBindingUtil.inflate(inflater, LayoutIds.layout_transaction_data_view, this, true)
        this.binding = binding
    }

    fun getContentView() : TextView {
        return this.binding.detailText
    }

    fun getSubTitleView() : TextView {
        return this.binding.valueText
    }

    fun getTitleView() : TextView {
        return this.binding.labelText
    }

}
