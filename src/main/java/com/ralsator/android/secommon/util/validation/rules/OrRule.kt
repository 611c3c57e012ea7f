package com.ralsator.android.secommon.util.validation.rules

import com.pelvitec.eleven.selfcheckout.StringResources
import com.ralsator.android.secommon.util.validation.ValidationResult
import java.util.Locale

/**
 * Designed for:
 * A field is valid if any of its rules are valid
 * A field is invalid if all rules are invalid
 *
 * @param pErrorMessage The error message to report
 * @param pRules A group of rules to watch
 */
open class OrRule<T> : BaseMultiValidationRule<T> {
    override fun validate(pObjToValidate: T, locale: Locale): ValidationResult?
    {
        try
        {
            if( this.getValidationRules() == null)
                return ValidationResult(
                    false,
                    getErrorMessage(StringResources.errorNoRuleValid)
                )

            this.getValidationRules()!!.forEach {
                val result = it.validate(pObjToValidate, locale)

                // The first explicit true wins, and later rules are not run.
                if (result?.isValid?.get() == true)
                    return ValidationResult.validResult
            }
        }
        catch( e: Exception)
        {
        }

        // Reached when no rule passed, the list is empty, or a rule threw. An empty OR is invalid,
        // unlike AndRule's empty AND.
        return ValidationResult(
            false,
            getErrorMessage(StringResources.errorNoRuleValid)
        )
    }

    /**
     * Designed for:
     * A field is valid if any of its rules are valid
     * A field is invalid if all rules are invalid
     *
     * @param pErrorMessage The error message to report
     * @param pRules A group of rules to watch
     */
    constructor(
        pErrorMessage: Int,
        vararg pRules: IValidationRule<T>
    ) : super(pErrorMessage) {
        // Null entries are skipped. Rules run in the order passed.
        pRules?.forEach {
            if( it!=null )
                this.getValidationRules()?.add(it)
        }
    }
}
