package com.ralsator.android.secommon.util.validation.rules

import androidx.databinding.Observable
import com.pelvitec.eleven.selfcheckout.StringResources
import com.ralsator.android.secommon.util.validation.IValidator
import com.ralsator.android.secommon.util.validation.ValidationResult
import com.ralsator.android.secommon.util.validation.Validator
import java.util.Locale

/**
 * Checks that the value equals the value of another observable.
 *
 * @param mCompareObject The observable whose value is compared against
 * @param pControlID The control to revalidate when the compared value changes
 * @param pValidator The validator used to revalidate the control
 * @param pErrorMessageID The resource ID of the error message
 */
class EqualToRule<T>(
    mCompareObject: Observable,
    pControlID : Int,
    pValidator : IValidator,
    pErrorMessageID : Int
) : BaseValidationRule<T>(pErrorMessageID) {
    private val mCompareValue: Observable?

    init {
        this.mCompareValue = mCompareObject
        // Revalidates the given control whenever the compared observable changes, so this field's
        // result follows edits to the other one.
        this.mCompareValue!!.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                pValidator.validate(pControlID)
                pValidator.recomputeResults()
            }
        })
    }


    override fun validate(value: T, locale: Locale): ValidationResult?
    {
        try
        {
            val otherValue = Validator.getRawValue(this.mCompareValue!!)
            // Two nulls count as equal. A null value against a non-null other value fails.
            if( (value==null && otherValue==null) || (value!=null && value == otherValue) )
            {
                return ValidationResult.validResult
            }
        }
        catch( e: Exception)
        {
        }

        // Also reached when reading the compared value throws.
        return ValidationResult(
            false,
            getErrorMessage(StringResources.errorValuesNotEqual)
        )
    }
}
