/*
 * Shows a bottom sheet where the user picks a preset dollar amount and adds that money to a
 * wallet, paying either with a saved card or with Google Pay. The layout binds to the sheet's
 * observable fields and click methods. A card payment builds a fund request and sends it through a
 * shared view model right away. A Google Pay payment first runs the payment flow, and its result
 * returns through onActivityResult and handleGPayResponse before the fund request is sent. While a
 * request runs, the sheet locks touch input on the host and the dialog, then unlocks it when it
 * shows an error alert or moves on.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.SevenWalletAPI;
import com.pelvitec.eleven.sevenwallet.api.SdwApiClient;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.dagger.NetworkModule;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.databinding.AddMoneyBottomSheetBinding;
import com.pelvitec.eleven.sevenwallet.interfaces.OnGooglePaymentResponse;
import com.pelvitec.eleven.sevenwallet.managers.NetworkStatusManager;
import com.pelvitec.eleven.sevenwallet.request.FundRequest;
import com.pelvitec.eleven.sevenwallet.response.FundRequestResponse;
import com.ralsator.android.garretec.model.StripeCard;
import com.pelvitec.eleven.sevenwallet.response.WalletCard;
import com.pelvitec.eleven.sevenwallet.ui.activity.SelectFundingActivity;
import com.pelvitec.eleven.sevenwallet.utils.Utils;
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixPanelHelper;
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixpanelEvents;
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;
import com.pelvitec.eleven.sevenwallet.utils.payment.PaymentApiUtils;
import com.pelvitec.eleven.sevenwallet.viewmodel.CardViewModel;

import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;
import dagger.Lazy;

/**
 * Receives the Google Pay outcome through its OnGooglePaymentResponse callbacks, which reuse the
 * sheet's own loading, alert and success handling.
 */
public class AddMoneyBottomSheet extends BottomSheetDialogFragment implements OnGooglePaymentResponse {

    /**
     * Keys for the arguments bundle and the fragment tag. initView reads the card, auto-reload and
     * Google Pay keys, and gotoWalletHomeScreen reads HAS_STRIPE_CARDS.
     */
    public static final String ADD_ACTION_SHEET_TAG = "BottomAddMoneyActionSheetTag";
    public static final String CARD_DETAILS_FOR_FUND_REQUEST = "card_detail_for_fund_request";
    public static final String AUTO_RELOAD_DETAILS_FOR_FUND_REQUEST = "auto_reload_detail_for_fund_request";
    public static final String GOOGLE_PAY_FUND_REQUEST = "google_pay_fund_request";
    public static final String TAG = "AddMoneyBottomSheet";

    public static final String HAS_STRIPE_CARDS = "has_stripe_cards";
    /**
     * Chooses what tapping OK on an error alert does. FINISH_ACTIVITY dismisses the sheet and
     * finishes the host activity, and every other value only dismisses the sheet, allowing state
     * loss.
     */
    private enum AlertErrorNavigation {
        DISMISS_SHEET,
        FINISH_ACTIVITY,
        DEFAULT
    }

    /**
     * Set in initView from the binding. The amount click handlers check the tapped id in this
     * group, and the ten-dollar button starts out selected.
     */
    public RadioGroup radioGroup;
    public StripeCard customerCard;
    public WalletCard walletCard;
    public Button tenDollarButton;
    public String reloadWalletID;
    public AddMoneyBottomSheetBinding binding;
    /**
     * The layout reads these observables through binding.setVm(this). The amount text is parsed
     * into the request amount, the add text labels the button, and the two booleans control the
     * button's enabled state and the spinner.
     */
    public final ObservableString dollarAmountText = new ObservableString("$20.00");
    public final ObservableBoolean addMoneyEnable = new ObservableBoolean(true);
    public final ObservableString addMoneyText = new ObservableString("ADD $20");
    public final ObservableBoolean progressBarVisible = new ObservableBoolean(false);
    /**
     * Holds the button label from before a request starts, so clearLoadingProgress can restore it
     * after the label is blanked for the spinner.
     */
    public String previousButtonText;
    public PaymentApiUtils paymentApiUtils;
    public String tag;
    /**
     * Taken from the arguments bundle. When true, addMoneyAction takes the Google Pay path and the
     * saved card is never read.
     */
    public boolean useGooglePay = false;
    public SdwApiClient sdwApiClientGiftCard;
    public DataCache mDataCache;
    public String isCalledOnTag;
    public String title;
    public String desc;
    /**
     * True when the data cache holds no gift card id. In that case the fund request carries no
     * card id, the onboarding alerts run after success, and a different analytics event is
     * tracked.
     */
    public boolean isOnCalledOnboarding = false;

