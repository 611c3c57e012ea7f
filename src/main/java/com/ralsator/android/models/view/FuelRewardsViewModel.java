/*
 * Runs a pay-at-pump fueling screen. It reserves a pump, asks the fuel facade to authorize
 * payment, then follows the pump over a websocket and maps each status string to a PumpAuthState.
 * Every state change goes through setPumpAuthState into validatePumpAuthState. That method sets
 * the many LiveData flags the view observes, updates the manager's idle and pending-transaction
 * records, and starts or stops a countdown timer. It also loads the Just For You and fuel-category
 * offer lists with a location fix and merges them into the FilterAdapter while fueling is in
 * progress or complete. The view drives it through startPumpAuthTransaction, the button commands
 * and the onPause, onResume and onStop callbacks.
 */
package com.ralsator.android.models.view;

import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.ralsator.android.R;
import com.ralsator.android.controllers.application.Application;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.database.DealCategoryItemsDBModel;
import com.ralsator.android.models.database.DealCategoryItemsResponseSM;
import com.ralsator.android.models.database.FuelCancelTransactionDBModel;
import com.ralsator.android.models.database.FuelLastVisitStatusDBModel;
import com.ralsator.android.models.database.FuelPumpReservationDBModel;
import com.ralsator.android.models.database.FuelTransactionDBModel;
import com.ralsator.android.models.database.JustForYouDBModel;
import com.ralsator.android.models.server.FuelCancelTransactionRequestSM;
import com.ralsator.android.models.server.FuelCancelTransactionResponseSM;
import com.ralsator.android.models.server.FuelPumpReservationRequestSM;
import com.ralsator.android.models.server.FuelPumpReservationResponseSM;
import com.ralsator.android.models.server.FuelPumpStatusUpdateSM;
import com.ralsator.android.models.server.FuelTransactionRequestSM;
import com.ralsator.android.models.server.FuelTransactionResponseSM;
import com.ralsator.android.models.server.JustForYouResponseSM;
import com.ralsator.android.utilities.data.PumpAuthState;
import com.ralsator.android.utilities.data.LoadingState;
import com.ralsator.android.utilities.data.RefreshType;

import com.ralsator.android.adapters.FilterAdapter;
import core.mobile.base.facades.FuelPumpReserveInitiateFacade;
import core.mobile.base.facades.FuelRewardsFacade;
import app.main.core.facades.JustForYouFacade;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.AppDataFacade;
import core.mobile.base.facades.DealCategoryItemsFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import core.mobile.base.managers.PushNotificationHolderManager;
import lib.app.shared.manager.FuelRewardsManager;
import com.ralsator.android.managers.AlertDialogManager;
import core.mobile.base.managers.FuelWebSocket;
import shared.app.core.livedata.SingleLiveEvent;
import com.ralsator.android.utils.Logger;
import shared.app.core.utils.LocationUtil;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import app.platform.sdk.base.dates.DateFormatter;
import app.platform.sdk.base.helpers.LocationPermissions;
import core.lib.common.base.location.LocationTracker;
import core.data.remote.api.model.ComparableItem;
import core.shared.common.base.models.StoreDetails;
import core.shared.common.base.models.ReceiptSummary;
import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;
import core.shared.common.base.data.ApplicationReferenceModule2;
import app.common.core.base.prefs.Prefs;
import app.shared.lib.common.analytics.MixpanelCommonHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import javax.inject.Inject;

public class FuelRewardsViewModel extends ViewModel implements FuelWebSocket.Listener, BonusOfferItemVM.BonusItemEventListener, CouponItemVM.CouponItemEventListener {
    /**
     * Once retryCount reaches this value (2), userIsAllowedToRetry turns false while
     * userShouldSelectAnotherPump stays true. It is set both by ERROR_TRANSACTION_INFO_UNAVAILABLE
     * and by the "xtraLastTry" argument in refreshData.
     */
    public static final int DEFAULT_MAX_RETRY_ERROR_COUNT = 2;
    /**
     * Threshold for both retry checks. userShouldSelectAnotherPump needs retryCount >= 1, and
     * userIsAllowedToRetry needs retryCount <= 1. At exactly 1 (set by BUSY_PUMP and
     * OFFLINE_PUMP), both return true.
     */
    public static final int DEFAULT_MAX_RETRY_COUNT = 1;
    private static final int ONE_MINUTE_VALUE_IN_MILISECONDS = 1000 * 60;
    private static final int ONE_SECOND_VALUE_IN_MILISECONDS = 1000;
    private static final int DEFAULT_COUNT_DOWN_INTERVAL = ONE_SECOND_VALUE_IN_MILISECONDS;
    /**
     * userIsAllowedToRetryPaymentAuth allows retryPaymentAuthCount values 0 and 1. Each
     * startFuelAuthorizationProcess call increments it, so two payment-auth retries pass and the
     * third attempt finishes the flow instead.
     */
    private static final int DEFAULT_MAX_PAYMENT_AUTH_RETRY_COUNT = 1;
    /**
     * Fallback begin-fueling countdown of 120000 ms ("2:00"), used when no remaining time was
     * carried over in mMillisUntilFinished.
     */
    private static final int DEFAULT_MAX_COUNTDOWN_TIME = ONE_MINUTE_VALUE_IN_MILISECONDS * 2;
    /**
     * Fallback fueling-in-progress timeout of 300000 ms. It applies only when no app config is
     * available to supply fuelInProgressTimeout.
     */
    private static final int DEFAULT_FUELING_COUNTDOWN_TIME = ONE_MINUTE_VALUE_IN_MILISECONDS * 5;
    private static final String KEY_TIME_LEFT = "timeLeft";
    private static final String KEY_IS_FUELING_IN_PROGRESS_COUNTDOWN = "isFuelingInProgressCountDown";
    private static final String KEY_EXIT_TIME_STAMP = "exitTimeStamp";
    /**
     * onDataLoadingFailure searches the error's additionalData for this text to tell an
     * insufficient-funds payment error apart from other payment errors.
     */
    private static final String KEY_PRE_SET_VALUES = "pre_set_values";
    /**
     * Text searched for in additionalData to recognize a bank payment-details error. It is checked
     * only after KEY_PRE_SET_VALUES, so a response containing both strings counts as insufficient
     * funds.
     */
    private static final String KEY_BANK_ERROR = "bank_error";
    public static final String TAG = "FuelRewardsViewModel";
    private final MutableLiveData<Boolean> shouldShowCancelTransactionButton = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isRefreshingJFYData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isRefreshingFuelOfferData = new MutableLiveData<>();
    /**
     * Latest pump update converted by setPumpUpdateData. onLoyaltyDataLoaded and setReceiptDetails
     * read points, receipt fields and offers from it.
     */
    private final MutableLiveData<FuelPumpStatusVM> pumpStatusVM = new MutableLiveData<>(new FuelPumpStatusVM());
    private final MutableLiveData<String> rcWelcomeOfferLabel = new MutableLiveData<>();
    private final MutableLiveData<Boolean> welcomeOfferEnable = new MutableLiveData<>();
    public final ObservableInt chevronAngle = new ObservableInt();
    private final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>(LoadingState.NONE);
    /**
     * This field and the other final flags without initializers are created in the constructor,
     * before initializeVariables gives them their starting values.
     */
    private final MutableLiveData<Boolean> dismissCurrentlyShowingAlertDialogFlag;
    private final MutableLiveData<Boolean> shouldShowPoints = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> shouldShowPunchCard = new MutableLiveData<>();
    private final MutableLiveData<String> totalPoints = new MutableLiveData<>();
    private final MutableLiveData<String> pointsEarned = new MutableLiveData<>();
    private final MutableLiveData<String> punchImgUrl = new MutableLiveData<>();
    private final MutableLiveData<Boolean> receiptDataFlag = new MutableLiveData<>();
    public ObservableField<FilterAdapter> recyclerAdapter = new ObservableField<>(new FilterAdapter());
    private final MutableLiveData<Boolean> shouldShowAddPayment = new MutableLiveData<>();
    private Location storeLocation;
    private Bundle screenArguments;

