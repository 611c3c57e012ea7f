/*
 * Requires a value that Validator does not treat as a default, by running a DefaultValueRule
 * wrapped in a NotRule and turning its outcome into this rule's result.
 */
package com.ralsator.android.secommon.util.validation.rules

import com.pelvitec.eleven.selfcheckout.StringResources
import com.ralsator.android.secommon.util.validation.ValidationResult
import java.util.Locale

/**
 * Checks whether a value is entered.
 */
class RequiredRule<T> : BaseValidationRule<T> {
    private val mNotDefaultRule: NotRule<T>?

    constructor() : this(StringResources.errorRequired)


    constructor(pErrorMessage : Int) : super(pErrorMessage)
    {
        this.mNotDefaultRule = NotRule(DefaultValueRule())
    }

    override fun validate(pObjToValidate: T, locale: Locale): ValidationResult?
    {
        try
        {
            // The inner NotRule is valid exactly when the default-value check fails, so a default
            // value ends in the error below.
            val result = this.mNotDefaultRule!!.validate(pObjToValidate, locale)
            if (result?.isValid?.get() == true)
            {
                return ValidationResult.validResult
            }
        }
        catch( e: Exception)
        {
        }

        // Uses the message ID from the constructor, which is the required-field resource when the
        // no-argument constructor is used.
        return ValidationResult(
            false,
            getErrorMessage()
        )
    }
}