    /**
     * Both dependencies are lazy, so each is created on the first get() call rather than at
     * injection time.
     */
    @Inject
    public Lazy<SevenWalletAPI> sevenWalletAPI;

    @Inject
    public Lazy<ISdwAlertDialogUtils> sdwAlertDialogUtils;

    public AddMoneyBottomSheet() {
        ApplicationComponent.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_money_bottom_sheet, container, false);
        // Points the layout's vm variable at this fragment, so data-binding expressions reach the
        // observables and the public click methods.
        binding.setVm(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Builds the API client, the payment helper and the data-cache reference here, not in
        // initView. The click handlers and payment callbacks run later and depend on these fields
        // being set.
        sdwApiClientGiftCard = NetworkModule.getSdwApiClient("https://api.shop.example/pay/wallet/v1/");
        paymentApiUtils = new PaymentApiUtils.Builder().setContext(activity).build();
        mDataCache = DataCache.getDataCache();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Makes sure touch input on the host activity is unlocked whenever the sheet closes,
        // including when a request was still running.
        setWindowFlags(false, activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void initView(@NonNull View view) {

        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // 3 is the library's expanded-state constant. Setting the sheet expanded and not hideable
        // keeps it fully open from the start.
        BottomSheetBehavior<View> bottomSheet = BottomSheetBehavior.from(view.findViewById(R.id.constraintLayoutBottomsheet));
        bottomSheet.setState(3);
        bottomSheet.setHideable(false);

        // A Google Pay request skips the card entry, so customerCard stays null. The wallet card
        // is read in either case and supplies the balance shown below.
        Bundle bundle = getArguments();
        if (bundle != null) {
            useGooglePay = bundle.getBoolean(GOOGLE_PAY_FUND_REQUEST, false);
            if (!useGooglePay && bundle.get(CARD_DETAILS_FOR_FUND_REQUEST) != null) {
                customerCard = bundle.getParcelable(CARD_DETAILS_FOR_FUND_REQUEST);
            }
            walletCard = bundle.getParcelable(AUTO_RELOAD_DETAILS_FOR_FUND_REQUEST);
        }

        // Reads the cached gift card id directly, because mDataCache is set only in onStart, which
        // runs after onViewCreated.
        String giftCardId = DataCache.getDataCache().getGiftCardId();
        isOnCalledOnboarding = TextUtils.isEmpty(giftCardId);

        radioGroup = binding.dollarRadioGroup;
        tenDollarButton = binding.tenDollar;
        tenDollarButton.setSelected(true);
        if (useGooglePay) {
            binding.cardNumber.setText(R.string.gpay_label);
            binding.fundingMethodIcon.setImageResource(R.drawable.google_pay);
        } else if (customerCard != null) {
            // Removes a "brand, space, newline" prefix from the last-four value if one is there,
            // so only the digits are put into the localized "ending in" text.
            String brandPlusNewLine = customerCard.getBrand() + " \n";
            String last4Digits  = customerCard.getLast4().replace(brandPlusNewLine, "");
            String cardInfo = activity.getString(R.string.wallet_card_ending_in);
            binding.cardNumber.setText(String.format(Locale.US, cardInfo, last4Digits));
            int image = Utils.getIdentifyCardImageId(customerCard.getBrand(), activity);
            binding.fundingMethodIcon.setImageResource(image);
        }

        // The change link just closes the sheet, so the user can pick a different funding method.
        binding.tvChange.setOnClickListener(view1 -> onCloseClicked(view1));

        // With no wallet card in the arguments, the balance line shows zero cents formatted as
        // dollars.
        int walletBalance = (walletCard != null) ? walletCard.getBalance() : 0;
        String walletBalanceText = activity.getString(R.string.current_wallet_balance, Utils.centsToDollarString(walletBalance));
        binding.tvWalletBalance.setText(walletBalanceText);

        // If the sheet does reach the hidden state, touch input is unlocked before it is
        // dismissed. A drag is answered by forcing the expanded state back at once, so the sheet
        // cannot be pulled down.
        bottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheetView, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if (getContext() == null) {
                        return;
                    }

                    // dismissAllowingStateLoss is used because this callback can fire after the
                    // host has saved its state, when a plain dismiss would throw.
                    setWindowFlags(false, activity);
                    dismissAllowingStateLoss();
                } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // keep the sheet expanded instead of letting it be dragged
                    bottomSheet.setState(3);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheetView, float slideOffset) {
            }
        });
    }

    // Blocks or restores touch input on the activity and the sheet while a request runs
    private void setWindowFlags(boolean lockWindow, final FragmentActivity activity) {
        // Does nothing without a dialog window, so when the sheet is not showing neither the
        // binding nor the activity flags are touched.
        Dialog dia = getDialog();
        if (dia == null || dia.getWindow() == null) {
            return;
        }
        if (lockWindow) {
            binding.tvChange.setEnabled(false);
            binding.closeImg.setEnabled(false);
            // FLAG_NOT_TOUCHABLE is set on both windows, so neither the screen underneath nor the
            // sheet itself takes taps while a request runs. The change link and the close icon are
            // disabled as well.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            dia.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            binding.tvChange.setEnabled(true);
            binding.closeImg.setEnabled(true);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            dia.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Each amount handler clears the group before checking the tapped id, so only one amount stays
     * checked. It then swaps the amount text and button label for that amount's localized strings.
     */
    public void twentyDollarClicked(View view) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        radioGroup.clearCheck();
        radioGroup.check(view.getId());
        dollarAmountText.set(activity.getString(R.string.dollar_20_00));
        addMoneyText.set(activity.getString(R.string.add_20_dollar));
    }

    public void tenDollarClicked(View view) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        radioGroup.clearCheck();
        radioGroup.check(view.getId());
        // The ten-dollar button starts with a separate selected state. The other amount handlers
        // clear it so its highlight does not remain next to the new check.
        tenDollarButton.setSelected(false);
        dollarAmountText.set(activity.getString(R.string.dollar_10_00));
        addMoneyText.set(activity.getString(R.string.add_10_dollar));
    }

    public void thirtyFiveDollarClicked(View view) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        radioGroup.clearCheck();
        radioGroup.check(view.getId());
        tenDollarButton.setSelected(false);
        dollarAmountText.set(activity.getString(R.string.dollar_35_00));
        addMoneyText.set(activity.getString(R.string.add_35_dollar));
    }

    public void fiftyDollarClicked(View view) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        radioGroup.clearCheck();
        radioGroup.check(view.getId());
        tenDollarButton.setSelected(false);
        dollarAmountText.set(activity.getString(R.string.dollar_50_00));
        addMoneyText.set(activity.getString(R.string.add_50_dollar));
    }

    public void seventyFiveDollarClicked(View view) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        radioGroup.clearCheck();
        radioGroup.check(view.getId());
        tenDollarButton.setSelected(false);
        dollarAmountText.set(activity.getString(R.string.dollar_75_00));
        addMoneyText.set(activity.getString(R.string.add_75_dollar));
    }

    public void oneHundredDollarClicked(View view) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        radioGroup.clearCheck();
        radioGroup.check(view.getId());
        tenDollarButton.setSelected(false);
        dollarAmountText.set(activity.getString(R.string.dollar_100_00));
        addMoneyText.set(activity.getString(R.string.add_100_dollar));
    }

    /**
     * The bound entry point for the add button, which sends the request through Google Pay or
     * through the saved card.
     */
    public void addMoneyAction() {
        if (useGooglePay) {
            performAddMoneyFromGPayAction();
        } else {
            performAddMoneyAction();
        }
    }

    private void performAddMoneyAction() {

        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Without a connection, shows a network alert with an OK button that does nothing and
        // returns before any state changes. The button label and touch input stay untouched.
        if (!NetworkStatusManager.isConnectedToNetwork(activity)) {
            title = activity.getString(R.string.network_error);
            desc = activity.getString(R.string.no_internet_connection);
            ISdwAlertDialogUtils.ButtonParams okButton = new ISdwAlertDialogUtils.ButtonParams(R.string.ok, (dialog, which) -> {});
            sdwAlertDialogUtils.get().show(activity, title, desc, new ISdwAlertDialogUtils.ButtonGroup(okButton, null), dialog -> {});
            return;
        }

        // The label is saved before it is blanked, so clearLoadingProgress can put it back on
        // failure.
        previousButtonText = addMoneyText.get();
        // Strips the dollar sign and converts the amount to cents. The cast binds to the parsed
        // value before the multiply, so "$20.00" gives "20.00", then 20.0, then 20, then 2000.
        String amount = Objects.requireNonNull(dollarAmountText.get()).replace("$", "");
        int centAmount = (int) Double.parseDouble(amount) * 100;

        FundRequest request = new FundRequest();
        request.setPaymentProvider("STRIPE");
        // Requires customerCard to be set. This path runs only when useGooglePay is false, which
        // is when initView read the card from the arguments.
        request.setPaymentCardId(customerCard.getCardId());
        request.setPaymentCustomerId(customerCard.getStripeCustomerId());
        request.setAmount(centAmount);
        // A user who is not onboarding already has a gift card, so the request names it as the
        // card to fund.
        if (!isOnCalledOnboarding) {
            request.setCardId(mDataCache.getGiftCardId());
        }
        // Blanks the label and shows the spinner, then locks both windows until handleFundResponse
        // or its helpers call clearLoadingProgress.
        addMoneyText.set("");
        progressBarVisible.set(true);
        setWindowFlags(true, activity);


        // The view model is scoped to the activity. The observer is tied to the activity's
        // lifecycle and gets the amount in cents for analytics and navigation.
        CardViewModel cardViewModel = ViewModelProviders.of(activity).get(CardViewModel.class);
        cardViewModel.makeFundRequest((AppCompatActivity) activity, sdwApiClientGiftCard, request).observe(activity, fundRequestResponse -> handleFundResponse(centAmount, activity, fundRequestResponse));
    }

    private void performAddMoneyFromGPayAction() {

        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Parses the dollar amount, for example "$20.00" gives 20.0. The payment helper receives
        // dollars, unlike the card request, which takes cents.
        String amount = Objects.requireNonNull(dollarAmountText.get()).replace("$", "");
        double dollarAmount = Double.parseDouble(amount);

        previousButtonText = addMoneyText.get();
        addMoneyText.set("");
        progressBarVisible.set(true);
        // Only the activity window is locked here, because the Google Pay screen takes over.
        // clearLoadingProgress later clears the flag on both windows.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Starts the Google Pay flow, with the cache's training-mode flag passed along. The result
        // comes back through onActivityResult.
        paymentApiUtils.createPayWithGoogleRequest(dollarAmount, mDataCache.isTrainingMode());
    }

    /**
     * A status matching SUCCESS, in any case, moves on to the success flow. A balance or daily
     * limit status is passed as the error code, which makes the alert finish the activity. Any
     * other failure uses the response's error code, and a null response or missing code leaves it
     * empty, which shows the generic payment error.
     */
    private void handleFundResponse(int amount, final FragmentActivity activity, FundRequestResponse fundRequestResponse) {
        boolean success = false;
        String errorCode = "";
        if (fundRequestResponse != null) {
            String status = fundRequestResponse.getStatus();
            if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("SUCCESS")) {
                success = true;
            }
            if (success) {
                gotoWalletHomeScreen(amount, DWMixpanelEvents.MixPanelAction.STRIPE_CARD);
                return;
            } else {
                if ("balance_limit_exceeded".equalsIgnoreCase(status) || "daily_limit_exceeded".equalsIgnoreCase(status)) {
                    showAlertDialog(activity, status);
                    return;
                } else {
                    // Spinner and lock are cleared before the alert. showAlertDialog clears them
                    // again, which has no further effect.
                    clearLoadingProgress();
                    if (fundRequestResponse.getErrorCode() != null) {
                        errorCode = fundRequestResponse.getErrorCode();
                    }
                }
            }
        } else {
            clearLoadingProgress();
        }
        showAlertDialog(activity, errorCode);
    }

    /**
     * Maps an error code first to a number and then to alert text and an OK action. Limit codes
     * finish the activity. Card-number, account and expiry codes share one message, and the lost,
     * stolen, pickup and fraud codes share another. Unknown or empty codes get the generic payment
     * error, and all non-limit cases only dismiss the sheet.
     */
    private void showAlertDialog(Activity activity, String errorCode) {

        if (activity == null) {
            return;
        }

        clearLoadingProgress();
        // Records that an alert was shown, using the raw code before it is mapped.
        DWMixPanelHelper.getMixPanelControllerInstance().trackWalletAlertMessageDisplayed(errorCode);
        int errorCodeInt;
        AlertErrorNavigation alertErrorNavigation;

        // A switch on a String throws NullPointerException on null, so callers pass an empty
        // string when no code exists. An empty string falls to -1.
        switch (errorCode) {
            case "balance_limit_exceeded":
                errorCodeInt = 10;
                break;
            case "daily_limit_exceeded":
                errorCodeInt = 11;
                break;
            case "incorrect_number":
                errorCodeInt = 1;
                break;
            case "invalid_account":
                errorCodeInt = 2;
                break;
            case "expired_card":
                errorCodeInt = 3;
                break;
            case "incorrect_zip":
                errorCodeInt = 4;
                break;
            case "insufficient_funds":
                errorCodeInt = 5;
                break;
            case "fraudulent":
                errorCodeInt = 6;
                break;
            case "lost_card":
                errorCodeInt = 7;
                break;
            case "pickup_card":
                errorCodeInt = 8;
                break;
            case "stolen_card":
                errorCodeInt = 9;
                break;
            case "generic_decline":
                errorCodeInt = 0;
                break;
            default:
                errorCodeInt = -1;
                break;
        }
        switch (errorCodeInt) {
            case 10:
                title = activity.getString(R.string.wallet_bal_limit);
                desc = activity.getString(R.string.balance_limit_exceeded);
                alertErrorNavigation = AlertErrorNavigation.FINISH_ACTIVITY;
                break;

            case 11:
                title = activity.getString(R.string.loading_limit);
                desc = activity.getString(R.string.daily_limit_exceeded);
                alertErrorNavigation = AlertErrorNavigation.FINISH_ACTIVITY;
                break;

            case 1:
            case 2:
            case 3:
                title = activity.getString(R.string.oops);
                desc = activity.getString(R.string.alert_title_oops_desc);
                alertErrorNavigation = AlertErrorNavigation.DISMISS_SHEET;
                break;

            case 4:
                title = activity.getString(R.string.alert_title_detected_issue);
                desc = activity.getString(R.string.error_desc_incorrect_zip);
                alertErrorNavigation = AlertErrorNavigation.DISMISS_SHEET;
                break;

            case 5:
                title = activity.getString(R.string.alert_title_unable_load_wallet);
                desc = activity.getString(R.string.alert_desc_unable_load_wallet);
                alertErrorNavigation = AlertErrorNavigation.DISMISS_SHEET;
                break;

            case 6:
            case 7:
            case 8:
            case 9:
                title = activity.getString(R.string.alert_title_unusal_behav);
                desc = activity.getString(R.string.error_desc_fraudulent);
                alertErrorNavigation = AlertErrorNavigation.DISMISS_SHEET;
                break;

            case 0:
                title = activity.getString(R.string.alert_title_label);
                desc = activity.getString(R.string.error_desc_generic_decline);
                alertErrorNavigation = AlertErrorNavigation.DISMISS_SHEET;
                break;

            default:
                title = activity.getString(R.string.payment_error);
                desc = activity.getString(R.string.payment_not_processed_msg_wallet);
                alertErrorNavigation = AlertErrorNavigation.DISMISS_SHEET;
                break;
        }

        // The OK button carries the navigation chosen above. The dismiss listener of the alert
        // itself does nothing.
        ISdwAlertDialogUtils.ButtonParams okButton = new ISdwAlertDialogUtils.ButtonParams(R.string.ok, (dialog, which) -> onAlertButtonClicked(alertErrorNavigation, activity, dialog, which));
        sdwAlertDialogUtils.get().show(activity, title, desc, new ISdwAlertDialogUtils.ButtonGroup(okButton, null), dialog -> {});
    }

    /**
     * dismiss followed by finish ends the whole funding screen after a limit error. Other errors
     * close only the sheet, so the user can try another method.
     */
    private void onAlertButtonClicked(AlertErrorNavigation alertErrorNavigation, Activity activity, DialogInterface dialog, int which) {

        if (alertErrorNavigation == AlertErrorNavigation.FINISH_ACTIVITY) {
            dismiss();
            activity.finish();
        } else {
            dismissAllowingStateLoss();
        }
    }

    /**
     * The observables are reset even when the fragment is detached, but the window flags are
     * cleared only while an activity is attached.
     */
    private void clearLoadingProgress() {
        progressBarVisible.set(false);
        addMoneyText.set(previousButtonText);
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        setWindowFlags(false, activity);
    }

    /**
     * Stores the caller tag. When it matches the checkout or reload tag,
     * handleReloadWalletCallBack sends success to SelectFundingActivity instead of running the
     * normal finish.
     */
    public void calledOnTag(String calledOnTag) {
        this.isCalledOnTag = calledOnTag;
    }

    public void reloadCheckoutWalletId(String wallId) {
        this.reloadWalletID = wallId;

    }

    /**
     * Stores the tag that gotoWalletHomeScreen passes to the feedback survey check.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * amount is the value passed in by the caller. From handleGPayFundResponse it is the cached
     * Google Pay amount, the same value sent in the fund request.
     */
    @Override
    public void gPaymentSuccess(Intent data, int amount) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Clears the cached selected card before moving on.
        mDataCache.setSelectedCard(null);
        gotoWalletHomeScreen(amount, DWMixpanelEvents.MixPanelAction.GOOGLE_PAY);
    }

    /**
     * A cancelled Google Pay screen only restores the button and unlocks input, so the sheet stays
     * open for another try.
     */
    @Override
    public void gPaymentCancel() {
        clearLoadingProgress();
    }

    /**
     * Shows an error dialog whose OK and dismiss handlers do nothing, so the sheet stays open
     * after the user closes it.
     */
    @Override
    public void gPaymentError() {

        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        clearLoadingProgress();
        String title = activity.getString(R.string.payment_error_cap_wallet);
        String msg = activity.getString(R.string.payment_not_processed_msg_wallet);
        String okClick = activity.getString(R.string.ok);
        sdwAlertDialogUtils.get().showErrorDialog(activity, title, msg, okClick, (dialog, which) -> {}, dialog -> {});
    }

    /**
     * Handles status the same way as handleFundResponse, but success goes through gPaymentSuccess
     * and a null response goes through gPaymentError. This method never clears the spinner itself,
     * because showAlertDialog and the callbacks do that.
     */
    private void handleGPayFundResponse(Intent data, AppCompatActivity activity, FundRequestResponse fundRequestResponse) {

        if (fundRequestResponse != null) {
            boolean success = false;
            String status = fundRequestResponse.getStatus();
            if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("SUCCESS")) {
                success = true;
            }
            if (success) {
                gPaymentSuccess(data, mDataCache.getGPayAmount());
            } else {
                if ("balance_limit_exceeded".equalsIgnoreCase(status) || "daily_limit_exceeded".equalsIgnoreCase(status)) {
                    showAlertDialog(activity, status);
                    return;
                } else {
                    String errorCode = "";
                    if (fundRequestResponse.getErrorCode() != null) {
                        errorCode = fundRequestResponse.getErrorCode();
                    }
                    showAlertDialog(activity, errorCode);
                }
            }
        } else {
            gPaymentError();
        }
    }

    /**
     * Runs after a successful fund request. It unlocks input, runs the onboarding follow-ups, then
     * either hands off to the reload callback or tracks analytics and finishes the activity. The
     * amount is in cents on the card path.
     */
    private void gotoWalletHomeScreen(double amount, DWMixpanelEvents.MixPanelAction mixPanelAction) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        clearLoadingProgress();
        // During onboarding with saved cards in the arguments, the default-payment alert is
        // launched. Otherwise the wallet is not made the default payment, and outside checkout or
        // reload the auto-reload alert count is posted.
        if (isOnCalledOnboarding) {
            Bundle arguments = getArguments();
            boolean walletFinished = "WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD".equalsIgnoreCase(isCalledOnTag);
            if (arguments != null && arguments.getBoolean(HAS_STRIPE_CARDS)) {
                WalletAlert.INSTANCE.launchWalletDefaultPaymentAlertHost(activity, walletFinished);
            } else {
                WalletAlert.INSTANCE.setWalletAsDefaultPayment(activity, false);
                if (!walletFinished) {
                    AutoReloadAlert.INSTANCE.postLoadAutoReloadAlertCount(DataCache.getDataCache(), getContext().getApplicationContext());
                }
            }
        }

        // In the checkout or reload flow the callback has already dismissed the sheet and finished
        // the activity, so the steps below must not run a second time.
        if (handleReloadWalletCallBack(true, amount, mixPanelAction.getName())) {
            return;
        }

        // A user who is not onboarding gets the auto-reload alert count posted here. The
        // onboarding branch above covers its own case.
        if (!isOnCalledOnboarding) {
            AutoReloadAlert.INSTANCE.postLoadAutoReloadAlertCount(mDataCache, activity.getApplicationContext());
        }

        if (isOnCalledOnboarding) {
            DWMixPanelHelper.getMixPanelControllerInstance().trackEventLoadWalletSuccess(true, mixPanelAction, amount);
        } else {
            DWMixPanelHelper.getMixPanelControllerInstance().trackEventAddFundsAction(true, mixPanelAction, amount);
            SevenWalletAPI.checkValidityFeedbackSurveyOverlay("instant_wallet_feedback", activity.getApplicationContext(), tag);
        }

        // Dismisses the sheet before finishing the host, so the dialog fragment is removed first.
        dismiss();
        activity.finish();
    }

    /**
     * type is passed as the amount and isWalletSuccess is not read, because the callback always
     * receives true. Returns true only when the caller tag matches the checkout or reload tag and
     * the hand-off has run. This requires an attached context and activity.
     */
    public boolean handleReloadWalletCallBack(boolean isWalletSuccess, double type, String mixPanelReloadFrom) {

        if ("WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD".equalsIgnoreCase(isCalledOnTag)) {
            dismissAllowingStateLoss();
            SelectFundingActivity.handleReloadWalletCallBack(getContext().getApplicationContext(), true, type, mixPanelReloadFrom);
            getActivity().finish();
            return true;
        }
        return false;
    }

    /**
     * RESULT_OK stores the token, then sends a fund request with the cached token and amount.
     * Cancel restores the sheet, and the error result shows the payment error dialog. Any other
     * result code falls through with no effect, leaving the spinner and lock in place.
     */
    @Override
    public void handleGPayResponse(AppCompatActivity activity, int reqCode, int result, Intent data) {

        Log.d(TAG, "Pay W Google status" + result);

        switch (result) {

            case Activity.RESULT_OK:

                // The token is then read back from the data cache. If none is found, no request is
                // sent and the payment error dialog is shown.
                paymentApiUtils.saveToken(data);

                if (mDataCache.getStripeToken() != null) {

                    FundRequest request = new FundRequest();
                    request.setPaymentProvider("STRIPE");
                    request.setPaymentToken(mDataCache.getStripeToken());
                    // Reuses the cached Google Pay amount as the request amount, and names the
                    // gift card only for a user who is not onboarding, as on the card path.
                    request.setAmount(mDataCache.getGPayAmount());
                    if (!isOnCalledOnboarding) {
                        request.setCardId(mDataCache.getGiftCardId());
                    }

                    CardViewModel cardViewModel = ViewModelProviders.of(activity).get(CardViewModel.class);
                    // Passes the result intent through to the response handler, which hands it to
                    // gPaymentSuccess on success.
                    cardViewModel.makeFundRequest(activity, sdwApiClientGiftCard, request).observe(activity, fundRequestResponse -> handleGPayFundResponse(data, activity, fundRequestResponse));

                } else {
                    gPaymentError();
                }

                break;

            case Activity.RESULT_CANCELED:

                gPaymentCancel();
                break;
            case 1:
                // payment error result
                com.google.android.gms.wallet.AutoResolveHelper.getStatusFromIntent(data);
                gPaymentError();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PaymentApiUtils.GOOGLE_PAYMENT_REQUEST_CODE) {
            // Only the Google Pay request code is handled. The cast requires the host context to
            // be an AppCompatActivity.
            handleGPayResponse((AppCompatActivity) getContext(), requestCode, resultCode, data);
        }
    }
}
