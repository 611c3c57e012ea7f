/*
 * Lets the user change the account's country and postal code. applyCountryRules replaces the
 * validator's rules with two for the chosen country: an exact length (5 for US, 7 for Canada) and
 * a check against server field errors stored under "postal_code". updateCountry sends both values
 * on the IO dispatcher through the merge data source. Success clears the full-account cache and
 * returns to StepIdle. A bad request either loads the server's field errors, switches to
 * StepVerify and validates so they show on the fields, or moves to StepComplete when only a
 * message is returned. A separate loading flag and a URL state flow are also exposed.
 */
package com.ralsator.android.userframework.viewmodel

import account.AccountStep
import account.data.MergeAccountDataSource
import api.model.ApiResult2
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.viewmodel.AccountUpdateViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.repository.FullAccountRepository
import app.resources.StringIds
import app.resources.ViewIds
import app.session.SeAnalyticsManager as UserFrameworkAnalyticsManager
import app.status.HttpStatus
import com.google.gson.internal.LinkedTreeMap
import com.ralsator.android.secommon.util.validation.rules.FieldErrorRule
import com.ralsator.android.secommon.util.validation.rules.LengthRangeRule
import com.ralsator.android.secommon.util.validation.rules.OrRule
import com.ralsator.android.userframework.util.CanadianPostalCodeFormatter
import com.ralsator.android.userframework.util.Country
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountryUpdateViewModel(
    private val repository: MergeAccountDataSource,
    private val fullAccountRepository: FullAccountRepository,
    userFrameworkAnalyticsManager: UserFrameworkAnalyticsManager
) : AccountUpdateViewModel(repository, fullAccountRepository, userFrameworkAnalyticsManager) {

    // Observable fields
    val usPostalCodeField = ObservableField<String>()
    val canadianPostalCodeField = ObservableField<String>()

    var postalCodeFormatter: CanadianPostalCodeFormatter = CanadianPostalCodeFormatter()
    private val loadingLiveData = MutableLiveData(false)
    /**
     * Read-only view of loadingLiveData, changed only through setLoading2.
     */
    val loading2: LiveData<Boolean> get() = loadingLiveData
    fun setLoading2(value: Boolean) {
        loadingLiveData.value = value
    }

    val urlFlow = MutableStateFlow("")

    fun applyCountryRules(country: Country) {
        // Reset rules so the rules for both countries are not run at the same time
        resetValidation()
        // Dropping stored server errors keeps a previous request's postal-code error from failing
        // the newly chosen country's field.
        errors.clear()

        when (country) {
            Country.US -> {
                // US
                validator?.let {
                    // LengthRangeRule(5, 5) accepts only a five-character value, such as "12345"
                    // but not "1234".
                    it.addRule(
                        usPostalCodeField,
                        ViewIds.us_post_code_container,
                        OrRule(
                            StringIds.us_postal_code,
                            LengthRangeRule(5, 5)
                        )
                    )

                    // The listener returns the live errors map each time it is called, so errors
                    // stored later by updateCountry are what this rule sees when validate runs.
                    it.addRule(
                        usPostalCodeField,
                        ViewIds.us_post_code_add_on_container,
                        FieldErrorRule(
                            "postal_code",
                            object : FieldErrorRule.IGetFieldErrorsListener {
                                override fun getFieldErrors(): LinkedTreeMap<String, List<String>> {
                                    return errors
                                }
                            })
                    )
                }
            }

            Country.CA -> {
                // Canadian
                validator?.let {
                    // Seven characters fits a formatted Canadian code with its middle space, such
                    // as "K1A 0B1".
                    it.addRule(
                        canadianPostalCodeField,
                        ViewIds.ca_post_code_container,
                        OrRule(
                            StringIds.ca_postal_code,
                            LengthRangeRule(7, 7)
                        )
                    )

                    it.addRule(
                        canadianPostalCodeField,
                        ViewIds.ca_post_code_container_add_on_container,
                        FieldErrorRule(
                            "postal_code",
                            object : FieldErrorRule.IGetFieldErrorsListener {
                                override fun getFieldErrors(): LinkedTreeMap<String, List<String>> {
                                    return errors
                                }
                            }
                        )
                    )
                }
            }

            else -> {
            }
        }

    }

    fun setUrl(url: String){
        urlFlow.value = url
    }

    /**
     * A null result from the data source passes straight through; updateCountry then changes no
     * state.
     */
    private suspend fun requestCountryUpdate(params: HashMap<String, Any>): ApiResult2? {
        return withContext(Dispatchers.IO) {
            return@withContext repository.getMergeStatus(params)
        }
    }

    fun updateCountry(selectedCountry: String?, inputPostalCode: String?) {
        // A null country or postal code is sent as an empty string, and both keys are always
        // present.
        val params = HashMap<String, Any>()
        // New country and postal code for the update request
        params["country"] = selectedCountry ?: ""
        params["postal_code"] = inputPostalCode ?: ""

        viewModelScope.launch {
            val apiResult = requestCountryUpdate(params)
            apiResult?.let {
                if (it.isSuccessful) {
                    // Clearing the cached full account means the next read fetches the updated
                    // country instead of stale data.
                    fullAccountRepository.clearCache()
                    updateState(AccountStep.StepIdle)
                } else if (it.statusCode == HttpStatus.badRequest) {
                    // On bad request, apply the field errors returned by the server
                    val fieldErrors = it.errorResponse?.fieldErrors
                    if (!fieldErrors.isNullOrEmpty()) {
                        // Order matters: errors are stored, the step changes, validate lets the
                        // FieldErrorRule show them, and only then are they cleared so they do not
                        // fail the next validation.
                        setErrors(it.errorResponse?.fieldErrors as LinkedTreeMap<String, List<String?>>)
                        updateState(AccountStep.StepVerify)
                        this@CountryUpdateViewModel.validate()

                        // Clearing old errors
                        errors.clear()
                    } else {
                        // With no field errors, a non-empty message moves to StepComplete and
                        // validates; an empty message leaves the state unchanged. Other status
                        // codes also cause no change.
                        val message: String? = it.errorResponse?.message
                        if (!message.isNullOrEmpty()) {
                            updateState(
                                AccountStep.StepComplete
                            )
                            this@CountryUpdateViewModel.validate()
                        }
                    }
                }
            }
        }
    }

}
