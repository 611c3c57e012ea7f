/*
 * Data-binding adapters that set up payment and deal rows from layout attributes. Null text or
 * visibility values leave the view as it is.
 */
package com.ralsator.android.garretec.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import model.DealStatus

@BindingAdapter("disablePaymentMethod")
internal fun View.greyPaymentMethodItem(isDisabled: Boolean) {
    setBackgroundColor(Color.WHITE)
    // Disabled items are drawn at half opacity over a white background.
    alpha = if (isDisabled) 0.5f else 1f
}

@BindingAdapter("setPaypalEmail")
internal fun TextView.setPaypalEmail(text: String?) {
    text?.let {
        // Addresses longer than 20 characters keep their first 20 and gain "...", so a
        // 25-character email shows as 23 characters.
        this.text = if (it.length > 20) it.take(20) + "..." else it
    }
}

@BindingAdapter("setReloadStatus")
internal fun TextView.setReloadStatus(text: String?) {
    text?.let { displayText ->
        this.text = when (displayText) {
            // Only the active and on-hold API names get their own labels. Any other non-null
            // status shows "Off".
            DealStatus.ACTIVE.apiName -> "On"
            DealStatus.ONHOLD.apiName -> "On Hold"
            else -> "Off"
        }
    }
}

@BindingAdapter("setVisibility")
internal fun TextView.setVisibility(show: Boolean?) {
    show?.let {
        isVisible = show
    }
}

@BindingAdapter("track")
internal fun SwitchCompat.track(drawableRes: Drawable) {
    trackDrawable = drawableRes
}