    /**
     * Pump number shown once fueling begins. It is copied from the transaction request in the
     * BEGIN_FUELING branch and is separate from pumpNumber, which comes from screen arguments.
     */
    public String pumpNo = "";
    /**
     * API token taken from the "xtraApiToken" argument and passed with each authorize call. It
     * stays empty until setFuelStoreData finds that key.
     */
    private String apiTokenDataCache = "";
    /**
     * Single source of truth for the transaction's state. Only validatePumpAuthState writes it,
     * and the callbacks, button commands and retry checks all read it.
     */
    private final MutableLiveData<PumpAuthState> _pumpAuthState = new MutableLiveData<>();
    /**
     * Records which kind of countdown was started last. myClearCountDown uses it to keep the
     * remaining time and label of a fueling-in-progress countdown while clearing those of a
     * begin-fueling countdown.
     */
    private boolean isFuelingInProgressCountDown;
    /**
     * Receipt model the view binds to. It starts empty and is filled field by field in
     * setReceiptDetails. Analytics and the max-limit check read it.
     */
    private final MutableLiveData<FuelPumpStatusVM> receiptData = new MutableLiveData<>();
    /**
     * When true, authorizeFuelPayment makes no API call. The flag is cleared by
     * validatePumpAuthState, by a manual refresh and by a successful authorization.
     */
    private final MutableLiveData<Boolean> error = new MutableLiveData<>();
    private String storeAddress;
    private String storeCity;
    private String storeState;
    /**
     * Server fuel transaction id. It comes from a pending transaction, a pump reservation, a
     * websocket reservation update or an authorization response. Whether it is null decides if
     * refreshData opens the socket or authorizes first.
     */
    private String transactionId;
    private String pumpNumber;
    private int storeNumber;
    public boolean hasDiscount;
    private boolean qrEntryPoint;
    private final MutableLiveData<LoadingState> jfyLoadingState = new MutableLiveData<>(LoadingState.NONE);
    private final MutableLiveData<LoadingState> fuelOffersLoadingState = new MutableLiveData<>(LoadingState.NONE);
    private final MutableLiveData<Boolean> displayOffersInTransactionComplete = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> shouldShowBonusOfferItem = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowCouponOfferItem = new MutableLiveData<>();
    public ObservableString receiptToggleLabel = new ObservableString();
    /**
     * State pushed to the view for layout changes. It usually mirrors _pumpAuthState, but offer
     * clicks set BONUS_ITEM and adopting a pending transaction sets null.
     */
    private final MutableLiveData<PumpAuthState> updateUiState = new MutableLiveData<>();
    /**
     * Remaining countdown time, updated on each tick. It is null when no carried-over time exists,
     * which makes the start methods fall back to their defaults.
     */
    private Long mMillisUntilFinished;
    /**
     * Wall-clock time of the last onPause. It is combined with mTimeLeftWhenExit on resume to
     * subtract the time spent away.
     */
    private Long mExitTimeStamp;
    private Long mTimeLeftWhenExit;
    private CountDownTimer countDownTimer;
    private final MutableLiveData<String> timeLeft = new MutableLiveData<>();
    /**
     * Response of the last failed authorization. solidGreenButtonCommand, fraud tracking and
     * validateCardInfo read its error fields. ERROR_TRANSACTION_INFO_UNAVAILABLE clears it.
     */
    public FuelTransactionResponseSM currentErrorResponse;
    private JustForYouDBModel.Observable justForYouDBModel;
    private final MutableLiveData<BonusOfferItemVM> bonusOfferItemVM = new MutableLiveData<>();
    private final MutableLiveData<CouponItemVM> couponOfferItemVM = new MutableLiveData<>();
    /**
     * Request sent to authorize payment. setFuelTransactionRequestSM rebuilds it from
     * fuelTransactionRequestVM. A websocket reservation update later overwrites its transaction
     * id.
     */
    private FuelTransactionRequestSM fuelTransactionRequestSM;
    /**
     * Payment data read once from the "xtraPaymentData" parcelable and then reused.
     * validateCardInfo may overwrite its card fields with the manager's stored payment.
     */
    private FuelTransactionRequestVM fuelTransactionRequestVM;
    private DealCategoryItemsDBModel.Observable fuelDealCategoryItemsDBModel;
    private final MutableLiveData<Boolean> fuelLoyaltyEnable = new MutableLiveData<>(false);
    /**
     * Counts pump-side retries for userShouldSelectAnotherPump and userIsAllowedToRetry. Error
     * states set it to fixed values rather than incrementing it.
     */
    private int retryCount;
    private int retryPaymentAuthCount;
    private final MutableLiveData<String> errorTitle = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MutableLiveData<String> solidGreenButtonText = new MutableLiveData<>();
    /**
     * Rebuilds the offer list when the Just For You model changes. It does nothing after a load
     * error, or unless the pump is IN_PROGRESS or COMPLETE. It is registered in
     * initiatePumpAuthTransaction and removed in onStop.
     */
    private final Observable.OnPropertyChangedCallback jfyModelChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (getJfyLoadingState().getValue() == LoadingState.ERROR) {
                return;
            }
            JustForYouDBModel justForYouModel = justForYouDBModel.get();
            if (justForYouModel != null && (_pumpAuthState.getValue() == PumpAuthState.IN_PROGRESS ||
                    _pumpAuthState.getValue() == PumpAuthState.COMPLETE)) {

                updateOffersList();
            }
        }
    };
    /**
     * Same gating as jfyModelChangeCallback, but for the fuel-category deals model. Both callbacks
     * call updateOffersList, which rebuilds the whole merged list.
     */
    private final Observable.OnPropertyChangedCallback fuelOffersModelChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (getFuelOffersLoadingState().getValue() == LoadingState.ERROR) {
                return;
            }
            DealCategoryItemsDBModel fuelDealCategoryItems = fuelDealCategoryItemsDBModel.get();
            if (fuelDealCategoryItems != null && (_pumpAuthState.getValue() == PumpAuthState.IN_PROGRESS ||
                    _pumpAuthState.getValue() == PumpAuthState.COMPLETE)) {
                updateOffersList();
            }
        }
    };
    private final MutableLiveData<Boolean> callFeedbackFlag = new MutableLiveData<>();
    private final MutableLiveData<Boolean> onPaymentCompleteFlag = new MutableLiveData<>();
    private final MutableLiveData<Boolean> countDownTimerFlag = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hideToolbarHomeButtonFlag = new MutableLiveData<>();
    private final MutableLiveData<Boolean> clearCountDownIfStillRunningFlag;
    private final MutableLiveData<Boolean> showAlertDialogManagerFlag;
    private final MutableLiveData<Boolean> onFuelingInProgressFlag;
    private final MutableLiveData<Boolean> onBeginFuelingStatus;
    private final MutableLiveData<Boolean> turnOffProgressAnimationFlag;
    private final MutableLiveData<Boolean> changePaymentCommand = new MutableLiveData<>();
    private final MutableLiveData<Boolean> openChangePaymentCommand;
    private final MutableLiveData<Boolean> solidGreenButtonDefaultValidationFlag;
    private final MutableLiveData<Boolean> insufficientFundsStatus;
    private final MutableLiveData<Boolean> showAndEnableToolbarHomeButtonFlag;
    private final MutableLiveData<Boolean> routeBackFlag;
    private final MutableLiveData<Boolean> showConfettiFlag;
    private final MutableLiveData<Boolean> cancelTransactionCommandFlag;
    private final MutableLiveData<Boolean> setPaymentApiUtils;
    private final MutableLiveData<Boolean> isPendingTransaction;
    private final MutableLiveData<Boolean> shouldShowMaxLimitMessage;
    private final MutableLiveData<Boolean> isAuthorizingPayment;
    private String fuelAmountSelected;

    @Inject
    Prefs prefs;
    @Inject
    public FuelRewardsManager fuelRewardsManager;
    @Inject
    protected NavigationManager navigationManager;
    @Inject
    FuelRewardsFacade fuelRewardsFacade;
    @Inject
    JustForYouFacade justForYouFacade;
    @Inject
    AppConfigFacade appConfigFacade;
    @Inject
    DealCategoryItemsFacade dealCategoryItemsFacade;
    @Inject
    FuelPumpReserveInitiateFacade fuelPumpReserveInitiateFacade;
    @Inject
    protected MixpanelCommonHelper mixpanelCommonHelper;
    @Inject
    AlertDialogManager alertDialogManager;
    @Inject
    AppDataFacade appDataFacade;

    private LocationUtil locationUtil;

    @Inject
    PushNotificationHolderManager pushNotificationHolderManager;

    /**
     * The LiveData fields must exist before initializeVariables writes them, and injection must
     * run before any facade is used. The arguments are read last, once every flag is initialized.
     */
    public FuelRewardsViewModel(Bundle screenArguments) {
        dismissCurrentlyShowingAlertDialogFlag = new MutableLiveData<>();
        clearCountDownIfStillRunningFlag = new MutableLiveData<>();
        showAlertDialogManagerFlag = new MutableLiveData<>();
        onFuelingInProgressFlag = new MutableLiveData<>();
        onBeginFuelingStatus = new MutableLiveData<>();
        turnOffProgressAnimationFlag = new MutableLiveData<>();
        openChangePaymentCommand = new MutableLiveData<>();
        solidGreenButtonDefaultValidationFlag = new MutableLiveData<>();
        insufficientFundsStatus = new MutableLiveData<>();
        showAndEnableToolbarHomeButtonFlag = new MutableLiveData<>();
        routeBackFlag = new MutableLiveData<>();
        showConfettiFlag = new MutableLiveData<>();
        cancelTransactionCommandFlag = new MutableLiveData<>();
        setPaymentApiUtils = new MutableLiveData<>();
        isPendingTransaction = new MutableLiveData<>(false);
        // A single-shot event, so a max-limit message already shown is not replayed to the view.
        shouldShowMaxLimitMessage = new SingleLiveEvent<>();
        isAuthorizingPayment = new MutableLiveData<>();
        Logger.trace(TAG);
        ApplicationComponent2.get().inject(this);
        initializeVariables();
        recyclerAdapter.set(new FilterAdapter());
        shouldShowBonusOfferItem.setValue(false);
        shouldShowCouponOfferItem.setValue(false);

        justForYouFacade.loadCache();
        justForYouDBModel = justForYouFacade.getObservable();

        // The same category id, "fuel-category", is used for loading, refreshing, cache checks and
        // fetching, so they all refer to one cache entry.
        dealCategoryItemsFacade.loadCache("fuel-category");
        fuelDealCategoryItemsDBModel = dealCategoryItemsFacade.getObservable();

        // initializeVariables has just set fuelLoyaltyEnable to false, so loyalty stays disabled
        // unless app config is already cached.
        AppConfigDBModel appConfig = appConfigFacade.getObservable().get();
        if (appConfig != null) {
            fuelLoyaltyEnable.setValue(appConfig.fuelLoyaltyEnabled.get());
        }

        initializeArguments(screenArguments);
    }

    /**
     * Stops any location lookup still running and detaches both offer callbacks registered in
     * initiatePumpAuthTransaction. Until the pump flow starts again, model changes no longer
     * rebuild the list.
     */
    public void onStop() {
        if (locationUtil != null) {
            locationUtil.stop();
            locationUtil = null;
        }
        justForYouDBModel.removeOnPropertyChangedCallback(jfyModelChangeCallback);
        fuelDealCategoryItemsDBModel.removeOnPropertyChangedCallback(fuelOffersModelChangedCallback);
        pushNotificationHolderManager.onScreenStopped();
    }

    @NonNull
    public LiveData<Boolean> getIsPendingTransaction() {
        return isPendingTransaction;
    }

    @NonNull
    public LiveData<String> getTotalPoints() {
        return totalPoints;
    }

    @NonNull
    public LiveData<Boolean> getDismissCurrentlyShowingAlertDialogFlag() {
        return dismissCurrentlyShowingAlertDialogFlag;
    }

    @NonNull
    public LiveData<String> getPointsEarned() {
        return pointsEarned;
    }

    @NonNull
    public LiveData<String> getPunchImgUrl() {
        return punchImgUrl;
    }

    @NonNull
    public LiveData<Boolean> getShouldShowPoints() {
        return shouldShowPoints;
    }

    @NonNull
    public LiveData<Boolean> getShouldShowPunchCard() {
        return shouldShowPunchCard;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    @NonNull
    public LiveData<BonusOfferItemVM> getBonusOfferItemVM() {
        return bonusOfferItemVM;
    }

    @NonNull
    public LiveData<CouponItemVM> getCouponOfferItemVM() {
        return couponOfferItemVM;
    }

    @NonNull
    public LiveData<Boolean> getFuelLoyaltyEnable() {
        return fuelLoyaltyEnable;
    }

    @NonNull
    public LiveData<String> getErrorTitle() {
        return errorTitle;
    }

    @NonNull
    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    @NonNull
    public LiveData<String> getSolidGreenButtonText() {
        return solidGreenButtonText;
    }

    @NonNull
    public LiveData<Boolean> getCallFeedbackFlag() {
        return callFeedbackFlag;
    }

    @NonNull
    public LiveData<Boolean> getOnPaymentCompleteFlag() {
        return onPaymentCompleteFlag;
    }

    @NonNull
    public LiveData<Boolean> getCountDownTimerFlag() {
        return countDownTimerFlag;
    }

    @NonNull
    public LiveData<Boolean> getHideToolbarHomeButtonFlag() {
        return hideToolbarHomeButtonFlag;
    }

    @NonNull
    public LiveData<Boolean> getClearCountDownIfStillRunningFlag() {
        return clearCountDownIfStillRunningFlag;
    }

    @NonNull
    public LiveData<Boolean> getShowAlertDialogManagerFlag() {
        return showAlertDialogManagerFlag;
    }

    @NonNull
    public LiveData<Boolean> getOnFuelingInProgressFlag() {
        return onFuelingInProgressFlag;
    }

    @NonNull
    public LiveData<Boolean> getOnBeginFuelingStatus() {
        return onBeginFuelingStatus;
    }

    @NonNull
    public LiveData<Boolean> getTurnOffProgressAnimationFlag() {
        return turnOffProgressAnimationFlag;
    }

    @NonNull
    public LiveData<Boolean> getChangePaymentCommand() {
        return changePaymentCommand;
    }

    @NonNull
    public LiveData<Boolean> getOpenPaymentCommand() {
        return openChangePaymentCommand;
    }

    @NonNull
    public LiveData<Boolean> getSolidGreenButtonDefaultValidationFlag() {
        return solidGreenButtonDefaultValidationFlag;
    }

    @NonNull
    public LiveData<Boolean> getInsufficientFundsStatus() {
        return insufficientFundsStatus;
    }

    @NonNull
    public LiveData<Boolean> getShowAndEnableToolbarHomeButtonFlag() {
        return showAndEnableToolbarHomeButtonFlag;
    }

    @NonNull
    public LiveData<Boolean> getRouteBackFlag() {
        return routeBackFlag;
    }

    @NonNull
    public LiveData<Boolean> getShowConfettiFlag() {
        return showConfettiFlag;
    }

    @NonNull
    public LiveData<Boolean> getCancelTransactionCommandFlag() {
        return cancelTransactionCommandFlag;
    }

    @NonNull
    public LiveData<Boolean> getSetPaymentApiUtils() {
        return setPaymentApiUtils;
    }


    /**
     * Stores the bundle for later refreshData and startPumpAuthTransaction calls. With a null
     * bundle, the state stays null and those calls return early.
     */
    private void initializeArguments(Bundle screenArguments) {
        if (screenArguments != null) {
            this.screenArguments = screenArguments;
            if (_pumpAuthState.getValue() == null) {
                setPumpAuthState(PumpAuthState.UNKNOWN);
            }
            if (screenArguments.containsKey("xtraPumpNumber")) {
                pumpNumber = screenArguments.getString("xtraPumpNumber");
            }
        }
    }

    /**
     * Gives every flag a non-null starting value, so the view and the null-checked reads elsewhere
     * start from false. The toolbar home button starts hidden.
     */
    private void initializeVariables() {
        FuelPumpStatusVM data = new FuelPumpStatusVM();
        receiptData.setValue(data);
        onPaymentCompleteFlag.setValue(false);
        shouldShowBonusOfferItem.setValue(false);
        shouldShowCouponOfferItem.setValue(false);
        error.setValue(false);
        shouldShowCancelTransactionButton.setValue(false);
        isRefreshingJFYData.setValue(false);
        isRefreshingFuelOfferData.setValue(false);
        welcomeOfferEnable.setValue(false);
        fuelLoyaltyEnable.setValue(false);
        shouldShowPunchCard.setValue(false);
        receiptDataFlag.setValue(false);
        callFeedbackFlag.setValue(false);
        countDownTimerFlag.setValue(false);
        hideToolbarHomeButtonFlag.setValue(true);
        clearCountDownIfStillRunningFlag.setValue(false);
        dismissCurrentlyShowingAlertDialogFlag.setValue(false);
        showAlertDialogManagerFlag.setValue(false);
        onFuelingInProgressFlag.setValue(false);
        onBeginFuelingStatus.setValue(false);
        turnOffProgressAnimationFlag.setValue(false);
        changePaymentCommand.setValue(false);
        openChangePaymentCommand.setValue(false);
        solidGreenButtonDefaultValidationFlag.setValue(false);
        insufficientFundsStatus.setValue(false);
        showAndEnableToolbarHomeButtonFlag.setValue(false);
        routeBackFlag.setValue(false);
        showConfettiFlag.setValue(false);
        cancelTransactionCommandFlag.setValue(false);
        isPendingTransaction.setValue(false);
    }

    @NonNull
    public LiveData<LoadingState> getFuelOffersLoadingState() {
        return fuelOffersLoadingState;
    }

    @NonNull
    public LiveData<LoadingState> getJfyLoadingState() {
        return jfyLoadingState;
    }

    @NonNull
    public LiveData<Boolean> getError() {
        return error;
    }

    @NonNull
    public LiveData<Boolean> getShouldShowAddPayment() {
        return shouldShowAddPayment;
    }

    @NonNull
    public LiveData<Boolean> getShouldShowBonusOfferItem() {
        return shouldShowBonusOfferItem;
    }

    @NonNull
    public LiveData<Boolean> getShouldShowCouponOfferItem() {
        return shouldShowCouponOfferItem;
    }

    @NonNull
    public LiveData<PumpAuthState> getUpdateUiState() {
        return updateUiState;
    }

    @NonNull
    public LiveData<String> getRcWelcomeOfferLabel() {
        return rcWelcomeOfferLabel;
    }

    @NonNull
    public LiveData<Boolean> getWelcomeOfferEnable() {
        return welcomeOfferEnable;
    }

    public String getPumpNumber() {
        return pumpNumber;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public LiveData<FuelPumpStatusVM> getReceiptData() {
        return receiptData;
    }

    @NonNull
    public LiveData<PumpAuthState> getPumpAuthState() {
        return _pumpAuthState;
    }

    /**
     * Handles each socket update on the manager's handler. The pump data is stored before the
     * state changes, so COMPLETE_WITH_LOYALTY handling reads the current update. A null status
     * ends the flow after closing the socket and clearing timers.
     */
    @Override
    public void onFuelWebSocketResponse(FuelPumpStatusUpdateSM data) {
        fuelRewardsManager.getHandler().post(() -> {
            if (data.content.status == null) {
                cleanupBeforeLeaving();
                fuelRewardsManager.finishFuelFlow();
            } else {
                setPumpUpdateData(data);
                setPumpAuthState(getPumpStatus(data));
            }
        });
    }

    /**
     * The adapter field is an ObservableField and may hold null. In that case the new items are
     * dropped.
     */
    private void safelySetAdapterDataModel(List<FilterAdapter.AdapterItem> items) {
        FilterAdapter filterAdapter = recyclerAdapter.get();
        if (filterAdapter != null) {
            filterAdapter.setDataModel(items);
        }
    }

    /**
     * Maps the server's status text to a state by exact, case-sensitive match. Any unlisted text,
     * or a null status, gives UNKNOWN. "Complete" becomes COMPLETE_WITH_LOYALTY only when the
     * update carries a loyalty block.
     */
    public PumpAuthState getPumpStatus(FuelPumpStatusUpdateSM data) {
        if (data.content.status != null) {
            switch (data.content.status) {
                case "Begin Fueling": {
                    return PumpAuthState.BEGIN_FUELING;
                }
                case "Complete": {
                    if (hasLoyaltyData(data)) {
                        return PumpAuthState.COMPLETE_WITH_LOYALTY;
                    }
                    return PumpAuthState.COMPLETE;
                }
                case "In Progress": {
                    return PumpAuthState.IN_PROGRESS;
                }
                case "Error": {
                    return PumpAuthState.ERROR_PUMP;
                }
                case "Mobile Canceled":
                case "Dispenser Canceled":
                case "Canceled": {
                    return PumpAuthState.CANCELLED;
                }
                case "Initiated": {
                    return PumpAuthState.INITIATED;
                }
                case "Pump Offline": {
                    return PumpAuthState.OFFLINE_PUMP;
                }
                case "Timed Out": {
                    return PumpAuthState.TIME_OUT;
                }
                case "Pump Busy": {
                    return PumpAuthState.BUSY_PUMP;
                }
                case "Cancel Initiated": {
                    return PumpAuthState.CANCEL_INITIATED;
                }
                case "Pump Reserved": {
                    return PumpAuthState.RESERVED_REQUESTED;
                }
                default: {
                    return PumpAuthState.UNKNOWN;
                }
            }
        }
        return PumpAuthState.UNKNOWN;
    }

    /**
     * Each level is null-checked, so an update without content counts as having no loyalty data.
     */
    private boolean hasLoyaltyData(FuelPumpStatusUpdateSM data) {
        return data != null && data.content != null && data.content.loyalty != null;
    }

    /**
     * Runs when the same state arrives again, for example a repeated websocket status. It restarts
     * the matching timer from mMillisUntilFinished so it continues where it left off. Other states
     * restart nothing.
     */
    private void restoreCountDowns(PumpAuthState status) {
        switch (status) {
            case BEGIN_FUELING:
                startCountDown(getBeginFuelingCountDown(), false);
                break;
            case IN_PROGRESS:
                startCountDown(getBeginFuelingCountDown(), true);
                break;
        }
    }

    /**
     * A repeated state skips validatePumpAuthState, so its side effects (clearing pending
     * transactions, analytics, dialogs) happen once per change. The only effect of a repeat is
     * restarting a countdown.
     */
    public void setPumpAuthState(PumpAuthState status) {
        if (_pumpAuthState.getValue() == status) {
            restoreCountDowns(status);
            return;
        }
        validatePumpAuthState(status);
    }

    /**
     * Calls the API only when error is false. A null or true value skips the request, which is why
     * a manual refresh clears the error first. The selected pump number is passed to the manager
     * in either case.
     */
    public void authorizeFuelPayment(boolean apiIdAvailable) {
        if (error.getValue() != null && !error.getValue()) {
            fuelRewardsFacade.authorizeFuelPayment(fuelTransactionRequestSM, apiTokenDataCache, result -> {
                    loadingState.setValue(LoadingState.CONTENT);
                    fuelRewardsManager.setIdleState(true);
                    // Success needs both a model and a transaction id. Anything else, including a
                    // null result, goes to onDataLoadingFailure.
                    if (result != null && result.getModel() != null) {
                        FuelTransactionDBModel model = result.getModel();
                        if (model != null && model.transactionId.get() != null) {
                            onDataLoadingSuccess(model, apiIdAvailable);
                        } else {
                            onDataLoadingFailure(result);
                        }
                    } else {
                        onDataLoadingFailure(result);
                    }
                }
            );
        }

        fuelRewardsManager.setSelectedPumpNumber(pumpNumber);
    }

    /**
     * Turns an authorization failure into an error state. Any error code other than fraud_limit or
     * payment_error, or a missing response, becomes ERROR_PUMP. A payment_error without
     * additionalData counts as an auth failure. The stored pending transaction is cleared before
     * the state is applied.
     */
    private void onDataLoadingFailure(ApiResult<FuelTransactionDBModel, FuelTransactionResponseSM> result) {
        if (result == null) {
            return;
        }
        currentErrorResponse = result.getResponse();
        shouldShowAddPayment.setValue(false);
        PumpAuthState status = PumpAuthState.ERROR_PUMP;

        if (currentErrorResponse != null && currentErrorResponse.getError() != null) {

            switch (currentErrorResponse.getError()) {

                case "fraud_limit":
                    status = PumpAuthState.ERROR_FRAUD;
                    break;
                case "payment_error":
                    if (currentErrorResponse.getAdditionalData() != null) {
                        if (currentErrorResponse.getAdditionalData().contains(KEY_PRE_SET_VALUES)) {
                            status = PumpAuthState.ERROR_PAYMENT_INSUFFICIENT_FUNDS;
                        } else if (currentErrorResponse.getAdditionalData().contains(KEY_BANK_ERROR)) {
                            status = PumpAuthState.ERROR_BANK_PAYMENT_DETAILS;
                        } else {
                            status = PumpAuthState.ERROR_PAYMENT_AUTH_FAIL;
                        }
                    } else {
                        status = PumpAuthState.ERROR_PAYMENT_AUTH_FAIL;
                    }
            }
        }
        fuelRewardsManager.clearPendingTransaction();
        setPumpAuthState(status);
    }

    /**
     * Only an "Initiated" status (any case) with an id moves to INITIATED. Any other status sends
     * the user back. In this file, apiIdAvailable is true only when the call comes from a
     * websocket reservation update, so a new socket is opened only in the other case.
     */
    private void onDataLoadingSuccess(FuelTransactionDBModel model, boolean apiIdAvailable) {
        error.setValue(false);
        String status = model.status.get();
        transactionId = model.transactionId.get();
        if ("Initiated".equalsIgnoreCase(status) && transactionId != null) {
            setPumpAuthState(PumpAuthState.INITIATED);
            if (!apiIdAvailable) {
                openWebSocket();
            }
        } else {
            routeBackFlag.setValue(true);
        }
    }

    /**
     * Example: leaving the screen with 45000 ms on the clock stores that value, and the next start
     * continues from it. Without a stored value the countdown runs the full 120000 ms.
     */
    private long getBeginFuelingCountDown() {
        if (mMillisUntilFinished == null) {
            return DEFAULT_MAX_COUNTDOWN_TIME;
        }
        return mMillisUntilFinished;
    }

    /**
     * Adopts a transaction the manager saved earlier: it takes its id, marks the screen as pending
     * and resets updateUiState to null. The saved record is then cleared, so the same transaction
     * is picked up only once.
     */
    private boolean validatePendingTransaction() {
        if (fuelRewardsManager.hasPendingTransaction()) {
            FuelTransactionDBModel transaction = fuelRewardsManager.getPendingTransaction();
            if (transaction != null) {
                transactionId = transaction.transactionId.get();
                isPendingTransaction.setValue(true);
                updateUiState.setValue(null);
                fuelRewardsManager.clearPendingTransaction();
                return true;
            }
        }
        return false;
    }

    /**
     * Treats Just For You data as missing when the cache is invalid. With a loaded model, an empty
     * bonus list also counts as missing. A null model or list depends on cache validity alone.
     */
    private boolean isCacheNullOrEmpty() {
        JustForYouDBModel justForYouDBModel = this.justForYouDBModel.get();
        if (justForYouDBModel == null || justForYouDBModel.bonusOffers == null) {
            return !justForYouFacade.isCacheValid();
        }
        return (!justForYouFacade.isCacheValid() || justForYouDBModel.bonusOffers.isEmpty());
    }

    /**
     * Same check for deal categories, except that a null model always counts as missing, whatever
     * the cache state.
     */
    private boolean isCacheNullOrEmpty(String categoryId) {
        final DealCategoryItemsDBModel fuelDealCategoryItems = this.fuelDealCategoryItemsDBModel.get();
        if (fuelDealCategoryItems == null) {
            return true;
        }

        return !dealCategoryItemsFacade.isCacheValid(categoryId) ||
                fuelDealCategoryItems.dealCategoryItems.isEmpty();
    }

    /**
     * Fetches when a refresh is due, when the cache is unusable, or when a refresh is already
     * marked running and a location is now known. The callback only clears the refreshing flag;
     * the property-changed callbacks rebuild the list. The location lookup is stopped once a fetch
     * is sent.
     */
    private void loadJFYOffersFromWebIfNeeded(Location location) {
        ApiCallback<JustForYouDBModel, JustForYouResponseSM> callback = new ApiCallback<JustForYouDBModel, JustForYouResponseSM>() {
            @Override
            public void onCompletion(ApiResult<JustForYouDBModel, JustForYouResponseSM> result) {
                isRefreshingJFYData.setValue(false);
            }
        };

        boolean shouldTryAPICalls = justForYouFacade.isRefreshNeeded() || isCacheNullOrEmpty() || (isRefreshingJFYData.getValue() != null && isRefreshingJFYData.getValue() && location != null);

        if (shouldTryAPICalls) {
            isRefreshingJFYData.setValue(true);
            justForYouFacade.fetchOffers(callback, location, true);
            if (locationUtil != null) {
                locationUtil.stop();
                locationUtil = null;
            }

        } else {
            isRefreshingJFYData.setValue(false);
        }
    }

    /**
     * Mirrors the Just For You loader for the fuel category, and also passes the store number
     * taken from the screen arguments.
     */
    private void loadFuelDealCategoryItemsFromWebIfNeeded(Location location) {
        ApiCallback<DealCategoryItemsDBModel, DealCategoryItemsResponseSM> callback = new ApiCallback<DealCategoryItemsDBModel, DealCategoryItemsResponseSM>() {
            @Override
            public void onCompletion(ApiResult<DealCategoryItemsDBModel, DealCategoryItemsResponseSM> result) {
                isRefreshingFuelOfferData.setValue(false);
            }
        };

        boolean shouldCallServiceForFuel = dealCategoryItemsFacade.isRefreshNeeded("fuel-category") ||
                isCacheNullOrEmpty("fuel-category") ||
                (isRefreshingFuelOfferData.getValue() != null && isRefreshingFuelOfferData.getValue() && location != null);

        if (shouldCallServiceForFuel) {
            isRefreshingFuelOfferData.setValue(true);
            dealCategoryItemsFacade.fetchItems(callback, "fuel-category", location, storeNumber);
            if (locationUtil != null) {
                locationUtil.stop();
                locationUtil = null;
            }

        } else {
            isRefreshingFuelOfferData.setValue(false);
        }
    }

    /**
     * Without a permission requester, no lookup is started and both lists return to NONE, which
     * hides the offers area. Otherwise each requested list shows LOADING, and a fresh location
     * lookup decides which location (possibly null) the fetches receive.
     */
    public void loadOffersData(LocationPermissions.Requester permissionRequester, boolean loadJfyData, boolean loadFuelDealsData) {
        if (permissionRequester == null) {
            setJfyLoadingState(LoadingState.NONE);
            setFuelOffersLoadingState(LoadingState.NONE);
            return;
        }
        if (loadJfyData) {
            setJfyLoadingState(LoadingState.LOADING);
        }
        if (loadFuelDealsData) {
            setFuelOffersLoadingState(LoadingState.LOADING);
        }
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(102);
        locationRequest.setInterval(5000L);
        locationRequest.setFastestInterval(7500L);
        // Replaces any earlier lookup reference. The loaders stop and null this field after a
        // fetch, and onStop stops it too.
        LocationUtil newLocationUtil = new LocationUtil(Application.getInstance(), permissionRequester);
        newLocationUtil.setRequestCode(925);
        newLocationUtil.setLocationRequest(locationRequest);
        newLocationUtil.setTimeout(10000);
        newLocationUtil.setCallback(new LocationUtil.Callback() {
            // All four outcomes go through here, so an error, missing permission or timeout still
            // fetches offers, just without a location.
            private void onLocationUnavailable(Location location) {
                if (loadJfyData) {
                    loadJFYOffersFromWebIfNeeded(location);
                }
                if (loadFuelDealsData) {
                    loadFuelDealCategoryItemsFromWebIfNeeded(location);
                }
            }

            @Override
            public void onError(Exception exception) {
                onLocationUnavailable(null);
            }

            @Override
            public void onLocationResult(LocationResult result) {
                onLocationUnavailable(result.getLastLocation());
            }

            @Override
            public void onPermissionsUnavailable() {
                onLocationUnavailable(null);
            }

            @Override
            public void onRequestTimedout() {
                onLocationUnavailable(null);
            }
        });
        locationUtil = newLocationUtil;
        locationUtil.start();
    }

    /**
     * The arguments are read only while fuelTransactionRequestVM is null, so validateCardInfo may
     * pass null once that model exists. A new request is built on every call, with a fresh local
     * time stamp and the payment source from the manager.
     */
    private void setFuelTransactionRequestSM(Bundle arguments) {
        if (fuelTransactionRequestVM == null) {
            fuelTransactionRequestVM = arguments.getParcelable("xtraPaymentData");
            if (fuelTransactionRequestVM == null) {
                return;
            }
        }

        fuelRewardsManager.setFuelTransactionRequest(fuelTransactionRequestVM);

        fuelTransactionRequestSM = new FuelTransactionRequestSM();

        // An empty or null id leaves the request's transaction id unset, so the request starts a
        // new transaction.
        if (!TextUtils.isEmpty(transactionId)) {
            fuelTransactionRequestSM.fuelTransactionId = transactionId;
        }

        fuelTransactionRequestSM.appName = fuelTransactionRequestVM.appName.get();
        fuelTransactionRequestSM.customerLocalTime = DateFormatter.formatCurrentTime("yyyy-MM-dd HH:mm:ss.SSS");
        fuelTransactionRequestSM.orderType = fuelTransactionRequestVM.orderType.get();
        fuelTransactionRequestSM.storeId = fuelTransactionRequestVM.storeId.get();
        fuelTransactionRequestSM.pumpNumber = fuelTransactionRequestVM.pumpNumber.get();
        fuelTransactionRequestSM.items = new FuelTransactionRequestSM.Items();
        FuelTransactionRequestSM.Payment paymentSM = new FuelTransactionRequestSM.Payment();
        paymentSM.storeId = fuelTransactionRequestVM.storeId.get();
        paymentSM.customerId = fuelTransactionRequestVM.customerId.get();
        paymentSM.paymentMode = fuelTransactionRequestVM.paymentMode.get();
        paymentSM.brand = fuelTransactionRequestVM.brand.get();
        paymentSM.card = fuelTransactionRequestVM.card.get();
        paymentSM.cardId = fuelTransactionRequestVM.cardId.get();
        paymentSM.currency = fuelTransactionRequestVM.currency.get();
        paymentSM.expMonth = fuelTransactionRequestVM.expMonth.get();
        paymentSM.expYear = fuelTransactionRequestVM.expYear.get();
        paymentSM.stripeCustId = fuelTransactionRequestVM.stripeCustId.get();
        paymentSM.source = fuelRewardsManager.getPaymentSource();
        paymentSM.presetValue = fuelTransactionRequestVM.presetValue.get();
        paymentSM.description = fuelTransactionRequestVM.description.get();
        fuelTransactionRequestSM.payment = paymentSM;
    }

    /**
     * Maps each offer type to its row layout. Bonus and coupon rows get this view model as click
     * listener, rebate rows get none, and any other type is left out. The resulting list replaces
     * the adapter's data.
     */
    private void setJFYOfferData(Collection<DealCategoryItemVM> TreeSetData) {
        if (TreeSetData != null) {
            List<FilterAdapter.AdapterItem> adapterModelData = new ArrayList<>();
            for (DealCategoryItemVM item : TreeSetData) {
                if (item instanceof ComparableItem) {
                    String itemId = item.getItemId();
                    if (item instanceof BonusOfferItemVM) {
                        ((BonusOfferItemVM) item).setBonusItemEventListener(this);
                        adapterModelData.add(new FilterAdapter.AdapterItem(itemId, R.layout.bonus_offer_item_view, (ComparableItem) item, item.getComparableData()));
                    } else if (item instanceof CouponItemVM) {
                        ((CouponItemVM) item).setCouponItemEventListener(this);
                        adapterModelData.add(new FilterAdapter.AdapterItem(itemId, R.layout.coupon_item_view, (ComparableItem) item, item.getComparableData()));
                    } else if (item instanceof RebateOfferItemVM) {
                        adapterModelData.add(new FilterAdapter.AdapterItem(itemId, R.layout.rebate_offer_item_view, (ComparableItem) item, item.getComparableData()));
                    }
                }
            }
            safelySetAdapterDataModel(adapterModelData);
        }
    }

    /**
     * Opens the bonus detail and the home button. The UI state becomes BONUS_ITEM, which the
     * coupon click also uses; onToolbarHomeClick later closes the detail.
     */
    @Override
    public void onBonusItemClick(BonusOfferItemVM viewModel) {
        if (viewModel != null) {
            shouldShowBonusOfferItem.setValue(true);
        }
        bonusOfferItemVM.setValue(viewModel);
        showAndEnableToolbarHomeButtonFlag.setValue(true);
        updateUiState.setValue(PumpAuthState.BONUS_ITEM);
    }

    @Override
    public void onBonusItemClickDefault(BonusOfferItemVM viewModel) {

    }

    @Override
    public void onCouponItemClick(CouponItemVM viewModel) {
        if (viewModel != null) {
            shouldShowCouponOfferItem.setValue(true);
        }
        couponOfferItemVM.setValue(viewModel);
        showAndEnableToolbarHomeButtonFlag.setValue(true);
        updateUiState.setValue(PumpAuthState.BONUS_ITEM);
    }

    @Override
    public void onCouponItemClickDefault(CouponItemVM viewModel) {

    }

    public void hideOffers() {
        shouldShowBonusOfferItem.setValue(false);
        shouldShowCouponOfferItem.setValue(false);
    }

    /**
     * Returns 0 only for equal item ids. Duplicates are already filtered by addOffersIfAbsent
     * before insertion.
     */
    private final Comparator<DealCategoryItemVM> bonusOfferItemVMComparator = (lhs, rhs) -> {
        if (!lhs.getItemId().equals(rhs.getItemId())) {
            return 1;
        }
        return 0;
    };

    /**
     * Checks each offer against the whole set by item id, so the first collection added wins on
     * duplicates. updateOffersList adds fuel offers before Just For You offers, so a shared id
     * keeps the fuel entry.
     */
    private static void addOffersIfAbsent(TreeSet<DealCategoryItemVM> set, Collection<? extends DealCategoryItemVM> offers) {
        for (DealCategoryItemVM offer : offers) {
            boolean present = false;
            for (DealCategoryItemVM item : set) {
                if (item.getItemId().equals(offer.getItemId())) {
                    present = true;
                    break;
                }
            }
            if (!present) {
                set.add(offer);
            }
        }
    }

    /**
     * Stores the converted update and passes the unavailable-pump list to the manager. A loyalty
     * completion adds loyalty fields to the stored model. A reservation update copies the socket's
     * transaction id into the existing request and authorizes payment, so fuelTransactionRequestSM
     * must already be built.
     */
    public void setPumpUpdateData(FuelPumpStatusUpdateSM data) {
        pumpStatusVM.setValue(FuelPumpStatusVM.convert(data));

        if (data.content != null) {
            fuelRewardsManager.setUnavailablePumps(data.content.unavailablePumps);

            if (getPumpStatus(data) == PumpAuthState.COMPLETE_WITH_LOYALTY) {
                FuelPumpStatusVM statusVM = pumpStatusVM.getValue();
                if (statusVM != null) {
                    statusVM.updateLoyaltyData(data);
                }
            } else if (getPumpStatus(data) == PumpAuthState.RESERVED_REQUESTED) {
                if (data.content != null) {
                    transactionId = data.content.fuelTransactionId;
                    fuelTransactionRequestSM.fuelTransactionId = transactionId;
                    authorizeFuelPayment(true);
                }
            }
        }
    }

    /**
     * Recomputes the remaining countdown before the view restarts any timer. It uses the time
     * recorded in onPause.
     */
    public void onResume() {
        updateMillisUntilFinish();
        pushNotificationHolderManager.onScreenResumed();
    }

    /**
     * Records when the screen went away and how much countdown time was left, so
     * updateMillisUntilFinish can subtract the time spent away.
     */
    public void onPause() {
        mExitTimeStamp = System.currentTimeMillis();
        mTimeLeftWhenExit = mMillisUntilFinished;
    }

    /**
     * Runs before _pumpAuthState is replaced, because it compares the old state with the new one.
     * Moving from BEGIN_FUELING to IN_PROGRESS drops the begin-fueling leftover, so the fueling
     * timeout starts in full. Moving from IN_PROGRESS to COMPLETE stops the fueling timer before
     * its onFinish can raise a timeout error.
     */
    private void resetFuelingCountDownIfNeeded(PumpAuthState pumpAuthState) {
        // Reset countdown time for webSocket IN_PROGRESS event
        if (_pumpAuthState.getValue() == PumpAuthState.BEGIN_FUELING &&
                pumpAuthState == PumpAuthState.IN_PROGRESS) {
            mMillisUntilFinished = null;
        }

        if (_pumpAuthState.getValue() == PumpAuthState.IN_PROGRESS &&
                pumpAuthState == PumpAuthState.COMPLETE) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Applies a new state in a fixed order: close any offer detail, clear the error, adjust
     * timers, store the state, refresh the cancel button, run the state's own actions, hide offers
     * outside the fueling and complete states, publish updateUiState, and start the fueling timer.
     * The timer starts last so the view has already seen IN_PROGRESS.
     */
    private void validatePumpAuthState(PumpAuthState pumpAuthState) {
        boolean shouldStartFuelingCountDown = false;
        if (shouldShowBonusOfferItem.getValue() != null && shouldShowBonusOfferItem.getValue()) {
            shouldShowBonusOfferItem.setValue(false);
        }
        if (shouldShowCouponOfferItem.getValue() != null && shouldShowCouponOfferItem.getValue()) {
            shouldShowCouponOfferItem.setValue(false);
        }

        // clear error when new status is received from pump.
        error.setValue(false);

        // Must come before the new state is stored, because it reads the previous one.
        resetFuelingCountDownIfNeeded(pumpAuthState);

        _pumpAuthState.setValue(pumpAuthState);
        validateCancelTransactionButton();
        switch (pumpAuthState) {
            case UNKNOWN:
                hideToolbarHomeButtonFlag.setValue(true);
                break;
            case INITIATED:
                break;
            case BEGIN_FUELING:
                // pumpNo falls back to an empty string when the request has no pump number.
                pumpNo = TextUtils.isEmpty(fuelTransactionRequestSM.pumpNumber) ? "" : fuelTransactionRequestSM.pumpNumber;
                error.setValue(false);
                onBeginFuelingStatus.setValue(true);
                startCountDown(getBeginFuelingCountDown(), false);
                break;
            case IN_PROGRESS:
                fuelRewardsManager.setIdleState(false);
                // A pending transaction is already saved, so only a new transaction's id is
                // recorded here. This lets a later session resume it through
                // validatePendingTransaction.
                if (!isPendingTransaction.getValue()) {    // store transaction id only if not a pending transaction
                    fuelRewardsManager.savePendingTransactionId(transactionId);
                }
                error.setValue(false);
                onFuelingInProgressFlag.setValue(true);
                shouldStartFuelingCountDown = true;
                break;
            case COMPLETE_WITH_LOYALTY:
                fuelRewardsManager.setIdleState(false);
                fuelRewardsManager.clearPendingTransaction();
                onLoyaltyDataLoaded();
                break;
            case COMPLETE:
                // The last visit is keyed by store number as text. For example, store 1234 is
                // saved as "1234".
                FuelLastVisitStatusDBModel lastVisitStatusDBModel = new FuelLastVisitStatusDBModel(String.valueOf(storeNumber));
                fuelRewardsManager.saveLastVisitStatus(lastVisitStatusDBModel);
                fuelRewardsManager.setIdleState(false);
                fuelRewardsManager.clearPendingTransaction();
                onPaymentCompleteFlag.setValue(true);
                fuelRewardsManager.onTransactionCompleted();
                trackMixPanelTransactionComplete();
                checkForMaxLimitReached();
                break;
            // A timeout resets both retry counters, closes open dialogs and timers, and forgets
            // the transaction, so the next attempt starts from a new authorization.
            case TIME_OUT:
                retryCount = 0;
                fuelRewardsManager.setIdleState(true);
                retryPaymentAuthCount = 0;
                dismissCurrentlyShowingAlertDialogFlag.setValue(true);
                clearCountDownIfStillRunningFlag.setValue(true);
                hideToolbarHomeButtonFlag.setValue(true);
                error.setValue(true);
                transactionId = null;
                fuelRewardsManager.clearPendingTransaction();
                shouldShowAddPayment.setValue(false);
                break;
            case ERROR_FRAUD:
                onFuelErrorFraudLimit();
                break;
            case ERROR_PAYMENT_AUTH_FAIL:
                fuelRewardsManager.setIdleState(true);
                error.setValue(true);
                // The add-payment option appears only while retryPaymentAuthCount is 0 or 1.
                if (userIsAllowedToRetryPaymentAuth()) {
                    shouldShowAddPayment.setValue(true);
                } else {
                    shouldShowAddPayment.setValue(false);
                }
                break;
            case ERROR_PAYMENT_INSUFFICIENT_FUNDS:
                error.setValue(true);
                shouldShowAddPayment.setValue(false);
                break;
            // Besides the common cleanup, the pump is marked unavailable using the number from the
            // screen arguments.
            case ERROR_PUMP:
                fuelRewardsManager.onPumpError();
                fuelRewardsManager.setIdleState(true);
                error.setValue(true);
                shouldShowAddPayment.setValue(false);
                transactionId = null;
                myClearCountDown();
                fuelRewardsManager.clearPendingTransaction();
                fuelRewardsManager.markPumpUnavailable(pumpNumber);
                break;
            case ERROR_BANK_PAYMENT_DETAILS:
                error.setValue(true);
                break;
            case BUSY_PUMP:
                // Setting the count to 1 makes userShouldSelectAnotherPump true while
                // userIsAllowedToRetry stays true.
                retryCount = DEFAULT_MAX_RETRY_COUNT;
                fuelRewardsManager.setIdleState(true);
                error.setValue(true);
                hideToolbarHomeButtonFlag.setValue(true);
                shouldShowAddPayment.setValue(false);
                fuelRewardsManager.clearPendingTransaction();
                break;
            case OFFLINE_PUMP:
                retryCount = DEFAULT_MAX_RETRY_COUNT;
                fuelRewardsManager.setIdleState(true);
                error.setValue(true);
                hideToolbarHomeButtonFlag.setValue(true);
                shouldShowAddPayment.setValue(false);
                fuelRewardsManager.clearPendingTransaction();
                break;
            case ERROR_PAYMENT_METHOD_INVALID:
                fuelRewardsManager.setIdleState(true);
                // 1 - 1 leaves retryCount at 0, so the user may retry and is not pushed to another
                // pump.
                retryCount = DEFAULT_MAX_RETRY_COUNT - 1;
                break;
            case ERROR_TRANSACTION_INFO_UNAVAILABLE:
                currentErrorResponse = null;
                fuelRewardsManager.setIdleState(true);
                error.setValue(true);
                shouldShowAddPayment.setValue(false);
                hideToolbarHomeButtonFlag.setValue(true);
                // A count of 2 makes userIsAllowedToRetry false and userShouldSelectAnotherPump
                // true.
                retryCount = DEFAULT_MAX_RETRY_ERROR_COUNT;
                break;
            case CANCELLING:
                fuelRewardsManager.setIdleState(true);
                // Entering CANCELLING is what sends the cancel request; cancelTransactionCommand
                // only raises the view flag.
                onUserCancellingTransaction();
                break;
            case CANCEL_INITIATED:
                fuelRewardsManager.setIdleState(true);
                break;
            case CANCEL_FAILED:
                fuelRewardsManager.setIdleState(true);
                error.setValue(true);
                break;
            case CANCELLED:
                fuelRewardsManager.setIdleState(true);
                fuelRewardsManager.clearPendingTransaction();
                clearCountDownIfStillRunningFlag.setValue(true);
                routeBackFlag.setValue(true);
                retryCount = 0;
                break;
            // A reservation update stores the state but returns before offers are hidden or
            // updateUiState changes, so the view keeps its current layout while authorization
            // continues.
            case RESERVED_REQUESTED:
                return;
        }
        // Force offer container to be hidden in all other states except in progress, complete and loyalty complete.
        if(pumpAuthState != PumpAuthState.IN_PROGRESS && pumpAuthState != PumpAuthState.COMPLETE
                && pumpAuthState != PumpAuthState.COMPLETE_WITH_LOYALTY){
            hideOffers();
        }
        updateUiState.setValue(_pumpAuthState.getValue());
        if (shouldStartFuelingCountDown) {
            startFuelingCountDown();
        }
    }

    /**
     * The first post decides the loading state of each list from its cache, and the second builds
     * the list from those states. Both run on the same handler in posting order, so the second
     * sees the first's result. Only a list in CONTENT is read, and an empty result leaves the
     * adapter unchanged.
     */
    public void updateOffersList() {
        Handler handler = fuelRewardsManager.getHandler();
        handler.post(() -> {
            if (isCacheNullOrEmpty()) {
                setJfyLoadingState(LoadingState.ERROR);
            } else {
                setJfyLoadingState(LoadingState.CONTENT);
            }
            if (isCacheNullOrEmpty("fuel-category")) {
                setFuelOffersLoadingState(LoadingState.ERROR);
            } else {
                setFuelOffersLoadingState(LoadingState.CONTENT);
            }
        });

        handler.post(() -> {
            List<BonusOfferItemVM> jfyOffers = null;
            List<DealCategoryItemVM> fuelOffers = null;

            final boolean shouldUseJfyCache = jfyLoadingState.getValue() == LoadingState.ERROR || jfyLoadingState.getValue() == LoadingState.NONE;
            final boolean shouldUseFuelOfferCache = fuelOffersLoadingState.getValue() == LoadingState.ERROR || fuelOffersLoadingState.getValue() == LoadingState.NONE;

            if (!shouldUseJfyCache && jfyLoadingState.getValue() == LoadingState.CONTENT) {
                final JustForYouDBModel justForYouDBModel = this.justForYouDBModel.get();
                if (justForYouDBModel != null) {
                    jfyOffers = JustForYouDBModel.convertToVms(justForYouDBModel.bonusOffers);
                }
            }

            if (!shouldUseFuelOfferCache && fuelOffersLoadingState.getValue() == LoadingState.CONTENT) {
                final DealCategoryItemsDBModel dealCategoryItemsDBModel = fuelDealCategoryItemsDBModel.get();
                if (dealCategoryItemsDBModel != null) {
                    fuelOffers = DealCategoryItemsDBModel.convertToDealCategoryItemVms(dealCategoryItemsDBModel.dealCategoryItems);
                }
            }

            final TreeSet<DealCategoryItemVM> TreeSetData = new TreeSet<>(bonusOfferItemVMComparator);
            if (!CollectionUtils.isEmpty(fuelOffers)) {
                addOffersIfAbsent(TreeSetData, fuelOffers);
            }
            if (!CollectionUtils.isEmpty(jfyOffers)) {
                addOffersIfAbsent(TreeSetData, jfyOffers);
            }

            if (!CollectionUtils.isEmpty(TreeSetData)) {
                // as there is a collection of DealCategoryItemVMs, setJFYOfferData will add the correct type to FilterAdapter to draw correct views
                setJFYOfferData(TreeSetData);
            }
        });
    }

    /**
     * Always stops the timer. The remaining time and the time label are cleared only for a
     * begin-fueling countdown, so a fueling countdown can later resume from mMillisUntilFinished.
     */
    private void myClearCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (!isFuelingInProgressCountDown) {
            timeLeft.setValue(null);
            turnOffProgressAnimationFlag.setValue(true);
            mMillisUntilFinished = null;
        }
    }

    /**
     * Used by cancelCommand: clears timers, then forces TIME_OUT, which resets retries and forgets
     * the transaction.
     */
    private void invalidateFuelAuthorization() {
        clearCountDownIfStillRunningFlag.setValue(true);
        myClearCountDown();
        setPumpAuthState(PumpAuthState.TIME_OUT);
    }

    /**
     * Example: 90000 ms left at pause and resumed 30000 ms later gives 60000 ms. After 120000 ms
     * away the result is clamped to 0 rather than going negative. Without a recorded pause,
     * nothing changes.
     */
    private void updateMillisUntilFinish() {
        if (mExitTimeStamp != null && mTimeLeftWhenExit != null) {
            long currentTimeStamp = System.currentTimeMillis();
            mMillisUntilFinished = mTimeLeftWhenExit - (currentTimeStamp - mExitTimeStamp);
            if (mMillisUntilFinished < 0) { mMillisUntilFinished = 0L; }
        }
    }

    /**
     * Sends nothing without a store location. Proximity is the distance in meters from the store
     * to the tracker's current location, and the entry point is "QR Code" or "Geofencing".
     */
    private void trackMixPanelCancellation() {
        if (storeLocation == null) {
            return;
        }

        float proximityToStore = storeLocation.distanceTo(LocationTracker.instance.getLocation());
        String entryPoint = qrEntryPoint ? "QR Code" : "Geofencing";

        StoreDetails storeDetails = new StoreDetails(storeNumber, storeAddress, storeCity, storeState, proximityToStore);

        mixpanelCommonHelper.trackTransactionCancelled(storeDetails, entryPoint, fuelTransactionRequestSM.pumpNumber, fuelTransactionRequestSM.payment.brand, hasDiscount, transactionId);
    }

    /**
     * Needs receipt data, an adapter and a store location. It collects manager properties, receipt
     * fields, price-lock data and the offer count into one event, and increments the lifetime
     * totals. Any exception while building skips both the increments and the event.
     */
    private void trackMixPanelTransactionComplete() {
        FilterAdapter adapter = recyclerAdapter.get();
        if (receiptData.getValue() == null || adapter == null || storeLocation == null) {
            return;
        }

        float proximityToStore = storeLocation.distanceTo(LocationTracker.instance.getLocation());
        String entryPoint = qrEntryPoint ? "QR Code" : "Geofencing";

        ReceiptSummary receiptSummary = new ReceiptSummary(
                receiptData.getValue().pumpNumber.get(),
                receiptData.getValue().brand.get(),
                receiptData.getValue().label.get(),
                receiptData.getValue().total.get(),
                receiptData.getValue().fuelGrade.get(),
                receiptData.getValue().fuelTransactionId.get(),
                receiptData.getValue().orderId.get(),
                receiptData.getValue().volume.get(),
                receiptData.getValue().fuelPrice.get()
        );

        final HashMap<String, Object> transactionDetails = new HashMap<>();
        //Append receipt data
        try {
            transactionDetails.putAll(fuelRewardsManager.getTransactionProperties());
            transactionDetails.put("Store Proximity", proximityToStore);
            transactionDetails.put("Entry Point", entryPoint);
            transactionDetails.put("Pump Number", receiptSummary.getPumpNumber());
            transactionDetails.put("Card Type", receiptSummary.getCardType());
            transactionDetails.put("Payment Method", fuelRewardsManager.getPaymentMethodName());
            transactionDetails.put("Transaction Amount", receiptSummary.getTransactionAmount());
            transactionDetails.put("Discount Applied", Boolean.toString(hasDiscount).toUpperCase());
            transactionDetails.put("Fuel Grade", receiptSummary.getFuelGrade());
            transactionDetails.put("Transaction ID", receiptSummary.getTransactionId());
            transactionDetails.put("Order Number", receiptSummary.getOrderNumber());
            transactionDetails.put("Gallons", receiptSummary.getGallons());
            transactionDetails.put("Price per Gallon", receiptSummary.getPricePerGallon());
            transactionDetails.put("Offers Available", adapter.getItemCount());
            transactionDetails.put("Preset Dollar Amount Selected", fuelAmountSelected);

            FuelPumpStatusUpdateSM.Receipt.FuelPriceLock fuelPriceLock = receiptData.getValue().fuelPriceLock.get();
            if (fuelPriceLock!=null){
                transactionDetails.put("Fuel Lock Price", fuelPriceLock.lockedPrice);
                transactionDetails.put("Price Difference", fuelPriceLock.priceDifference);
            }
            transactionDetails.put("Store Price per Gallon", receiptData.getValue().storePrice.get());

            // Takes the text after the first "$". "$12.34" splits into "" and "12.34", giving
            // 12.34. An amount without "$" leaves the value at 0.
            double transactionValue = 0d;
            if (receiptSummary.getTransactionAmount() != null) {
                String[] split = receiptSummary.getTransactionAmount().split("\\$", 2);
                if (split.length > 1) {
                    transactionValue = Double.valueOf(split[1]);
                }
            }

            // Appending people data
            this.mixpanelCommonHelper.incrementPeopleProperty("Fuels Lifetime Value", transactionValue);
            this.mixpanelCommonHelper.incrementPeopleProperty("Total # of Fuels Purchases", 1d);
            this.mixpanelCommonHelper.incrementPeopleProperty("Total Lifetime Value", transactionValue);
            this.mixpanelCommonHelper.incrementPeopleProperty("Total # of Purchases", 1d);

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        mixpanelCommonHelper.trackEvent("Transaction Completed", transactionDetails);
    }

    /**
     * Copies the latest pump update into the receipt model and formats the store line and savings
     * text from string resources. Only the first receipt offer becomes the welcome label, as
     * "name: text". Setting receiptDataFlag stops initiatePumpAuthTransaction from refreshing
     * again.
     */
    public void setReceiptDetails() {
        if (receiptData.getValue() == null) {
            return;
        }
        FuelPumpStatusVM statusVM = pumpStatusVM.getValue();
        if (statusVM != null) {
            receiptData.getValue().date.set(statusVM.date.get());
            receiptData.getValue().storeId.set(ApplicationReferenceModule2.getApplication()
                    .getApplicationContext().getString(R.string.fuel_receipt_store, statusVM.address.get(), statusVM.city.get(),
                            statusVM.state.get(), statusVM.zip.get()));
            receiptData.getValue().discountAmount.set(statusVM.discountAmount.get());
            receiptData.getValue().discountLabel.set(ApplicationReferenceModule2.getApplication()
                    .getApplicationContext().getString(R.string.fuel_receipt_you_saved_text, statusVM.discountLabel.get()));
            receiptData.getValue().volume.set(statusVM.volume.get());
            receiptData.getValue().totalWholeNumber.set(statusVM.totalWholeNumber.get());
            receiptData.getValue().totalFraction.set(statusVM.totalFraction.get());
            receiptData.getValue().fuelTransactionId.set(statusVM.sequenceId.get());
            receiptData.getValue().orderId.set(statusVM.orderId.get());
            receiptData.getValue().storePrice.set(statusVM.storePrice.get());
            receiptData.getValue().entryType.set(statusVM.entryType.get());
            receiptData.getValue().pumpNumber.set(statusVM.pumpNumber.get());
            receiptData.getValue().fuelGrade.set(statusVM.fuelGrade.get());
            receiptData.getValue().fuelPrice.set(statusVM.fuelPrice.get());
            receiptData.getValue().total.set(statusVM.total.get());
            receiptData.getValue().label.set(statusVM.label.get());
            receiptData.getValue().brand.set(statusVM.brand.get());
            receiptData.getValue().fuelPriceLock.set(statusVM.fuelPriceLock.get());
            receiptData.getValue().isFuelPriceLocked.set(statusVM.isFuelPriceLocked.get());
            ArrayList<FuelPumpStatusUpdateSM.Receipt.Offer> offers  = statusVM.offers;
            welcomeOfferEnable.setValue(!(offers.isEmpty()));
            if (!offers.isEmpty()) {
                rcWelcomeOfferLabel.setValue(String.format("%s: %s", offers.get(0).name, offers.get(0).text));
            }
            receiptDataFlag.setValue(true);
        }
    }

    /**
     * While fueling, the button closes any offer detail. After completion it first closes an open
     * bonus detail, then a coupon detail. Only when neither is open does it clean up and ask for
     * feedback. Other states, including RESERVED_REQUESTED and a null state, do nothing.
     */
    public void onToolbarHomeClick() {
        PumpAuthState authState = _pumpAuthState.getValue();
        if (authState != null) {
            switch (authState) {
                case RESERVED_REQUESTED:
                    break;
                case IN_PROGRESS:
                    shouldShowBonusOfferItem.setValue(false);
                    shouldShowCouponOfferItem.setValue(false);
                    hideToolbarHomeButtonFlag.setValue(true);
                    updateUiState.setValue(PumpAuthState.IN_PROGRESS);
                    break;
                case COMPLETE:
                case COMPLETE_WITH_LOYALTY:
                    if (shouldShowBonusOfferItem.getValue() != null && shouldShowBonusOfferItem.getValue()) {
                        shouldShowBonusOfferItem.setValue(false);
                        showAndEnableToolbarHomeButtonFlag.setValue(true);
                        updateUiState.setValue(PumpAuthState.COMPLETE);
                    } else if (shouldShowCouponOfferItem.getValue() != null && shouldShowCouponOfferItem.getValue()) {
                        shouldShowCouponOfferItem.setValue(false);
                        showAndEnableToolbarHomeButtonFlag.setValue(true);
                        updateUiState.setValue(PumpAuthState.COMPLETE);
                    } else {
                        cleanupBeforeLeaving();
                        callFeedbackFlag.setValue(true);
                    }
                    break;
            }
        }
    }

    @NonNull
    public LiveData<String> getTimeLeft() {
        return timeLeft;
    }

    public void init() {
        retryCount = 0;
    }

    public boolean userShouldSelectAnotherPaymentMethod() {
        return _pumpAuthState.getValue() == PumpAuthState.ERROR_PAYMENT_METHOD_INVALID;
    }

    public boolean userShouldSelectAnotherPump() {
        return retryCount >= DEFAULT_MAX_RETRY_COUNT;
    }

    /**
     * Also false after a failed cancel, whatever the retry count.
     */
    public boolean userIsAllowedToRetry() {
        return retryCount <= DEFAULT_MAX_RETRY_COUNT && !inCancelTransactionFailedState();
    }

    public boolean userIsAllowedToRetryPaymentAuth() {
        return retryPaymentAuthCount <= DEFAULT_MAX_PAYMENT_AUTH_RETRY_COUNT;
    }

    private boolean inCancelTransactionFailedState() {
        return _pumpAuthState.getValue() == PumpAuthState.CANCEL_FAILED;
    }

    /**
     * Re-reads the arguments into the request and store fields each time. With a known transaction
     * id it only reconnects to updates. Without one it authorizes, which calls the API only when
     * error is false; a MANUAL refresh makes sure of that.
     */
    public void refreshData(RefreshType refreshType) {
        if (screenArguments == null) {
            return;
        }

        if (screenArguments.getBoolean("xtraLastTry")) {
            retryCount = DEFAULT_MAX_RETRY_ERROR_COUNT;
        }

        setFuelTransactionRequestSM(screenArguments);
        setFuelStoreData(screenArguments);
        if (refreshType == RefreshType.MANUAL) {
            error.setValue(false);
        }
        loadingState.setValue(LoadingState.LOADING);
        if (transactionId != null) {
            openWebSocket();
        } else {
            authorizeFuelPayment(false);
        }
    }

    /**
     * validatePendingTransaction runs first and may set transactionId. A pending transaction or a
     * known id skips the reservation and goes straight to authorization.
     */
    public void startPumpAuthTransaction() {
        if (screenArguments != null) {
            if (!validatePendingTransaction() && transactionId == null) {
                initiatePumpReservation(screenArguments);
            } else {
                initiatePumpAuthTransaction();
            }
        }
    }

    /**
     * Sends the reservation with the store, pump and local time, and handles the reply on the main
     * thread. Only the reply "Pump Reserve not supported" (any case) counts as failure. Every
     * other reply, including other errors, takes the success path. A null result or response is
     * ignored.
     */
    public void initiatePumpReservation(Bundle arguments) {
        if (fuelTransactionRequestVM == null) {
            fuelTransactionRequestVM = arguments.getParcelable("xtraPaymentData");
            if (fuelTransactionRequestVM == null) {
                return;
            }
        }
        FuelPumpReservationRequestSM request = new FuelPumpReservationRequestSM(fuelTransactionRequestVM.storeId.get());
        request.setCustomerLocalTime(DateFormatter.formatCurrentTime("yyyy-MM-dd HH:mm:ss.SSS"));
        request.setPumpNumber(fuelTransactionRequestVM.pumpNumber.get());
        fuelPumpReserveInitiateFacade.reservePump(request, result -> new Handler(Looper.getMainLooper()).post(() -> {
            if (result != null && result.getResponse() != null) {
                String errorDescription = result.getResponse().getErrorDescription();
                if (!TextUtils.isEmpty(errorDescription)
                        && errorDescription.equalsIgnoreCase("Pump Reserve not supported")) {
                    onFailPumpReserveInitiation(result);
                } else {
                    onSuccessPumpReserveInitiation(result);
                }
            }
        }), null);
    }

    /**
     * Falls back to authorizing without a reservation, with the transaction id cleared.
     */
    private void onFailPumpReserveInitiation(ApiResult<FuelPumpReservationDBModel, FuelPumpReservationResponseSM> result) {
        Log.i(TAG, "onFailPumpReserveInitiation ");
        transactionId = null;
        initiatePumpAuthTransaction();
    }

    /**
     * Reads currentErrorResponse, so it must run after onDataLoadingFailure has stored the
     * fraud_limit response.
     */
    private void onFuelErrorFraudLimit() {
        fuelRewardsManager.setIdleState(true);
        showAlertDialogManagerFlag.setValue(true);
        mixpanelCommonHelper.trackFraudLimitReached(currentErrorResponse.getErrorDescription(), storeNumber, storeAddress, storeCity, storeState, fuelTransactionRequestVM.brand.get());
    }

    /**
     * Takes the reserved transaction id when the response has one; otherwise the id stays as it
     * was. Either way, authorization follows.
     */
    private void onSuccessPumpReserveInitiation(ApiResult<FuelPumpReservationDBModel, FuelPumpReservationResponseSM> result) {
        Log.i(TAG, "onSuccessPumpReserveInitiation ");
        FuelPumpReservationResponseSM response = result.getResponse();
        if (response != null) {
            transactionId = response.getFuelTransactionId();
        }
        initiatePumpAuthTransaction();
    }

    /**
     * Starts the authorization side: it ensures a state exists, refreshes data while no receipt is
     * shown, signals the payment helpers and registers both offer callbacks (removed again in
     * onStop). The card check runs last.
     */
    private void initiatePumpAuthTransaction() {
        if (_pumpAuthState.getValue() == null) {
            setPumpAuthState(PumpAuthState.UNKNOWN);
        }
        if (receiptDataFlag.getValue() != null && !receiptDataFlag.getValue()) {
            hideToolbarHomeButtonFlag.setValue(true);
            refreshData(RefreshType.AUTOMATIC);

        }
        setPaymentApiUtils.setValue(true);
        justForYouDBModel.addOnPropertyChangedCallback(jfyModelChangeCallback);
        fuelDealCategoryItemsDBModel.addOnPropertyChangedCallback(fuelOffersModelChangedCallback);
        validateCardInfo();
    }

    /**
     * Refreshes payment mode, brand, card id, etc. from the stored payment
     * when it no longer matches the card id of the current request.
     */
    private void validateCardInfo() {
        if (fuelTransactionRequestVM == null) {
            return;

        }
        // Only when a previous authorization failed and the stored card id differs from the
        // request's is the request rebuilt from the stored payment. Card mode copies all card
        // fields; digital wallet mode copies only the card and its id.
        fuelTransactionRequestVM.paymentMode.set(fuelRewardsManager.getPaymentMode());
        String storedStripeCardId = fuelRewardsManager.getCardId();
        String vmStripeCardId = fuelTransactionRequestVM.cardId.get();
        if (currentErrorResponse != null
                && vmStripeCardId != null
                && storedStripeCardId != null
                && !vmStripeCardId.equals(storedStripeCardId)) {
            if (fuelRewardsManager.getPaymentMode().equals("card")) {
                fuelTransactionRequestVM.brand.set(fuelRewardsManager.getCardBrand());
                fuelTransactionRequestVM.card.set(fuelRewardsManager.getCard());
                fuelTransactionRequestVM.cardId.set(fuelRewardsManager.getCardId());
                fuelTransactionRequestVM.expMonth.set(fuelRewardsManager.getExpMonth());
                fuelTransactionRequestVM.expYear.set(fuelRewardsManager.getExpYear());
                fuelTransactionRequestVM.stripeCustId.set(fuelRewardsManager.getStripeCustomerId());
            } else if (fuelRewardsManager.getPaymentMode().equals("digitalwallet")) {
                fuelTransactionRequestVM.card.set(fuelRewardsManager.getCard());
                fuelTransactionRequestVM.cardId.set(fuelRewardsManager.getCardId());
            }
            fuelTransactionRequestVM.customerId.set(fuelRewardsManager.getCustomerId());
            // fuelTransactionRequestVM is non-null here, so the null bundle is never read.
            setFuelTransactionRequestSM(null);
        }
    }

    private void openWebSocket() {
        fuelRewardsManager.openWebSocket(transactionId, this, null);
    }

    /**
     * Reconnects only for a known transaction that is past UNKNOWN and not cancelled.
     */
    public void onNetworkResume() {
        if (transactionId != null && (_pumpAuthState.getValue() != PumpAuthState.UNKNOWN && _pumpAuthState.getValue() != PumpAuthState.CANCELLED)) {
            fuelRewardsManager.reconnectWebSocket(transactionId, this, null);
        }
    }

    /**
     * Replaces any running timer. The anonymous timer uses the parameter, so each timer keeps its
     * own kind even if the field changes later. Ticks record the remaining time. Only a
     * begin-fueling timer shows minutes and seconds, for example 125000 ms as 125000/60000 = 2 and
     * 5000/1000 = 5, giving "2:05".
     */
    private void startCountDown(long timeRemainingInMillis, boolean isFuelingInProgressCountDown) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        this.isFuelingInProgressCountDown = isFuelingInProgressCountDown;
        countDownTimer = new CountDownTimer(timeRemainingInMillis, DEFAULT_COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                mMillisUntilFinished = millisUntilFinished;
                if (!isFuelingInProgressCountDown) {
                    String time = String.format(Locale.US, "%d:%02d",
                            millisUntilFinished / ONE_MINUTE_VALUE_IN_MILISECONDS,
                            (millisUntilFinished % ONE_MINUTE_VALUE_IN_MILISECONDS) / ONE_SECOND_VALUE_IN_MILISECONDS);
                    timeLeft.setValue(time);
                }
            }

            @Override
            public void onFinish() {
                // A fueling timer that runs out before COMPLETE becomes
                // ERROR_TRANSACTION_INFO_UNAVAILABLE. Any other finish shows "0:00" and signals
                // the view.
                if(isFuelingInProgressCountDown && _pumpAuthState.getValue()!= PumpAuthState.COMPLETE) {
                    setPumpAuthState(PumpAuthState.ERROR_TRANSACTION_INFO_UNAVAILABLE);
                } else {
                    timeLeft.setValue("0:00");
                    countDownTimerFlag.setValue(true);
                }
            }
        }.start();
    }


    /**
     * Without carried-over time, the timeout comes from app config in minutes. For example, 5
     * gives 5 * 60 * 1000 = 300000 ms, and 300000 ms is also the default. Otherwise it continues
     * from the remaining time.
     */
    private void startFuelingCountDown() {
        if (mMillisUntilFinished == null) {
            long fuelingTimerStartTime = DEFAULT_FUELING_COUNTDOWN_TIME; // Default

            AppConfigDBModel appConfig = appConfigFacade.getObservable().get();
            if (appConfig != null) {
                fuelingTimerStartTime = appConfig.fuelInProgressTimeout.get() * 60L * 1000L;
            }

            startCountDown(fuelingTimerStartTime, true);
        } else {
            startCountDown(mMillisUntilFinished, true);
        }
    }

    /**
     * The cancel button is offered only before fuel flows, in INITIATED or BEGIN_FUELING.
     */
    private void validateCancelTransactionButton() {
        shouldShowCancelTransactionButton.setValue(_pumpAuthState.getValue() == PumpAuthState.INITIATED || _pumpAuthState.getValue() == PumpAuthState.BEGIN_FUELING);
    }

    @NonNull
    public LiveData<Boolean> getShouldShowCancelTransactionButton() {
        return shouldShowCancelTransactionButton;
    }

    /**
     * Clears the socket and timers, then decides what the completion screen shows. With loyalty
     * disabled, points and the punch card are hidden. Otherwise points and confetti appear when
     * the earned value is above 0. The punch card shows if an image URL exists or a nonzero earned
     * value is held.
     */
    private void onLoyaltyDataLoaded() {
        onPaymentCompleteFlag.setValue(true);
        cleanupBeforeLeaving();
        Boolean fuelLoyaltyEnable = this.fuelLoyaltyEnable.getValue();
        if (fuelLoyaltyEnable != null && !fuelLoyaltyEnable) {
            shouldShowPoints.setValue(false);
            shouldShowPunchCard.setValue(false);
        } else {
            FuelPumpStatusVM statusVM = pumpStatusVM.getValue();
            if (statusVM != null) {
                int earnedPts = statusVM.pointsEarned.get() != null ? Integer.parseInt(statusVM.pointsEarned.get()) : 0;
                if (earnedPts > 0) {
                    pointsEarned.setValue(statusVM.pointsEarned.get());
                    totalPoints.setValue(statusVM.totalPoints.get());
                    shouldShowPoints.setValue(true);
                    showConfettiFlag.setValue(true);
                } else {
                    shouldShowPoints.setValue(false);
                }

                String punchCardImageUrl = statusVM.punchCardImageUrl.get();
                int totalPts = pointsEarned.getValue() != null ? Integer.parseInt(pointsEarned.getValue()) : 0;
                if (TextUtils.isEmpty(punchCardImageUrl) && totalPts == 0) {
                    shouldShowPunchCard.setValue(false);
                } else {
                    shouldShowPunchCard.setValue(true);
                    punchImgUrl.setValue(statusVM.punchCardImageUrl.get());
                }
            }
        }
    }

    public void closeWebsocketIfStillOpen() {
        fuelRewardsManager.closeWebSocket();
    }

    public void resetHideToolbarHomeButtonFlag() {
        hideToolbarHomeButtonFlag.setValue(false);
    }

    private void setFuelOffersLoadingState(LoadingState loadingState) {
        fuelOffersLoadingState.setValue(loadingState);
        updateDisplayOffers();
    }

    private void setJfyLoadingState(LoadingState loadingState) {
        jfyLoadingState.setValue(loadingState);
        updateDisplayOffers();
    }

    /**
     * Offers are shown while either list is loading or has content. postValue delivers the change
     * asynchronously.
     */
    private void updateDisplayOffers() {
        displayOffersInTransactionComplete.postValue((fuelOffersLoadingState.getValue() == LoadingState.LOADING) ||
                fuelOffersLoadingState.getValue() == LoadingState.CONTENT ||
                jfyLoadingState.getValue() == LoadingState.LOADING ||
                jfyLoadingState.getValue() == LoadingState.CONTENT);
    }

    public MutableLiveData<Boolean> getDisplayOffersInTransactionComplete() {
        return displayOffersInTransactionComplete;
    }


    /**
     * Each key is optional, and a missing key keeps the value from an earlier call. It runs on
     * every refreshData.
     */
    private void setFuelStoreData(Bundle arguments) {
        if (arguments.containsKey("xtraStoreNumber")) {
            storeNumber = arguments.getInt("xtraStoreNumber");
        }

        if (arguments.containsKey("xtraStoreAddress")) {
            storeAddress = arguments.getString("xtraStoreAddress");
        }

        if (arguments.containsKey("xtraStoreCity")) {
            storeCity = arguments.getString("xtraStoreCity");
        }

        if (arguments.containsKey("xtraStoreState")) {
            storeState = arguments.getString("xtraStoreState");
        }

        if (arguments.containsKey("xtraStoreLocation")) {
            storeLocation = arguments.getParcelable("xtraStoreLocation");
        }

        if (arguments.containsKey("xtraEntryPoint")) {
            qrEntryPoint = arguments.getBoolean("xtraEntryPoint");
        }

        if (arguments.containsKey("xtraHasDiscount")) {
            hasDiscount = arguments.getBoolean("xtraHasDiscount");
        }

        if (arguments.containsKey("xtraApiToken")) {
            apiTokenDataCache = arguments.getString("xtraApiToken");
        }
        if(arguments.containsKey("xtraSelectedAmount")) {
            fuelAmountSelected = arguments.getString("xtraSelectedAmount");
        }
        if (arguments.containsKey("xtraPumpNumber")) {
            pumpNumber = arguments.getString("xtraPumpNumber");
        }
    }

    public void changePaymentCommand() {
        changePaymentCommand.setValue(true);
    }

    /**
     * Closes the socket, signals the view to clear its countdown and stops the local timer.
     */
    public void cleanupBeforeLeaving() {
        closeWebsocketIfStillOpen();
        clearCountDownIfStillRunningFlag.setValue(true);
        myClearCountDown();
    }

    private void onUserCancellingTransaction() {
        makeAPICallToCancelTransaction();
    }

    /**
     * Only the exact status "Cancel Initiated" moves to CANCEL_INITIATED, and other statuses leave
     * the state unchanged. A missing model gives CANCEL_FAILED, which blocks userIsAllowedToRetry.
     */
    private void makeAPICallToCancelTransaction() {
        fuelRewardsFacade.cancelTransaction(transactionId, getCancelTransactionRequest(),
                result -> {
                    if (result != null && result.getModel() != null) {
                        onCancelTransactionResponseSuccess(result);
                    } else {
                        onCancelTransactionResponseFailure(result);
                    }
                });
    }

    private void onCancelTransactionResponseSuccess(ApiResult<FuelCancelTransactionDBModel, FuelCancelTransactionResponseSM> result) {
        if (result.getModel() != null) {
            String status = result.getModel().status.get();
            if (!TextUtils.isEmpty(status) && "Cancel Initiated".equals(status)) {
                setPumpAuthState(PumpAuthState.CANCEL_INITIATED);
            }
        }
    }

    private void onCancelTransactionResponseFailure(ApiResult<FuelCancelTransactionDBModel, FuelCancelTransactionResponseSM> result) {
        setPumpAuthState(PumpAuthState.CANCEL_FAILED);
    }

    /**
     * Pump and store ids travel as text in the payment model and are parsed to integers when
     * present.
     */
    private FuelCancelTransactionRequestSM getCancelTransactionRequest() {
        FuelCancelTransactionRequestSM request = new FuelCancelTransactionRequestSM();
        request.fuelTransactionId = transactionId;
        request.status = "Cancel Requested";
        String pumpNumber = fuelTransactionRequestVM.pumpNumber.get();
        if (pumpNumber != null) {
            request.pumpNo = Integer.parseInt(pumpNumber);
        }
        String storeId = fuelTransactionRequestVM.storeId.get();
        if (storeId != null) {
            request.storeNo = Integer.parseInt(storeId);
        }
        return request;
    }

    /**
     * Handles the main error button. A payment_error outside the busy and offline states gives
     * insufficient funds, then a change of payment for bank errors, then a payment-auth retry.
     * Every other case leaves the action to the view through the default flag.
     */
    public void solidGreenButtonCommand() {
        //On payment error
        if (currentErrorResponse != null && "payment_error".equals(currentErrorResponse.getError()) &&
                !PumpAuthState.BUSY_PUMP.equals(_pumpAuthState.getValue()) && !PumpAuthState.OFFLINE_PUMP.equals(_pumpAuthState.getValue())) {
            //If Payment Error Insufficient funds
            if (PumpAuthState.ERROR_PAYMENT_INSUFFICIENT_FUNDS.equals(_pumpAuthState.getValue())) {
                insufficientFundsStatus.setValue(true);
                // If Bank error CVV/AVS
            } else if (PumpAuthState.ERROR_BANK_PAYMENT_DETAILS.equals(_pumpAuthState.getValue())) {
                openChangePaymentCommand.setValue(true);
            } else {
                solidGreenButtonPaymentAuthValidation();
            }
            //Default validation for all other errors
        } else {
            solidGreenButtonDefaultValidationFlag.setValue(true);
        }
    }

    /**
     * Within the retry limit, a "googlePay" payment mode is handed to the manager with the current
     * activity, and other modes retry here. Past the limit, the flow ends.
     */
    private void solidGreenButtonPaymentAuthValidation() {
        if (userIsAllowedToRetryPaymentAuth()) {
            if ("googlePay".equals(fuelRewardsManager.getPaymentMode())){
                fuelRewardsManager.startGooglePay(navigationManager.getCurrentActivity());
            } else {
                startFuelAuthorizationProcess();
            }

        } else {
            fuelRewardsManager.finishFuelFlow();
        }
    }

    /**
     * Calls validatePumpAuthState directly, so the UI resets even when the state is already
     * UNKNOWN. A manual refresh clears the error so the authorize call goes through. Both retry
     * counters increase afterwards.
     */
    public void startFuelAuthorizationProcess() {
        validatePumpAuthState(PumpAuthState.UNKNOWN);
        refreshData(RefreshType.MANUAL);
        retryCount++;
        retryPaymentAuthCount++;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * The authorizing indicator is on for UNKNOWN, RESERVED_REQUESTED, INITIATED and ERROR_FRAUD.
     * It is always off for a pending transaction, whose authorization already happened.
     */
    public void updateAuthorizationPaymentStatus() {
        boolean isPendingTx = isPendingTransaction.getValue() != null ? isPendingTransaction.getValue() : false;
        boolean isAuthorizing = _pumpAuthState.getValue() == PumpAuthState.UNKNOWN || _pumpAuthState.getValue() == PumpAuthState.RESERVED_REQUESTED || _pumpAuthState.getValue() == PumpAuthState.INITIATED || _pumpAuthState.getValue() == PumpAuthState.ERROR_FRAUD;
        if (isPendingTx) {
            isAuthorizing = false;
        }
        isAuthorizingPayment.setValue(isAuthorizing);
    }

    @NonNull
    public LiveData<Boolean> getIsAuthorizingPayment() {
        return isAuthorizingPayment;
    }

    public void setErrorMessage(String errorMsgTitle, String errorMsg, String buttonText) {
        errorTitle.setValue(errorMsgTitle);
        errorMessage.setValue(errorMsg);
        solidGreenButtonText.setValue(buttonText);
    }

    public void cancelCommand() {
        invalidateFuelAuthorization();
        routeBackFlag.setValue(true);
    }

    public LiveData<Boolean> getShouldShowMaxLimitMessage() {
        return shouldShowMaxLimitMessage;
    }

    public void resetMaxLimitMessage() {
        shouldShowMaxLimitMessage.setValue(false);
    }

    /**
     * Raises the one-shot message when the receipt volume reaches the manager's gallon limit. A
     * missing volume does nothing, and a volume that is not a number is logged and ignored.
     */
    private void checkForMaxLimitReached() {
        try {
            FuelPumpStatusVM statusVM = receiptData.getValue();
            if (statusVM != null) {
                String gallon = statusVM.volume.get();
                if (gallon != null) {
                    if (Float.parseFloat(gallon) >= fuelRewardsManager.getMaxGallonLimit()) {
                        shouldShowMaxLimitMessage.setValue(true);
                    }
                }
            }
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Only asks the view to confirm and records analytics. The cancel request itself is sent when
     * the state becomes CANCELLING.
     */
    public void cancelTransactionCommand() {
        cancelTransactionCommandFlag.setValue(true);
        trackMixPanelCancellation();
    }
}
