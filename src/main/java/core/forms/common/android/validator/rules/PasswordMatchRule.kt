package core.forms.common.android.validator.rules

import androidx.databinding.Observable
import com.pelvitec.eleven.selfcheckout.StringResources
import com.ralsator.android.secommon.util.validation.ValidationResult
import com.ralsator.android.secommon.util.validation.Validator
import com.ralsator.android.secommon.util.validation.rules.BaseValidationRule
import core.forms.common.android.validator.Validator2
import java.util.Locale

/**
 * Checks that the value equals the one held by another observable (the passcode or password
 * entered first). The control is validated again whenever that other value changes.
 */
class PasswordMatchRule<T>(
    private val compareObject: Observable,
    controlId: Int,
    validator: Validator2,
    errorMessageId: Int
) : BaseValidationRule<T>(errorMessageId) {

    init {
        compareObject.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                validator.validate(controlId)
                validator.recomputeResults()
            }
        })
    }

    override fun validate(value: T, locale: Locale): ValidationResult? {
        val otherValue = Validator.getRawValue(compareObject)
        if (value == otherValue) {
            return ValidationResult.validResult
        }
        return ValidationResult(false, getErrorMessage(StringResources.errorValuesNotEqual))
    }
}
