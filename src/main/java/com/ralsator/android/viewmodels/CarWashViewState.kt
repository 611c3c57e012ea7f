package com.ralsator.android.viewmodels

import app.fuel.state.CarWashState
import com.ralsator.android.R
import com.ralsator.android.models.database.CarWashDBModel
import com.ralsator.android.models.view.BonusOfferItemVM
import com.ralsator.android.models.view.CouponItemVM

/**
 * What the car wash screens show, published whole through LiveData and changed with copy().
 * The pay flow (CarWashViewModel) fills the authorization, wallet and offer fields; the package
 * menu (CarWashMenuViewModel) fills active, model, state and count. The members below the
 * constructor are what the layouts read.
 */
data class CarWashViewState(
    val authorizationState: AuthorizationState = AuthorizationState.CardSource,
    val offerBtnEnable: Boolean = false,
    val walletText: String = "",
    val walletTappable: Boolean = false,
    val googlePaySelected: Boolean = false,
    val walletReloadAllowed: Boolean = false,
    val insufficientBalance: Boolean = false,
    val walletWarningText: String? = null,
    val walletWarningStart: Int = -1,
    val walletViewEnabled: Boolean = false,
    val offlineMessageText: String? = null,
    val submitButtonInitialCheckEnable: Boolean = false,
    val enableInitialCheck: Boolean = false,
    val offers: List<String>? = null,
    val storeNumber: String? = null,
    val retryCount: Int = 0,
    val bonusOfferSelected: Boolean = false,
    val selectedBonusOffer: BonusOfferItemVM? = null,
    val couponSelected: Boolean = false,
    val selectedCoupon: CouponItemVM? = null,
    val receiptDetails: ReceiptDetails? = null,
    val offersFetched: Boolean = false,
    val active: Boolean = false,
    val model: CarWashDBModel? = null,
    val state: CarWashState = CarWashState.Loading,
    val count: Int = 0,
    val errorState: ErrorState? = null
) {
    /** The wash rules of the store, listed on the start screen. */
    fun getRules(): List<String>? = offers

    /** True while the menu loads: car_wash_menu_screen shows its loading view then, its state screens after. */
    fun getIsLoaded(): Boolean = state == CarWashState.Loading

    fun getChangePaymentText(): String = walletText

    /** The pay button shows the site status the manager localized. */
    fun getPayButtonText(): String? = offlineMessageText

    fun getWalletBalanceText(): String? = walletWarningText

    /** Where the highlighted "Reload" part of the wallet text starts; -1 when there is none. */
    fun getWalletBalanceColor(): Int = walletWarningStart

    fun showWalletBalance(): Boolean = walletViewEnabled && walletWarningText != null

    fun hidePaymentOptions(): Boolean = !walletTappable

    fun suppressRecommendation(): Boolean = insufficientBalance

    fun showPayIndicator(): Boolean = googlePaySelected

    fun isPayEnabled(): Boolean = submitButtonInitialCheckEnable

    fun isLoading(): Boolean =
        authorizationState is AuthorizationState.Authorizing || authorizationState is AuthorizationState.Processing

    fun isOffersLoading(): Boolean = !offersFetched

    fun hasOffers(): Boolean = bonusOfferSelected || couponSelected

    fun isBonus(): Boolean = bonusOfferSelected

    fun isCoupon(): Boolean = couponSelected

    fun getBonusOfferItemVM(): BonusOfferItemVM? = selectedBonusOffer

    fun getCouponOfferItemVM(): CouponItemVM? = selectedCoupon

    fun getTitleResId(): Int = when (authorizationState) {
        AuthorizationState.ErrorState -> R.string.car_wash_location_changed
        AuthorizationState.Timeout -> R.string.car_wash_timeout_title
        AuthorizationState.Busy -> R.string.car_wash_busy_title
        else -> R.string.car_wash_pay_error_title
    }

    fun getSubtitleResId(): Int = when (authorizationState) {
        AuthorizationState.GeneralError, AuthorizationState.ServerError, AuthorizationState.Error -> R.string.car_wash_unable_error
        else -> R.string.car_wash_pay_error_description
    }
}

/** An error the menu screen raises as a dialog once; noInternetAccess marks a connection failure. */
data class ErrorState(
    val hasError: Boolean = false,
    val noInternetAccess: Boolean = false,
    val errorData: String? = null
)
