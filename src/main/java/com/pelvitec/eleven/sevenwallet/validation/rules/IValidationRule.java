/*
 * Contract for checking a value of type T, optionally with a locale, into a ValidationResult, with
 * an error message set by resource id.
 */
package com.pelvitec.eleven.sevenwallet.validation.rules;

import com.pelvitec.eleven.sevenwallet.validation.ValidationResult;

import java.util.Locale;

/**
 * Validation rule.
 */

public interface IValidationRule<T> {

    ValidationResult validate(T value);

    ValidationResult validate(T value, Locale locale);

    String getErrorMessage();

    String getErrorMessage(int valueResId);

    void setErrorMessage(int valueResId);
}
