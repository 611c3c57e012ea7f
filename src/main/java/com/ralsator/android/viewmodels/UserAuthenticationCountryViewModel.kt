/*
 * Drives a postal or ZIP code form whose rule and texts depend on the chosen country. Construction
 * injects dependencies, names the monitoring interaction, registers a callback rule on the code
 * field and marks the form invalid. applyCountry swaps between a five-digit ZIP rule, which is
 * marked required, and a Canadian postal pattern, which is optional. It also sets the title,
 * helper and optional texts from app resources. saveState and restoreState carry the field, the
 * country and the flags through a HashMap with shared key strings, and restoreState re-runs
 * applyCountry so rules and texts match the restored country.
 */
package com.ralsator.android.viewmodels

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.internal.LinkedTreeMap
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.R
import com.ralsator.android.controllers.application.AppInjector
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.view.ValidatorViewModel
import modules.common.android.base.validation.rules.CallbackRule
import com.ralsator.android.secommon.util.validation.rules.RegExRule
import core.forms.base.common.validation.rules.ValidationRule
import com.ralsator.android.userframework.util.CanadianPostalCodeFormatter as CodeFormatter

class UserAuthenticationCountryViewModel : ValidatorViewModel() {

    /**
     * A ZIP code is five digits.
     */
    private val zipCodeRule: ValidationRule<*> =
        RegExRule("[0-9]{5}", R.string.please_enter_a_valid_zip_code)
    /**
     * The pattern is letter, digit, letter, an optional space, then digit, letter, digit, with the
     * allowed letters limited per position. For example, "A1B 2C3" and "A1B2C3" both fit.
     */
    private val postalCodeRule: ValidationRule<*> = RegExRule(
        "[ABCEGHJKLMNPRSTVXY]\\d[ABCEGHJ-NPRSTV-Z][ ]?\\d[ABCEGHJ-NPRSTV-Z]\\d",
        R.string.please_enter_a_valid_postal_code
    )

    private val postalOrZipCode = ObservableField<String>()
    /**
     * Nothing in this class fills this map; outside code reads it through getRegions.
     */
    private var regionsByCountry = LinkedTreeMap<String, List<String>>()
    private val _titleText = MutableLiveData<String>()
    private val _helperText = MutableLiveData<String>()
    private val _optionalText = MutableLiveData<String>()

    /**
     * Also stands in for the saved country: US sets it true and Canada sets it false, and
     * saveState stores it under is_country_us_selected.
     */
    private val requiredFlag = MutableLiveData<Boolean>()
    /**
     * Saved and restored under the user_selected_permission_previously key.
     */
    private val _usSelected = MutableLiveData(false)
    private val enabledFlag = MutableLiveData(false)

    private val permissionPreviouslySelected = MutableLiveData(true)

    /**
     * Only stored here and written out by saveState.
     */
    private var locationPermissionDenied = false
    private val _locationHelper = CodeFormatter()

    init {
        ApplicationComponent2.component().inject(this)
        NewRelic.setInteractionName("UserAuthenticationCountryViewModel")
        validator?.apply {
            registerCallbackRule(postalOrZipCode,
                R.id.etCountryCode,
                CallbackRule("postal_code", PostalCodeValidator(this@UserAuthenticationCountryViewModel)))
            // The form starts invalid until validation runs.
            result.isValid.set(false)
        }
    }

    val permissionPreviously: LiveData<Boolean>
        get() = permissionPreviouslySelected

    val enabledState: LiveData<Boolean>
        get() = enabledFlag

    val postalCodeField: ObservableField<String>
        get() = postalOrZipCode

    val helperText: LiveData<String>
        get() = _helperText

    val optionalText: LiveData<String>
        get() = _optionalText

    val titleText: LiveData<String>
        get() = _titleText

    val requiredState: LiveData<Boolean>
        get() = requiredFlag

    val locationHelper: CodeFormatter
        get() = _locationHelper

    val usSelected: LiveData<Boolean>
        get() = _usSelected


    fun checkRules() {
        validateRules()
    }

