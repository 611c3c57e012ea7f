package com.ralsator.android.userframework.util

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * Shows the string [textRes] with the first occurrence of each of [underlined] underlined.
 */
fun TextView.underline(@StringRes textRes: Int, underlined: List<String>) {
    val text = context.getString(textRes)
    val spannable = SpannableString(text)
    underlined.forEach { part ->
        val start = text.indexOf(part)
        if (part.isNotEmpty() && start >= 0) {
            spannable.setSpan(UnderlineSpan(), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    setText(spannable)
}

/**
 * Runs [block] when the keyboard's [actionId] key (e.g. EditorInfo.IME_ACTION_DONE) is pressed in
 * this field; other keys keep their default handling.
 */
fun TextView.onAction(actionId: Int, block: () -> Unit) {
    setOnEditorActionListener { _, id, _ ->
        if (id == actionId) {
            block()
            true
        } else {
            false
        }
    }
}

/**
 * Tells [onResult] after each edit whether the field holds a whole phone number: ten digits once
 * the formatting is taken out.
 */
fun EditText.validateForPhoneNumber(onResult: (Boolean) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            onResult(Utils.getUnFormattedPhoneNumber(s?.toString() ?: "").length == 10)
        }
    })
}

/**
 * Tells [onChanged] the field's text after each edit.
 */
fun EditText.afterTextChanged(onChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            onChanged(s?.toString() ?: "")
        }
    })
}
