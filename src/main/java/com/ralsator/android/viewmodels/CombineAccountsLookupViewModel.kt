/*
 * Backs the step where a user looks up another account by email or phone number before combining
 * it. The view binds lookupInput. emailSelected decides which rule set setValidatorRules installs
 * and which key submitLookup sends. The request leaves through launchLookup into a viewModelScope
 * coroutine. lookupRequest turns the merge service's answer into single events: the found email or
 * number, an error message and the raw result. The two callback handlers read that raw result
 * back, so field errors in the last answer make the next validation of the same key fail.
 */
package com.ralsator.android.viewmodels

import android.text.Editable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.internal.LinkedTreeMap
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.server.CombineAccountsSM
import com.ralsator.android.models.view.ValidatorViewModel
import shared.app.core.livedata.SingleLiveEvent
import lib.app.core.facades.CombineAccountFacade
import app.model.InputType
import com.ralsator.android.managers.LoadingSpinnerDialogManager
import com.ralsator.android.utils.Logger
import com.ralsator.android.utils.MixpanelHelper
import core.forms.common.android.validator.rules.AlwaysValidRule
import modules.common.android.base.validation.rules.CallbackRule
import com.ralsator.android.secommon.util.validation.rules.AndRule as CompositeRule
import com.ralsator.android.secommon.util.validation.rules.EmailAddressRule as EmailFormatRule
import com.ralsator.android.secommon.util.validation.rules.RegExRule as RegexRule
import com.ralsator.android.secommon.util.validation.rules.RequiredRule
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

class CombineAccountsLookupViewModel : ValidatorViewModel() {

    /**
     * Bound to the input under R.id.lookupInput; every rule registered below and submitLookup read
     * this one field.
     */
    private val lookupInput = ObservableField<String>()
    /**
     * Only true picks the email path in setValidatorRules and submitLookup; false or unset means
     * phone.
     */
    private val emailSelected = MutableLiveData<Boolean>()
    /**
     * Holds the latest look-up answer, posted for success and refusal alike; EmailCallback and
     * MobileCallback read its value back.
     */
    private val combineAccountsResult = SingleLiveEvent<CombineAccountsSM>()
    private val messageEvent = SingleLiveEvent<String>()
    /**
     * Starts false; onTextChanged posts into it whether every rule passed, and submitLookup posts
     * false before each request.
     */
    private val loadingEvent = MutableLiveData<Boolean>(false)
    private val accountLookupResult = MutableLiveData<String>()
    private var accountTypes = LinkedTreeMap<String, List<String>>()
    @Inject lateinit var combineAccountsFacade: CombineAccountFacade
    @Inject lateinit var mixpanelHelper: MixpanelHelper
    @Inject lateinit var loadingSpinnerDialogManager: LoadingSpinnerDialogManager

    /**
     * Injection runs first, so the lateinit facade, helper and spinner manager are set before any
     * other member uses them.
     */
    init {
        ApplicationComponent2.getComponent().inject(this)
        Logger.instance.log("CombineAccountsViewModel")
    }

    fun getCombineResult():LiveData<CombineAccountsSM>{
        return combineAccountsResult
    }

    fun getEmailSelected():LiveData<Boolean>{
        return emailSelected
    }

    fun getAccountLookupResult():LiveData<String>{
        return accountLookupResult
    }

    fun getLoadingEvent(): LiveData<Boolean> {
        return loadingEvent
    }

    fun getMessageEvent(): LiveData<String> {
        return messageEvent
    }

    /**
     * Hands out the writable flag so a caller can switch modes; the rules do not follow on their
     * own, so setValidatorRules has to run after each switch.
     */
    fun getMutableEmailSelected():MutableLiveData<Boolean>{
        return emailSelected
    }


     fun setValidatorRules() {
        if(emailSelected.value == true) {
            applyEmailValidationRules()
        } else {
            applyPhoneValidationRules()
        }
    }

    /**
     * Shows the spinner first; with nothing to send it is dismissed right here, otherwise
     * lookupRequest dismisses it.
     */
    fun submitLookup() {
        postLoading(false)
        loadingSpinnerDialogManager.show()
        val params = HashMap<String, Any>()
        if(emailSelected.value == true) {
            lookupInput.get()?.let {
                // Lowercased with the root locale so the lookup carries a single casing
                // whatever the user typed.
                params["email"] = it.lowercase(Locale.ROOT)
                launchLookup(params)

            } ?: loadingSpinnerDialogManager.dismiss()
        } else {
            // A null from normalize sends nothing and only dismisses the spinner; otherwise its
            // result goes out under mobile_number.
            InputType.PHONE_NUMBER.normalize(lookupInput.get())?.let {
                params["mobile_number"] = it
                launchLookup(params)
            } ?: loadingSpinnerDialogManager.dismiss()
        }
    }

    /**
     * Installs three checks on the one field: required, the email format grouped with
     * AlwaysValidRule under email_invalid, and a callback that fails while the last answer holds
     * an error under email. Nothing happens while validator is null.
     */
    private fun applyEmailValidationRules() {

        validator?.let { validate ->
            // Remove all validator rules and add rules applicable to email.
            clearValidatorRules()
            validate.addRule(lookupInput, R.id.lookupInput, RequiredRule())
            validate.addRule(lookupInput, R.id.lookupInput, CompositeRule(R.string.email_invalid,
                    AlwaysValidRule(),
                    EmailFormatRule()))
            validate.addRule(lookupInput, R.id.lookupInput, CallbackRule("email", EmailCallback(this)))
        }

    }

