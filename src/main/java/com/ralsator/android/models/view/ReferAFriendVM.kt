package com.ralsator.android.models.view

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsator.android.controllers.activity.FeatureNotAvailableActivity
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.controllers.screen.FeatureNotAvailableScreen
import com.ralsator.android.models.database.ReferAFriendDBModel
import com.ralsator.android.models.database.ReferAFriendDBModel.LandingPageDBModel
import com.ralsator.android.models.server.ReferAFriendResponseSM
import common.app.core.facade.ReferAFriendFacade
import core.mobile.app.type.NavigationFlag
import com.ralsator.android.managers.navigation.NavigationRequest
import core.app.base.utils.DeepLinkParsingUtility
import com.ralsator.android.utils.Logger
import com.ralsator.android.utils.MixpanelHelper
import common.framework.android.lib.api.callback.ApiResult
import app.ui.kit.core.network.callback.ResponseCallback
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReferAFriendVM : SEBaseViewModel() {

    enum class ButtonType(val value: String) {
        ROBOTO_LIGHT("roboto_light"),
        ROBOTO_MEDIUM("roboto_medium"),
        ROBOTO_BOLD("roboto_bold");

        companion object {
            /**
             * Method that returns [ButtonType] enum based on the value
             *
             * @param value value for which enum to be returned
             * @return [ButtonType] enum otherwise null if not found
             */
            fun getButtonTypeEnum(value: String): ButtonType?  {
                for (buttonType in values()) {
                    // Input is lower-cased with Locale.ROOT, so matching ignores case and does not
                    // depend on the device locale. All enum values are lower case.
                    if (buttonType.value == value.lowercase(Locale.ROOT)) {
                        return buttonType
                    }
                }
                return null
            }
        }
    }

    enum class ActionType(val value: String) {

        NONE(""),
        SHARE("share"),
        DEEPLINK("deeplink");

        companion object {
            /**
             * Method that returns [ActionType] enum based on the value
             *
             * @param value value for which enum to be returned
             * @return [ActionType] enum otherwise null if not found
             */
            fun getActionTypeEnum(value: String): ActionType?  {
                for (aType in values()) {
                    // Input is lower-cased with Locale.ROOT, so "SHARE" and "share" both match. An
                    // empty string matches NONE, and any other unknown value returns null.
                    if (aType.value == value.lowercase(Locale.ROOT)) {
                        return aType
                    }
                }
                return null
            }
        }
    }

    companion object {
        private const val RAF_VM = "ReferAFriendVM"

        // Feature not-available reason strings
        private const val RAF_SERVICE_NO_RESPONSE = "ReferAFriend service no response"
        private const val RAF_EMPTY_DB_MODEL = "ReferAFriend empty db model"
        private const val RAF_NO_INVITE_CODE = "ReferAFriend no invite code"
        private const val RAF_NO_INVITE_LINK_AND_MESSAGE = "ReferAFriend no invite link and message"

        // Title string
        private const val RAF_INVITE_FRIENDS = "Invite Friends"
    }

     lateinit var referAFriendFacade: ReferAFriendFacade
     lateinit var mixPanelHelper: MixpanelHelper
     lateinit var deepLinkParsingUtility: DeepLinkParsingUtility

    /**
     * Query parameter passed on to the web request
     */
    var queryParameter: String? = null

    /**
     * Backing [LiveData] for the external data exposure
     */
    private val _setupUI = MutableLiveData<LandingPageDBModel>()
    private val _shareMessage = MutableLiveData<String>("")
    private val _subject = MutableLiveData<String>("")
    private val _model = MutableLiveData<ReferAFriendDBModel>()

    /**
     * External data exposure [LiveData]
     */
    val setupUI: LiveData<LandingPageDBModel>
        get() = _setupUI

    val shareMessage: LiveData<String>
        get() = _shareMessage


    val subject: LiveData<String>
        get() = _subject

    /**
     * External data exposure [LiveData]
     */

    val model: LiveData<ReferAFriendDBModel>
        get() = _model

    init {
        // Inject all the members
        ApplicationComponent2.getComponent().inject(this)

        // Analytics
        Logger.analytics.log(RAF_VM)
    }


    private fun setModel(model: ReferAFriendDBModel?) {
        // postValue is used because this is called from the web-load callback, which may run off
        // the main thread. The value lands later, and a null result clears the model.
        _model.postValue(model)
    }

    /**
     *  internal
     */
    private fun setSetUpUI(setUpDBModel: LandingPageDBModel?) {
       // setValue must run on the main thread. updateUI calls this synchronously.
       _setupUI.value = setUpDBModel
    }

    /**
     * Method that navigates to [FeatureNotAvailableActivity] providing a reason string.
     *
     * @param reason reason string that is tracked before navigating
     */
    fun navigateToFeatureNotAvailableScreen(reason: String) {
        // Mixpanel
        mixPanelHelper.trackFeatureNotAvailable(reason)
        val builder = NavigationRequest.NavigationRequestBuilder()
        builder.setActivity(FeatureNotAvailableActivity::class.java)
        builder.setScreen(FeatureNotAvailableScreen::class.java)
        builder.setFlag(NavigationFlag.NAV_CLOSE_CURRENT_ACTIVITY)
        navigationManager.navigate(builder.build())
    }

    /**
     * Method that returns title string required for toolbar
     *
     * @return returns title string from the model, otherwise the default title
     */
    fun titleToolBar(): String {
        // Get the title from the model
        val landingPageDBModel: LandingPageDBModel? = model.value?.landingPageDBModel?.get()
        // A null or empty title falls back to the default title, the same as a missing landing
        // page.
        landingPageDBModel?.title?.get()?.also { toolbarTitleStr ->
            if (!toolbarTitleStr.isNullOrEmpty()) {
                return toolbarTitleStr
            }
        }
        return RAF_INVITE_FRIENDS
    }


    private fun updateUI() {
        // Nothing to render without a db model
        val referAFriendDBModel = this.model.value ?: return

        // A missing landing page leaves setupUI untouched, but the landing page view is still
        // tracked.
        referAFriendDBModel.landingPageDBModel.get()?.also { setUpDBModel ->
            setSetUpUI(setUpDBModel)
        }

        // Mixpanel
        mixPanelHelper.trackLandingPageView()
    }

    fun updateUIBasedOnModel() {
        // A null model means neither local data nor a web result produced one.
        if(model.value == null) {
            navigateToFeatureNotAvailableScreen(RAF_SERVICE_NO_RESPONSE)
        } else {
            updateUI()
        }
    }

    /**
     * Method that handles deep-link action type scenarios.
     *
     * @param url the deep link url
     */
    fun handleDeepLinkActionType(url: String) {
        val deepLinkData = deepLinkParsingUtility.parseUrl(url)
        // A URL the parser cannot handle is ignored, with no tracking and no navigation.
        deepLinkData?.let { dpData ->
            // Mixpanel
            mixPanelHelper.trackEvent("How it Works")
            // Initiate the processing of deep-link
            deepLinkParsingUtility.openDeepLink(dpData)
        }
    }

    /**
     * Method that handles invite action.
     */
    fun handleShareActionType() {

        // In case of empty db model navigate to feature not-available screen
        val referAFriendDBModel = this.model.value ?: run {
            navigateToFeatureNotAvailableScreen(RAF_EMPTY_DB_MODEL)
            return
        }

        // In case of no invite code (null reference)
        val inviteDBModel = referAFriendDBModel.let {
            // The nested return exits handleShareActionType, not just this block.
            it.inviteDBModel.get() ?: run {
                navigateToFeatureNotAvailableScreen(RAF_NO_INVITE_CODE)
                return
            }
        }

        // In case there is a invite code but no invite link and no invite message
        if (TextUtils.isEmpty(inviteDBModel.message.get()) && TextUtils.isEmpty(inviteDBModel.link.get())) {
            navigateToFeatureNotAvailableScreen(RAF_NO_INVITE_LINK_AND_MESSAGE)
            return
        }

        // Publish the subject and the share message
        _subject.value = inviteDBModel.message?.get()
        // Built from the subject just set above: message "Join" and link "x" give "Join\nx".
        _shareMessage.value = listOf(subject.value, inviteDBModel.link.get()).filterNot { it.isNullOrEmpty() }.joinToString("\n")

    }

    /**
     * Suspending internal method that eventually loads Invite-and-Earn data from web
     * into model.
     */
    internal suspend fun referAFriendLoadFromWeb() {
        // The facade call runs on Dispatchers.Default. Its callback publishes through postValue,
        // so it is safe off the main thread.
        withContext(Dispatchers.Default) {
            referAFriendFacade.loadFromWeb(object : ResponseCallback<ReferAFriendDBModel, ReferAFriendResponseSM> {
                override fun onCompletion(result: ApiResult<ReferAFriendDBModel, ReferAFriendResponseSM>?) {
                    // A null result or null data replaces any local model with null.
                    setModel(result?.data)
                }
            }, queryParameter)
        }
    }

    /**
     * Method that loads the local data, renders it and then loads the data from web.
     */
    fun setupViewModelData() {
        // Load the data used for rendering UI elements
        referAFriendFacade.loadLocal()
        // Populate the model from local DB model
        _model.value = referAFriendFacade.dbModel.get()

        // Populate all the UI elements from local db model
        updateUI()

        // Load data from web into model
        viewModelScope.launch {
            // This runs after the local model is set and rendered, so the web result replaces it
            // later. The launch is tied to viewModelScope and is cancelled when the view model is
            // cleared.
            referAFriendLoadFromWeb()
        }
    }
}
