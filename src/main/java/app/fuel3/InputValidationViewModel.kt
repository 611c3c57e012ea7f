package app.fuel3

import androidx.lifecycle.ViewModel

open class InputValidationViewModel : ViewModel() {

    /**
     * True only when all three are non-null and non-empty, despite the name; whitespace-only
     * counts as filled.
     */
    fun areAllBlank(key: String?, type: String?, policy: String?): Boolean {
        var isValid = !key.isNullOrEmpty() && !type.isNullOrEmpty() && !policy.isNullOrEmpty()
        return isValid
    }

}
