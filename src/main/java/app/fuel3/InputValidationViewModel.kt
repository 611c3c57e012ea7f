package app.fuel3

import androidx.lifecycle.ViewModel

open class InputValidationViewModel : ViewModel() {

    /**
     * An error response counts only when its code, title and description are all non-null and
     * non-empty; whitespace-only counts as filled.
     */
    fun hasError(key: String?, type: String?, policy: String?): Boolean {
        var isValid = !key.isNullOrEmpty() && !type.isNullOrEmpty() && !policy.isNullOrEmpty()
        return isValid
    }

}
