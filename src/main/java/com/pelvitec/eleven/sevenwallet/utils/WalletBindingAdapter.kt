/*
 * Data-binding adapters that turn auto-reload error and state values from layout expressions into
 * localized label text on a TextView.
 */
package com.pelvitec.eleven.sevenwallet.utils

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.pelvitec.eleven.sevenwallet.R

@BindingAdapter(value = ["autoReloadInlineError", "autoReloadLimitExceeded"], requireAll = false)
fun TextView.autoReloadInlineError(
    error: String?,
    isLimitExceeded: Boolean
) {
    // The limit flag wins over the error code; any code other than expired_card, including null,
    // shows the declined-card label.
    val errorMessage = if (isLimitExceeded) {
        context.getString(R.string.auto_reload_limit_exceeded_label)
    } else if (error == "expired_card") {
        context.getString(R.string.auto_reload_expired_card_label)
    } else {
        context.getString(R.string.auto_reload_declined_card_label)
    }
    this.text = errorMessage
}

@BindingAdapter("setAutoReloadState")
fun TextView.setAutoReloadState(reloadState: String?){
    val state: String
    // Only active and onHold get their own labels; null or any other value reads as off.
    when(reloadState){
        "active" ->{
            state = context.getString(R.string.autoreload_on)
        }
        "onHold" ->{
            state = context.getString(R.string.autoreload_on_hold)
        }
        else -> state = context.getString(R.string.autoreload_off)
    }
    this.text = state
}
