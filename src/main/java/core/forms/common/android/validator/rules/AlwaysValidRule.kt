package core.forms.common.android.validator.rules

import com.ralsator.android.secommon.util.validation.ValidationResult
import com.ralsator.android.secommon.util.validation.rules.BaseValidationRule
import java.util.Locale

/**
 * Passes every value. Placed in a composite rule beside a stricter one, it leaves the composite's
 * outcome to that rule.
 */
class AlwaysValidRule<T> : BaseValidationRule<T>() {

    override fun validate(value: T, locale: Locale): ValidationResult? {
        return ValidationResult.validResult
    }
}
