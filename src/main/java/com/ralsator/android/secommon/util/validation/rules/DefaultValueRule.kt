/*
 * Accepts a value only when Validator.isDefaultValue reports it as a default; RequiredRule wraps
 * it in a NotRule, so there it serves to reject default values instead.
 */
package com.ralsator.android.secommon.util.validation.rules

import com.ralsator.android.secommon.util.validation.ValidationResult
import com.ralsator.android.secommon.util.validation.Validator
import java.util.Locale

class DefaultValueRule<T> : BaseValidationRule<T> {
    constructor() : super()

    constructor(pErrorMessageID : Int) : super(pErrorMessageID)

    override fun validate(pObjToValidate: T, locale: Locale): ValidationResult? {
        try
        {
            if (Validator.isDefaultValue(pObjToValidate))
            {
                return ValidationResult.validResult
            }
        }
        catch (e: Exception)
        {
        }

        // A false check and an exception from the check both end here, so any failure gives
        // invalid with this fixed text.
        return ValidationResult(false, "Please supply the default value.")
    }
}
