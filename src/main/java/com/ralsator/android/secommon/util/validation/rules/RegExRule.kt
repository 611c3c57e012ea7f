/*
 * Holds a compiled pattern and reports a string valid only when the pattern matches the whole
 * string; a string pattern given to the first constructor is compiled there before delegating to
 * the second.
 */
package com.ralsator.android.secommon.util.validation.rules

import com.pelvitec.eleven.selfcheckout.StringResources
import com.ralsator.android.secommon.util.validation.ValidationResult
import java.util.Locale
import java.util.regex.Pattern

// Validates the passed in object using a reg ex expression.
open class RegExRule : BaseValidationRule<String> {
    private val mPattern: Pattern?

    constructor(
        pPattern: String,
        pErrorMessage: Int
    ) : this(Pattern.compile(pPattern), pErrorMessage)

    constructor(
        pPattern: Pattern,
        pErrorMessage: Int
    ) : super(pErrorMessage) {
        this.mPattern = pPattern
    }

    override fun validate(value: String, locale: Locale): ValidationResult?
    {
        try
        {
            // matches() needs the entire input to fit, so "abc1" fails a letters-only pattern even
            // though it starts with matching text.
            if (this.mPattern!!.matcher(value).matches())
                return ValidationResult.validResult
        }
        catch( e: Exception)
        {
        }

        // Failure uses the error ID given at construction, or the generic invalid-value resource
        // when that ID is 0.
        return ValidationResult(
            false,
            getErrorMessage(StringResources.errorInvalidValue)
        )
    }
}
