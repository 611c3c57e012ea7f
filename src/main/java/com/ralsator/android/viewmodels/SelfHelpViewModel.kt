/*
 * Backs a self-help page by copying a HowItWorksPageDBModel's title, title color, page background,
 * gradient, buttons and steps into separate LiveData fields for the view to observe. Construction
 * injects the facades and then, depending on serviceType, fills the fields either from the page
 * nested in the refer-a-friend model or from the cached how-it-works page. For other services,
 * setUpViewModelData requests the page again, and SelfHelpLoadCallback reruns loadHowItWorks on
 * both success and failure, so the fields are refilled from whatever the facade then holds.
 * Injection must come first because every facade field is lateinit.
 */
package com.ralsator.android.viewmodels

import android.graphics.Color
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.GradientDBModel
import com.ralsator.android.models.database.HowItWorksPageDBModel
import com.ralsator.android.models.database.ReferAFriendDBModel
import com.ralsator.android.models.view.SEBaseViewModel
import core.shared.app.deeplinks.DeepLinkService
import core.shared.app.facades.HowItWorkFacade
import core.shared.app.facades.ReferAFriendFacade
import core.shared.app.managers.SelfHelpManager
import com.ralsator.android.utils.MixpanelHelper
import java.util.Locale

class SelfHelpViewModel(private val serviceType: String) : SEBaseViewModel() {

    lateinit var referAFriendFacade: ReferAFriendFacade
    lateinit var howItWorkFacade: HowItWorkFacade
    lateinit var selfHelpManager: SelfHelpManager
    lateinit var mixpanelHelper: MixpanelHelper
    private var _howItWorksPage = MutableLiveData<HowItWorksPageDBModel>()
    private var _stepsData = MutableLiveData<ArrayList<HowItWorksPageDBModel.StepsDBModel>>()
    private var _gradientData = MutableLiveData<GradientDBModel>()
    private var _buttonsData = MutableLiveData<ArrayList<ReferAFriendDBModel.ButtonDBModel>>()
    private var _titleData = MutableLiveData<String>();
    private var _titleColorData = MutableLiveData<Int>()
    private var _pageBackgroundColorData = MutableLiveData<String>()


    /**
     * Injection has to precede either load, since reading an uninitialized lateinit facade throws
     * UninitializedPropertyAccessException.
     */
    init {
        ApplicationComponent2.getInstance().inject(this)
        if (DeepLinkService.fromServiceType(serviceType) === DeepLinkService.REFER_A_FRIEND) {
            loadReferAFriend()
        } else {
            loadHowItWorks()
        }
    }

    /**
     * Reads the facade's cached page field and does nothing when it is null; some fields are
     * posted and others assigned directly, so direct ones such as the gradient and background
     * color can reach observers before the posted page, title and steps.
     */
    private fun loadHowItWorks() {
        val howItWorkDBModel = howItWorkFacade.howItWorksPageField.get()
        if (howItWorkDBModel != null) {
            _howItWorksPage.postValue(howItWorkDBModel)
            val backgroundDBModel = howItWorkDBModel.backgroundDBModel.get()
            val gradient = backgroundDBModel?.gradientDBModel?.get()
            // A missing gradient leaves the previous gradient in place, whereas loadReferAFriend
            // overwrites it with null.
            if (gradient != null) {
                _gradientData.value = gradient
            }
            _buttonsData.postValue(howItWorkDBModel.buttonDBModels)
            howItWorkDBModel.title.get()?.let {
                // Only the digital-wallet-out-of-region service keeps the title's original case;
                // every other service uppercases it with the default locale, so "How it works"
                // becomes "HOW IT WORKS".
                if (isDigitalWalletOutOfRegion(serviceType)) {
                    _titleData.postValue(it)
                } else {
                    _titleData.postValue(it.toUpperCase(Locale.getDefault()))
                }
            }
            howItWorkDBModel.titleColor.get()?.let {
                try {
                    // Color.parseColor turns "#FF0000" into the opaque int 0xFFFF0000 and throws
                    // IllegalArgumentException for text it cannot parse.
                    _titleColorData.postValue(Color.parseColor(it))
                } catch (ex: IllegalArgumentException) {
                    // An unparsable title color keeps the previous value.
                }
            }
            // Falls back to opaque white when the page has no background color.
            _pageBackgroundColorData.value = howItWorkDBModel.pageBackgroundColor.get() ?: "#FFFFFFFF"
            _stepsData.postValue(howItWorkDBModel.stepsDBModels)
        }
    }

