package modules.common.lib.base.validation.rules

import com.ralsator.android.secommon.util.validation.ValidationResult
import com.ralsator.android.secommon.util.validation.rules.BaseValidationRule
import com.ralsator.android.secommon.util.validation.rules.FieldErrorRule
import java.util.Locale

/** A date field's rule: it fails while the server's field errors hold an entry under [key]. */
class DateRule<T>(key: String, fieldErrors: FieldErrorRule.IGetFieldErrorsListener) : BaseValidationRule<T>() {
    private val serverErrors = FieldErrorRule<T>(key, fieldErrors)

    override fun validate(value: T, locale: Locale): ValidationResult? = serverErrors.validate(value, locale)
}
