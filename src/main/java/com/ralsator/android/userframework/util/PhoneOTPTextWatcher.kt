/*
 * Rewrites a phone number field as it is typed, choosing the layout from the digit count alone. Up
 * to four digits gives "555" or "555-1", five or six give "(555) 12", and seven to ten give "(555)
 * 123-4567". afterTextChanged counts the digits, formatPhone builds the new text in
 * phoneFormatter, and the Editable is then replaced in place. Each format helper sets
 * isSelfChange, so the nested afterTextChanged fired by replace returns early, and the flag is
 * cleared once replace finishes.
 */
package com.ralsator.android.userframework.util

import android.text.Editable
import android.text.TextWatcher

class PhoneOTPTextWatcher() : TextWatcher {
    private var isSelfChange = false
    private var digitCounts = 0
    private var totalCount = 0
    private var stopFormatting = false

    private val phoneFormatter = StringBuilder()
    private var formatted = StringBuilder()

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable) {
        countOnlyDigits(s.toString())
        if (isSelfChange) {
            return
        }
        // Above ten digits the text is left exactly as typed, with no formatting.
        if (digitCounts <= 10) {
            formatPhone(s.toString())
            s.replace(0, s.length, phoneFormatter, 0, phoneFormatter.length)
            isSelfChange = false
        }
    }

    private fun parseOnlyDigits(s: String): String {
        val numb = StringBuilder()
        // Every non-digit is dropped, including the watcher's own brackets, spaces and dashes, so
        // each reformat starts from bare digits.
        for(i in 0 until s.length) {
            val c  = s[i]
            if(Character.isDigit(c)) {
                numb.append(c)
            }
        }
        return numb.toString()
    }

    private fun countOnlyDigits(s: String) {
        digitCounts = 0
        for(i in 0 until s.length) {
            val c  = s[i]
            if(Character.isDigit(c)) {
                digitCounts++
            }
        }
    }

    private fun formatPhone(str: String) {
        val s = parseOnlyDigits(str)
        when (s.length) {
            in 0 until 5 -> {
                appendUserInput(s)
            }
            in 5 until 7 -> {
                formatHeader(s)
            }
            in 7 until 11 -> {
                formatBodyFirst(s)
            }
        }
    }

    private fun appendUserInput(s: String) {
        phoneFormatter.clear()

        // Exactly four digits get a dash after the third, so "5551" becomes "555-1"; fewer digits
        // pass through unchanged, and zero digits yield empty text.
        if(s.length == 4) {
            val mobile = String.format(
                "%1\$s-%2\$s",
                s.substring(0, 3), s.last())
            phoneFormatter.append(mobile)
        } else {
            phoneFormatter.append(s)
        }
        formatted = phoneFormatter
        isSelfChange = true
    }

    private fun formatHeader(s: String) {
        val mobile = String.format(
            "(%1\$s) %2\$s",
            s.substring(0, 3), s.substring(3, s.length)
        )
        phoneFormatter.clear()
        phoneFormatter.append(mobile)
        formatted = phoneFormatter
        isSelfChange = true
    }

    private fun formatBodyFirst(s: String) {
        // For example, "5551234" gives "(555) 123-4", and ten digits fill the last group to four.
        val mobile = String.format(
            "(%1\$s) %2\$s-%3\$s",
            s.substring(0, 3), s.substring(3, 6), s.substring(6, s.length)
        )
        phoneFormatter.clear()
        phoneFormatter.append(mobile)
        formatted = phoneFormatter
        isSelfChange = true
    }
}
