package com.ralsator.android.models.view

import android.content.Context
import android.os.Looper
import com.ralsator.android.controllers.application.Application
import core.network.lib.android.helpers.ConnectivityChecker
import java.io.IOException
import androidx.collection.ArrayMap
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.forms.common.android.validator.DefaultValidator
import core.forms.common.android.validator.ValidationResult2
import core.forms.common.android.validator.Validatable
import core.forms.common.android.validator.Validator2

/**
 * This base view model that provides [DefaultValidator] to be used for validation and also
 * provide other helper needed for validation
 */
open class ValidatorViewModel : SEBaseViewModel(), Validatable {

    /**
     * The validator member that holds [DefaultValidator] being used for validation
     */
    private var mValidator: Validator2? = null

    /**
     * Backing [MutableLiveData] for validation results exposure externally which can be used
     * to populate validation messages.
     */
    private val _validationResults = MutableLiveData<ArrayMap<Int, ValidationResult2>>()

    /**
     * [LiveData] used for external exposure of the validation results
     */
    val validationResults: LiveData<ArrayMap<Int, ValidationResult2>>
        get() = _validationResults

    /**
     * Method that returns validator
     *
     * @return [Validator2] instance being used for validation
     */
    @Bindable
    override fun getValidator(): Validator2? {
        // Create the validator instance if it is not created
        return mValidator ?: DefaultValidator().also {
            // The validator is created lazily on first access and cached, so rules configured
            // earlier stay on the same instance.
            this.mValidator = it
        }
    }

    /**
     * Method that validates validator rules configured earlier for the attached fields
     *
     * @return returns true acts as success only if all rules configured has passed, otherwise false
     */
    override fun validateRules(): Boolean {
        // Validate the rules configured
        getValidator()?.validate()

        // Update the results to be used for updating validation statuses
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Off the main thread, setValue would throw, so the results are posted and arrive
            // asynchronously.
            _validationResults.postValue(mValidator?.results)
        } else {
            // On the main thread, setValue publishes the results immediately, before this method
            // returns.
            _validationResults.value = mValidator?.results
        }

        // Determine final success status of the validation
        var success = true
        // If the result or the value read from it is null, success stays true.
        getValidator()?.result?.isValid?.also { success = it.get() }
        return success
    }

    /**
     * Method that resets validation messages to empty
     */
    override fun clearValidationResults() {
        // Clear the validation results
        mValidator?.results?.clear()

        // Update the results to be used for updating validation statuses
        _validationResults.value = mValidator?.results
    }

    /**
     * Method that clears validation for all the configured viewField's.
     */
    override fun clearValidatorRules() {
        // Rules are cleared only when both a current activity and a validator exist. Otherwise
        // this does nothing.
        navigationManager.currentActivity?.also { activity ->
            mValidator?.also { validatorInstance ->
                // Clear all rules configured for all viewField's
                validatorInstance.clear(activity)
            }
        }

    }


    /** A request's failure: the field errors to show ([bindable]), its data, message and cause. */
    data class Error(val bindable: Any?, val data: Any?, val message: String?, val throwable: Throwable?)

    private val _error = MutableLiveData<Error?>()

    /** The last request's failure, null once cleared. */
    val requestError: LiveData<Error?>
        get() = _error

    /** The application, for the view model's strings. */
    protected val seiApplication: Context
        get() = Application.appContext

    /** A request is not tried without a network: it fails at once. */
    protected fun throwIfDisconnected() {
        if (!ConnectivityChecker.isConnected(seiApplication)) throw IOException("No network connection")
    }

    protected fun setError(error: Error) {
        _error.postValue(error)
    }

    protected fun clearErrors() {
        _error.value = null
        clearValidationResults()
    }
}
