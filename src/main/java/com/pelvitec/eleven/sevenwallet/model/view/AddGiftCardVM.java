/*
 * Backs the screen where a user types or scans a gift card number and merges its balance into the
 * wallet. onCreate wires the binding, an API client and a camera-permission helper, then a text
 * watcher keeps the inline error and the enabled state of the add button in step with the number's
 * length. continueAction validates, and performAddGiftCardAction sends a merge request through
 * CardViewModel; handleMergeResponse either finishes the activity with the merged amount or shows
 * an alert. The fields title and desc are shared state: every path sets both before calling
 * showAlertDialog, which reads them. Scan results arrive through onActivityResult and are decoded
 * before being placed in the number field.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.SevenWalletAPI;
import com.pelvitec.eleven.sevenwallet.api.SdwApiClient;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.dagger.NetworkModule;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.databinding.AddGiftCardScreenBinding;
import com.pelvitec.eleven.sevenwallet.managers.CameraPermissionManager;
import com.pelvitec.eleven.sevenwallet.managers.NetworkStatusManager;
import com.pelvitec.eleven.sevenwallet.managers.PermissionHelper;
import com.pelvitec.eleven.sevenwallet.request.MergeRequest;
import com.pelvitec.eleven.sevenwallet.response.MergeRequestResponse;
import com.pelvitec.eleven.sevenwallet.ui.screen.AddGiftCardScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.AutoReloadAlert;
import com.pelvitec.eleven.sevenwallet.ui.screen.SdwBaseScreen;
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixPanelHelper;
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixpanelEvents;
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;
import com.pelvitec.eleven.sevenwallet.viewmodel.CardViewModel;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import javax.inject.Inject;

/**
 * Also acts as the camera permission listener, so the permission manager can call back into the
 * scan flow.
 */
public class AddGiftCardVM extends SdwBaseViewModel implements CameraPermissionManager.CameraPermissionRequestListener {
    @Inject
    public ISdwAlertDialogUtils sdwAlertDialogUtils;
    public AddGiftCardScreenBinding binding;
    public static final String TAG = AddGiftCardVM.class.getSimpleName();
    public SdwApiClient sdwApiClientGiftCard;
    /**
     * Title and body of the next alert; they must be set before showAlertDialog runs, because that
     * method takes them from here rather than as arguments.
     */
    public String title;
    public String desc;
    public AddGiftCardScreen screenView;
    public final ObservableBoolean progressBarVisible=new ObservableBoolean(false);
    public final ObservableBoolean addGiftCardEnable=new ObservableBoolean(false);
    public final ObservableString addGiftCardText=new ObservableString("");
    /**
     * True when no gift card id is cached, unless the launching intent asked for a checkout
     * reload; it is reported in the analytics event and suppresses the feedback survey.
     */
    public boolean isOnCalledOnboarding=false;
    /**
     * Set from the launching intent's extras; when true, a successful merge only finishes the
     * activity, skipping the auto-reload count and the survey.
     */
    public boolean reload_on_checkout_low_balance=false;
    public CameraPermissionManager cameraPermissionManager;
    public Activity activity;
    /**
     * True only after a scan filled the field with a number of valid length; a failed
     * continueAction resets it, and it is sent with the load-wallet analytics event.
     */
    public boolean scannedGCEntry;
    public AddGiftCardVM() {
        ApplicationComponent.getInstance().inject(this);
    }

    @Override
    public void onCreate(SdwBaseScreen screen) {
        screenView = (AddGiftCardScreen) screen;
        activity=screenView.getActivity();
        // Without an activity there is no binding or resources to work with, so nothing is set up
        // and the add button stays disabled.
        if (null==activity)return;
        sdwApiClientGiftCard = NetworkModule.getSdwApiClient("https://api.shop.example/wallet/v1/");
        binding=screenView.getViewDataBinding();

        cameraPermissionManager = new CameraPermissionManager();
        cameraPermissionManager.setCameraContextListener(activity);
        initView();

        binding.giftCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence mobile, int start, int before, int count) {
                Log.d(TAG, " onTextChanged==== " + mobile.length() + " start = " + start +
                        " before = " + before + "count = " + count);
                if((mobile.length()>=19)||(mobile.length()==16)){
                    binding.giftCardNumberTextInputLay.setError(null);
                }else {
                    binding.giftCardNumberTextInputLay.setErrorEnabled(true);

                    // The message is set only when no error is showing, so an existing error is
                    // not reassigned on every keystroke.
                    if(TextUtils.isEmpty(binding.giftCardNumberTextInputLay.getError()))
                        binding.giftCardNumberTextInputLay.setError(activity.getString(R.string.seven_eleven_gift_card_number_required));
                }
            }

