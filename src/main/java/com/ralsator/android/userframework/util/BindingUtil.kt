/*
 * Data binding adapters that link XML attributes to view behaviour. They cover input filters and
 * text watchers for phone, postal and ZIP fields, swipe-refresh callbacks, wallet visibility,
 * inline validation errors and the phone description text. The error adapters all read one
 * ArrayMap of ValidationResult keyed by view id. Data binding calls each adapter again whenever
 * its bound values change, so the watcher adapters remove an earlier watcher before adding one to
 * keep them from stacking.
 */
package com.ralsator.android.userframework.util

import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import java.util.WeakHashMap

import androidx.collection.ArrayMap
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralsator.android.secommon.util.validation.ValidationResult
import com.ralsator.android.secommon.view.customViews.CustomEditText
import com.ralsator.android.sedatalayer.models.database.AccountDBModel
import com.ralsator.android.userframework.ui.views.UserProfileCustomView

import app.model.InputType
import app.resources.AnimIds
import app.resources.StringIds

@BindingAdapter("app:formattedPhoneNumMaxLength")
fun bindFormattedPhoneNumberMaxLength(text: TextInputEditText, maxLength: Int) {
    // Assigning filters replaces the whole array, so any other filter on this field is dropped;
    // for example, maxLength 14 leaves only a 14-character limit.
    text.filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

/**
 * Remembers the watcher that bindTextFormatter gave each field so a later bind can detach it; weak
 * keys let a discarded view and its watcher be garbage collected.
 */
private val phoneWatchers = WeakHashMap<TextInputEditText, PhoneOTPTextWatcher>()

@BindingAdapter("app:textFormatter")
fun bindTextFormatter(text: TextInputEditText, textFormatter: InputType?) {
    // Detaching the previous watcher first means switching away from PHONE_NUMBER stops the
    // formatting, and rebinding PHONE_NUMBER leaves exactly one watcher.
    phoneWatchers.remove(text)?.let { text.removeTextChangedListener(it) }
    if (textFormatter == InputType.PHONE_NUMBER) {
        // Each bind gets a fresh watcher because PhoneOTPTextWatcher keeps its own state per
        // field.
        val watcher = PhoneOTPTextWatcher()
        phoneWatchers[text] = watcher
        text.addTextChangedListener(watcher)
    }
}


@BindingAdapter(value = ["app:countryCodeFormatter", "app:textWatcher"])
fun countryCodeFormatter(
    view: TextView,
    textFormatterEnum: InputType,
    watcher: TextWatcher?
) {
    // Only POSTAL_CODE and ZIP_CODE change the view; any other InputType leaves its filters and
    // watchers untouched.
    when (textFormatterEnum) {
        InputType.POSTAL_CODE -> {
            if (view.filters != null) {
                view.filters = arrayOf()
            }
            // Removing before adding means repeated binds with the same watcher object attach it
            // only once.
            view.removeTextChangedListener(watcher)
            view.addTextChangedListener(watcher)
        }
        InputType.ZIP_CODE -> {
            if (view.filters != null) {
                view.filters = arrayOf()
            }
            // ZIP fields drop the supplied watcher and rely on a length filter instead.
            view.removeTextChangedListener(watcher)
            val maxLength: Int = view.context.resources.getInteger(AnimIds.anim_exit)
            view.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
        else -> {
        }
    }
}

@BindingAdapter("refreshListenerCommand")
fun refreshListenerCommand(layout: SwipeRefreshLayout, command: Runnable?) {
    // Each bind replaces the listener; with a null command, a pull to refresh runs nothing here.
    layout.setOnRefreshListener { command?.run() }
}

@BindingAdapter("setWalletViewVisibility")
fun setWalletVisibility(v: UserProfileCustomView, account: AccountDBModel?) {
    // The view is visible only when the account, its wallet model and a non-empty
    // defaultCardNumber all exist; a null number makes isEmpty() != false true, so the view hides.
    account?.digitalWalletDBModel?.let {
        v.visibility = if (it.defaultCardNumber?.isEmpty() != false) View.GONE else View.VISIBLE
    } ?: run {
        v.visibility = View.GONE
    }
}

@BindingAdapter("showCustomViewInlineError")
fun showCustomViewInlineError(
    text: CustomEditText,
    errors: ArrayMap<Int, ValidationResult>?
) {
    // Errors are looked up by this view's id; a missing entry or null content clears the inline
    // error.
    val result = errors?.get(text.id)
    result?.errorContent?.get()?.let {
        // Here errorContent must hold a String, unlike showInlineError, which calls toString().
        text.setInlineError(it as String)
    } ?: run {
        text.setInlineError(null)
    }
}

@BindingAdapter("showInlineError")
fun showInlineError(
    layout: TextInputLayout,
    errors: ArrayMap<Int, ValidationResult>?
) {
    // The lookup uses the inner EditText's id, not the layout's; a null result clears the layout's
    // error.
    layout.error =
        errors?.let { it[layout.editText?.id]?.errorContent?.get()?.toString() }
}

@BindingAdapter("showInlineErrorText")
fun showInlineErrorText(
    view: TextView,
    errors: ArrayMap<Int, ValidationResult>?
) {
    // A null lookup sets empty text, so the message disappears once the error is gone.
    view.text =
        errors?.let { it[view.id]?.errorContent?.get()?.toString() }
}

@BindingAdapter("showOTPInlineErrorText")
fun showOTPInlineErrorText(
    text: CustomEditText,
    errors: ArrayMap<Int, ValidationResult>?
) {
    // Only the presence of error content matters; the message shown is always the fixed OTP
    // string, never the content itself.
    val result = errors?.get(text.id)
    result?.errorContent?.get()?.let {
        text.setInlineError(text.resources.getString(StringIds.otp_inline_error))
    } ?: run {
        text.setInlineError(null)
    }
}

@BindingAdapter(value = ["updatePhoneDescriptionText", "flow"])
fun updatePhoneDescriptionText(
    view: TextView,
    phoneChangeViewModel: Boolean?,
    flow: String?
) {
    // The email code and email sign-in flows share the update wording with the phone-change case;
    // any other flow, or a null flow, gets phone_description.
    view.text =
        if (phoneChangeViewModel == true) {
            view.resources.getString(StringIds.update_phone_description)
        } else if (flow == FlowType.EMAIL_CODE.value || flow == FlowType.EMAIL_SIGN_IN.value) {
            view.resources.getString(StringIds.update_phone_description)
        } else {
            view.resources.getString(StringIds.phone_description)
        }
}
