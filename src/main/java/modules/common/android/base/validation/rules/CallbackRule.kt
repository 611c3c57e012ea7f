package modules.common.android.base.validation.rules

import com.ralsator.android.secommon.util.validation.ValidationResult
import com.ralsator.android.secommon.util.validation.rules.BaseValidationRule
import java.util.Locale

/**
 * A field rule whose check lies with the view model, under the field's server key ([key]): a
 * [Handler] or a `(key, value)` check decides, or the field errors the server sent (the field
 * fails while they hold an entry under [key], whose first message is shown); with [Callbacks]
 * only, the value passes and the callbacks are told of it.
 */
class CallbackRule private constructor(
    val key: String,
    private val check: (String, Any?) -> Boolean,
    private val errors: () -> Map<String, *>?,
    private val callbacks: Callbacks<Any?>?
) : BaseValidationRule<Any?>() {

    interface Handler {
        fun onValidate(key: String, value: Any?): Boolean
    }

    constructor(key: String, handler: Handler) :
        this(key, { k, v -> handler.onValidate(k, v) }, { null }, null)

    constructor(key: String, check: (String?, Any?) -> Boolean) :
        this(key, { k: String, v: Any? -> check(k, v) }, { null }, null)

    constructor(key: String, fieldErrors: () -> Map<String, *>?) :
        this(key, { _, _ -> true }, fieldErrors, null)

    @Suppress("UNCHECKED_CAST")
    constructor(key: String, callbacks: Callbacks<*>) :
        this(key, { _, _ -> true }, { null }, callbacks as Callbacks<Any?>)

    override fun validate(value: Any?, locale: Locale): ValidationResult? {
        val error = errors()?.get(key)
        val valid = error == null && check(key, value)
        if (valid) callbacks?.onValidated(this, null, value)
        callbacks?.afterValidated(this, null, value)
        if (valid) return ValidationResult.validResult
        val message = if (error is List<*>) error.firstOrNull() else error
        return ValidationResult(false, message?.toString() ?: getErrorMessage(0))
    }
}
