package com.ralsator.android.secommon.util.validation

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Data-bindable result that is invalid if any of its individual results are invalid
 * @property isValid whether the aggregate is valid.
 * @property errorContent the error content for display.
 */
class ValidationResult(valid: Boolean, error: Any? = null) : BaseObservable() {

    val isValid = ObservableBoolean()
    val errorContent = ObservableField<Any?>()

    companion object {
        fun isEmpty(s: CharSequence?): Boolean {
            return s == null || s.length == 0
        }

        /** Static helper member to avoid having to create empties */
        val validResult = ValidationResult(true, null)
    }

    init {
        isValid.set(valid)
        errorContent.set(error)
    }

    /**
     * Copies the flag and the error reference held by the other result.
     */
    constructor(result: ValidationResult) : this(result.isValid.get(), result.errorContent.get())

    /**
     * Ands this result with another one via it's boolean value. Content in the form of
     * a string is concatenated in a "\n" delimited string. Any attributed/categorized string
     * information is lost.
     * @param result to combine with. If `null` nothing is done.
     */
    fun combine(result: ValidationResult?) {
        // A null result leaves this one unchanged.
        result?.let { other ->
            isValid.set(isValid.get().and(other.isValid.get()))
            // Valid only when both sides were valid, and then any earlier error text is dropped.
            if(isValid.get())
                errorContent.set(null)
            else {
                val lhsErrorString = getErrorString(errorContent)
                val rhsErrorString = getErrorString(other.errorContent)
                // An empty left side takes the right error as is. If the right is empty, the left
                // text stays.
                if(isEmpty(lhsErrorString) && !isEmpty(rhsErrorString))
                    errorContent.set(rhsErrorString)

                else if(!(isEmpty(lhsErrorString) || isEmpty(rhsErrorString)))
                    // Both non-empty are joined on a new line, e.g. "Required" and "Too short"
                    // become "Required\nToo short". The stored value is then a CharSequence, not a
                    // String.
                    errorContent.set(TextUtils.concat(lhsErrorString, "\n", rhsErrorString))
            }
        }
    }

    /**
     * Translates to [String] and strips attributed information
     * @param field to translate
     * @return [String] format of [ObservableField]
     */
    fun getErrorString(field: ObservableField<Any?>?): String? {
        return field?.let { field.get()?.let {
            // Non-String content such as styled text is flattened via toString(), which loses any
            // spans.
            it as? String? ?: it.toString() } ?: null
        } ?: null
    }
}
