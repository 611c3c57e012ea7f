/*
 * Formats typed text as a Canadian postal code. It uppercases the text, removes spaces, inserts
 * one space after the third character and caps the result at seven characters. afterTextChanged
 * rewrites the whole Editable, and mIsEditing makes the nested callback that this rewrite triggers
 * return at once.
 */
package com.ralsator.android.userframework.util

import android.text.Editable
import android.text.TextWatcher

import java.util.Locale

import kotlin.math.min

class CanadianPostalCodeFormatter : TextWatcher {

    private var mIsEditing = false

    private fun reformat(s: CharSequence?): String {
        var newText = s.toString().uppercase(Locale.ROOT).replace(" ", "")
        if (newText.length > 3) {
            val firstPart = newText.substring(0, 3)
            val secondPart = newText.substring(3, newText.length)
            newText = "$firstPart $secondPart"
        }
        // For example, "k1a0b1x" becomes "K1A 0B1X" and is then cut to "K1A 0B1".
        newText = newText.substring(0, min(newText.length, 7))
        return newText
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        if (mIsEditing) return

        mIsEditing = true
        val newText = reformat(s)

        s.replace(0, s.length, newText, 0, newText.length)

        mIsEditing = false
    }
}
