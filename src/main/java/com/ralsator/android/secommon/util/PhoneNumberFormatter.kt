package com.ralsator.android.secommon.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class PhoneNumberFormatter(//to give the edittext
    private var editText: EditText
) : TextWatcher {

    //variable to process backspace press
    private var curLoc = 0
    private var deleted: Char = '\u0000'
    private var pressedBackSpace = false

    //variable to check if returned number is invalid
    private var addedInvalidNum = false

    override fun onTextChanged(
        charSequence: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Do nothing
    }

    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int, after: Int
    ) {
        curLoc = start

        // Check if backspace is pressed
        if (count == 1 && after == 0 && charSequence.length > 1) {

            // One character removed with nothing inserted counts as a backspace; deletions from a
            // one-character field are not flagged.
            pressedBackSpace = true
            deleted = charSequence[start]
        }
    }

    override fun afterTextChanged(editable: Editable) {
        // Detached while rewriting, otherwise editable.replace would call back into this watcher;
        // it is re-attached at the end.
        editText.removeTextChangedListener(this)

        // gets the string that was typed
        // and replaces all possible formating like parenthesis
        // as well as extra dashes and spaces
        val curString = editable.toString()
        val chArray = curString.toCharArray()
        val returnNum = StringBuilder()
        for (c in chArray) {
            if (Character.isDigit(c)) {
                returnNum.append(c)
            }
        }

        //Checkers for the beginning number
        //The crazy condition handles backspaces as well as initial input of the first digit
        if (returnNum.isNotEmpty() && (returnNum[0] == '0' || returnNum[0] == '1')
        ) {
            // A deletion left 0 or 1 in front, e.g. "(215) 5" minus 2 leaves 155, so the deleted
            // character is restored.
            if (pressedBackSpace) {
                returnNum.insert(0, deleted)
                //If-Else: checks number length
                if (returnNum.length < 3) {
                    editText.setSelection(curLoc + 1)
                } else {
                    editText.setSelection(curLoc + 2)
                }
            } else if (returnNum[0] == '0' || returnNum[0] == '1') {
                // A typed leading 0 or 1 is dropped, one digit per pass.
                returnNum.delete(0, 1)
            }
        }

        // Formats the number full number
        val stringBuilder = StringBuilder()
        // 2345678901 becomes (234) 567-8901 and 23456 becomes (234) 56; digits past ten are kept.
        if (returnNum.length > 3) {
            val firstDigits = returnNum.substring(0, 3)
            stringBuilder.append("($firstDigits) ")
        } else {
            val firstDigits = returnNum.substring(0)
            stringBuilder.append(firstDigits)
        }

        if (returnNum.length > 6) {
            val secondDigits = returnNum.substring(3, 6)
            val thirdDigits = returnNum.substring(6)
            stringBuilder.append("$secondDigits-$thirdDigits")
        } else if (returnNum.length in 4..6) {
            stringBuilder.append(returnNum.substring(3))
        }

        // Set the editable's text to the formatted string
        editable.replace(0, editable.length, stringBuilder)

        // Reset so the next edit is not taken as a backspace.
        pressedBackSpace = false
        addedInvalidNum = false
        editText.addTextChangedListener(this)
    }
}
