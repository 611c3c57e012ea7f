/*
 * Checks that a string's length falls inside an inclusive range whose ends are each optional, and
 * builds an error message naming only the bounds that were given. A null minimum is treated as 0
 * and a null maximum as Int.MAX_VALUE, so giving neither accepts any string. PasswordRule extends
 * it and sets only a minimum.
 */
package com.ralsator.android.secommon.util.validation.rules

import com.ralsator.android.secommon.util.validation.ValidationResult
import java.util.Locale

/**
 * Checks the length between a range of values.
 *
 * @param mMinLength The inclusive minimum number of characters.
 * @param mMaxLength The inclusive maximum number of characters.
 */
open class LengthRangeRule(
    mMinLength: Int?,
    mMaxLength: Int?
) : BaseValidationRule<String>() {
    private val mMinLength: Int?
    private val mMaxLength: Int?

    init {
        this.mMinLength = mMinLength
        this.mMaxLength = mMaxLength
    }


    override fun validate(value: String, locale: Locale): ValidationResult?
    {
        try
        {
            // A missing bound becomes an open end: with min 3 and max null, a 2-character string
            // fails while a 500-character one passes.
            val length = if( value!= null) value.length else 0
            val min = if( this.mMinLength!=null) this.mMinLength else 0
            val max = if( this.mMaxLength!=null) this.mMaxLength else Int.MAX_VALUE
            // The message is picked by which bounds are set: min only gives "at least", max only
            // "not more than", equal bounds "exactly", otherwise the range form, e.g. 3 and 10
            // gives "Must be 3-10 characters."; the locale controls how the numbers are formatted.
            return if (min<=length && length<=max)
                ValidationResult.validResult
            else
                ValidationResult(
                    false,
                    if ((this.mMinLength != null) && (this.mMaxLength == null)) String.format(
                        locale,
                        "Must be at least %d characters.",
                        this.mMinLength
                    ) else if ((this.mMaxLength != null) && (this.mMinLength == null)) String.format(
                        locale,
                        "Can not have more than %d characters.",
                        this.mMaxLength
                    ) else if ((this.mMinLength != null) && (this.mMinLength == this.mMaxLength)) String.format(
                        locale,
                        "Must be exactly %d characters.",
                        this.mMinLength
                    ) else String.format(
                        locale,
                        "Must be %d-%d characters.",
                        this.mMinLength,
                        this.mMaxLength
                    )
                )
        }
        catch( e: Exception)
        {
            // Any exception falls back to the same bound-based message, so the caller receives an
            // invalid result instead of the exception.
            return ValidationResult(
                false,
                if ((this.mMinLength != null) && (this.mMaxLength == null)) String.format(
                    locale,
                    "Must be at least %d characters.",
                    this.mMinLength
                ) else if ((this.mMaxLength != null) && (this.mMinLength == null)) String.format(
                    locale,
                    "Can not have more than %d characters.",
                    this.mMaxLength
                ) else if ((this.mMinLength != null) && (this.mMinLength == this.mMaxLength)) String.format(
                    locale,
                "Must be exactly %d characters.",
                this.mMinLength
                ) else String.format(
                    locale,
                    "Must be %d-%d characters.",
                    this.mMinLength,
                    this.mMaxLength
                )
            )
        }

    }
}
