/*
 * Supplies a spinner of reload amount strings. Its closed view is a plain text item, and its
 * drop-down rows disable every amount before a threshold index. updateThresholdIndex can change
 * the threshold later and redraws the rows.
 */
package com.pelvitec.eleven.sevenwallet.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.pelvitec.eleven.sevenwallet.R
import com.pelvitec.eleven.sevenwallet.databinding.LayoutItemSpinnerDropdownBinding
import com.pelvitec.eleven.sevenwallet.ui.activity.AutoReloadActivity

class ReloadAmountSpinnerAdapter(context: AutoReloadActivity, thresholdAmountIndex: Int, amounts: List<String>) : ArrayAdapter<String>(context, 0, amounts) {

    private val inflater: LayoutInflater
    private val amountsList: List<String>
    private var thresholdIndex: Int

    init {
        inflater = context.layoutInflater
        amountsList = amounts
        thresholdIndex = thresholdAmountIndex
    }

    override fun getCount(): Int {
        return amountsList.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Shows the selected amount in the closed spinner using the simple drop-down item layout.
        // That layout's root is a TextView, so the cast below holds.
        val view = inflater.inflate(R.layout.support_simple_spinner_dropdown_item, null)
        (view as TextView).text = amountsList[position]
        return view
    }

    // Amounts below the threshold index are shown disabled
    fun initView(position: Int): View {
        val binding = LayoutItemSpinnerDropdownBinding.inflate(inflater, null, false)
        binding.ivDescLabel.text = amountsList[position]
       // With thresholdIndex 2, positions 0 and 1 are disabled and positions 2 onward are enabled.
       // A threshold of 0 enables every amount.
       binding.ivDescLabel.isEnabled = position >= thresholdIndex
        return binding.root
    }

    fun updateThresholdIndex(thresholdAmountIndex: Int) {
        thresholdIndex = thresholdAmountIndex
        notifyDataSetChanged()
    }

}
