package com.ralsator.android.secommon.util.validation.rules

import com.ralsator.android.secommon.util.validation.ValidationResult
import java.util.Locale

// All validation rules must implement this interface.  This will allow the validator to treat each as its own entity.
// T is out so that a rule for String can be registered where the validator takes rules for Any (it hands each rule
// the value of the target it was added for).
interface IValidationRule<out T>
{
    /**
     * The validate method will invoke the rule determined logic and return the ValidationResult
     * @param value The value to undergo validation
     * @param locale The Locale. This will be used for validations that are based on locale specific.
     * @return ValidationResult object containing isValid and error message
     */
    fun validate(value : @UnsafeVariance T, locale: Locale) : ValidationResult?

    /**
     * Validate method without locale parameter with same functionality. This will use default locale.
     * @param value The value to undergo validation
     * @return ValidationResult object containing isValid and error message
     */
    fun validate(value: @UnsafeVariance T): ValidationResult?

    /**
     * The errorMessage is the message that is displayed to the user if the validation
     * fails.
     */
    fun getErrorMessage(): String?

    /**
     * @param pErrorMessage The resource ID of the new error message to use
     */
    fun setErrorMessage(pErrorMessage: Int)

    /**
     * @param pDefaultErrorMessageID The resource ID to return as the error message
     * if the error message has not been overridden.
     * @return The custom error message to display
     */
    fun getErrorMessage(pDefaultErrorMessageID: Int): String?

}
