package com.ralsator.android.secommon.util.validation.rules

import com.pelvitec.eleven.selfcheckout.StringResources
import com.ralsator.android.secommon.util.validation.ValidationResult
import java.util.Locale

/**
 * Designed for:
 * A field is invalid if any of its rules are invalid
 * A field is valid if all rules are valid
 *
 * @param pErrorMessage The error message to display
 * @param pRules A group of rules to watch
 */
class AndRule<T>(
    pErrorMessage : Int,
    vararg pRules : IValidationRule<T>
) : BaseMultiValidationRule<T>(pErrorMessage) {

    /**
     * Null entries are skipped, and rules run in the order they are passed.
     */
    init {
        pRules?.forEach {
            if( it != null )
                this.getValidationRules()?.add(it)
        }
    }

    override fun validate(pObjToValidate: T, locale: Locale): ValidationResult?
    {
        if( this.getValidationRules() == null )
            return null

        try {
            this.getValidationRules()!!.forEach {
                val result = it.validate(pObjToValidate, locale)

                // Only an explicit false stops the loop. A null result, or one with no isValid,
                // counts as passing.
                if (result?.isValid?.get() == false)
                    // The first failing rule wins. Its message is used unless this rule has its
                    // own non-zero message ID. A failure with no errorContent throws here and ends
                    // in the catch.
                    return ValidationResult(
                        false,
                        getErrorMessage(result.errorContent!!.get()?.toString())
                    )
            }
            // All rules passed. An empty list is also valid.
            return ValidationResult.validResult

        } catch(e: Exception) {
            // An exception from any child rule becomes a failure with the generic invalid-value
            // message.
            return ValidationResult(
                false,
                getErrorMessage(StringResources.errorInvalidValue)
            )
        }
    }
}