            @Override
            public void afterTextChanged(Editable charSequence) {
                binding.giftCardNumber.getBackground().clearColorFilter();
                binding.giftCardNumber.setTextColor(activity.getResources().getColor(R.color.black));
                enableContinueButton();
            }
        });
    }


    private void initView(){
        Activity activity=screenView.getActivity();
        if (null==activity)return;
        addGiftCardText.set(activity.getString(R.string.add_gift_card));
        progressBarVisible.set(false);
        // An empty cached gift card id is taken to mean the user is still onboarding.
        isOnCalledOnboarding = TextUtils.isEmpty(DataCache.getDataCache().getGiftCardId());
        Bundle bundle= activity.getIntent().getExtras();
        if (null!=bundle) {
            reload_on_checkout_low_balance = bundle.getBoolean("WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD", false);
            // A checkout reload launch overrides the onboarding flag, even when no gift card id is
            // cached.
            if (reload_on_checkout_low_balance)isOnCalledOnboarding = false;
        }
    }
    private void enableContinueButton() {
        addGiftCardEnable.set(false);
        if (allFieldsAreFilledOut()) {
            addGiftCardEnable.set(true);
        }
    }

    /**
     * Only an exact length of 19 counts as filled out, so the button stays disabled at 16 even
     * though the watcher clears the error there.
     */
    private boolean allFieldsAreFilledOut() {
        if(binding.giftCardNumber==null) return false;
        return binding.giftCardNumber.getText().length() == 19;
    }
    /*
     *  Method to decode barcode results.
     */
    private String decodeBarCodeScannedResults(String barCodeScannedResults) {
        StringBuilder decodedString = new StringBuilder();
        try {
            // Input without the marker yields an empty string, which leaves the number field empty
            // and makes the scan report as unsuccessful.
            if(barCodeScannedResults.contains("TK2")) {
                // Splits at the first marker only; everything after it is the payload, and any
                // stray marker text further on stays inside it.
                String arr[] = barCodeScannedResults.trim().split("TK2", 2);
                String temp = arr[1].trim();
                int length = temp.length();
                // Payloads shorter than 39 characters, or not starting with ';' and ending with
                // '?', are rejected with an empty result before any indexing.
                if (length < 39 || !temp.startsWith(";") || !temp.endsWith("?")) {
                    return decodedString.toString();
                }
                // For a 39-character payload this takes indices 30, 32, 33 and 7, then 8 to 15,
                // then 34 to 37, giving 16 characters in that order.
                decodedString.append(temp.charAt(length - 9));
                decodedString.append(temp.charAt(length - 7));
                decodedString.append(temp.charAt(length - 6));
                decodedString.append(temp.charAt(7));
                decodedString.append(temp.substring(8, 16));
                decodedString.append(temp.substring(length - 5, length - 1));
            }
        } catch (NullPointerException | ArrayIndexOutOfBoundsException | IllegalArgumentException e) {
            return "";
        }
        return decodedString.toString();
    }

    /*
 *  Common alert dialog to show all the alert dialog on the instant-wallet screen
 */
    private void showAlertDialog(final Activity activity){
        // Hides the spinner first, so every error path that ends in this alert also stops the
        // loading indicator.
        progressBarVisible.set(false);
        ISdwAlertDialogUtils.ButtonParams cancelButtonParams = new ISdwAlertDialogUtils.ButtonParams(R.string.ok,
                (dialogInterface, i) -> {

                });

        sdwAlertDialogUtils
                .show(activity, title, desc,
                        new ISdwAlertDialogUtils.ButtonGroup(cancelButtonParams, null),
                        dialog -> {
                        });

    }
    public void continueAction() {
        Activity activity=screenView.getActivity();
        if (null==activity)return;
        if (!allFieldsAreFilledOut()) {
            // A failed validation clears the scanned flag, so a later manual entry is not reported
            // as scanned.
            scannedGCEntry=false;
            title = activity.getString(R.string.oops);
            desc = activity.getString(R.string.seven_eleven_gift_card_number_required);
            ISdwAlertDialogUtils.ButtonParams cancelButtonParams = new ISdwAlertDialogUtils.ButtonParams(R.string.ok,
                    (dialogInterface, i) -> {

                    });

            sdwAlertDialogUtils
                    .show(activity, title, desc,
                            new ISdwAlertDialogUtils.ButtonGroup(cancelButtonParams, null),
                            dialog -> {
                            });
        } else {
          // The keyboard is dismissed before the request so the progress state and any alert are
          // not hidden behind it.
          hideKeyboard( binding.giftCardNumberTextInputLay);
          performAddGiftCardAction();
        }
    }
    /*
  * This Method will check for all the conditions and calls the api if the all the conditions are satisfied
  */
    public void performAddGiftCardAction() {
        FragmentActivity activity=screenView.getActivity();
        if (null==activity)return;

        // Offline is detected before any request is built; the user gets a network alert and no
        // call is made.
        if (!NetworkStatusManager.isConnectedToNetwork(activity)) {
            title = activity.getString(R.string.network_error);
            desc = activity.getString(R.string.no_internet_connection);
            showAlertDialog(activity);
            return;
        }
        MergeRequest mergeRequest = new MergeRequest();
        // Spaces are removed from the entered text before it is sent as the source card number.
        mergeRequest.setSourceCardNumber(binding.giftCardNumber.getText().toString().replace(" ", ""));

        progressBarVisible.set(true);
        // Blocks all touches while the request runs so the user cannot resubmit;
        // handleMergeResponse clears the flag on every outcome.
        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                //FLAG_NOT_TOUCHABLE : Window flag: this window will never receive touch events.
        );
        // The LiveData from CardViewModel is observed with the activity as lifecycle owner, so the
        // response handler runs only while the activity is active.
        ViewModelProviders.of(activity).get(CardViewModel.class).makeMergeRequest((AppCompatActivity)activity,sdwApiClientGiftCard,mergeRequest).observe(activity,(MergeRequestResponse response) -> this.handleMergeResponse(activity,response));
    }

    private void handleMergeResponse( Activity activity, MergeRequestResponse mergeCardResponse) {
        // A null response or a false status both go to the error branch; only a true status
        // reaches the success path.
        if(null!=mergeCardResponse&&mergeCardResponse.getStatus()){
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            gotoWalletHomeScreen(mergeCardResponse.getMergedAmount());
        }else{
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // Known message codes are compared ignoring case, each mapping to its own alert text;
            // a null response or an unrecognised code falls through to the generic error.
            if(null!=mergeCardResponse && "inactive_card".equalsIgnoreCase(mergeCardResponse.getMsg())) {
                title = activity.getString(R.string.card_not_active_wallet);
                desc = activity.getString(R.string.card_not_active_msg_wallet);
            }else if(null!=mergeCardResponse && "no_balance".equalsIgnoreCase(mergeCardResponse.getMsg())) {
                title = activity.getString(R.string.card_has_zero_balance);
                desc = activity.getString(R.string.card_has_zero_balance_msg);
            }else if(null!=mergeCardResponse && "common_error".equalsIgnoreCase(mergeCardResponse.getMsg())){
                title = activity.getString(R.string.oops);
                desc = activity.getString(R.string.common_error_desc);
            }else if(null!=mergeCardResponse && "balance_limit_exceeded".equalsIgnoreCase(mergeCardResponse.getMsg())){
                title = activity.getString(R.string.wallet_bal_limit);
                desc = activity.getString(R.string.balance_limit_exceeded);
             }else if(null!=mergeCardResponse && "daily_limit_exceeded".equalsIgnoreCase(mergeCardResponse.getMsg())){
                title = activity.getString(R.string.loading_limit);
                desc = activity.getString(R.string.daily_limit_exceeded);
                // The daily and merge limit cases show the alert and return early; the merge limit
                // case also records an analytics event after showing it.
                showAlertDialog(activity);
                return;
            }else if(null!=mergeCardResponse && "merge_limit_exceeded".equalsIgnoreCase(mergeCardResponse.getMsg())){
                title = activity.getString(R.string.giftcard_merge_limit_title);
                desc = activity.getString(R.string.giftcard_merge_limit_exceeded);
                showAlertDialog(activity);
                DWMixPanelHelper.getMixPanelControllerInstance().trackFundingAlertMessageDisplayed();
                return;
            } else {
                title = activity.getString(R.string.common_error_title);
                desc = activity.getString(R.string.common_error_desc);
            }
            showAlertDialog(activity);
        }
    }
    /**
     * Returns RESULT_OK with the merged amount under the RELOAD_AMT_ON_CHECKOUTS extra, so the
     * calling screen can read how much was added.
     */
    private void gotoWalletHomeScreen(double availbleBal) {
        Activity activity=screenView.getActivity();
        if (null==activity)return;
        Intent intent = new Intent();
        intent.putExtra("RELOAD_AMT_ON_CHECKOUTS", availbleBal);
        activity.setResult(Activity.RESULT_OK, intent);

         DWMixPanelHelper.getMixPanelControllerInstance().trackEventGCLoadWallet(isOnCalledOnboarding,true,
                  DWMixpanelEvents.MixPanelAction.SEVEN_ELEVEN_GIFT_CARD,availbleBal,scannedGCEntry);
        // Both branches finish the activity; the non-checkout branch first updates the auto-reload
        // alert count and may trigger the feedback survey.
        if (reload_on_checkout_low_balance) {
            activity.finish();
        } else {
            AutoReloadAlert.INSTANCE.postLoadAutoReloadAlertCount(DataCache.getDataCache(), activity.getApplicationContext());
            // The survey check runs only outside onboarding.
            if (!isOnCalledOnboarding && !reload_on_checkout_low_balance) {
                SevenWalletAPI.checkValidityFeedbackSurveyOverlay("instant_wallet_feedback", activity.getApplicationContext(),"");
            }
            activity.finish();
        }
    }
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores results from other requests; only the scanner's request code is handled here.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            // Handle scan intent
            IntentResult scanResult =
                    IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            boolean scannResult=false;
            if (scanResult != null && !TextUtils.isEmpty(scanResult.getContents())) {
                String barCodeScannedResults = scanResult.getContents().trim();
                // Set Card Number on scan success
                String cardNumberButton = decodeBarCodeScannedResults(barCodeScannedResults);
                // The decoded value is written into the field, which fires the text watcher and
                // refreshes the button state before success is judged.
                binding.giftCardNumber.setText(cardNumberButton);
                scannResult=allFieldsAreFilledOut();
            }
            // Always shows a snackbar; a cancelled scan, empty contents or a number that does not
            // pass the 19-character check all show the cancelled message.
            showSnackBar(scannResult);
        }
    }
    private void hideKeyboard(View v) {
      if(null==v)return;
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    public void cameraClicked() {
        if (null==cameraPermissionManager)return;
        // With permission the scanner opens directly; otherwise an explanation is shown when the
        // system can no longer prompt, or a fresh request is made.
        if (cameraPermissionManager.hasCameraPermissions()) {
            screenView.scanSEGiftCard();
        } else {
            if (PermissionHelper.cannotRequestPermission(activity, Manifest.permission.CAMERA)) {
                cameraPermissionManager.showExplanation(activity.getString(R.string.gc_alert_camera_permission_required));
            } else {
                cameraPermissionManager.requestCameraPermission();
            }
        }
    }

    @Override
    public void onCameraPermissionGranted() {
            screenView.scanSEGiftCard();
    }
    @Override
    public void onCameraPermissionDenied() {

    }

    @Override
    public void onExplanationDialogDismissed() {
    }
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PermissionHelper.CAMERA_PERMISSION_REQUEST_CODE) {
            return;
        }
        if (null==cameraPermissionManager)return;
        // A granted first result opens the scanner, and the result is also passed on to the
        // permission manager for its own handling.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            screenView.scanSEGiftCard();
        }
        cameraPermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    public void showSnackBar(boolean b) {
        String message;
            Activity activity=screenView.getActivity();
            if (null==activity)return;
        // Needs the content view as the snackbar anchor; if it is missing, no message appears and
        // the scanned flag stays unchanged.
        if(null!=activity.getWindow()&&null!=(activity.getWindow().getDecorView().findViewById(android.R.id.content))) {
            if (b) {
                // Marks the entry as scanned so the load-wallet analytics event reports it.
                scannedGCEntry=true;
                message = activity.getString(R.string.bar_code_scanned);
                Snackbar.make(activity.getWindow().getDecorView().findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
            } else {
                message = activity.getString(R.string.scan_cancelled);
                Snackbar.make(activity.getWindow().getDecorView().findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
            }
        }
   }
}
