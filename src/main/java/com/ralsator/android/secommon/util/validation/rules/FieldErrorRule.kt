/*
 * Turns field errors supplied by a listener into a validation result: the rule ignores the value
 * it is given and looks up the errors mapped to its own field name. The listener is asked on every
 * validate call, so the result follows whatever map it returns at that moment.
 */
package com.ralsator.android.secommon.util.validation.rules

import android.text.TextUtils
import com.pelvitec.eleven.selfcheckout.StringResources
import com.google.gson.internal.LinkedTreeMap
import com.ralsator.android.secommon.util.validation.ValidationResult
import java.util.Locale

class FieldErrorRule<T> : BaseValidationRule<T> {
    private val mField: String?
    private val mFieldErrorsListener: FieldErrorRule.IGetFieldErrorsListener?

    constructor(
        pField: String,
        pFieldErrorsListener: FieldErrorRule.IGetFieldErrorsListener
    ) : super() {
        this.mField = pField
        this.mFieldErrorsListener = pFieldErrorsListener
    }

    override fun validate(value: T, locale: Locale): ValidationResult? {
        try
        {
            val listOfErrors = this.mFieldErrorsListener!!.getFieldErrors().entries
            for (singleEntry in listOfErrors)
            {
                val field = singleEntry.key
                val fieldErrors = singleEntry.value
                // Only an entry whose key equals the field name and whose list is non-empty fails
                // the rule; an empty list counts as no error.
                if (TextUtils.equals(this.mField, field) && !fieldErrors.isEmpty())
                {
                    // Several errors are shown one per line, e.g. ["Too short", "Taken"] gives
                    // "Too short\nTaken".
                    val errors = TextUtils.join("\n", fieldErrors)
                    return ValidationResult(false, errors)
                }
            }
        }
        catch (e: Exception)
        {
            // An exception from the listener or the map gives the generic invalid-value message.
            return ValidationResult(
                false,
                getErrorMessage(StringResources.errorInvalidValue)
            )
        }

        return ValidationResult.validResult
    }

    fun interface IGetFieldErrorsListener {
        fun getFieldErrors(): LinkedTreeMap<String, List<String>>
    }
}
