/*
 * Drives a password-creation screen: it holds the password in an observable field, refreshes four
 * check icons (lower case, upper case, digit, length of at least 8) on every text change, and
 * enables Next only once all four hold. restoreState must run first after construction, since it
 * attaches the validator rule, sets the icons to their empty state and picks the biometric
 * defaults before applying any saved state. toStateMap writes the same two keys that restoreState
 * reads back. Icons, flags and toggle events are exposed as LiveData for the view to observe.
 */
package com.ralsator.android.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.R
import com.ralsator.android.controllers.application.Application
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.view.ValidatorViewModel
import java.util.regex.Pattern
import javax.inject.Inject
import com.ralsator.android.facades.AppConfigFacade
import shared.core.app.managers.BiometricManager
import com.ralsator.android.secommon.util.validation.rules.AndRule
import com.ralsator.android.secommon.util.validation.rules.RegExRule

/**
 * Each pattern is used with Matcher.matches, so it must cover the whole text; the surrounding (.)*
 * groups let the one required character sit anywhere, e.g. "ab1" matches DIGIT_REGEX but "abc"
 * does not.
 */
private const val LOWER_CASE_REGEX = "(.)*([a-z])(.)*"
private const val UPPER_CASE_REGEX = "(.)*([A-Z])(.)*"
private const val DIGIT_REGEX = "(.)*(\\d)(.)*"

class UserAuthenticationPasswordCreationViewModel : ValidatorViewModel() {

    @Inject
    lateinit var biometricManager: BiometricManager
    @Inject
    lateinit var appConfigFacade: AppConfigFacade

    private val biometricEnabled = MutableLiveData(false)
    private val biometricChecked = MutableLiveData(false)
    private val lowerCaseIcon = MutableLiveData<Drawable>()

    private val upperCaseIcon = MutableLiveData<Drawable>()
    private val digitIcon = MutableLiveData<Drawable>()
    private val lengthIcon = MutableLiveData<Drawable>()
    private val passwordValid = MutableLiveData(false)
    private val nextEnabled = MutableLiveData(false)
    private val biometricToggleEvent = MutableLiveData(false)
    private val passwordField = ObservableField<String>()
    private var lastPassword = ""

    /**
     * These flags record that a criterion has been met at some point; they are only ever set to
     * true, which lets onPasswordTextChanged show an incorrect mark only for a criterion that was
     * met and then lost.
     */
    private var lowerCaseValid: Boolean = false
    private var upperCaseValid: Boolean = false
    private var digitValid: Boolean = false
    private var lengthValid: Boolean = false

    /**
     * Injection runs during construction, so the lateinit managers are ready before restoreState
     * reads them.
     */
    init {
        ApplicationComponent2.getApplicationComponent().inject(this)
        NewRelic.setInteractionName("UserAuthenticationPasswordCreationViewModel")
    }

    @Suppress("KotlinConstantConditions")
    fun restoreState(stateMap: HashMap<String, Any>?) {
        addPasswordValidationRules()
        resetCheckIcons()

        // Biometrics are enabled and pre-checked only when the config flag is present and true and
        // the device reports biometric support; otherwise both stay at their initial false.
        val verification = appConfigFacade.getAppConfig().get()
        verification?.accountRefreshBiometricEnabled?.let {
            if ((it.get())) {
                if (biometricManager.isBiometricDevice) {
                    setBiometricEnabled(true)
                    setBiometricChecked(true)
                }
            }
        }

        // Saved state is applied after the defaults above, so a stored is_biometric_enabled value
        // overrides the pre-checked state; a value of the wrong type fails the cast with
        // ClassCastException.
        if (!stateMap.isNullOrEmpty()) {
            stateMap["password"]?.let {
                passwordField.set(it as String)
            }

            stateMap["is_biometric_enabled"]?.let {
                setBiometricChecked(it as Boolean)
            }
        }
    }

    private fun addPasswordValidationRules() {
        // Just a check if we have a validator
        getValidator()?.let {
            // The lookaheads require a lower-case letter, an upper-case letter and a digit
            // anywhere, and .{8,} requires at least 8 characters, the same four criteria as the
            // icons; "Passw0rd" passes while "password1" fails for lack of an upper-case letter.
            val passwordRegexRule =
                RegExRule(
                    "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).{8,}$",
                    R.string.space
                )

            val passwordRule = AndRule(
                R.string.space,
                passwordRegexRule
            )
            // The rule is attached only when a validator exists; with none, the password field
            // gets no rule here.
            it.addRule(passwordField, R.id.etPasswordCreation, passwordRule)
        }
    }