    /**
     * Fills the fields from the page embedded in the refer-a-friend model, always uppercasing the
     * title, never setting the page background color and setting the gradient even when it is
     * null; all writes are direct value assignments.
     */
    private fun loadReferAFriend() {
        val referAFriendDBModel = referAFriendFacade.referAFriendField.get()
        referAFriendDBModel?.let {
            val howItWorkDBModel = it.howItWorksPageDBModel?.get()
            if (howItWorkDBModel != null) {
                _howItWorksPage.value = howItWorkDBModel
                _stepsData.value = howItWorkDBModel.stepsDBModels
                val backgroundDBModel = howItWorkDBModel.backgroundDBModel.get()
                _gradientData.value = backgroundDBModel?.gradientDBModel?.get()
                _buttonsData.value = howItWorkDBModel.buttonDBModels
                _titleData.value = howItWorkDBModel.title.get()?.toUpperCase(Locale.getDefault())
                try {
                    howItWorkDBModel.titleColor.get()?.let { _titleColorData.value = Color.parseColor(it) }
                } catch (ex: IllegalArgumentException) {
                    // An unparsable title color keeps the previous value.
                }
            }
        }
    }

    /**
     * The received data and failure details are ignored; both outcomes reload from the facade's
     * cached field, and a null view model turns each into a no-op.
     */
    class SelfHelpLoadCallback(private val viewModel: SelfHelpViewModel?) : HowItWorkDataCallback() {
        override fun onReceive(data: HowItWorksPageDBModel?) {
            viewModel?.loadHowItWorks()
        }

        override fun onFailure(failure: HttpFailure?) {
            viewModel?.loadHowItWorks()
        }

        override fun onAuthenticationError(failure: HttpFailure?): Boolean {
            return false
        }
    }

    /**
     * Skips the request when serviceType is empty, and refer-a-friend pages rely only on the load
     * done at construction.
     */
    override fun setUpViewModelData() {
        //Requests the page unless the service type is the refer a friend service.
        if (!TextUtils.isEmpty(serviceType) && DeepLinkService.fromServiceType(serviceType) !== DeepLinkService.REFER_A_FRIEND) {
            howItWorkFacade.requestHowItWorks(SelfHelpLoadCallback(this), serviceType)
        }
    }

    val stepsData: LiveData<ArrayList<HowItWorksPageDBModel.StepsDBModel>>
        get() = _stepsData

    val buttonsData: LiveData<ArrayList<ReferAFriendDBModel.ButtonDBModel>>
        get() = _buttonsData

    /**
     * Compares case-insensitively with the enum constant's name, so a null or unknown service type
     * yields false.
     */
    fun isDigitalWalletOutOfRegion(deeplinkServiceType: String?): Boolean {
        return DeepLinkService.DIGITAL_WALLET_OUT_OF_REGION.name.equals(deeplinkServiceType, true)
    }

    val howItWorksPage: LiveData<HowItWorksPageDBModel>
        get() = _howItWorksPage

    val titleData: MutableLiveData<String>
        get() = _titleData

    val pageBackgroundColorData: MutableLiveData<String>
        get() = _pageBackgroundColorData

    val gradientData: LiveData<GradientDBModel>
        get() = _gradientData

    val titleColorData: MutableLiveData<Int>
        get() = _titleColorData

    companion object {
        private val TAG = SelfHelpViewModel::class.java.simpleName
    }
}
