/*
 * Hosts the add-money funding screen and decides how leaving it ends. onCreate reads the launch
 * intent and cached gift card id into flags, along with a static checkout-setup flag. Those flags
 * pick three things: whether started fragments get tagged through lifecycle callbacks, whether
 * exiting triggers the feedback survey, and whether a successful reload is broadcast. Back presses
 * first pop the tutorial screen if it is showing, and only then exit. Activity results are passed
 * on to any add-money bottom sheet.
 */
package com.pelvitec.eleven.sevenwallet.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.SevenWalletAPI;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.enumerations.WalletDeepLinkEnum;
import com.pelvitec.eleven.sevenwallet.onboarding.Preference;
import com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet;
import com.pelvitec.eleven.sevenwallet.ui.screen.LoadCashTutorialScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.SelectFundingMethodScreen;
import com.pelvitec.eleven.sevenwallet.utils.Utils;

public class SelectFundingActivity extends SdwBaseActivity {

    public static final String TAG = "SelectFundingActivity";

    /**
     * Replaced in onCreate by the intent's "isActivityFrom" extra, which is null when that extra
     * is absent.
     */
    public String isCalledOnDeepLink = "";
    public boolean isOnCalledOnboarding = false;
    public boolean reload_on_checkout_low_balance = false;
    /**
     * Static so the static handleReloadWalletCallBack can read it without an instance; its value
     * lasts beyond this activity until the next onCreate sets it again.
     */
    public static boolean isOnCalledCheckoutsSetup = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationComponent.getInstance().inject(this);

        if(!SevenWalletAPI.apiInitialized) {
            Preference.init(getApplicationContext());
        }

        // True when no gift card id is cached; TextUtils.isEmpty also treats a null id as empty.
        isOnCalledOnboarding = TextUtils.isEmpty(DataCache.getDataCache().getGiftCardId());
        if (getIntent()!=null){
            isCalledOnDeepLink = getIntent().getStringExtra("isActivityFrom");
        }

        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            reload_on_checkout_low_balance = extras.getBoolean("WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD",false);
            // A checkout reload is never treated as onboarding, so exiting after a reload does not
            // trigger the feedback survey.
            if (reload_on_checkout_low_balance){
                isOnCalledOnboarding = false;
            }

        }

        inflateGenericLayout(new SelectFundingMethodScreen());
        setToolBar();
        // Must run after the intent is read, because it is derived from the launch source.
        isOnCalledCheckoutsSetup = Utils.checkOnBoardingSetupVisitOnPaymentsScreen(isCalledOnDeepLink);
        // Runs in onCreate, before fragments start, so the callbacks also see the first screen
        // start.
        if (reload_on_checkout_low_balance || isOnCalledOnboarding){
            sendTagsToscreens();
        }
    }

    /**
     * Finishes before the survey check, so the survey is requested while this activity is already
     * closing.
     */
    private void handleExitFlow() {
        finish();

        if (!isOnCalledCheckoutsSetup && isOnCalledOnboarding) {
            SevenWalletAPI.checkValidityFeedbackSurveyOverlay("negative_wallet_feedback",
                    getApplicationContext(),WalletDeepLinkEnum.SELECT_PAYMENT.getName());
        }
    }

    // Notifies the host app of a completed reload via a local broadcast.
    public static void handleReloadWalletCallBack(Context context, boolean isReloadStatus, double reloadAmount, String msg){
        // Sends no broadcast during onboarding checkout setup; isReloadStatus and msg do not
        // appear in the intent.
        if (isOnCalledCheckoutsSetup) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("com.pelvitec.eleven.sevenwallet.key_sdw_broadcast_receiver");
        intent.setPackage(context.getPackageName());
        intent.putExtra("key_sdw_broadcast_intent", "WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD");
        intent.putExtra("RELOAD_AMT_ON_CHECKOUTS", reloadAmount);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private void setToolBar() {
        getToolbarConfig().title.set(R.string.add_money_label);
        getToolbarConfig().backEnabled.set(true);
        showBackArrowOnToolbar();
    }

    /**
     * Every SelectFundingMethodScreen in the manager is re-enabled, not only the visible one.
     */
    public void enableItemClick() {
        for (Fragment frgmt : getSupportFragmentManager().getFragments()) {
            if (frgmt instanceof SelectFundingMethodScreen) {
                ((SelectFundingMethodScreen)frgmt).enableItemClick();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request 107, only RESULT_OK passes the data back to the caller and closes the
        // screen; other non-cancel codes do nothing here.
        if (requestCode == 107 && resultCode != RESULT_CANCELED) {
            if(resultCode == RESULT_OK){
                setResult(RESULT_OK, data);
                finish();
                if(reload_on_checkout_low_balance){
                    // A missing amount extra broadcasts 0.
                    handleReloadWalletCallBack(getApplicationContext(),true,data.getDoubleExtra("RELOAD_AMT_ON_CHECKOUTS",0),"");
                }
            }
        }




        // Runs for every request code, even after finish(), so the sheet can handle its own
        // requests.
        for (Fragment frgmt : getSupportFragmentManager().getFragments()) {
            if (frgmt instanceof AddMoneyBottomSheet) {
                frgmt.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    public void onBackPressed() {
        final String backStateName = LoadCashTutorialScreen.TAGNAME;

        // POP_BACK_STACK_INCLUSIVE removes the tutorial entry and everything above it; item clicks
        // are then turned back on.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(backStateName);
        if(currentFragment != null && currentFragment.isVisible()){
            getSupportFragmentManager().popBackStack(backStateName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            enableItemClick();
        }else{
            // super.onBackPressed is not called; handleExitFlow ends the activity through
            // finish().
            handleExitFlow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onToolbarHomeClicked() {
        handleExitFlow();
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Plays the slide-down exit animation only when the activity is closing, not when it is
        // merely covered.
        if (isFinishing()) {
            overridePendingTransition(R.anim.wallet_stay, R.anim.wallet_slide_out_down);
        }
    }

    // Tags the funding screens as started from a checkout setup or reload once they start.
    public void sendTagsToscreens() {
        // The false argument limits callbacks to fragments of this manager, so nested child
        // fragments are not tagged.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(FragmentManager fm, Fragment f) {
                // The flags are read again at each fragment start, and fragments that are being
                // removed are skipped.
                if(reload_on_checkout_low_balance || isOnCalledCheckoutsSetup){
                    if (!f.isRemoving() && f instanceof AddMoneyBottomSheet) {
                                    ((AddMoneyBottomSheet) f).calledOnTag("WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD");
                    }else if (!f.isRemoving() && f instanceof SelectFundingMethodScreen) {
                                    ((SelectFundingMethodScreen) f).calledOnTag("WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD");
                    }
                }

            }
        }, false);
    }
}
