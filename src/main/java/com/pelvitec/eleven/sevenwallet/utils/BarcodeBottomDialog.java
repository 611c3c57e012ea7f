/*
 * Shows a bottom sheet holding a PDF417 barcode that can't be cancelled and is kept out of
 * screenshots; the tag field chooses its labels and what Done, close and hiding do. setupDialog
 * builds the view, expands the sheet and broadcasts LOAD_CASH_BOTTOM_SHEET_OPENED. The barcode
 * content arrives later through a local broadcast receiver that lives from onResume to onPause.
 * setUpBarcodeData decodes the Base64 member id, then either draws it directly or fetches a
 * barcode through CardViewModel and draws the two joined. onDestroyView cancels the pending
 * re-broadcast, clears SevenWalletAPI.FLAG_LOAD_CASH_SHEET_STATE and broadcasts
 * LOAD_CASH_BOTTOM_SHEET_CLOSED.
 */
package com.pelvitec.eleven.sevenwallet.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.SevenWalletAPI;
import com.pelvitec.eleven.sevenwallet.api.SdwApiClient;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.dagger.NetworkModule;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.databinding.BarcodeBottomDialogBinding;
import com.pelvitec.eleven.sevenwallet.managers.NetworkStatusManager;
import com.pelvitec.eleven.sevenwallet.model.view.FundingMethodVM;
import com.pelvitec.eleven.sevenwallet.model.view.LoadCashTutorialVM;
import com.pelvitec.eleven.sevenwallet.model.view.SelectFundingVM;
import com.pelvitec.eleven.sevenwallet.ui.screen.AutoReloadAlert;
import com.pelvitec.eleven.sevenwallet.ui.screen.LoadCashTutorialScreen;
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixPanelHelper;
import com.pelvitec.eleven.sevenwallet.viewmodel.CardViewModel;

import java.util.Objects;

import javax.inject.Inject;

public class BarcodeBottomDialog extends BottomSheetDialogFragment {
    public final String TAG = BarcodeBottomDialog.class.getSimpleName();
    /**
     * These are the mode values that tag is compared with; most checks use equals, but setupDialog
     * matches reloadOnCheckoutActionSheet ignoring case and setUpBarcodeData does the same for
     * loadCashBottomDialog.
     */
    public final String loadCashBottomDialog = LoadCashTutorialVM.class.getSimpleName();
    public final String fundingBottomDialog = FundingMethodVM.class.getSimpleName();
    public final String payNowBottomDialog = "PAYNOW";
    public final String mainWalletBottomDialog = "MainWalletVM";
    public final String reloadOnCheckoutActionSheet = "WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD";
    public final String selectFundingDialog = SelectFundingVM.class.getSimpleName();
    /**
     * Selects the mode; null or empty skips the layout changes in setupDialog, and a value
     * matching no constant makes Done and hiding do nothing.
     */
    public String tag;
    public BarcodeBottomDialogBinding barcodeBottomDialogBinding;
    /**
     * Replaced by a new receiver on every onResume; unRegisterBroadcastReceiver removes whichever
     * one is current.
     */
    public BroadcastReceiver sdwBroadcastReceiver;
    /**
     * When true, Done in load-cash mode skips posting the auto-reload alert count; set through
     * walletOnCheckouts.
     */
    public boolean isFromOnCheckout = false;
    /**
     * Runs the delayed re-broadcast on the UI thread; its callbacks are removed in onDestroyView.
     */
    private final Handler delayHandler = new Handler(Looper.getMainLooper());

    /**
     * Used by BarcodeBottomDialog_Factory; it injects this instance through ApplicationComponent,
     * while the tag constructor below does no injection.
     */
    @Inject
    public BarcodeBottomDialog() {
        ApplicationComponent.getInstance().inject(this);
    }


