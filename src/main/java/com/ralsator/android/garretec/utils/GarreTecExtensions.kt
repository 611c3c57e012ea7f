/*
 * Shared view and value helpers for the wallet and payment screens. They cover a support-call
 * link, list scrolling, focus and keyboard handling, null defaults, and cents/dollar conversion
 * and formatting. Amounts move as whole cents in Int or Double and are turned into dollars only
 * when formatted or converted.
 */
package com.ralsator.android.garretec.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralsator.android.secommon.util.callCustomerSupport
import com.ralsator.android.garretec.model.DefaultPaymentMethod
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import theme.R

fun TextView.addClickableLink(fullText: String) {
    with(fullText) {
        val spannableString = SpannableString(fullText)
        val customSpan =
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Pending touch events are cancelled so one tap places a single support call.
                    widget.cancelPendingInputEvents()
                    callCustomerSupport()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }

        // The link starts at index 75 and stops before the final character, so fullText must be
        // longer than 75 characters.
        spannableString.setSpan(
            customSpan,
            75,
            fullText.length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = spannableString
        setLinkTextColor(ContextCompat.getColor(context, R.color.link_text))
        movementMethod = LinkMovementMethod.getInstance()
    }
}

/**
 * [Group] extension function to add onClick listener to all the views which are the part of the reference ids of [Group].
 */
fun Group.addOnClickListener(listener: (view: View?) -> Unit) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id)?.setOnClickListener(listener)
    }
}

fun DefaultPaymentMethod?.orEmpty(): DefaultPaymentMethod = this ?: DefaultPaymentMethod()

/**
 * Both null and false give false.
 */
fun Boolean?.orFalse(): Boolean = this == true

fun Int?.orZero(): Int = this ?: 0

/**
 * Large lists first jump near the target and then smooth-scroll the rest. This keeps the animation
 * short. Null views and non-positive counts do nothing.
 */
fun RecyclerView?.perfectScroll(
    itemsCount: Int,
    scrollToStart: Boolean = true,
    smoothScroll: Boolean = true
) {
    if (this == null || itemsCount <= 0) {
        return
    }

    if (smoothScroll) {
        if (itemsCount > 10) {
            // With 30 items and scrollToStart, it jumps to index 9 and then recurses with 10,
            // which smooth-scrolls to 0. Toward the end, it jumps to 19 and smooth-scrolls to 29.
            val position = if (scrollToStart) 10 else itemsCount - 10
            this.scrollToPosition(position - 1)
            if (scrollToStart) this.perfectScroll(10, true) else this.smoothScrollToPosition(itemsCount - 1)
        } else {
            val newPosition = if (scrollToStart) 0 else itemsCount - 1
            this.smoothScrollToPosition(newPosition)
        }
    } else {
        val newPosition = if (scrollToStart) 0 else itemsCount - 1
        this.scrollToPosition(newPosition)
    }
}

fun View.requestFocusAndShowKeyboard() {
    requestFocus()
    // The keyboard request is posted so it runs after the focus change has been applied.
    post {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            this,
            InputMethodManager.SHOW_IMPLICIT
        )
    }
}

fun TextView.setTextViewColor(@ColorRes colorResId: Int) {
    setTextColor(ContextCompat.getColor(context, colorResId))
}

fun Double.toWalletFormat(): String {
    val format: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
    format.maximumFractionDigits = 2
    // The input is in cents, so 1234.0 formats as "$12.34".
    return format.format(this / 100)
}

fun Double.toWalletToastFormat(): String {
    // This uses the device locale's grouping and no currency symbol.
    val format: NumberFormat = NumberFormat.getInstance()
    return format.format(this)
}

/**
 * 250 becomes 2.5.
 */
fun Int.centsToDollars(): Double = this / 100.0

/**
 * BigDecimal.valueOf works from the decimal string, so 0.29 gives exactly 29. toInt drops any
 * digits past two places, so 1.239 gives 123.
 */
fun Double.dollarsToCents(): Int = BigDecimal.valueOf(this).movePointRight(2).toInt()