    fun selectCanada() {
        applyCountry(COUNTRY_CANADA)
    }

    fun selectUnitedStates() {
        applyCountry(COUNTRY_US)
    }

    private fun setTitleText(title: String) {
        _titleText.value = title
    }

    // Swaps the code rule and the screen texts to match the chosen country
    private fun applyCountry(country: String) {
        validator?.apply {
            val context = AppInjector.getAppContext()
            // Both country rules are removed first, so at most one stays registered. An unknown
            // country string leaves neither rule registered and keeps the previous texts.
            unregisterCallbackRule(zipCodeRule)
            unregisterCallbackRule(postalCodeRule)
            when (country) {
                COUNTRY_US -> {
                    registerRegexRule(postalOrZipCode,
                        R.id.etCountryCode,
                        zipCodeRule)
                    setRequired(true)
                    setTitleText(context.getString(R.string.enter_your_zip_code))
                    setHelperText(context.getString(R.string.adding_your_zip_code_helps_our_stores_verify_your_account_when_you_redeem_points))
                    setOptionalText(AppInjector.getAppContext().getString(R.string.zip_optional))
                }
                COUNTRY_CANADA -> {
                    registerRegexRule(postalOrZipCode,
                        R.id.etCountryCode,
                        postalCodeRule)
                    setRequired(false)
                    setTitleText(context.getString(R.string.enter_your_postal_code))
                    setHelperText(context.getString(R.string.adding_your_postal_code_helps_our_stores_verify_your_account_when_you_redeem_points))
                    setOptionalText(context.getString(R.string.postal_code_optional))
                }
            }
        }
    }


    private fun setHelperText(helper: String) {
        _helperText.value = helper
    }

    private fun setOptionalText(s: String) {
        _optionalText.value = s
    }

    fun restoreState(country: String, extras: HashMap<String, Any>?) {
        this.setPermissionPreviously(true)
        if (!extras.isNullOrEmpty()) {
            // Each key must be present with the expected type; a missing key makes its cast throw.
            // A null or empty map falls through to the plain country argument instead.
            postalOrZipCode.set(extras["zip_postal_code"] as String)
            val isUSAreachableusSelected = extras["is_country_us_selected"] as Boolean
            this.setUsSelected((extras["user_selected_permission_previously"] as Boolean))
            // For example, is_country_us_selected = true restores the ZIP rule and sets required
            // to true. Anything else restores the Canadian rule.
            applyCountry(if (isUSAreachableusSelected == true) COUNTRY_US else COUNTRY_CANADA)
        } else applyCountry(country)
    }

    fun saveState(): HashMap<String, Any> {
        val saveStateMap: HashMap<String, Any> = HashMap()
        // requiredState has no value until applyCountry has run, so calling this earlier makes the
        // cast throw. usSelected starts false and so always has a value.
        saveStateMap["is_country_us_selected"] = requiredState.value as Boolean
        saveStateMap["zip_postal_code"] = postalOrZipCode.get().orEmpty()
        saveStateMap["user_selected_permission_previously"] = usSelected.value as Boolean
        saveStateMap["user_location_permission_denied"] = locationPermissionDenied
        return saveStateMap
    }

    fun setUsSelected(value: Boolean) {
        _usSelected.value = value
    }

    fun setLocationPermissionDenied(permissionDenied: Boolean) {
        locationPermissionDenied = permissionDenied
    }

    fun setEnabled(enable: Boolean) {
        enabledFlag.value = enable
    }

    fun setPermissionPreviously(boolean: Boolean) {
        permissionPreviouslySelected.value = boolean
    }

    fun enable() {
        setEnabled(true)
    }

    fun setRequired(flag: Boolean) {
        requiredFlag.value = flag
    }

    companion object {
        private const val COUNTRY_US = "United States"
        private const val COUNTRY_CANADA = "Canada"

        /**
         * Returns the view model's own map, so changes made through it are seen by the view model.
         */
        fun getRegions(model: UserAuthenticationCountryViewModel): LinkedTreeMap<String, List<String>> {
            return model.regionsByCountry
        }
    }
}
