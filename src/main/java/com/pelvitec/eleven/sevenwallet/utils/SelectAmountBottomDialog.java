/*
 * Presents a bottom sheet for adding money to a wallet: the user picks a preset amount and a
 * funding source, then confirms. On start it loads cards through a CardViewModel and fills a
 * spinner with fixed entries (cash, Google Pay, add card, add gift card) followed by the cached
 * saved cards. Confirming sends either a card fund request or a Google Pay request; a Google Pay
 * result returns through handleGPayResponse and becomes a fund request too. While a request runs,
 * the activity window is marked untouchable, the buttons are disabled and the sheet cannot be
 * hidden; each success, failure or cancel path undoes these. In reload mode (the tag
 * WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD plus a listener) results go to the FundRequestListener
 * instead of being shown here.
 */
package com.pelvitec.eleven.sevenwallet.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.SevenWalletAPI;
import com.pelvitec.eleven.sevenwallet.adapter.CardAdapter;
import com.pelvitec.eleven.sevenwallet.adapter.NothingSelectedSpinnerAdapter;
import com.pelvitec.eleven.sevenwallet.api.SdwApiClient;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.dagger.NetworkModule;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.databinding.SelectAmountBottomDialogBinding;
import com.pelvitec.eleven.sevenwallet.interfaces.FundRequestListener;
import com.pelvitec.eleven.sevenwallet.interfaces.OnGooglePaymentResponse;
import com.pelvitec.eleven.sevenwallet.managers.NetworkStatusManager;
import com.pelvitec.eleven.sevenwallet.model.CardDetails;
import com.pelvitec.eleven.sevenwallet.onboarding.Preference;
import com.pelvitec.eleven.sevenwallet.request.FundRequest;
import com.pelvitec.eleven.sevenwallet.response.FundRequestResponse;
import com.pelvitec.eleven.sevenwallet.ui.activity.AddGiftCardActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.SdwAddCreditCardActivity;
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixPanelHelper;
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixpanelEvents;
import com.pelvitec.eleven.sevenwallet.utils.payment.PaymentApiUtils;
import com.pelvitec.eleven.sevenwallet.view.CustomSpinner;
import com.pelvitec.eleven.sevenwallet.viewmodel.CardViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Callers set the tag, the reload wallet id and the listener through the public setters before the
 * result paths read them; the class handles its own clicks, spinner events and Google Pay
 * callbacks.
 */
