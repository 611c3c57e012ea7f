/*
 * Shows one promotion as a single styled, non-interactive chip inside the promoItems container, or
 * hides the container when there is no description. biding is the entry point and passes a
 * nullable description to addChip. addChip rebuilds the container from scratch on every bind.
 */
package com.ralsator.android.mco.adapter.basket

import android.content.res.ColorStateList
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.ralsator.android.mco.R
import com.ralsator.android.mco.databinding.McoPurchaseDetailsPromosHolderBinding
import com.ralsator.android.mco.response.PurchaseDetailsPromo

class PurchaseDetailsPromosViewHolder(private val rootView: McoPurchaseDetailsPromosHolderBinding) :
    RecyclerView.ViewHolder(rootView.root) {

    private fun addChip(title: String) {
        // Clearing first keeps a recycled holder from stacking chips left by earlier binds. It
        // also runs for an empty title, so the hidden container holds nothing.
        rootView.promoItems.removeAllViews()
        if (title.isNotEmpty()) {
            rootView.promoItems.visibility = View.VISIBLE
            val chip = Chip(itemView.context)
            chip.textStartPadding = -30f
            chip.textEndPadding = -30f
            chip.height = -30
            chip.textSize = 10f;
            chip.textAlignment = View.TEXT_ALIGNMENT_CENTER
            chip.chipCornerRadius = 30f
            // Clickability, elevation and the state animator are all turned off, so the chip reads
            // as a static label rather than a button.
            chip.isClickable = false
            chip.elevation = 0f
            chip.stateListAnimator = null
            chip.setChipBackgroundColorResource(R.color.mco_warning)
            chip.setTextColor(rootView.root.resources.getColor(R.color.black))
            chip.chipStrokeWidth = 10f
            chip.setEnsureMinTouchTargetSize(true)
            chip.chipStrokeColor = ColorStateList.valueOf(
                rootView.root.resources.getColor(R.color.white)
            )
            chip.text = title
            rootView.promoItems.addView(chip)
        } else {
            rootView.promoItems.visibility = View.GONE
        }
    }


    fun biding(items: PurchaseDetailsPromo) {
        // A null description is treated as empty, so the container is cleared and hidden.
        addChip(items.promoDescription ?: "")
    }
}