    /**
     * Puts all four icons in the neutral empty state; onPasswordTextChanged does the same for
     * empty text.
     */
    private fun resetCheckIcons() {
        val context = Application.appContext
        lowerCaseIcon.value = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.ic_empty_check_mark,
            null
        )
        upperCaseIcon.value = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.ic_empty_check_mark,
            null
        )
        digitIcon.value = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.ic_empty_check_mark,
            null
        )
        lengthIcon.value = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.ic_empty_check_mark,
            null
        )
    }

    fun enableBiometricToggle() {
        postBiometricToggleEvent(true)
    }

    fun getBiometricToggleEvent(): LiveData<Boolean> {
        return biometricToggleEvent
    }

    fun getBiometricEnabled(): LiveData<Boolean> {
        return biometricEnabled
    }

    fun getLengthIcon(): LiveData<Drawable> {
        return lengthIcon
    }

    fun getLowerCaseIcon(): LiveData<Drawable> {
        return lowerCaseIcon
    }

    fun getDigitIcon(): LiveData<Drawable> {
        return digitIcon
    }

    fun getUpperCaseIcon(): LiveData<Drawable> {
        return upperCaseIcon
    }

    fun getPasswordField(): ObservableField<String> {
        return passwordField
    }

    fun getBiometricChecked(): LiveData<Boolean> {
        return biometricChecked
    }

    fun getPasswordValid(): LiveData<Boolean> {
        return passwordValid
    }

    fun getNextEnabled(): LiveData<Boolean> {
        return nextEnabled
    }

    fun passwordChanged(): Boolean {
        // Compares string templates, so a null field reads as "null": with lastPassword starting
        // as "", the first call on an unset field returns true and stores "null". Returns true
        // only when the text differs from the previous call, and records it.
        return if (lastPassword == "${passwordField.get()}") {
            false
        } else {
            lastPassword = "${passwordField.get()}"
            true
        }
    }

    private fun containsLowerCase(text: Editable): Boolean {
        val pattern = Pattern.compile(LOWER_CASE_REGEX)
        val matcher = pattern.matcher(text.toString())
        return matcher.matches()
    }

    private fun containsUpperCase(text: Editable): Boolean {
        val pattern = Pattern.compile(UPPER_CASE_REGEX)
        val matcher = pattern.matcher(text.toString())
        return matcher.matches()
    }

    private fun containsDigit(text: Editable): Boolean {
        val pattern = Pattern.compile(DIGIT_REGEX)
        val matcher = pattern.matcher(text.toString())
        return matcher.matches()
    }

    private fun setBiometricEnabled(biometricEnabled: Boolean) {
        this.biometricEnabled.value = biometricEnabled
    }

    fun setPasswordValid(passwordValid: Boolean) {
        this.passwordValid.value = passwordValid
    }

    /**
     * postValue may be called from any thread and reaches observers later on the main thread,
     * unlike the other setters here, which assign value and must run on the main thread.
     */
    fun postBiometricToggleEvent(toggle: Boolean) {
        biometricToggleEvent.postValue(toggle)
    }

    /**
     * An unset password is saved as an empty string. biometricChecked starts false and is only
     * ever set to non-null Booleans here, so the throw is not reached through this class.
     */
    fun toStateMap(): HashMap<String, Any> {
        // The keys match those read by restoreState, so a map from here can be passed straight
        // back to it.
        return hashMapOf(
            "password" to (passwordField.get() ?: ""),
            "is_biometric_enabled" to (biometricChecked.value
                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean"))
        )
    }

    fun setBiometricChecked(biometricChecked: Boolean) {
        this.biometricChecked.value = biometricChecked
    }

    /**
     * Flips the checked state; when it is null, nothing happens.
     */
    fun toggleBiometricChecked() {
        getBiometricChecked().value?.let { toggle: Boolean ->
            if (toggle) {
                setBiometricChecked(false)
            } else {
                setBiometricChecked(true)
            }
        }
    }

    /**
     * Empty text runs validate(true) instead of validateRules, then resets every icon to empty and
     * disables Next before returning early; the valid flags are left as they are.
     */
    fun onPasswordTextChanged(s: Editable) {
        if (s.isNotEmpty()) {
            validateRules()
        } else {
            getValidator()?.validate(true)
        }

        val context: Context = Application.appContext

        if (s.isEmpty()) {
            lowerCaseIcon.value = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_empty_check_mark,
                null
            )
            upperCaseIcon.value = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_empty_check_mark,
                null
            )
            digitIcon.value = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_empty_check_mark,
                null
            )
            lengthIcon.value = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_empty_check_mark,
                null
            )
            nextEnabled.value = false
            return
        }

        // Each criterion shows a correct mark when met, an incorrect mark only if it was met
        // earlier and is now missing, and otherwise keeps its current icon. Tracing "abC" then
        // "ab": upper case goes correct then incorrect, while digit and length stay empty because
        // they were never met.
        if (containsLowerCase(s)) {
            lowerCaseIcon.value = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_correct_check_mark,
                null
            )
            lowerCaseValid = true
        } else if (!containsLowerCase(s) && lowerCaseValid) {
            lowerCaseIcon.value = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_incorrect_check_mark,
                null
            )
            // Any lost criterion disables Next; only the combined check at the end can turn it
            // back on.
            nextEnabled.value = false
        }
        if (containsUpperCase(s)) {
            upperCaseIcon.value = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_correct_check_mark,
                null
            )
            upperCaseValid = true
        } else if (!containsUpperCase(s) && upperCaseValid) {
            upperCaseIcon.value = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_incorrect_check_mark,
                null
            )
            nextEnabled.value = false
        }
        if (containsDigit(s)) {
            digitIcon.value = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_correct_check_mark,
                null
            )
            digitValid = true
        } else if (!containsDigit(s) && digitValid) {
            digitIcon.value = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_incorrect_check_mark,
                null
            )
            nextEnabled.value = false
        }
        // Length counts the Editable's characters, so "Abc1234" (7) leaves the length icon unmet
        // and "Abc12345" (8) meets it.
        if (s.length >= 8) {
            lengthIcon.value = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_correct_check_mark,
                null
            )
            lengthValid = true
        } else if (s.length < 8 && lengthValid) {
            lengthIcon.value = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_incorrect_check_mark,
                null
            )
            nextEnabled.value = false
        }
        // Only all four together enable Next; "Abcdefg1" sets it to true.
        if (containsLowerCase(s) && containsDigit(s) && containsUpperCase(s) && s.length >= 8) {
            nextEnabled.value = true
        }
    }


}
