/*
 * Validates a US or Canadian postal code with rules chosen per country, and submits name, country,
 * postal code and the communications choice to the repository. setCountry has to run first so the
 * validator holds rules for the shown field. Each call to it resets validation and clears stored
 * server errors. When a submit fails with field errors, those errors are kept in fieldErrors, read
 * back through the FieldErrorRule listeners during validate(), and then cleared. A successful
 * submit publishes Event(true) on updateResult.
 */
package com.ralsator.android.userframework.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.model.ApiResult2
import com.google.gson.internal.LinkedTreeMap
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.secommon.util.validation.rules.FieldErrorRule
import com.ralsator.android.secommon.util.validation.rules.LengthRangeRule
import com.ralsator.android.secommon.util.validation.rules.OrRule
import com.ralsator.android.secommon.viewmodel.ValidatedViewModel
import com.ralsator.android.userframework.util.CanadianPostalCodeFormatter
import com.ralsator.android.userframework.util.Country
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import account.data.UserFrameworkRepository
import app.resources.StringIds
import app.resources.ViewIds

class AuthenticationCountryViewModel(private val repository: UserFrameworkRepository) :
    ValidatedViewModel() {

    // observable variables for binding to view
    val usPostalCode = ObservableField<String>()
    val canadaPostalCode = ObservableField<String>()

    // field errors & observers for validation
    private var fieldErrors: LinkedTreeMap<String, List<String>> =
        LinkedTreeMap<String, List<String>>()

    /**
     * Starts as Event(false), so an observer gets a false event before any submit. Only a
     * successful submit writes true.
     */
    private val updateResultMutable = MutableLiveData(Event(false))
    val updateResult: LiveData<Event<Boolean>> get() = updateResultMutable

    val postalCodeFormatter = CanadianPostalCodeFormatter()

    /**
     * Starts true, and only setInProgress changes it.
     */
    private val inProgressMutable = MutableLiveData(true)
    val inProgress: LiveData<Boolean> get() = inProgressMutable
    /**
     * Set to true when the server returns field errors. Nothing here sets it back to false.
     */
    private val hasErrorsMutable = MutableLiveData(false)
    val hasErrors: LiveData<Boolean> get() = hasErrorsMutable

    fun setInProgress(inProgress: Boolean) {
        inProgressMutable.value = inProgress
    }

    fun setCountry(country: Country) {
        // Runs before any rule is added, so a repeated or switched country starts from the reset
        // state with no stale server errors.
        resetValidation()
        fieldErrors.clear()
        when (country) {
            // The format rule requires exactly 7 characters, so a spaced code such as "A1A 1A1"
            // passes and "A1A1A1" (6) fails.
            Country.CA -> {
                // validator is nullable. When it is null, no rules are added and the call only
                // resets state.
                validator?.run {
                    // Canada
                    addRule(
                        canadaPostalCode, ViewIds.canadaPostalCodeFormat,
                        OrRule(
                            StringIds.canadaPostalCode,
                            LengthRangeRule(7, 7)
                        )
                    )
                    // The listener returns the fieldErrors property at validate() time, so this
                    // rule sees whatever the latest failed submit stored under "postal_code".
                    addRule(
                        canadaPostalCode, ViewIds.canadaPostalCodeFieldError,
                        FieldErrorRule("postal_code", object : FieldErrorRule.IGetFieldErrorsListener {
                            override fun getFieldErrors(): LinkedTreeMap<String, List<String>> {
                                return fieldErrors
                            }
                        })
                    )
                }
            }
            // The US format rule requires exactly 5 characters: "12345" passes and "12345-6789"
            // (10) fails.
            Country.US -> {
                validator?.run {
                    // US
                    addRule(
                        usPostalCode, ViewIds.usPostalCodeFormat,
                        OrRule(
                            StringIds.usPostalCode,
                            LengthRangeRule(5, 5)
                        )
                    )
                    addRule(
                        usPostalCode, ViewIds.usPostalCodeFieldError,
                        FieldErrorRule(
                            "postal_code", object : FieldErrorRule.IGetFieldErrorsListener {
                                override fun getFieldErrors(): LinkedTreeMap<String, List<String>> {
                                    return fieldErrors
                                }
                            })
                    )
                }
            }
        }
    }

    /**
     * Suspends the caller while the repository call runs on Dispatchers.Default. The result may be
     * null.
     */
    private suspend fun updateCountry(postMap: HashMap<String, Any?>): ApiResult2? =
        withContext(Dispatchers.Default) {
            repository.updateCountry(postMap)
        }

    /*
    This submits the name/country/postal code put in postMap
     */
    fun submitCountry(
        country: String?,
        lastName: String?,
        firstName: String?,
        postalCode: String?,
        acceptsComms: Boolean?
    ) {
        // viewModelScope uses the main dispatcher, so the LiveData writes after the suspending
        // call run on the main thread.
        viewModelScope.launch {
            // Null arguments stay in the map as null values under their keys.
            val postMap: HashMap<String, Any?> = hashMapOf(
                Pair("first_name", firstName),
                Pair("last_name", lastName),
                Pair("country", country),
                Pair("postal_code", postalCode),
                Pair("accepts_comms", acceptsComms)
            )
            val response: ApiResult2? = updateCountry(postMap)
            // A null response, or a failure without field errors, changes no LiveData.
            response?.let {
                if (it.statusResponse.isSuccessful) {
                    updateResultMutable.value = Event(true)
                } else if (!it.errorResponse?.fieldErrors.isNullOrEmpty()) {
                    // add field errors to fieldErrors hashmap
                    fieldErrors = it.errorResponse?.fieldErrors as LinkedTreeMap<String, List<String>>
                    hasErrorsMutable.value = true
                    // Validation now runs the FieldErrorRule, which reads the server errors just
                    // stored.
                    validate()
                    // Clearing after validation keeps the same server error from failing later
                    // local validations. This clears the map taken from the response itself.
                    fieldErrors.clear()
                }
            }
        }
    }
}
