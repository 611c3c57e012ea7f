package com.ralsator.android.secommon.util.validation.rules

import com.ralsator.android.secommon.util.validation.ValidationResult
import java.util.Locale

/**
 * Returns validation = true if the wrapped rule IS NOT valid.
 *
 * @param pRule The rule to check.
 */
class NotRule<T> : BaseValidationRule<T> {
    private val mRule: IValidationRule<T>?


    constructor(pRule: IValidationRule<T>) : super() {
        this.mRule = pRule
    }

    override fun validate(pObjToValidate: T, locale: Locale): ValidationResult?
    {
        try
        {
            val result = mRule!!.validate(pObjToValidate, locale)
            // Only an explicit false inverts to valid. A null result or an exception counts as
            // failure.
            if (result?.isValid?.get() == false)
            {
                return ValidationResult.validResult
            }
        }
        catch( e: Exception)
        {
        }
        // Carries an empty message, so wrappers such as RequiredRule supply their own text.
        return ValidationResult(false, "")
    }
}
