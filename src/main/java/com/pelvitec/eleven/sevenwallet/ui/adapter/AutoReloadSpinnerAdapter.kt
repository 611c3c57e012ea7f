/*
 * Backs a spinner of saved Stripe cards, followed by one extra trailing row at the position equal
 * to the card count. The closed spinner (getView) draws that trailing row from the empty-view
 * layout. The open drop-down (getDropDownView through initView) draws it as the add-card entry.
 * Every other position shows the card's brand icon and its last four digits, and each call
 * inflates a new row view.
 */
package com.pelvitec.eleven.sevenwallet.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.pelvitec.eleven.sevenwallet.R
import com.pelvitec.eleven.sevenwallet.databinding.EmptyViewBinding
import com.pelvitec.eleven.sevenwallet.databinding.ItemAddCreditCardBinding
import com.pelvitec.eleven.sevenwallet.databinding.ItemFundingMethodBinding
import com.ralsator.android.garretec.model.StripeCard
import com.pelvitec.eleven.sevenwallet.ui.activity.AutoReloadActivity
import com.pelvitec.eleven.sevenwallet.utils.Utils

class AutoReloadSpinnerAdapter(context: AutoReloadActivity, stripeCards: List<StripeCard>) : ArrayAdapter<StripeCard>(context, 0, stripeCards) {

    /**
     * Set once in init from the hosting activity and used to inflate every row.
     */
    var inflater: LayoutInflater

    var stripeCardsList: List<StripeCard> = stripeCards

    init {
        inflater = context.layoutInflater
    }

    // One extra row after the cards for the add-card entry
    override fun getCount(): Int {
        // Both branches give size + 1. With an empty list the only row is at position 0, which
        // equals the size, so it is the extra row.
        return if (stripeCardsList.isNotEmpty()) stripeCardsList.size + 1 else 1
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view : View

       // A position equal to the list size is the extra row. Smaller positions index the card list
       // directly.
       if (position == stripeCardsList.size) {
           val binding : EmptyViewBinding = EmptyViewBinding.inflate(inflater, null, false)
           view = binding.root
       } else {
           val binding : ItemFundingMethodBinding = ItemFundingMethodBinding.inflate(inflater, null, false)
           view = binding.root
           val card = stripeCardsList[position]
           binding.fundingMethodItemIcon.setImageResource(Utils.getIdentifyCardImageId(card.brand, view.context))
           binding.fundingMethodItemNumber.text = String.format(context.getString(R.string.wallet_card_ending_in), card.last4)
        }
        return view

    }


fun initView(position: Int): View {
    val view : View

    // Uses the same index rule as getView, but here the extra row is the add-card layout rather
    // than the empty view.
    if (position == stripeCardsList.size) {
        val binding : ItemAddCreditCardBinding = ItemAddCreditCardBinding.inflate(inflater, null, false)
        view = binding.root
    } else {
        val binding : ItemFundingMethodBinding = ItemFundingMethodBinding.inflate(inflater, null, false)
        view = binding.root
        val card = stripeCardsList[position]
        binding.fundingMethodItemIcon.setImageResource(Utils.getIdentifyCardImageId(card.brand, view.context))
        binding.fundingMethodItemNumber.text = String.format(context.getString(R.string.wallet_card_ending_in), card.last4)
    }
    return view
}

}
