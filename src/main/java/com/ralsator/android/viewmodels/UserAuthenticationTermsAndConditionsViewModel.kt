/*
 * Backs a terms-and-conditions screen. Checkbox, loading and hint states are kept as LiveData, and
 * one-shot results are published through SingleLiveEvent. The promo or referral field is prefilled
 * from a referral code stored in Prefs, or else from a map the caller passes in. The class also
 * builds the clickable accept, terms, privacy and promotions texts and runs facade calls on the IO
 * dispatcher. Injection happens in init, and initWithPromoMap must run before the hint or input
 * field are read.
 */
package com.ralsator.android.viewmodels

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.R
import com.ralsator.android.controllers.application.AppInjector
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.AppConfigDBModel
import com.ralsator.android.models.view.SEBaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.app.core.livedata.SingleLiveEvent
import com.ralsator.android.facades.AppConfigFacade
import com.ralsator.android.facades.ProfileFacade
import modules.app.core.facades.UserAuthenticationFacade
import com.ralsator.android.utils.MixpanelHelper
import core.data.remote.api.model.base.ApiError
import app.common.core.base.prefs.Prefs
import app.repository3.StringTypeToken
import java.util.HashMap

class UserAuthenticationTermsAndConditionsViewModel : SEBaseViewModel() {
    @Inject
    lateinit var prefs: Prefs
    @Inject
    lateinit var appConfigFacade: AppConfigFacade

    @Inject
    lateinit var userAuthenticationFacade: UserAuthenticationFacade
    @Inject
    lateinit var profileFacade: ProfileFacade
    @Inject
    lateinit var mixpanelHelper: MixpanelHelper
    private var appConfig: AppConfigDBModel? = null
    private var regMethod: String? = null
    private val statusMessage = MutableLiveData<String>()
    /**
     * Starts true; resetTermsState is the only shown code that clears it.
     */
    private val loginPrompted = MutableLiveData(true)
    private val loadingVisible = MutableLiveData(false)
    /**
     * The payload is nullable, so observers must handle a null ApiError as well as an error.
     */
    private val resultEvent = SingleLiveEvent<ApiError?>()
    private val dismissEvent = SingleLiveEvent<Boolean?>()
    /**
     * Two-way bound input. loadReferralViewState fills it and buildPromoRequestMap reads it back.
     */
    private val promoOrReferralInput = ObservableField<String?>()
    private val referralHint = MutableLiveData<String?>()
    /**
     * The four consent flags all start false, so the toggles below never see a null value unless a
     * caller sets one.
     */
    private val termsAccepted = MutableLiveData(false)
    private val promoAccepted = MutableLiveData(false)
    private val referralAccepted = MutableLiveData(false)
    private val marketingAccepted = MutableLiveData(false)

    /**
     * Reads prefs key "cp_1" and maps a missing value to "". An empty result therefore means that
     * no referral code is stored.
     */
    private val storedReferralCode: String
        get() {
            val code: String? = prefs.get("cp_1", StringTypeToken())
            return code ?: ""
        }

    /**
     * Checks only that the key exists, so a key stored with an empty value counts as stored here
     * but as absent in storedReferralCode.
     */
    private val isReferralStored: Boolean
        get() = prefs.contains("cp_1")

    init {
        // Must run before any injected field is touched; reading a lateinit field earlier throws
        // UninitializedPropertyAccessException.
        ApplicationComponent2.getAppComponent().inject(this)
        NewRelic.setInteractionName("UserAuthenticationTermsAndConditionsViewModel")
    }

    fun initWithPromoMap(promoMap: HashMap<String, Any>?) {
        // Loads the config synchronously on the caller's thread before the referral state is
        // resolved.
        appConfig = appConfigFacade.getAppConfig().get()
        loadReferralViewState(promoMap)
    }