@Deprecated
public class SelectAmountBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener, OnGooglePaymentResponse,
        CustomSpinner.OnSpinnerEventsListener, AdapterView.OnItemSelectedListener, View.OnTouchListener,
        PaymentApiUtils.DefaultPaymentSettingListener {
    public static final String TAG = "SelectAmountBottomDialog";
    public static final String ADD_ACTION_SHEET = "AddMoneyActionSheet";
    /**
     * Mirrors whether the amount and add buttons are enabled; the sheet callback reads it to
     * decide whether the sheet may be hidden.
     */
    public boolean buttonEnabled = true;
    public CardAdapter cardAdapter;
    /**
     * Set in setupDialog only when the parent's layout behavior is a BottomSheetBehavior;
     * otherwise it stays null and the state callback does nothing.
     */
    public BottomSheetBehavior sheetBehavior;
    public DataCache mDataCache;
    /**
     * Holds the spinner entries in display order and is rebuilt from scratch on every card load.
     */
    public List<CardDetails> mCardList = new ArrayList<>();
    public Context context;
    public SelectAmountBottomDialogBinding dialogBinding;
    public String title;
    public String desc;
    public PaymentApiUtils paymentApiUtils;
    public String previousButtonText;
    public CardDetails cardDetails;
    /**
     * Client for the card-list call; fund requests use sdwApiClientGiftCard instead.
     */
    public final SdwApiClient sdwApiClient = NetworkModule.getSdwApiClient("https://api.store.example/now/");
    public String reloadWalletID;
    /**
     * Built in setupDialog, so fund requests depend on the dialog having been set up first.
     */
    public SdwApiClient sdwApiClientGiftCard;
    /**
     * Compared case-insensitively with WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD to switch on reload
     * mode, which changes the card id and how results are reported.
     */
    public String isCalledOnTag;
    public FundRequestListener fundRequestListener;
    /**
     * Chooses the confirm path in onConfirmAddMoney: true sends a Google Pay request, false sends
     * a card request using cardDetails.
     */
    public boolean mIsGooglePaySelected = false;
    /**
     * One observer instance is kept so that repeated onStart calls pass the same object to
     * LiveData, which does not register it twice on the same owner.
     */
    private final androidx.lifecycle.Observer<List> mCardListObserver = cards -> onCardListLoaded(getActivity(), cards);

    /**
     * Dependencies are injected at construction, before any lifecycle method runs.
     */
    public SelectAmountBottomDialog() {
        ApplicationComponent.getInstance().inject(this);
    }

    /**
     * Keeps the sheet open while a request is in progress and tears it down once it reaches the
     * hidden state.
     */
    public final BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (getContext() != null && sheetBehavior != null) {
                // buttonEnabled is false between makeFundRequestWallet and the response handling,
                // so a swipe cannot dismiss the sheet mid-request.
                if (!buttonEnabled) {
                    sheetBehavior.setHideable(false);
                } else {
                    sheetBehavior.setHideable(true);
                    // 5 = hidden state
                    if (newState == 5) {
                        dismissAllowingStateLoss();
                        // Clearing the flag here matters because performGetCards or a payment may
                        // have blocked touches on the activity just before the sheet was swiped
                        // away.
                        Objects.requireNonNull(getActivity()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    }
                }
            }
        }
        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    /**
     * Builds the sheet content, wires listeners and starts Google Pay setup; it returns early with
     * nothing bound if there is no activity or context, and later code then finds dialogBinding
     * null.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity == null)
            return;
        this.context = getContext();
        if (context == null)
            return;
        mDataCache = DataCache.getDataCache();

        // Preferences are initialised here only when the wider API has not done it already.
        if (!SevenWalletAPI.apiInitialized) {
            Preference.init(activity.getApplicationContext());
        }
        sdwApiClientGiftCard = NetworkModule.getSdwApiClient("https://api.store.example/wallet/v1/");

        // The layout is inflated without a parent and then set as the dialog's content, which is
        // what gives it the bottom-sheet parent read below.
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.select_amount_bottom_dialog, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCanceledOnTouchOutside(false); // prevent dialog close on outside touch
        dialog.setCancelable(false); // prevent dialog close on back press
        dialogBinding.fiveDollar.setOnClickListener(this);
        dialogBinding.tenDollar.setOnClickListener(this);
        dialogBinding.fifteenDollar.setOnClickListener(this);
        dialogBinding.twentyfiveDollar.setOnClickListener(this);
        dialogBinding.fiftyDollar.setOnClickListener(this);
        dialogBinding.oneHundredDollar.setOnClickListener(this);
        dialogBinding.addMoneyButton.setOnClickListener(this);
        dialogBinding.cardListSpinner.setOnItemSelectedListener(this);
        // The availability check reports back through updateGPaySelection, which can switch the
        // default to Google Pay after the spinner has been set.
        paymentApiUtils = new PaymentApiUtils.Builder().setContext(context).build();
        paymentApiUtils.setGpayApiResponseListener(this::updateGPaySelection);
        paymentApiUtils.initializeGpay();
        // Starts with no card chosen; a card path needs onItemSelected or
        // setPaymentModeSpinnerSelection to fill this before confirming.
        cardDetails = null;
        // Marks the ten-dollar button as the starting choice; onClick keeps this selected state
        // only while that same button is picked.
        dialogBinding.tenDollar.setSelected(true);
        // The root's parent must use CoordinatorLayout params, otherwise this cast throws.
        CoordinatorLayout.LayoutParams param = (CoordinatorLayout.LayoutParams) ((View) dialogBinding.getRoot().getParent()).getLayoutParams();
        param.topMargin = 55;
        CoordinatorLayout.Behavior __behavior = param.getBehavior();
        if (__behavior instanceof BottomSheetBehavior) {
            sheetBehavior = (BottomSheetBehavior) __behavior;
            sheetBehavior.addBottomSheetCallback(mBottomSheetBehaviorCallback);
            // 3 = expanded state
            sheetBehavior.setState(3);
        }
        // The close button dismisses the sheet and releases the touch block on the activity.
        dialogBinding.closeImg.setOnClickListener(v -> closeDialog(activity, v));
    }

    /**
     * Called by PaymentApiUtils when its Google Pay availability check answers.
     */
    private void updateGPaySelection() {
        // Google Pay counts as chosen only when it is available and the cached payment mode
        // is set and contains "pay".
        mIsGooglePaySelected = mDataCache.isGPayAvailable()
                        && mDataCache.getPaymentMode() != null && mDataCache.getPaymentMode().contains("pay");
    }

    /**
     * Uses dismiss, not dismissAllowingStateLoss, so it expects the activity state not yet saved.
     */
    private void closeDialog(androidx.fragment.app.FragmentActivity activity, View v) {
        dismiss();
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Runs each time the fragment starts, so the card list is fetched again after returning from
     * the add-card or gift-card screens.
     */
    @Override
    public void onStart() {
        super.onStart();
        mDataCache = DataCache.getDataCache();
        init();
    }

    private void init() {
        if (getActivity() == null)
            return;
        performGetCards();
    }

    /**
     * Without a network it shows an alert and leaves the spinner untouched; otherwise it shows the
     * loading indicator and blocks touches until onCardListLoaded runs.
     */
    private void performGetCards() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity == null)
            return;
        if (!NetworkStatusManager.isConnectedToNetwork(activity)) {
            title = activity.getString(R.string.network_error);
            desc = activity.getString(R.string.no_internet_connection);
            Utils.showAlertDialog(activity, title, desc);
            return;
        }
        dialogBinding.fundingMethodSpinner.setVisibility(View.VISIBLE);
        // Untouchable stays set until the observer fires; if the LiveData never emits, the
        // activity stays blocked until the sheet is dismissed.
        Objects.requireNonNull(getActivity()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        SelectAmountBottomDialog dialog = this;

        CardViewModel cardViewModel = ViewModelProviders.of(activity).get(CardViewModel.class);
        // Results are observed on this dialog's lifecycle with a single observer instance.
        cardViewModel.getCardList((AppCompatActivity) activity, sdwApiClient)
                .observe(dialog, mCardListObserver);
    }

    /**
     * The list passed in is not read; the spinner is rebuilt from DataCache, which the view model
     * call is expected to have refreshed.
     */
    private void onCardListLoaded(androidx.fragment.app.FragmentActivity activity, List cards) {
        CardViewModel cardViewModel = ViewModelProviders.of(activity).get(CardViewModel.class);
        SetfundingMethodSpinnerAdapter();
        dialogBinding.fundingMethodSpinner.setVisibility(View.GONE);
        Objects.requireNonNull(activity).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Resets the selection and disables the add button, then rebuilds entries and lets
     * setPaymentModeSpinnerSelection re-enable it when a source can be preselected.
     */
    private void SetfundingMethodSpinnerAdapter() {
        mCardList.clear();
        cardDetails = null;
        dialogBinding.addMoneyButton.setEnabled(false);
        // The ids 01 to 04 are the keys onItemSelected switches on to tell fixed entries from
        // saved cards.
        CardDetails cashDetails = new CardDetails();
        cashDetails.setId("01");
        CardDetails gPayDetails = new CardDetails();
        gPayDetails.setId("02");
        CardDetails addCardDetails = new CardDetails();
        addCardDetails.setId("03");
        CardDetails addGiftCardDetail = new CardDetails();
        addGiftCardDetail.setId("04");
        mCardList.add(cashDetails);
        // The Google Pay entry is present only when available, so saved cards start at index 3
        // without it and at index 4 with it.
        if (mDataCache.isGPayAvailable()) {
            mCardList.add(gPayDetails);
        }
        mCardList.add(addCardDetails);
        mCardList.add(addGiftCardDetail);
        if (!CollectionUtils.isEmpty(mDataCache.getCardDetailsList())) {
            mCardList.addAll(mDataCache.getCardDetailsList());
        }

        cardAdapter = new CardAdapter(context, mCardList);
        cardAdapter.setDropDownViewResource(R.layout.cardlist_spinner_row);
        // With no saved cards and no Google Pay the spinner shows a placeholder with nothing
        // selected, so the user must pick a source before confirming.
        if (CollectionUtils.isEmpty(mDataCache.getCardDetailsList()) && !mDataCache.isGPayAvailable()) {
            NothingSelectedSpinnerAdapter aSpinnerAdapter =
                    new NothingSelectedSpinnerAdapter(cardAdapter, R.layout.contact_spinner_row_nothing_selected, -1, context);
            cardAdapter.selectedItem(-1);
            dialogBinding.cardListSpinner.setSelection(-1);
            dialogBinding.cardListSpinner.setAdapter(aSpinnerAdapter);
            mIsGooglePaySelected = false;
            dialogBinding.addMoneyButton.setEnabled(false);
        } else {
            dialogBinding.cardListSpinner.setAdapter(cardAdapter);
        }
        // Runs after the adapter is set so that the selection index refers to the new list.
        setPaymentModeSpinnerSelection();
    }

    /**
     * Called with from "pay" by gPaySelected and "card" by performonItemSelected; any from without
     * "card" counts as Google Pay. It stops early when from equals the cached payment mode unless
     * that mode is "unknown".
     */
    @Override
    public void onSuccess(int position, String from) {
        /**
         * User Has done selection from existing lists
         */
        mIsGooglePaySelected = !from.contains("card");
        if (mDataCache.getPaymentMode() != null && !mDataCache.getPaymentMode().equals("unknown")
                && from.equals(mDataCache.getPaymentMode())) {
            return;
        }
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity == null)
            return;

        // A missing network only shows an alert here; the selection made above still stands.
        if (!NetworkStatusManager.isConnectedToNetwork(activity)) {
            title = activity.getString(R.string.network_error);
            desc = activity.getString(R.string.no_internet_connection);
            Utils.showAlertDialog(activity, title, desc);
        }
        dialogBinding.fundingMethodSpinner.setVisibility(View.GONE);
    }

    @Override
    public void onFailure() {
        dialogBinding.fundingMethodSpinner.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        boolean isSelected = false;
        int id = -1;
        int rstringId = 0;
        int buttonStringID = 0;
        Context context = getContext();
        if (context == null)
            return;
        if (v.getId() == R.id.addMoneyButton) {
            showConfirmLoadWalletAlertDialog(context);
            return;
        }
        // Only this branch and the next set isSelected explicitly; the later branches keep the
        // default false, which clears the ten-dollar button's selected state.
        if (v.getId() == R.id.fiveDollar) {
            isSelected = false;
            id = v.getId();
            rstringId = R.string.dollar_10_00;
            buttonStringID = R.string.add_10_dollar;
        } else if (v.getId() == R.id.tenDollar) {
            isSelected = true;
            id = v.getId();
            rstringId = R.string.dollar_20_00;
            buttonStringID = R.string.add_20_dollar;
        } else if (v.getId() == R.id.fifteenDollar) {
            id = v.getId();
            rstringId = R.string.dollar_35_00;
            buttonStringID = R.string.add_35_dollar;
        } else if (v.getId() == R.id.twentyfiveDollar) {
            id = v.getId();
            rstringId = R.string.dollar_50_00;
            buttonStringID = R.string.add_50_dollar;
        } else if (v.getId() == R.id.fiftyDollar) {
            id = v.getId();
            rstringId = R.string.dollar_75_00;
            buttonStringID = R.string.add_75_dollar;
        } else if (v.getId() == R.id.oneHundredDollar) {
            id = v.getId();
            rstringId = R.string.dollar_100_00;
            buttonStringID = R.string.add_100_dollar;
        } else {
            return;
        }
        // The amount shown here is what the add actions later parse, so this text is the single
        // source of the amount sent.
        setPaymentText(context, isSelected, id, rstringId, buttonStringID);
    }

    /**
     * Shows a non-cancelable confirm prompt; only the positive button starts a payment, and the
     * negative one only closes the prompt.
     */
    private void showConfirmLoadWalletAlertDialog(Context context) {

        if (context == null) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.UnityWalletDialogTheme);
        builder.setTitle(context.getString(R.string.confirm_load_wallet_title));
        builder.setMessage(context.getString(R.string.confirm_load_wallet_desc));
        builder.setCancelable(false);
        // Button labels read the field context while the title and message use the argument; both
        // are set when this runs from onClick.
        builder.setNegativeButton(this.context.getString(R.string.confirm_load_wallet_btn_no), (dialogInterface, i) -> dialogInterface.dismiss());
        SelectAmountBottomDialog dialog = this;
        builder.setPositiveButton(this.context.getString(R.string.confirm_load_wallet_btn_yes), (dialogInterface, i) -> dialog.onConfirmAddMoney(dialogInterface, i));
        builder.show();
    }

    /**
     * Branches on mIsGooglePaySelected as it stands when the user confirms, not on the spinner
     * position.
     */
    private void onConfirmAddMoney(DialogInterface dialogInterface, int i) {
        if(mIsGooglePaySelected) {
            performAddMoneyFromGPayAction();
        } else {
          performAddMoneyFromCardAction();
        }
    }

    /**
     * Passing false disables every amount button and the add button and also stops the sheet from
     * being hidden; passing true restores both.
     */
    private void blockOrUnclockButtons(boolean clockButtons) {
        dialogBinding.fiveDollar.setEnabled(clockButtons);
        dialogBinding.tenDollar.setEnabled(clockButtons);
        dialogBinding.fifteenDollar.setEnabled(clockButtons);
        dialogBinding.twentyfiveDollar.setEnabled(clockButtons);
        dialogBinding.fiftyDollar.setEnabled(clockButtons);
        dialogBinding.oneHundredDollar.setEnabled(clockButtons);
        dialogBinding.addMoneyButton.setEnabled(clockButtons);
        buttonEnabled = clockButtons;
    }

    /**
     * Method to set text to buttons for payment
     *
     * @param context        Context
     * @param selected       Boolean
     * @param radioButtonId  RadioButtonId
     * @param amountStringId Dollar Amount
     * @param buttonStringId DollarButtonText
     */
    private void setPaymentText(Context context, boolean selected, int radioButtonId, int amountStringId, int buttonStringId) {
        // Clearing first makes sure exactly one amount button ends up checked.
        dialogBinding.dollarRadioGroup.clearCheck();
        dialogBinding.dollarRadioGroup.check(radioButtonId);
        dialogBinding.tenDollar.setSelected(selected);
        dialogBinding.dollarAmount.setText(context.getString(amountStringId));
        dialogBinding.addMoneyButton.setText(context.getString(buttonStringId));
    }

    /**
     * Requires cardDetails to be set by a card selection; without a network it shows an alert and
     * sends nothing.
     */
    private void performAddMoneyFromCardAction() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Check for network connectivity!
        if (!NetworkStatusManager.isConnectedToNetwork(activity)) {
            title = activity.getString(R.string.network_error);
            desc = activity.getString(R.string.no_internet_connection);
            Utils.showAlertDialog(activity, title, desc);
            return;
        }
        // The label is saved so failure paths can put it back after makeFundRequestWallet empties
        // the button.
        previousButtonText = dialogBinding.addMoneyButton.getText().toString();
        // Removes the dollar sign and parses the rest, so a text such as $20.00 gives 20.0; any
        // other non-numeric character makes parsing throw.
        double amt = Double.parseDouble(dialogBinding.dollarAmount.getText().toString().replace("$", ""));
        // The fraction is dropped before scaling to cents, so 20.0 becomes 2000 and 20.75 would
        // also become 2000.
        int amount =  ((int) (amt)) * 100;
        FundRequest fundRequest = new FundRequest();
        fundRequest.setPaymentProvider("STRIPE");
        fundRequest.setPaymentCardId(cardDetails.getId());
        fundRequest.setPaymentCustomerId(cardDetails.getStripe_cust_id());
        // In reload mode this is the wallet id given by reloadCheckoutWalletId, otherwise the
        // cached gift card id.
        fundRequest.setCardId(getCardID());
        fundRequest.setAmount(amount);
        makeFundRequestWallet(activity, fundRequest, DWMixpanelEvents.MixPanelAction.STRIPE_CARD);

    }

    /**
     * Shared by the card and Google Pay paths: it shows progress, blocks touches and buttons, then
     * observes the request on the activity's lifecycle, so the response is handled even after this
     * sheet is gone.
     */
    private void makeFundRequestWallet(Activity activity, FundRequest fundRequest, DWMixpanelEvents.MixPanelAction action) {

        dialogBinding.addMoneyButton.setText("");
        dialogBinding.progressBar.setVisibility(View.VISIBLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        blockOrUnclockButtons(false);
        CardViewModel cardViewModel =
                ViewModelProviders.of((androidx.fragment.app.FragmentActivity) activity).get(CardViewModel.class);
        SelectAmountBottomDialog dialog = this;
        cardViewModel
                .makeFundRequest((AppCompatActivity) activity, sdwApiClientGiftCard, fundRequest)
                .observe((LifecycleOwner) activity,
                        fundRequestResponse -> dialog.handleFundRequestResponse(activity, fundRequest, action, fundRequestResponse));
    }

    /**
     * Reload mode hands the result to the listener and stops; otherwise success dismisses and
     * tracks the event, limit statuses get their own alert, and anything else goes to the error
     * alert.
     */
    private void handleFundRequestResponse(Activity activity, FundRequest fundRequest, DWMixpanelEvents.MixPanelAction action, FundRequestResponse fundRequestResponse) {

        // Touches are released before any branch, so even the reload path that returns early
        // leaves the activity usable.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // A null response is treated like an empty status, which is never success and falls
        // through to the generic error alert.
        String fundRequestResponseText = fundRequestResponse != null ? fundRequestResponse.getStatus() : "";
        boolean requestSuccess = !TextUtils.isEmpty(fundRequestResponseText) && "SUCCESS".equalsIgnoreCase(fundRequestResponseText);

        // The amount passed is the cent value from the request, such as 2000 for a twenty-dollar
        // load.
        if (handleReloadWalletCallBack(requestSuccess, fundRequest.getAmount(), action.getName()))
            return;

        // Status matching ignores case, so SUCCESS and success both count.
        if (requestSuccess) {
            cardDetails = null;
            dialogBinding.progressBar.setVisibility(View.GONE);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            blockOrUnclockButtons(true);
            dismiss();
            DWMixPanelHelper.getMixPanelControllerInstance().trackEventAddFundsAction(true, action,
                    fundRequest.getAmount());
            SevenWalletAPI.checkValidityFeedbackSurveyOverlay("instant_wallet_feedback", activity.getApplicationContext(), this.isCalledOnTag);
        } else if ("balance_limit_exceeded".equalsIgnoreCase(fundRequestResponseText) || "daily_limit_exceeded".equalsIgnoreCase(fundRequestResponseText)) {
            checkLimitExceed(fundRequestResponseText);
        } else if (fundRequestResponse != null && fundRequestResponse.getErrorCode() != null) {
            showAlertDialog(activity, fundRequestResponse.getErrorCode());
        } else {
            // An empty code hits the default case of the switch and shows the general
            // not-processed message.
            showAlertDialog(activity, "");
            Log.d(TAG, "DEBUG - makeFundRequest returns with Failure status");
        }
    }

    /**
     * Picks the limit title and message, restores the saved button label and unblocks the UI
     * before alerting; other texts keep the previous title and desc.
     */
    private void checkLimitExceed(String responseText) {
        Activity activity = getActivity();
        if (activity == null)
            return;

        if ("balance_limit_exceeded".equalsIgnoreCase(responseText)) {
            title = activity.getString(R.string.wallet_limit);
            desc = activity.getString(R.string.balance_limit_exceeded);
        } else if ("daily_limit_exceeded".equalsIgnoreCase(responseText)) {
            title = activity.getString(R.string.loading_limit);
            desc = activity.getString(R.string.daily_limit_exceeded);
        }

        dialogBinding.progressBar.setVisibility(View.GONE);
        dialogBinding.addMoneyButton.setText(previousButtonText);
        Objects.requireNonNull(getActivity()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        blockOrUnclockButtons(true);
        Utils.showAlertDialog(activity, title, desc);
    }

    /**
     * Resets progress, label, touch block and buttons before showing a message chosen by error
     * code; codes not listed fall back to the general not-processed message.
     */
    private void showAlertDialog(Activity activity, String errorCode) {
        // Track every error message displayed
        DWMixPanelHelper.getMixPanelControllerInstance().trackWalletAlertMessageDisplayed(errorCode);
        dialogBinding.progressBar.setVisibility(View.GONE);
        dialogBinding.addMoneyButton.setText(previousButtonText);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        blockOrUnclockButtons(true);
        title = activity.getString(R.string.payment_error);
        desc = activity.getString(R.string.payment_not_processed_msg_wallet);
        // errorCode must be non-null here, since a switch on a null string throws; callers pass
        // either a non-null code or an empty string.
        switch (errorCode) {
            case "generic_decline":
                title = activity.getString(R.string.payment_error);
                desc = activity.getString(R.string.error_desc_generic_decline);
                break;
            case "incorrect_zip":
                title = activity.getString(R.string.payment_error);
                desc = activity.getString(R.string.error_desc_incorrect_zip);
                break;
            case "fraudulent":
            case "lost_card":
            case "pickup_card":
            case "stolen_card":
                title = activity.getString(R.string.payment_error);
                desc = activity.getString(R.string.error_desc_fraudulent);
                break;
            case "balance_limit_exceeded":
                title = activity.getString(R.string.wallet_limit);
                desc = activity.getString(R.string.balance_limit_exceeded);
                break;
            case "daily_limit_exceeded":
                title = activity.getString(R.string.loading_limit);
                desc = activity.getString(R.string.daily_limit_exceeded);
                break;
            default:
                title = activity.getString(R.string.payment_error);
                desc = activity.getString(R.string.payment_not_processed_msg_wallet);
        }
        Utils.showAlertDialog(activity, title, desc);
    }

    /**
     * Shows progress and blocks touches, then starts the Google Pay request; the outcome arrives
     * later through handleGPayResponse or the gPayment callbacks.
     */
    private void performAddMoneyFromGPayAction() {
        if (getActivity() == null)
            return;
        double amount = Double.parseDouble(dialogBinding.dollarAmount.getText().toString().replace("$", ""));
        previousButtonText = dialogBinding.addMoneyButton.getText().toString();
        dialogBinding.addMoneyButton.setText("");
        dialogBinding.progressBar.setVisibility(View.VISIBLE);
        Objects.requireNonNull(getActivity()).getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // The amount goes in dollars as parsed, for example 20.0, not in cents; the cents value
        // sent later comes from DataCache.
        paymentApiUtils.createPayWithGoogleRequest(amount, mDataCache.isTrainingMode());
    }

    @Override
    public void gPaymentSuccess(Intent data, int requestCode) {
        dismiss();
    }

    @Override
    public void gPaymentCancel() {
        dialogBinding.progressBar.setVisibility(View.GONE);
        dialogBinding.addMoneyButton.setText(previousButtonText);
        Objects.requireNonNull(getActivity()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        blockOrUnclockButtons(true);
    }

    @Override
    public void gPaymentError() {
        Activity activity = getActivity();
        if (activity == null)
            return;
        dialogBinding.progressBar.setVisibility(View.GONE);
        dialogBinding.addMoneyButton.setText(previousButtonText);
        Objects.requireNonNull(getActivity()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        blockOrUnclockButtons(true);
        Utils.showAlertDialog(activity, activity.getString(R.string.payment_error_cap_wallet),
                activity.getString(R.string.payment_not_processed_msg_wallet));
    }

    @Override
    public boolean getShowsDialog() {
        return super.getShowsDialog();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Activity activity = getActivity();
        if (activity == null)
            return;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void handleGPayResponse(AppCompatActivity activity, int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK: {
                final DataCache mCache = DataCache.getDataCache();
                // A fresh PaymentApiUtils saves the token into DataCache, and the token is then
                // read back from the cache.
                PaymentApiUtils paymentApiUtils = new PaymentApiUtils.Builder().setContext(activity).build();
                paymentApiUtils.saveToken(data);
                // With no token saved after saveToken, the result is treated as a payment error
                // instead of sending a request.
                if (mCache.getStripeToken() != null) {
                    FundRequest fundRequest = new FundRequest();
                    fundRequest.setPaymentProvider("STRIPE");
                    fundRequest.setPaymentToken(mCache.getStripeToken());
                    fundRequest.setCardId(getCardID());
                    // The amount comes from DataCache, not from the amount text, so it depends on
                    // what the Google Pay request stored there.
                    fundRequest.setAmount(mCache.getGPayAmount());
                    makeFundRequestWallet(activity, fundRequest, DWMixpanelEvents.MixPanelAction.GOOGLE_PAY);
                    return;
                }
                gPaymentError();
                break;
            }
            case Activity.RESULT_CANCELED: {
                gPaymentCancel();
                break;
            }
            // 1 = payment resolution error
            case 1: {
                com.google.android.gms.wallet.AutoResolveHelper.getStatusFromIntent(data);
                gPaymentError();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Chooses the target wallet card: the reload wallet id in reload mode, otherwise the cached
     * gift card id.
     */
    private String getCardID() {
        return "WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD".equalsIgnoreCase(this.isCalledOnTag) ?
                reloadWalletID : mDataCache.getGiftCardId();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        CardDetails cardDetails = (CardDetails) adapterView.getItemAtPosition(position);
        if (cardDetails != null) {
            cardAdapter.selectedItem(position);
            cardAdapter.notifyDataSetChanged();
            switch (cardDetails.getId()) {
                case "01":
                    addCashAction();
                    break;
                case "02":
                    gPaySelected();
                    break;
                case "03":
                    addCardAction();
                    break;
                case "04":
                    addGiftCardAction();
                    break;
                default:
                    performonItemSelected(position, cardDetails);
                    break;
            }
        }
    }


    /**
     * Sets the Google Pay flag, and onSuccess with "pay" keeps it true since the text has no
     * "card".
     */
    private void gPaySelected() {
        mIsGooglePaySelected = true;
        onSuccess(1, "pay");
    }

    /**
     * Opens the add-card screen; when it returns, onStart reloads the list so the new card can
     * show up.
     */
    private void addCardAction() {
        Activity activity = getActivity();
        if (activity == null)
            return;
        Intent intent = new Intent(activity, SdwAddCreditCardActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Replaces this sheet with the cash barcode sheet, passing on the same tag so that reload mode
     * carries over.
     */
    private void addCashAction() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity == null)
            return;
        BarcodeBottomDialog dialog = new BarcodeBottomDialog(this.isCalledOnTag);
        dialog.show(activity.getSupportFragmentManager(), SelectAmountBottomDialog.class.getSimpleName());
        dismiss();
    }

    /**
     * Opens the gift card screen for a result; the request code 1081 is the one onActivityResult
     * checks.
     */
    private void addGiftCardAction() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity == null)
            return;
        Intent intent = new Intent(activity, AddGiftCardActivity.class);
        // In reload mode the screen gets the reload flag and the target wallet id as extras.
        if ("WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD".equalsIgnoreCase(this.isCalledOnTag)) {
            intent.putExtra("WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD", true);
            intent.putExtra("KEY_GIFT_CARD_ID", reloadWalletID);
        }
        activity.startActivityForResult(intent, 1081);
    }

    /**
     * Stores the picked saved card for performAddMoneyFromCardAction, then reports it as a card
     * choice.
     */
    private void performonItemSelected(int position, CardDetails cardDetails) {
        this.cardDetails = cardDetails;
        onSuccess(position, "card");
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        cardDetails = null;

    }

    @Override
    public void onSpinnerOpened() {
        dialogBinding.cardListSpinner.setBackground(ContextCompat.getDrawable(context, R.drawable.spinner_clicked));
    }

    @Override
    public void onSpinnerClosed() {
        dialogBinding.cardListSpinner.setBackground(ContextCompat.getDrawable(context, R.drawable.spinner_enable));

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * With saved cards, the first cached card becomes the selected one and the add button is
     * enabled; otherwise, if Google Pay is available, that entry is chosen; with neither, nothing
     * is preselected.
     */
    private void setPaymentModeSpinnerSelection() {
        if (getActivity() == null)
            return;
        if (!CollectionUtils.isEmpty(mDataCache.getCardDetailsList())) {
            int index;
            dialogBinding.addMoneyButton.setEnabled(true);
            // The first cached card overrides any card chosen earlier, so each reload resets the
            // choice to it.
            mDataCache.setSelectedCard(mDataCache.getCardDetailsList().get(0));
            // Finding selected cards index and selecting the same.
            index = CardUtils.getCardIndex(mCardList, mDataCache.getSelectedCard());
            // getCardIndex returning -1 leaves the spinner and flags as they are, though the add
            // button has already been enabled.
            if (index > -1) {
                cardDetails = mDataCache.getSelectedCard();
                dialogBinding.cardListSpinner.setSelection(index);
                mIsGooglePaySelected = false;
            }
        } else if (mDataCache.isGPayAvailable()) {
            mIsGooglePaySelected = true;
            // Without saved cards the list is cash, Google Pay, add card, add gift card, so index
            // 1 is the Google Pay entry.
            dialogBinding.cardListSpinner.setSelection(1);
            dialogBinding.addMoneyButton.setEnabled(true);
        }
    }

    /**
     * The listener is used only in reload mode, through handleReloadWalletCallBack.
     */
    public void setUpFundRequestListener(FundRequestListener fundRequestListener) {
        this.fundRequestListener = fundRequestListener;
    }

    public void calledOnTag(String tag) {
        this.isCalledOnTag = tag;
    }

    public void reloadCheckoutWalletId(String walletId) {
        reloadWalletID = walletId;
    }


    /**
     * Active only when the tag matches reload mode and a listener is set: it clears the card,
     * dismisses allowing state loss and reports success, amount and mode, then returns true so
     * callers skip their own handling.
     */
    public boolean handleReloadWalletCallBack(boolean success, double reloadAmount, String mode) {
        if ("WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD".equalsIgnoreCase(this.isCalledOnTag)
                && fundRequestListener != null) {
            Log.d(TAG, "DEBUG - handleReloadWalletCallBack = " + success + " mode =" + mode);
            cardDetails = null;
            dismissAllowingStateLoss();
            fundRequestListener.onMakeFundRequestSuccess(success, reloadAmount, mode);
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1081 && data != null) {

            switch (resultCode) {
                case Activity.RESULT_OK:
                    dismiss();
                    // The amount extra defaults to 0 when missing, and it is reported only if
                    // reload mode is active.
                    double reloadAmount = data.getDoubleExtra("RELOAD_AMT_ON_CHECKOUTS", 0);
                    handleReloadWalletCallBack(true, reloadAmount, DWMixpanelEvents.MixPanelAction.SEVEN_ELEVEN_GIFT_CARD.getName());
                    break;
                case Activity.RESULT_CANCELED:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    }
}