    public BarcodeBottomDialog(String tag) {
        this.tag = tag;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Static flag stays true while the sheet exists and is set back to false in onDestroyView;
        // it is not set when there is no context.
        SevenWalletAPI.FLAG_LOAD_CASH_SHEET_STATE = true;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        barcodeBottomDialogBinding = DataBindingUtil.inflate(inflater, R.layout.barcode_bottom_dialog, null, false);
        Utils.isProdEnv();
        // FLAG_SECURE keeps the barcode out of screenshots and non-secure displays; requireNonNull
        // throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        dialog.setContentView(barcodeBottomDialogBinding.getRoot());
        // With both cancel options off, Back and outside touches don't close the sheet, so it
        // closes only through its buttons or code.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // PAYNOW relabels the main button, load cash hides the close icon and the funding modes
        // hide the info button; the main wallet and checkout branches leave the layout as is.
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals(payNowBottomDialog)) {
                barcodeBottomDialogBinding.loadCash.setText(context.getString(R.string.pay_now));
            } else if (tag.equals(loadCashBottomDialog)) {
                barcodeBottomDialogBinding.closeImg.setVisibility(View.GONE);
            } else if (tag.equals(mainWalletBottomDialog)) {
            } else if (tag.equals(fundingBottomDialog) || tag.equals(selectFundingDialog) ) {
                barcodeBottomDialogBinding.infoButton.setVisibility(View.GONE);
            } else if (tag.equalsIgnoreCase(reloadOnCheckoutActionSheet)) {
            }
        }
        barcodeBottomDialogBinding.doneButton.setOnClickListener(view -> {
            handleDoneClick(context, view);
        });
        barcodeBottomDialogBinding.infoButton.setOnClickListener(view -> {
            showLoadCashTutorial(context, view);
        });

        barcodeBottomDialogBinding.closeImg.setOnClickListener(this::handleCloseClick);
        // Works only after setContentView, since the root's parent is then the sheet container;
        // the cast assumes that container sits in a CoordinatorLayout.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) barcodeBottomDialogBinding.getRoot().getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behaviour = params.getBehavior();
        if (behaviour instanceof BottomSheetBehavior) {
            BottomSheetBehavior<?> bottomSheetBehavior = (BottomSheetBehavior) behaviour;
            bottomSheetBehavior.addBottomSheetCallback(mBottomSheetBehaviorCallback);
            // Opened fully expanded and not hideable, so the user can't swipe the sheet away.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.setHideable(false);
        }
        // Announces that the sheet opened. Barcode data arrives separately, through the receiver
        // registered in onResume.
        SevenWalletAPI.sendWalletLocalBroadcast(context, "LOAD_CASH_BOTTOM_SHEET_OPENED", "com.pelvitec.eleven.sevenwallet.key_sdw_broadcast_receiver");
    }

    /**
     * Funding mode sets RESULT_OK, dismisses and finishes the activity; main wallet sets RESULT_OK
     * and only dismisses; pay-now and checkout only dismiss; load cash and select funding go
     * through goToWalletHub, and load cash also posts the auto-reload alert count unless opened
     * from checkout. The context is cast to Activity, so the host must be one.
     */
    private void handleDoneClick(final Context context, final View view) {
        Intent intent = new Intent();
        if (fundingBottomDialog.equals(tag) || mainWalletBottomDialog.equals(tag)) {
            Activity activity = (Activity) context;
            activity.setResult(Activity.RESULT_OK, intent);
            if (!mainWalletBottomDialog.equals(tag)) {
                dismiss();
                activity.finish();
                return;
            }
            dismiss();
        } else if (payNowBottomDialog.equals(tag) || reloadOnCheckoutActionSheet.equals(tag)) {
            dismiss();
        } else if (loadCashBottomDialog.equals(tag)) {
            goToWalletHub(intent);
            if (!isFromOnCheckout) {
                AutoReloadAlert.INSTANCE.postLoadAutoReloadAlertCount(DataCache.getDataCache(), context.getApplicationContext());
            }
        } else if (selectFundingDialog.equals(tag)) {
            goToWalletHub(intent);
        }
    }

    private void handleCloseClick(final View view) {
        dismiss();
    }

    /**
     * Dismisses the sheet first, then adds the tutorial over the activity's content view on the
     * back stack, so Back removes the tutorial; the context must be a FragmentActivity.
     */
    private void showLoadCashTutorial(final Context context, final View view) {
        dismiss();
        final LoadCashTutorialScreen loadCashTutorialScreen = new LoadCashTutorialScreen();
        final FragmentActivity activity = (FragmentActivity) context;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(android.R.id.content, loadCashTutorialScreen, LoadCashTutorialScreen.TAGNAME);
        transaction.addToBackStack(LoadCashTutorialScreen.TAGNAME);
        transaction.commit();
    }

    /**
     * The first parameter receives the decoded member id; it is joined to the barcode with a
     * semicolon, so id abc and barcode 123 give abc;123. If either is empty, the spinner is
     * hidden, an error alert shows and the page view is tracked with an empty id.
     */
    private void displaySdwBarcode(String enCodedMemberId, FragmentActivity activity, String barcode) {
        if (!TextUtils.isEmpty(barcode) && !TextUtils.isEmpty(enCodedMemberId)) {
            BarCodeImageUtility.setBarCodeImage(activity, enCodedMemberId + ";" + barcode, barcodeBottomDialogBinding.barcodeImageView);
            barcodeBottomDialogBinding.barcodeProgressBar.setVisibility(View.GONE);
        } else {
            barcodeBottomDialogBinding.barcodeProgressBar.setVisibility(View.GONE);
            Utils.showAlertDialog(activity, activity.getString(R.string.oops), activity.getString(R.string.can_not_display_barcode));
            DWMixPanelHelper.getMixPanelControllerInstance().trackEventLoadCashBarcodePageViewed("");
        }
    }

    /**
     * Sends the bottom-sheet-opened broadcast again after 5 seconds.
     */
    private void delaySendBroadCast(final Activity activity) {
        // Resends the opened broadcast 5000 ms later; only setUpBarcodeData schedules this, and
        // only in load-cash mode.
        delayHandler.postDelayed(() -> {
            SevenWalletAPI.sendWalletLocalBroadcast(activity, "LOAD_CASH_BOTTOM_SHEET_OPENED", "com.pelvitec.eleven.sevenwallet.key_sdw_broadcast_receiver");
        }, 5000);

    }

    /**
     * Acts only on STATE_HIDDEN, with the same per-mode outcome as Done, except that main wallet
     * does nothing and load cash skips the alert count.
     */
    public BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                // A null context means the fragment is detached, so there is no activity to set a
                // result on.
                if (getContext() == null) {
                    return;
                }
                Intent intent = new Intent();
                if (loadCashBottomDialog.equals(tag) || selectFundingDialog.equals(tag)) {
                    goToWalletHub(intent);
                } else if (fundingBottomDialog.equals(tag)) {
                    ((Activity) getContext()).setResult(Activity.RESULT_OK, intent);
                    dismiss();
                    ((Activity) getContext()).finish();
                } else if (payNowBottomDialog.equals(tag) || reloadOnCheckoutActionSheet.equals(tag)) {
                    dismiss();
                }
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    /**
     * Dismisses, returns RESULT_OK with the given intent and finishes the host activity, then
     * clears FLAG_NOT_TOUCHABLE on its window; without an attached activity nothing happens.
     */
    private void goToWalletHub(Intent intent) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        dismiss();
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Registered here and unregistered in onPause, so barcode broadcasts are ignored while
        // paused. Each onResume creates a new receiver.
        registerLocalBroadcastReceiver(context);
    }

    /**
     * Registers with the application-context LocalBroadcastManager, the same instance onPause
     * unregisters from.
     */
    private void registerLocalBroadcastReceiver(Context context) {
        IntentFilter filter = new IntentFilter("key_sdw_state_barcode_data__receiver");
        sdwBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("key_sdw_state_barcode_data__receiver".equals(intent.getAction())) {
                    // The extra is decoded as Base64 in setUpBarcodeData.
                    String enCodedMemberId = intent.getStringExtra("key_sdw_broadcast_intent");
                    setUpBarcodeData(enCodedMemberId);
                }
            }
        };
        LocalBroadcastManager.getInstance(context.getApplicationContext()).registerReceiver(sdwBroadcastReceiver, filter);
    }

    /**
     * Runs for each barcode broadcast. When offline it shows an alert and returns before the
     * spinner and the delayed re-broadcast, so nothing is retried.
     */
    private void setUpBarcodeData(String enCodedMemberId) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (!NetworkStatusManager.isConnectedToNetwork(activity)) {
            Utils.showAlertDialog(activity, activity.getString(R.string.network_error), activity.getString(R.string.no_internet_connection));
            return;
        }
        SdwApiClient sdwApiClient = NetworkModule.getSdwApiClient("https://api.store.example/wallet/v1/");
        barcodeBottomDialogBinding.barcodeProgressBar.setVisibility(View.VISIBLE);
        // getDecodedString returns an empty string for invalid Base64; that fails the tok check
        // and later makes displaySdwBarcode show the error alert.
        String decodeStringMemberId = BarCodeImageUtility.getDecodedString(enCodedMemberId);
        final String SDW_BARCODE_THEME = "tok";
        // A decoded id containing tok is drawn as it is, without a network fetch; otherwise the
        // barcode comes from the activity-scoped CardViewModel and is drawn when its LiveData
        // emits.
        if (decodeStringMemberId.contains(SDW_BARCODE_THEME)) {
            BarCodeImageUtility.setBarCodeImage(activity, decodeStringMemberId, barcodeBottomDialogBinding.barcodeImageView);
            barcodeBottomDialogBinding.barcodeProgressBar.setVisibility(View.GONE);
        } else {
            (ViewModelProviders.of(activity).get(CardViewModel.class)).getSdwBarcode((AppCompatActivity) activity, sdwApiClient).observe(activity, (barcode) -> {
                displaySdwBarcode(decodeStringMemberId, activity, barcode);
            });
        }
        if (loadCashBottomDialog.equalsIgnoreCase(tag)) {
            delaySendBroadCast(activity);
        }
    }

    /**
     * Unregistering here drops broadcasts sent while paused rather than queuing them.
     */
    @Override
    public void onPause() {
        super.onPause();
        Context context = getContext();
        if (context == null) {
            return;
        }
        unRegisterBroadcastReceiver(context);
    }

    public void unRegisterBroadcastReceiver(Context context) {
        if (sdwBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(context.getApplicationContext()).unregisterReceiver(sdwBroadcastReceiver);
        }
    }

    /**
     * Must be set before the dialog is set up for the layout changes to apply; the click and hide
     * handlers read the current value each time.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public void walletOnCheckouts(boolean isFromOnCheckout) {
        this.isFromOnCheckout = isFromOnCheckout;
    }

    /**
     * Pending callbacks are removed before the context check, so the resend can't fire after the
     * view is gone; the flag reset and the closed broadcast need an attached context.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        delayHandler.removeCallbacksAndMessages(null);
        Context context = getContext();
        if (context == null) {
            return;
        }
        SevenWalletAPI.FLAG_LOAD_CASH_SHEET_STATE = false;
        SevenWalletAPI.sendWalletLocalBroadcast(context, "LOAD_CASH_BOTTOM_SHEET_CLOSED", "com.pelvitec.eleven.sevenwallet.key_sdw_broadcast_receiver");
    }
}
