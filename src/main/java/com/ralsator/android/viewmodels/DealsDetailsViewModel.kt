/*
 * Holds the display state of one deal's detail screen as LiveData that a view observes. A caller
 * passes the deal to setDeal or setClippableCoupon, which clears the loading flag and runs
 * updateDisplay. updateDisplay copies the deal's text fields and uses applyRewardConfig to pick
 * per-type colours, image and how-it-works id from the app config. For clippable coupons,
 * clipCoupon sends the clip request on the IO dispatcher inside viewModelScope and marks the
 * coupon clipped on success. Members that read `deal` need one of the two setters to run first,
 * because reading an unset lateinit property throws.
 */
package com.ralsator.android.viewmodels

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.ClippableCouponDBModel
import com.ralsator.android.models.database.CouponDBModel
import com.ralsator.android.models.database.DealsItemsDBModel
import com.ralsator.android.models.view.SEBaseViewModel
import com.ralsator.android.utilities.data.LoadingState
import core.app.base.constants.HiwConstants
import com.ralsator.android.facades.AppConfigFacade
import modules.app.core.facade.DealsFeedFacade
import com.ralsator.android.facades.ProfileFacade
import com.ralsator.android.utils.MixpanelHelper
import shared.app.core.livedata.SingleLiveEvent
import core.app.base.network.DealsFeedRestClient
import core.data.remote.api.model.base.ApiError
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DealsDetailsViewModel : SEBaseViewModel() {

    // ==========
    //  Facades
    // ==========

    @Inject
    internal lateinit var dealsFeedRestClient: DealsFeedRestClient

    @Inject
    internal lateinit var appConfigFacade: AppConfigFacade

    @Inject
    internal lateinit var profileFacade: ProfileFacade

    @Inject
    internal lateinit var mixpanelHelper: MixpanelHelper


    // ==========
    //  Variables
    // ==========

    @Inject
    internal lateinit var dealsFeedFacade: DealsFeedFacade

    /**
     * Assigned only by setDeal or setClippableCoupon; getDeal, toolbarTitleRes, canClip,
     * trackDealId and setIsClipping all throw if called before then.
     */
    internal lateinit var deal: DealsItemsDBModel


    // ==========
    //   Data
    // ==========
    private val imageUrl = MutableLiveData<String>()
    private val imageLarge = MutableLiveData<String>()
    private val fontBackgroundColor = MutableLiveData<String>()
    private val title = MutableLiveData<String>()
    private val fontColor = MutableLiveData<String>()
    private val description = MutableLiveData<String>()
    private val expirationLabel = MutableLiveData<String>()
    private val expiringSoon = MutableLiveData<Boolean>()
    private val legalText = MutableLiveData<String>()
    /**
     * Starts true, and setClippableCoupon overwrites it only when the coupon's clippableState is
     * true, so a non-clippable coupon keeps reporting true.
     */
    private val isClipped = MutableLiveData<Boolean>(true)
    private val isClipping = MutableLiveData<Boolean>(false)
    private val isPendingPayment = MutableLiveData<Boolean>(false)
    private val isPendingClip = MutableLiveData<Boolean>(false)
    /**
     * Starts true and is cleared only by the two setters, before updateDisplay runs.
     */
    private val isLoading = MutableLiveData<Boolean>(true)
    private val events = SingleLiveEvent<String>()
    private val hiwId = MutableLiveData<String>()
    /**
     * Starts as an empty model and is replaced only in setClippableCoupon, so after setDeal alone,
     * canClip and clipCoupon act on this default object.
     */
    private var clippableCouponDBModel = ClippableCouponDBModel()
    private val isPayPalRebate = MutableLiveData<Boolean>(false)
    private val isPayPalVerified = MutableLiveData<Boolean>(false)
    private val percentageLeft = MutableLiveData<Int>(0)
    private val quantityIsLow = MutableLiveData<Boolean>(false)
    private val isLimitedQuantity = MutableLiveData<Boolean>(false)

    // ===============
    //  Constructors
    // ===============

    init {
        // Injection must run here, before any @Inject field is read by the methods below.
        ApplicationComponent2.getComponent().inject(this)
        NewRelic.setInteractionName(DealsDetailsViewModel::class.java
            .getSimpleName()
        )
    }


    // ==========
    //  Methods
    // ==========

    private fun applyRewardConfig() {
        val appDBModel =
            appConfigFacade.getAppConfig()
                .get()
        val rewardConfig = appDBModel?.rewardDealsScreenBackgroundDBModel?.get()
        // A type outside these four strings, or a null type, matches no branch, so imageUrl, the
        // colours and hiwId keep their earlier values (null at first).
        when (this.deal.type.get() as String?) {
            "coupon" -> {
                val couponConfig = rewardConfig?.coupon?.get()
                // When the config entry is missing, Kotlin's toString on null stores the literal
                // text "null" rather than null. hiwId instead falls back to a HiwConstants
                // default.
                imageUrl.value = couponConfig?.imageURL?.get().toString()
                fontBackgroundColor.value = couponConfig?.fontBackgroundColor?.get().toString()
                fontColor.value = couponConfig?.fontColor?.get().toString()
                hiwId.value =
                    couponConfig?.hiwID?.get() ?: HiwConstants.COUPON
            }
            "rebate" -> {
                val rebateConfig = rewardConfig?.rebate?.get()
                imageUrl.value = rebateConfig?.imageURL?.get().toString()
                fontBackgroundColor.value = rebateConfig?.fontBackgroundColor?.get().toString()
                fontColor.value = rebateConfig?.fontColor?.get().toString()
                hiwId.value =
                    rebateConfig?.hiwID?.get() ?: HiwConstants.REBATE
            }
            "bonus" -> {
                val bonusConfig = rewardConfig?.bonus?.get()
                imageUrl.value = bonusConfig?.imageURL?.get().toString()
                fontBackgroundColor.value = bonusConfig?.fontBackgroundColor?.get().toString()
                fontColor.value = bonusConfig?.fontColor?.get().toString()
                hiwId.value =
                    bonusConfig?.hiwID?.get() ?: HiwConstants.BONUS
            }
            "clippable_coupon" -> {
                // Assumes that every deal typed "clippable_coupon" is a ClippableCouponDBModel;
                // any other instance here throws ClassCastException.
                val clippableCoupon = deal as ClippableCouponDBModel
                // clippableState chooses between the clippable and non-clippable styling blocks of
                // the reward config.
                if (clippableCoupon.clippableState.get()) {
                    val clippableCouponConfig = rewardConfig?.clippableCoupon?.get()
                    imageUrl.value = clippableCouponConfig?.imageURL?.get().toString()
                    fontBackgroundColor.value =
                        clippableCouponConfig?.fontBackgroundColor?.get().toString()
                    fontColor.value = clippableCouponConfig?.fontColor?.get().toString()
                    hiwId.value =
                        clippableCouponConfig?.hiwID?.get() ?: HiwConstants.CLIPPABLECOUPON
                } else {
                    val nonClippableCouponConfig = rewardConfig?.nonClippableCoupon?.get()
                    imageUrl.value = nonClippableCouponConfig?.imageURL?.get().toString()
                    fontBackgroundColor.value =
                        nonClippableCouponConfig?.fontBackgroundColor?.get().toString()
                    fontColor.value = nonClippableCouponConfig?.fontColor?.get().toString()
                    hiwId.value =
                        nonClippableCouponConfig?.hiwID?.get() ?: HiwConstants.NON_CLIPPABLECOUPON
                }
            }
        }
    }

    private fun updateDisplay() {
        applyRewardConfig()
        // equals on a null type returns false, so untyped deals take the else branch. For a rebate
        // titled "Save 2" the title becomes "Save 2 via PayPal"; a null title gives "null via
        // PayPal".
        if ((deal.type.get() as String?).equals("rebate")) {
            title.value = (deal.title.get() as String?) + " via PayPal"
            isPayPalRebate.value = true
            loadPayPalStatus()
        } else {
            title.value = (deal.title.get())
            isPayPalRebate.value = false
        }

        // Only CouponDBModel carries quantity data; for other deals these three LiveData keep
        // their prior values (false, false, 0 by default).
        if (deal is CouponDBModel) {
            isLimitedQuantity.value = (deal as CouponDBModel).isLimitedQuantity.get()
            quantityIsLow.value = (deal as CouponDBModel).quantityIsLow.get()
            percentageLeft.value = (deal as CouponDBModel).percentageLeft.get()
        }

        description.value = (deal.description.get())
        expirationLabel.value = (deal.expirationLabel.get())
        legalText.value = (deal.legalText.get())
        imageLarge.value = (deal.imageLarge.get())
        expiringSoon.value = (deal.expiringSoon.get())
    }

    fun getIsLimitedQuantity(): LiveData<Boolean> {
        return isLimitedQuantity
    }

    fun getIsPayPalVerified(): LiveData<Boolean> {
        return isPayPalVerified
    }

    fun getIsPayPalRebate(): LiveData<Boolean> {
        return isPayPalRebate
    }

    fun loadPayPalStatus() {
        // A missing account or status counts as unverified. postValue lets this run off the main
        // thread, and the value reaches observers later.
        val status = profileFacade.getAccount().get()?.paypalVerifiedStatus?.get() ?: false
        isPayPalVerified.postValue(status)
    }

    fun canClip(): Boolean {
        // True only when the stored coupon is clippable, the current deal is a
        // ClippableCouponDBModel and the stored coupon is not yet clipped.
        return when (clippableCouponDBModel.clippableState.get() && deal is ClippableCouponDBModel) {
            true -> !clippableCouponDBModel.isClipped.get()
            false -> false
        }
    }

    fun trackDealId() {
        mixpanelHelper.trackDeal(deal.id.get().toString())
    }

    // ============
    //  Accessors
    // ============

    fun getClippableCoupon(): ClippableCouponDBModel {
        return clippableCouponDBModel
    }

    fun getDeal(): DealsItemsDBModel {
        return deal
    }

    fun getDescription(): LiveData<String> {
        return description
    }

    fun getExpirationLabel(): LiveData<String> {
        return expirationLabel
    }

    fun getImageLarge(): LiveData<String> {
        return imageLarge
    }

    fun getLegalText(): LiveData<String> {
        return legalText
    }

    fun getFontBackgroundColor(): LiveData<String> {
        return fontBackgroundColor
    }

    fun getTitle(): LiveData<String> {
        return title
    }

    fun getFontColor(): LiveData<String> {
        return fontColor
    }

    fun getDealsFeedFacade(): DealsFeedFacade {
        return dealsFeedFacade
    }

    fun getDealsFeedRestClient(): DealsFeedRestClient {
        return dealsFeedRestClient
    }

    fun getHiwId(): LiveData<String> {
        return hiwId
    }

    fun getIsClipping(): LiveData<Boolean> {
        return isClipping
    }

    fun getExpiringSoon(): LiveData<Boolean> {
        return expiringSoon
    }

    fun getEvents(): LiveData<String> {
        return events
    }

    /**
     * Reads the current hiwId synchronously; it is null until updateDisplay sets it for one of the
     * known deal types.
     */
    val hiwIdText: String?
        get() {
            return getHiwId().value
        }

    fun getMixpanelHelper(): MixpanelHelper {
        return mixpanelHelper
    }

    fun getIsPendingClip(): LiveData<Boolean> {
        return isPendingClip
    }

    fun getIsPendingPayment(): LiveData<Boolean> {
        return isPendingPayment
    }

    fun getPercentageLeft2(): LiveData<Int> {
        return percentageLeft
    }

    fun getQuantityIsLow2(): LiveData<Boolean> {
        return quantityIsLow
    }

    val toolbarTitleRes: Int
        @StringRes
        get() {

            // Only "clippable_coupon" gets its own toolbar string; any other or null type uses the
            // default.
            return when (deal.type.get() as String?) {

                "clippable_coupon" -> R.string.deal_details_toolbar_clippable_coupon
                else -> R.string.deal_details_toolbar_default

            }
        }

    fun getIsClipped(): LiveData<Boolean> {
        return isClipped
    }

    fun getIsLoading(): LiveData<Boolean> {
        return isLoading
    }


    // ==========
    //  Setters
    // ==========

    fun setDeal(model: DealsItemsDBModel) {
        this.deal = model
        // The flag is cleared before updateDisplay, so observers see loading end even if the
        // display update throws.
        isLoading.setValue(false)
        updateDisplay()
    }

    fun getImageUrl(): LiveData<String> {
        return imageUrl
    }

    fun setClippableCoupon(model: ClippableCouponDBModel) {
        this.deal = model
        // Both fields point at the same object, so canClip and clipCoupon see the deal being
        // shown.
        this.clippableCouponDBModel = model
        if (model.clippableState.get()) {
            isClipped.value = model.isClipped.get()
        }
        isLoading.setValue(false)
        updateDisplay()
    }

    fun clipCoupon() {
        // A null or empty id skips the request entirely, and the loading state is left untouched.
        val id = clippableCouponDBModel.id.get() as String?
        val deal_title = (clippableCouponDBModel.title.get() as String?) ?: ""

        if (!id.isNullOrEmpty()) {
            // Set before launching. After the request returns it goes back to NONE whatever the
            // result, so the model never stays in LOADING after a response.
            clippableCouponDBModel.loadingState.set(LoadingState.LOADING)

            viewModelScope.launch {
                val error = fetchClippedCoupon(id, deal_title)
                clippableCouponDBModel.loadingState.set(LoadingState.NONE)

                // A missing error code or 207 counts as a successful clip
                if (error.code.isNullOrEmpty() || error.code == "207") {
                    // Written both to the model and to the LiveData so the stored coupon and the
                    // observers agree. Other error codes leave both unchanged.
                    clippableCouponDBModel.isClipped.set(true)
                    isClipped.postValue(true)
                }
            }
        }
    }

    /**
     * Moves the blocking REST call onto the IO dispatcher and returns its ApiError, whose code
     * clipCoupon reads to decide success.
     */
    internal suspend fun fetchClippedCoupon(id: String, title: String): ApiError {

        return withContext(Dispatchers.IO) {
            dealsFeedRestClient.fetchClippedCoupon(id, title)
        }
    }

    fun setIsClipping(isClipping: Boolean) {
        // setValue requires the main thread. Analytics is sent only when clipping starts (true),
        // using the deal's id and title as strings.
        this.isClipping.value = isClipping

        if (isClipping) {
            mixpanelHelper.trackClipCoupon(
                deal.id.get().toString(),
                deal.title.get().toString()
            )
        }
    }


    fun setPendingClip(clip: Boolean) {
        // postValue works from any thread, but if several posts land before delivery, observers
        // see only the last one.
        isPendingClip.postValue(clip)
    }

    fun setPendingPayment(payment: Boolean) {
        isPendingPayment.postValue(payment)
    }
}
