/*
 * Drives a screen where the signed-in user re-accepts changed legal documents. initialize reads
 * the short profile's required-terms map and checks for the "privacy" and "terms" keys. It records
 * the result as an ItemsState and fills the title, description and visibility LiveData for the
 * view. The toggles flip each acceptance flag and recompute whether continue is enabled from that
 * state, and collectTermIds turns the same state into term ids. When the profile, the map or both
 * keys are missing, navigateNext runs instead. initialize must run before the toggles,
 * updateContinueState or collectTermIds, because they read the lateinit itemsState and user.
 */
package com.ralsator.android.viewmodels

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.R
import com.ralsator.android.controllers.activity.DashboardActivity
import com.ralsator.android.controllers.application.AppInjector
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.dashboard.ui.DashboardFragment
import com.ralsator.android.models.database.AccountDBModel
import com.ralsator.android.models.server.AddAcceptedTermRequestSM
import com.ralsator.android.models.view.SEBaseViewModel
import app.client.core.constant.LaunchType
import core.mobile.app.type.NavigationFlag
import com.ralsator.android.facades.DataFacadeManager
import com.ralsator.android.facades.ProfileFacade
import shared.app.core.livedata.SingleLiveEvent
import app.client.core.manager.Security2FAManager
import shared.app.core.managers.UserLogoutManager
import com.ralsator.android.managers.navigation.NavigationRequest
import app.remote.AccountRestClient
import core.shared.app.utils.LegalLinkOpener
import com.ralsator.android.core.utils.legacy.Security2FAUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserAuthenticationReacceptTermsViewModel : SEBaseViewModel() {

    companion object {
        /**
         * Which documents need re-acceptance. initialize never assigns None, and the else branches
         * elsewhere treat None as nothing to enable or collect.
         */
        enum class ItemsState {
            Privacy, Terms, Both, None
        }
    }

    @Inject
    lateinit var profileFacade: ProfileFacade

    @Inject
    lateinit var accountRestClient: AccountRestClient

    @Inject
    lateinit var mUserLogoutManager: UserLogoutManager

    @Inject
    lateinit var security2FAManager: Security2FAManager

    @Inject
    lateinit var security2FAUtil: Security2FAUtil

    @Inject
    lateinit var dataFacadeManager: DataFacadeManager

    init {
        // Injection has to happen here, before any injected lateinit field is read by initialize
        // or navigateNext.
        ApplicationComponent2.getInstance().inject(this)
        NewRelic.setInteractionName("UserAuthenticationReacceptTermsViewModel")
    }

    /**
     * Each backing LiveData is created lazily on first use, and its public getter exposes it only
     * as read-only LiveData.
     */
    private val _description by lazy {
        MutableLiveData<String>()
    }
    val description: LiveData<String>
        get() {
            return _description
        }

    private val _title by lazy {
        MutableLiveData<String>()
    }
    val title: LiveData<String>
        get() {
            return _title
        }

    /**
     * The visibility flags start false and are only ever set to true, by the matching branch of
     * initialize.
     */
    private val _termsVisible by lazy {
        MutableLiveData(false)
    }
    val termsVisible: LiveData<Boolean>
        get() {
            return _termsVisible
        }

    private val _privacyVisible by lazy {
        MutableLiveData(false)
    }
    val privacyVisible: LiveData<Boolean>
        get() {
            return _privacyVisible
        }

    private val _termsAccepted by lazy {
        MutableLiveData(false)
    }
    val termsAccepted: LiveData<Boolean>
        get() {
            return _termsAccepted
        }

    private val _privacyAccepted by lazy {
        MutableLiveData(false)
    }
    val privacyAccepted: LiveData<Boolean>
        get() {
            return _privacyAccepted
        }

    private val _finishEvent by lazy {
        MutableLiveData<Boolean>(false)
    }
    val finishEvent: LiveData<Boolean>
        get() {
            return _finishEvent
        }

    /**
     * Continue stays disabled until updateContinueState finds every document required by
     * itemsState accepted.
     */
    private val _continueEnabled by lazy {
        MutableLiveData(false)
    }
    val continueEnabled: LiveData<Boolean>
        get() {
            return _continueEnabled
        }

    private val _loading by lazy {
        MutableLiveData(false)
    }
    val loading: LiveData<Boolean>
        get() {
            return _loading
        }

    private val _acceptedTermRequest by lazy {
        SingleLiveEvent<AddAcceptedTermRequestSM>()
    }
    val acceptedTermRequest: LiveData<AddAcceptedTermRequestSM>
        get() {
            return _acceptedTermRequest
        }

    /**
     * Set only in the three matched branches of initialize, so reading it in any other case throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemsState: ItemsState
    /**
     * Assigned at the start of initialize, and read later by getTermUrl and collectTermIds.
     */
    private lateinit var user: AccountDBModel.Observable

    private fun setContinueEnabled(isEnabled: Boolean) {
        _continueEnabled.value = isEnabled
    }

    private fun setDescription(descriptionString: String) {
        _description.value = descriptionString
    }

    private fun setTitle(titleString: String) {
        _title.value = titleString
    }

    private fun setTermsAccepted(isAccepted: Boolean) {
        _termsAccepted.value = isAccepted
    }

    private fun setPrivacyAccepted(isAccepted: Boolean) {
        _privacyAccepted.value = isAccepted
    }

    /**
     * Uses postValue so it can be called off the main thread, and the value is applied later on
     * the main thread. The private setters assign value directly and so must run on the main
     * thread.
     */
    internal fun setLoading(isLoading: Boolean) {
        _loading.postValue(isLoading)
    }

    internal fun postAcceptedTerm(addAcceptedTermRequestSM: AddAcceptedTermRequestSM) {
        _acceptedTermRequest.postValue(addAcceptedTermRequestSM)
    }

    private fun showTermsVisible() {
        _termsVisible.value = true
    }

    private fun showPrivacyVisible() {
        _privacyVisible.value = true
    }

    /**
     * Any missing link in the chain gives null: no profile, no map, no entry for termId, or no
     * url. openTerms and openPrivacy then do nothing.
     */
    private fun getTermUrl(termId: String): String? {
        return user.get()?.requiredTermsMap?.get()?.get(termId)?.url?.get()
    }

    fun postFinishEvent(isFinished: Boolean) {
        _finishEvent.postValue(isFinished)
    }

    /**
     * For Both, the privacy id is added before the terms id. An entry that is present but has a
     * null id still adds a null element. For example, Both with only a "privacy" entry yields a
     * one-element list, and None yields an empty list.
     */
    internal fun collectTermIds(): ArrayList<String?> {
        val arrayList = ArrayList<String?>()

        when (itemsState) {
            ItemsState.Both -> {
                val user = user.get()
                var term = user?.requiredTermsMap?.get()?.get("privacy")
                if (term != null) {
                    arrayList.add(term.id?.get())
                }
                term = user?.requiredTermsMap?.get()?.get("terms")
                if (term != null) {
                    arrayList.add(term.id?.get())
                }
            }

            ItemsState.Privacy -> {
                val user = user.get()
                val term = user?.requiredTermsMap?.get()?.get("privacy")
                if (term != null) {
                    arrayList.add(term.id?.get())
                }
            }

            ItemsState.Terms -> {
                val user = user.get()
                val term = user?.requiredTermsMap?.get()?.get("terms")
                if (term != null) {
                    arrayList.add(term.id?.get())
                }
            }

            else -> {}
        }

        return arrayList
    }

    fun initialize() {
        user = profileFacade.getShortProfileObservableModel()
        val accountModel = user.get()
        val context = AppInjector.getAppContext()

        if (accountModel == null) {
            navigateNext()
            return
        }

        // A missing map skips the screen entirely, the same as a missing profile.
        val requiredTermsMap = accountModel.requiredTermsMap.get()
        if (requiredTermsMap == null) {
            navigateNext()
            return
        }

        var hasPrivacy = false
        var hasTerms = false

        // Any exception while checking keys leaves both flags false, so the else branch below
        // sends the user on through navigateNext.
        try {
            hasPrivacy = accountModel.requiredTermsMap?.get()?.containsKey("privacy") == true
            hasTerms = accountModel.requiredTermsMap?.get()?.containsKey("terms") == true
        } catch (_: Exception) {
        }

        when {
            // Both must be tested first; otherwise a map with both keys would match the
            // privacy-only branch and hide the terms row.
            hasPrivacy && hasTerms -> {
                itemsState = ItemsState.Both
                showTermsVisible()
                showPrivacyVisible()
                setDescription(context.getString(R.string.a_few_things_have_changed_description))
                setTitle(context.getString(R.string.terms_and_privacy_title))
            }

            hasPrivacy -> {
                itemsState = ItemsState.Privacy
                showPrivacyVisible()
                setDescription(context.getString(R.string.privacy_policy_has_changed_description))
                setTitle(context.getString(R.string.privacy_policy_title))
            }

            hasTerms -> {
                itemsState = ItemsState.Terms
                showTermsVisible()
                setDescription(context.getString(R.string.terms_conditions_have_changed_ampersand_description))
                setTitle(context.getString(R.string.terms_and_conditions))
            }

            else -> {
                navigateNext()
            }
        }
    }

    fun load() {
        setLoading(true)
        // The loading flag is raised before the coroutine starts. The block runs on the main
        // dispatcher and is cancelled with viewModelScope when this view model is cleared.
        this@UserAuthenticationReacceptTermsViewModel.viewModelScope.launch(Dispatchers.Main, block = InitializeProfileCoroutine(this@UserAuthenticationReacceptTermsViewModel))
    }

    // Runs the 2FA check first when it is due; otherwise refreshes data and opens the dashboard.
    fun navigateNext() {
        // When verification is due, the 2FA flow starts and the early return skips both the data
        // refresh and the dashboard navigation.
        if (security2FAUtil.isEnabled()) {
            if (security2FAUtil.isTimeToVerify()) {
                security2FAManager.launch(LaunchType.APP_LAUNCH)
                return
            }
        }

        dataFacadeManager.refresh()

        // These extras travel with the dashboard navigation request built below.
        val extras = bundleOf(
            "FORCE_SHORT_PROFILE_UPDATE" to true,
            "FORCE_SERVICES_UPDATE" to true,
            "FORCE_HOME_FEED_UPDATE" to true
        )
        navigationManager.navigate(
            NavigationRequest.NavigationRequestBuilder(DashboardActivity::class.java, DashboardFragment::class.java).apply {
                flag(NavigationFlag.NAV_CLOSE_CURRENT_ACTIVITY)
                setExtras(extras)
            }.build()
        )
    }

    /**
     * Does nothing when the "terms" entry or its url is missing.
     */
    fun openTerms() {
        val termUrl = getTermUrl("terms")
        if (termUrl != null) {
            LegalLinkOpener.openTerms(termUrl, navigationManager)
        }
    }

    /**
     * Does nothing when the "privacy" entry or its url is missing.
     */
    fun openPrivacy() {
        val termUrl = getTermUrl("privacy")
        if (termUrl != null) {
            LegalLinkOpener.openPrivacy(termUrl, navigationManager)
        }
    }

    fun toggleTerms() {
        // The value starts as false, so the early return happens only if it was never set. Every
        // real toggle is followed by a recomputation of the continue state.
        val isAccepted = termsAccepted.value ?: return
        if (isAccepted) {
            setTermsAccepted(false)
        } else {
            setTermsAccepted(true)
        }
        updateContinueState()
    }

    fun togglePrivacy() {
        // Works the same way as toggleTerms, but for the privacy flag.
        val isAccepted = privacyAccepted.value ?: return
        if (isAccepted) {
            setPrivacyAccepted(false)
        } else {
            setPrivacyAccepted(true)
        }
        updateContinueState()
    }

    /**
     * Continue depends only on the documents shown. For example, with Both, privacy accepted and
     * terms not, continue is disabled, and toggling terms then enables it. With Privacy, the terms
     * flag is ignored.
     */
    private fun updateContinueState() {
        when (itemsState) {
            ItemsState.Privacy -> {
                setContinueEnabled(privacyAccepted.value == true)
            }

            ItemsState.Terms -> {
                setContinueEnabled(termsAccepted.value == true)
            }

            ItemsState.Both -> {
                setContinueEnabled(privacyAccepted.value == true && termsAccepted.value == true)
            }

            else -> {}
        }
    }

    fun logout() {
        mUserLogoutManager.logout(false)
    }
}