    /**
     * Installs a group under the ten-digit message (a 10 to 11 digit pattern and a 3-3-4 grouped
     * pattern such as (555) 123-4567), a required check, a pattern whose area code starts with 2
     * to 9 after an optional leading 1 and whitespace, and a callback keyed mobile_number.
     */
    private fun applyPhoneValidationRules() {
        validator?.let {
            // Remove all validator rules and add rules applicable to phone number.
            clearValidatorRules()
            it.addRule(lookupInput, R.id.lookupInput, CompositeRule(R.string.phone_number_must_be_10_digits_in_length,
                    AlwaysValidRule(),
                    RegexRule("[0-9]{10,11}", R.string.phone_number_area_code_is_incorrect),
                    RegexRule("([(]?[0-9]{3}[)]?)[-|\\s]?([0-9]{3})([-]?)([0-9]{4})", R.string.phone_number_area_code_is_incorrect)))
            it.addRule(lookupInput, R.id.lookupInput, CompositeRule(R.string.phone_invalid,
                    RequiredRule()))
            it.addRule(lookupInput, R.id.lookupInput, RegexRule("([1][\\s])?([(]?[2-9][0-9]{2}[)]?)[-|\\s]?([0-9]{3})([-]?)([0-9]{4})",
                    R.string.phone_number_area_code_is_incorrect))
            it.addRule(lookupInput, R.id.lookupInput, CallbackRule("mobile_number", MobileCallback(this)))
        }
    }

    /**
     * Uses postValue, so lookupRequest can call it from its coroutine and observers receive it on
     * the main thread.
     */
    private fun postMessage(message: String) {
        messageEvent.postValue(message)
    }

    fun getLookupInput(): ObservableField<String> {
        return lookupInput
    }

    /**
     * Null or empty input is ignored: the earlier text stays and no validation runs.
     */
    fun setLookupInput(data: String?) {
        if(!data.isNullOrEmpty()) {
            lookupInput.set(data)
            validateRules()
        }
    }

    private fun postLoading(loading: Boolean) {
        loadingEvent.postValue(loading)
    }

    fun trackNotification(notification: String, source: String) {
        mixpanelHelper.trackNotification(notification, source)
    }

    fun trackAccountType(accountType: String) {
        mixpanelHelper.trackAccountType(accountType)
    }

    fun trackCta(ctaName: String) {
        mixpanelHelper.trackCta(ctaName)
    }

    private fun postCombineResult(data: CombineAccountsSM) {
        combineAccountsResult.postValue(data)
    }

    /**
     * Every look-up carries flow=merge and source=combine-accounts, overwriting those keys if
     * already present; the coroutine is cancelled with viewModelScope when the view model is
     * cleared.
     */
    private fun launchLookup(params: HashMap<String, Any>) {
        params["flow"] = "merge"
        params["source"] = "combine-accounts"
        viewModelScope.launch {
            lookupRequest(viewModel = this@CombineAccountsLookupViewModel, regRequest = params)
        }
    }

    /**
     * Looks the entered email or number up among the other accounts (the app's merge look-up): the
     * answer is the combine result, and a refused one also shows its message.
     */
    private suspend fun lookupRequest(viewModel: CombineAccountsLookupViewModel, regRequest: HashMap<String, Any>) {
        val result = try {
            // Only IOException is caught: its message, or an empty string, is posted and the
            // result becomes null.
            combineAccountsFacade.readResult(combineAccountsFacade.getMergeService().lookupAccount(true, regRequest))
        } catch (e: IOException) {
            postMessage(e.localizedMessage ?: "")
            null
        }
        // Dismissed before any result check, so the spinner closes on success, refusal and
        // IOException alike.
        loadingSpinnerDialogManager.dismiss()
        if (result == null) return
        // Success prefers the email and falls back to the number; null is posted if both are
        // missing.
        if (result.isSuccessful) accountLookupResult.postValue(result.email ?: result.mobileNumber)
        else postMessage(result.errorDescription ?: "")
        // Posted for refusals too, so observers and the callback rules see the field errors.
        viewModel.postCombineResult(result)
    }

    /** The email passes while the last look-up's field errors hold none under its key. */
    class EmailCallback(private val model: CombineAccountsLookupViewModel) : CallbackRule.Handler {
        /**
         * With no answer yet the value is null, the chain yields null and isNullOrEmpty passes, so
         * the rule holds until a look-up reports an error under this key.
         */
        override fun onValidate(key: String, value: Any?): Boolean =
            model.getCombineResult().value?.fieldErrors?.get(key).isNullOrEmpty()
    }

    /** The number passes while the last look-up's field errors hold none under its key. */
    class MobileCallback(private val model: CombineAccountsLookupViewModel) : CallbackRule.Handler {
        override fun onValidate(key: String, value: Any?): Boolean =
            model.getCombineResult().value?.fieldErrors?.get(key).isNullOrEmpty()
    }

    fun onTextChanged(editableText: Editable) {
        // Posts whether every rule passes, so a failing validation resets an earlier true.
        validator?.let { postLoading(it.validate(true).isValid.get()) }
    }
}