    /**
     * Builds the terms and conditions accept link [SpannableString].
     *
     * @return the terms and conditions accept link text.
     */
    fun buildTermsLinkText(): SpannableString {
        val appContext = AppInjector.getAppContext()
        val acceptText = appContext.getString(R.string.user_authentication_terms_and_conditions_accept)
        val termsText = appContext.getString(R.string.user_authentication_terms_and_conditions)
        val ssb = SpannableString(String.format("%s %s.", acceptText, termsText))
        val acceptSpan = AcceptTermsSpan(this, appContext)
        val termsSpan: ClickableSpan = TermsLinkSpan(this, appContext)
        ssb.setSpan(acceptSpan, 0, acceptText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The +1 skips the separating space, and ending at ssb.length pulls the trailing period
        // into the link.
        ssb.setSpan(termsSpan, acceptText.length + 1, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    fun getMarketingAccepted(): LiveData<Boolean> = marketingAccepted

    fun getLoadingVisible(): LiveData<Boolean> = loadingVisible

    /**
     * Gets result event live data.
     *
     * @return the result event live data.
     */
    fun getResultEvent(): LiveData<ApiError?> = resultEvent

    /**
     * Gets dismissal event live data.
     *
     * @return the dismissal event live data.
     */
    fun getDismissEvent(): LiveData<Boolean?> = dismissEvent

    fun getReferralHint(): LiveData<String?> {
        return referralHint
    }

    /**
     * Gets observable string input value for the promo or referral field.
     *
     * @return the observable string input value for the promo or referral field.
     */
    fun getPromoOrReferralInput(): ObservableField<String?> = promoOrReferralInput

    fun getPromoAccepted(): LiveData<Boolean> {
        return promoAccepted
    }

    fun getReferralAccepted(): LiveData<Boolean> {
        return referralAccepted
    }

    fun getTermsAccepted(): LiveData<Boolean> {
        return termsAccepted
    }

    /**
     * Builds the US terms and conditions link [SpannableString].
     *
     * @return the US terms and conditions link text.
     */
    fun buildUsTermsLinkText(): SpannableString {
        val appContext = AppInjector.getAppContext()
        val acceptText = appContext.getString(R.string.user_authentication_terms_and_conditions_accept)
        val termsText = appContext.getString(R.string.user_authentication_terms_and_conditions)
        val andText = appContext.getString(R.string.user_authentication_us_terms_and_conditions_and)
        val privText = appContext.getString(R.string.user_authentication_privacy_policy)
        // No trailing period here. The "and" word is left without a span between the terms and
        // privacy links.
        val ssb = SpannableString(String.format("%s %s %s %s", acceptText, termsText, andText, privText))
        val acceptSpan = AcceptUsTermsSpan(this, appContext)
        val termsSpan: ClickableSpan = TermsUsLinkSpan(this, appContext)
        val privPolicySpan = PrivacyPolicySpan(this, appContext)
        ssb.setSpan(acceptSpan, 0, acceptText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Example: "A", "T", "and", "P" form "A T and P" (length 9). The accept span covers 0..1,
        // terms covers 2..3 and privacy covers 8..9.
        ssb.setSpan(termsSpan, acceptText.length + 1, acceptText.length + termsText.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Privacy is measured back from the end because it is the last formatted part.
        ssb.setSpan(privPolicySpan, ssb.length - privText.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    fun getLoginPrompted(): LiveData<Boolean> {
        return loginPrompted
    }

    fun getStatusMessage(): LiveData<String> {
        return statusMessage
    }

    fun togglePromoAccepted() {
        // A null value makes the toggle a no-op rather than treating null as false.
        val isChecked = promoAccepted.value ?: return
        if (isChecked) {
            promoAccepted.value = false
        } else {
            promoAccepted.value = true
        }
    }

    fun toggleTermsAccepted() {
        // Marketing is forced to match terms in both directions, which overwrites any separate
        // marketing choice.
        val isChecked = termsAccepted.value ?: return
        if (isChecked) {
            termsAccepted.value = false
            marketingAccepted.value = false
        } else {
            termsAccepted.value = true
            marketingAccepted.value = true
        }
    }

    private fun setMarketingAccepted(accepted: Boolean) {
        marketingAccepted.value = accepted
    }

    private fun setReferralAccepted(accepted: Boolean) {
        referralAccepted.value = accepted
    }

    private fun setLoginPrompted(prompted: Boolean) {
        loginPrompted.value = prompted
    }

    fun setTermsAccepted(accepted: Boolean) {
        termsAccepted.value = accepted
    }

    /**
     * Order of precedence: a stored referral code wins, then a non-empty promoMap, then a generic
     * promo-and-referral hint that leaves the input untouched.
     */
    private fun loadReferralViewState(promoMap: HashMap<String, Any>?) {
        val context = AppInjector.getAppContext()
        val resources = context.resources
        val code = storedReferralCode
        if (!TextUtils.isEmpty(code)) {
            referralHint.setValue(resources.getString(R.string.user_authentication_referral_hint))
            promoOrReferralInput.set(code)
        } else if (promoMap != null && !promoMap.isEmpty()) {
            referralHint.setValue(resources.getString(R.string.user_authentication_referral_hint))
            // A non-empty map must hold a String under "promo_referral_code"; a missing key casts
            // null to String and throws.
            promoOrReferralInput.set(promoMap["promo_referral_code"] as String)
        } else {
            referralHint.setValue(resources.getString(R.string.user_authentication_promo_and_referral_hint))
        }
    }

    /**
     * Submits the body request and publishes the result.
     *
     * @param bodyRequest the body parameter map.
     */
    fun submitBodyRequest(bodyRequest: HashMap<String, String>) {
        // viewModelScope cancels the call when the ViewModel is cleared. Only the facade call runs
        // on IO, so setValue below runs back on the main thread.
        viewModelScope.launch {
            // Network request
            val result = withContext(Dispatchers.IO) {
                userAuthenticationFacade.handleUserTermsAcceptance(bodyRequest)
            }
            resultEvent.setValue(result)
        }
    }

    /**
     * Sets status message value.
     *
     * @param value the message.
     */
    fun setStatusMessage(value: String) {
        statusMessage.value = value
    }

    /**
     * Sets loading indicator visibility value.
     *
     * @param value true for visible, false otherwise.
     */
    fun setLoadingVisible(value: Boolean) {
        loadingVisible.value = value
    }

    /**
     * Sets result event value.
     *
     * @param value the API error.
     */
    private fun setResultEvent(value: ApiError?) {
        resultEvent.value = value
    }

    /**
     * Sets registration method for the user profile.
     *
     * @param regMethod the registration method.
     */
    fun setRegMethod(regMethod: String) {
        this.regMethod = regMethod
    }

    /**
     * Builds the promo request body map; the typed code is only sent when no referral code is stored.
     *
     * @return promo code body map
     */
    fun buildPromoRequestMap(): HashMap<String, Any> {
        val promoRequestModelMap = HashMap<String, Any>()
        // When a referral code is stored, the map stays empty and the typed input is not sent at
        // all.
        if (storedReferralCode.isEmpty()) {
            var referralResponse = promoOrReferralInput.get()
            if (referralResponse == null) {
                // A null input becomes "", so the key is always present whenever the map is
                // filled.
                referralResponse = ""
            }
            promoRequestModelMap["promo_referral_code"] = referralResponse
        }
        return promoRequestModelMap
    }

    fun setDismissEvent(dismissEvent: Boolean) {
        this.dismissEvent.setValue(dismissEvent)
    }

    /**
     * Moves the screen into a submitting state: spinner shown, referral marked accepted, marketing
     * and login prompt cleared.
     */
    fun resetTermsState() {
        marketingAccepted.value = false
        loadingVisible.value = true
        referralAccepted.value = true
        loginPrompted.value = false
    }

    fun setPromoAccepted(accepted: Boolean) {
        promoAccepted.setValue(accepted)
    }

    /**
     * The facade result is discarded; a caller only learns that the load finished or threw.
     */
    suspend fun loadTermsInBackground() {
        withContext(Dispatchers.IO) {
            userAuthenticationFacade.getAppTermsAndConditions()
        }
    }

    /**
     * Suspends the caller until the IO call returns, then hands the ApiError straight back without
     * touching any LiveData.
     */
    suspend fun fetchReferralResponse(promoMap: HashMap<String, String>): ApiError {
        return withContext(Dispatchers.IO) {
            userAuthenticationFacade.handleUserReferral(promoMap)
        }
    }

    /**
     * Builds the Canada promotions link [SpannableString].
     *
     * @return the Canada promotions link text.
     */
    fun buildPromotionsLinkText(): SpannableString {
        val appContext = AppInjector.getAppContext()
        val promoText = SpannableString(appContext.getString(R.string.user_authentication_ca_promotions))
        val privText = appContext.getString(R.string.user_authentication_privacy_policy)
        // promoText is formatted through toString, so the combined string carries no spans from
        // it.
        val ssb = SpannableString(String.format("%s %s", promoText, privText))
        val promoSpan: ClickableSpan = PromotionsSpan(this, appContext)
        val privSpan = PrivacyLinkSpan(this, appContext)
        // Example: promotions "Offers" and privacy "Policy" give "Offers Policy". The promotions
        // span covers 0..6 and the privacy span covers 7..13.
        ssb.setSpan(promoSpan, 0, promoText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(privSpan, promoText.length + 1, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }
}
