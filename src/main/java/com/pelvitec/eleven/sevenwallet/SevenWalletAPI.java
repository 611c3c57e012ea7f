/*
 * Acts as the entry point through which a host app drives the wallet: it opens wallet screens,
 * maps deep-link query values to them, and stores tokens and flags in the shared DataCache. The
 * static fields are process-wide state. initWithAuth sets apiInitialized and
 * handleWalletDataOnLogout clears it, and region updates, reloads and the onboarding deep link
 * check it first. The card lookup started by makeApiCallToDecideTargetScreen reports through the
 * listener from setGetAllCardsListener, which is called directly and so must be set before that
 * call and before onDashboardActivityResult. setProgressViewManager and endProgress share one
 * progress tag.
 */
package com.pelvitec.eleven.sevenwallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.pelvitec.eleven.sevenwallet.adapter.CardsListAdapter;
import com.pelvitec.eleven.sevenwallet.api.SdwAPIHeaderValues;
import com.pelvitec.eleven.sevenwallet.api.SdwApiClient;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.dagger.NetworkModule;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.enumerations.WalletDeepLinkEnum;
import com.pelvitec.eleven.sevenwallet.interfaces.FundRequestListener;
import com.pelvitec.eleven.sevenwallet.interfaces.OnGooglePaymentResponse;
import com.pelvitec.eleven.sevenwallet.managers.NetworkStatusManager;
import com.pelvitec.eleven.sevenwallet.model.GiftCardDetails;
import com.pelvitec.eleven.sevenwallet.model.view.LoadCashTutorialVM;
import com.pelvitec.eleven.sevenwallet.model.view.WalletTutorialVM;
import com.pelvitec.eleven.sevenwallet.onboarding.Preference;
import com.pelvitec.eleven.sevenwallet.response.GetGiftCardsResponse;
import com.pelvitec.eleven.sevenwallet.ui.activity.AutoReloadActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.HistoryActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.ManageWalletV2Activity;
import com.pelvitec.eleven.sevenwallet.ui.activity.SdwBaseActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.SelectFundingActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.WalletTutorialActivity;
import com.pelvitec.eleven.sevenwallet.ui.screen.AutoReloadAlert;
import com.pelvitec.eleven.sevenwallet.ui.screen.WalletAlert;
import com.pelvitec.eleven.sevenwallet.utils.ProgressViewManager;
import com.pelvitec.eleven.sevenwallet.utils.Utils;
import com.pelvitec.eleven.sevenwallet.utils.payment.PaymentApiUtils;
import com.pelvitec.eleven.sevenwallet.viewmodel.CardViewModel;
import com.pelvitec.eleven.sevenwallet.viewmodel.JwtTokenService;

import java.util.List;

import retrofit2.Response;

public class SevenWalletAPI {

    /**
     * Logging tag.
     */
    public static final String TAG = "SevenWalletAPI";

    /**
     * Stored by setAppVersionName; static, so every instance sees the same value.
     */
    public static String APP_VERSION_NAME;

    /**
     * Set true by initWithAuth and false by handleWalletDataOnLogout; reloadWalletWith,
     * isInWalletRegion and the onboarding deep link refuse to act while it is false.
     */
    public static boolean apiInitialized;

    /**
     * When true, refreshJWTToken sends a local broadcast to the barcode-data receiver before it
     * requests a token.
     */
    public static boolean FLAG_LOAD_CASH_SHEET_STATE;

    /**
     * Null until setMixpanelAPIInstance stores it; getMixPanelApiInstance returns it as is.
     */
    public static MixpanelAPI mMixpanelAPI;

    /**
     * Receives the card-lookup outcome and wallet actions from this instance.
     */
    public GetALLCardsCallbackListener eventListener;

    /**
     * Created on demand by setProgressViewManager, only for AppCompatActivity contexts, and set
     * back to null on logout.
     */
    public ProgressViewManager progressViewManager;

    public static String INSTALL_UUID = "";

    /**
     * Dependencies are supplied by the application component, so that component must be available
     * before the first instance is built.
     */
    public SevenWalletAPI() {
        ApplicationComponent.getInstance().inject(this);
    }

    /**
     * The context is cast to Activity, so it must be one; a null context is ignored. The result
     * comes back under request code 1082.
     */
    public static void autoReloadScreenAction(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AutoReloadActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("isActivityFrom", true);
        Activity activity = (Activity) context;
        activity.startActivityForResult(intent, 1082);
    }

    /**
     * Passes the deleted card as prefix, a space, four asterisks and suffix, e.g. "Visa" and
     * "1234" give "Visa ****1234". Unlike the overload above, there is no null check and no result
     * is requested.
     */
    public static void autoReloadScreenAction(Context context, boolean isCardDeleted, String prefix, String suffix) {
        Intent intent = new Intent(context, AutoReloadActivity.class);
        intent.putExtra("isCardDeleted", isCardDeleted);
        String deletedCard = prefix + " ****" + suffix;
        intent.putExtra("deletedCard", deletedCard);
        context.startActivity(intent);
    }

    /**
     * Counts events per key and fires the matching overlay broadcast on every third one; keys
     * other than the two cases change nothing. The key must be non-null, because a switch on a
     * null String throws.
     */
    public static void checkValidityFeedbackSurveyOverlay(String key, Context context, String overlayType) {
        DataCache dataCache = DataCache.getDataCache();
        switch (key) {
            case "instant_wallet_feedback":
                int loadSuccess = dataCache.getWalletLoadPostTransactionCount();
                loadSuccess++;
                // Example: a stored count of 2 becomes 3, and 3 % 3 == 0, so the overlay is due.
                // If the auto-reload alert is due instead, the overlay is skipped and 3 is stored,
                // so the next chance comes at 6.
                if (loadSuccess % 3 == 0) {
                    if (!AutoReloadAlert.INSTANCE.shouldShowAlert(dataCache)) {
                        sendWalletLocalBroadcast(context, WalletDeepLinkEnum.WALLET_POST_TRANSACTION_OVERLAY.getName(), "com.pelvitec.eleven.sevenwallet.key_sdw_broadcast_receiver");
                        // Starting over after the overlay makes the next one come three loads
                        // later.
                        loadSuccess = 0;
                    }
                }
                dataCache.setWalletLoadPostTransactionCount(loadSuccess);
                break;
            case "negative_wallet_feedback":
                // The count is kept separately for each overlayType.
                int exitFlowCount = dataCache.getWalletAbandonmentExitFlowCount(overlayType);
                exitFlowCount++;
                // Unlike the load case, this overlay is always sent when due and the count always
                // resets.
                if (exitFlowCount % 3 == 0) {
                    sendWalletLocalBroadcast(context, WalletDeepLinkEnum.WALLET_ABANDONMENT_OVERLAY.getName(), "com.pelvitec.eleven.sevenwallet.key_sdw_broadcast_receiver");
                    exitFlowCount = 0;
                }
                dataCache.setWalletAbandonmentExitFlowCount(exitFlowCount, overlayType);
                break;
        }
    }

    /**
     * Clears only this preferences file; handleWalletDataOnLogout also clears DataCache and resets
     * the flags.
     */
    public static void clearWalletPreferencesOnLogout(Context context) {
        context.getSharedPreferences("dw-shared-preference", Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
    }

    public static MixpanelAPI getMixPanelApiInstance() {
        return mMixpanelAPI;
    }

    public static boolean isInitialized() {
        return apiInitialized;
    }

    /**
     * LocalBroadcastManager keeps the intent inside this app. The receiver string is the action,
     * and the state is carried under the same key that getBroadcastIntentKey returns. The
     * application context is used for both package and manager, so no Activity is held.
     */
    public static void sendWalletLocalBroadcast(Context appContext, String state, String receiver) {
        Intent sdwIntent = new Intent();
        sdwIntent.setAction(receiver);
        sdwIntent.setPackage(appContext.getApplicationContext().getPackageName());
        sdwIntent.putExtra("key_sdw_broadcast_intent", state);
        LocalBroadcastManager.getInstance(appContext.getApplicationContext()).sendBroadcast(sdwIntent);
    }

    /**
     * Opens the tutorial with no extras, bringing an existing instance to the front.
     */
    public static void startSelectGetStartedActivity(Context context, boolean onboarding) {
        Intent intent = new Intent(context, WalletTutorialActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Stops the progress started under the same tag in setProgressViewManager; with no manager it
     * does nothing.
     */
    private void endProgress() {
        if (this.progressViewManager == null) return;
        this.progressViewManager.endProgress("progressTagGetCards");
    }

    /**
     * Observer for the card lookup. A null response shows a toast, reports failure, ends progress
     * and returns. An error body with 403 asks the listener for phone verification. Any other
     * error shows a toast, reports failure and clears the stored API token.
     */
    private void handleGiftCardResponse(Context context, String tag, DataCache prefUtil,
                                        Response response) {
        if (response == null) {
            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            eventListener.onFailure();
            endProgress();
            return;
        }
        if (response.errorBody() != null) {
            if (response.code() == 403) {
                eventListener.shouldShowPhoneNumberVerification(tag, context);
            } else {
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                eventListener.onFailure();
                prefUtil.setApiToken("");
            }
        }
        // Counts as linked only when the list is non-null, non-empty and count is at least 1;
        // otherwise the listener gets false.
        if (response.isSuccessful()) {
            if ((((GetGiftCardsResponse) response.body()).getData() != null
                    && !CollectionUtils.isEmpty(((GetGiftCardsResponse) response.body()).getData())) && ((GetGiftCardsResponse) response.body()).getCount() >= 1) {
                for (GiftCardDetails giftCardData : ((GetGiftCardsResponse) response.body()).getData()) {
                    if (giftCardData.isDefault()) {
                        // Only a card flagged default updates the stored id; with several defaults
                        // the last one wins.
                        prefUtil.setGiftCardId(giftCardData.getId());
                    }
                    // Runs for every card, so after the loop the stored reload state is the last
                    // card's, default or not.
                    prefUtil.setAutoReloadState(giftCardData.getReloadState());
                }
                eventListener.getGiftCardStatus(true, tag, context);
            } else {
                eventListener.getGiftCardStatus(false, tag, context);
            }
        }
        // Reached after the error and success branches, so each non-null response ends the
        // progress once.
        endProgress();
    }

    /**
     * Passes a Google Pay result to the current fragments of the activity; results under any other
     * request code are ignored.
     */
    private void handleGooglePaymentResponse(AppCompatActivity activity, int requestCode, int resultCode,
                                             Intent data) {

        if (requestCode != PaymentApiUtils.GOOGLE_PAYMENT_REQUEST_CODE) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();

        for (Fragment currentFragment : fragments) {

            // Skips fragments that do not implement the callback interface at all.
            if (!OnGooglePaymentResponse.class.isAssignableFrom(currentFragment.getClass())) {
                continue;
            }

            // getInterfaces lists only the interfaces that the fragment's own class declares
            // directly. So a fragment that gets OnGooglePaymentResponse from a superclass or a
            // subinterface passes the check above but is not called here.
            Class[] fragmentClassInterfaceClasses = currentFragment.getClass().getInterfaces();
            for (Class fragmentClassInterfaceClass : fragmentClassInterfaceClasses) {
                if (fragmentClassInterfaceClass.equals(OnGooglePaymentResponse.class)) {
                    ((OnGooglePaymentResponse) currentFragment).handleGPayResponse(activity, requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Stores both tokens, then, when online, may broadcast the load-cash state and asks
     * JwtTokenService for a token through the client. Any exception from building or calling the
     * service is printed and swallowed, so initWithAuth still goes on to cache the API token.
     */
    private void refreshJWTToken(Context context, String accessToken, String refreshToken, String broadcastReceiverTag) {
        DataCache dataCache = DataCache.getDataCache();
        dataCache.setAccessToken(accessToken);
        dataCache.setRefreshToken(refreshToken);
        // Offline returns once the tokens are stored, so nothing more is sent or fetched.
        if (!NetworkStatusManager.isConnectedToNetwork(context))
            return; //No internet - no action required
        SdwApiClient sdwApiClient = NetworkModule.getSdwApiClient("https://api.store-wallet.example/now/");
        // broadcastReceiverTag is initWithAuth's selectPaymentState and is sent as the state
        // extra.
        if (FLAG_LOAD_CASH_SHEET_STATE)
            sendWalletLocalBroadcast(context, broadcastReceiverTag, "key_sdw_state_barcode_data__receiver");

        try {
            JwtTokenService jwtTokenService = new JwtTokenService.Builder()
                    .build();
            jwtTokenService.getToken(context, sdwApiClient);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows progress only for AppCompatActivity contexts. The manager is built once and reused,
     * and other contexts skip progress without error.
     */
    private void setProgressViewManager(Context context) {
        if (context == null)
            return;
        if (context instanceof AppCompatActivity) {
            if (this.progressViewManager == null) this.progressViewManager = new ProgressViewManager((Activity) context);
        }
        if (this.progressViewManager == null)
            return;
        this.progressViewManager.startProgress("progressTagGetCards");
    }

    private void updateTokenValuesInCache(String token) {
        // A null or empty token leaves the cached token unchanged.
        if (TextUtils.isEmpty(token))
            return;
        DataCache.getDataCache().setApiToken(token);
    }

    /**
     * Opens funding selection; setFlags replaces the intent's flags instead of adding to them.
     */
    public void addMoneyAction(FragmentActivity context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SelectFundingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Only evaluates class literals; it returns nothing and changes no state.
     */
    public void forDebugging() {

        WalletTutorialVM.class.getName();
        LoadCashTutorialVM.class.getName();
        CardViewModel.class.getName();
        SdwBaseActivity.class.getName();
        CardsListAdapter.class.getName();

    }

    /**
     * Same extra key that sendWalletLocalBroadcast uses for the state, so host receivers read the
     * state with it.
     */
    public String getBroadcastIntentKey() {
        return "key_sdw_broadcast_intent";
    }

    /**
     * Action used by the feedback-overlay broadcasts in checkValidityFeedbackSurveyOverlay.
     */
    public String getBroadcastReceiverKey() {
        return "com.pelvitec.eleven.sevenwallet.key_sdw_broadcast_receiver";
    }

    /**
     * Request code of the onboarding tutorial; onDashboardActivityResult forwards a RESULT_OK
     * result with a data URI under it to the listener.
     */
    public int getSdwRequestCode() {
        return 1080;
    }

    public String getSdwRequestKey() {
        return "SDW_FUND_REQUEST";
    }

    public String getSdwState() {
        return "key_sdw_state";
    }

    /**
     * Clears DataCache storage and the shared preferences file, drops the progress manager and
     * resets apiInitialized, so guarded calls refuse until initWithAuth runs again. Preference is
     * initialised with this context before the cache is cleared. An exception is printed and
     * swallowed, and any steps after the one that threw are skipped.
     */
    public void handleWalletDataOnLogout(Context context) {
        try {
            Preference.init(context);
            DataCache.getDataCache().clearPrefStorage(context);
            context.getSharedPreferences("dw-shared-preference", Context.MODE_PRIVATE)
                    .edit()
                    .clear()
                    .apply();
            progressViewManager = null;
            apiInitialized = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the query value with each deep-link name in turn, ignoring case, and acts on the
     * first match; a null or unknown value does nothing. ADD_MONEY casts the context to
     * FragmentActivity, and the auto-reload screen casts it to Activity.
     */
    public void handleWalletDeepLinks(Context context, String queryParama) {
        if (WalletDeepLinkEnum.ADD_MONEY.getName().equalsIgnoreCase(queryParama)) {
            addMoneyAction((FragmentActivity) context);
        } else if (WalletDeepLinkEnum.HOW_WALLET_WORKS.getName().equalsIgnoreCase(queryParama)) {
            openHowWalletWorksAction(context);
        } else if (WalletDeepLinkEnum.WALLET_ACTIVITY.getName().equalsIgnoreCase(queryParama)) {
            historyAction(context);
        } else if (WalletDeepLinkEnum.MANAGE_WALLET.getName().equalsIgnoreCase(queryParama)) {
            settingsAction(context);
        } else if (WalletDeepLinkEnum.LAUNCH_WALLET_ON_BOARDING.getName().equalsIgnoreCase(queryParama)) {
            // The query value is also passed on as the tag, so the listener gets it back as
            // currentClass.
            if (apiInitialized)
                makeApiCallToDecideTargetScreen(context, queryParama);
            else
                Toast.makeText(context, R.string.toast_wallet_not_initialize, Toast.LENGTH_SHORT).show();
        } else if (WalletDeepLinkEnum.WALLET_AUTO_RELOAD_SCREEN.getName().equalsIgnoreCase(queryParama)) {
            autoReloadScreenAction(context);
        } else if (WalletDeepLinkEnum.WALLET_AUTO_RELOAD_SETUP_ALERT.getName().equalsIgnoreCase(queryParama)) {
            AutoReloadAlert.INSTANCE.showAutoReloadSetupAlert(context);
        } else if (WalletDeepLinkEnum.WALLET_DEFAULT_PAYMENT_ALERT.getName().equalsIgnoreCase(queryParama)) {
            WalletAlert.INSTANCE.launchWalletDefaultPaymentAlertHost(context, false);
        }
    }

    public void historyAction(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HistoryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Synchronized on this instance, like isInWalletRegion.
     */
    public synchronized void initTermsAndConditions(String tncLink, Context context) {
        Preference.init(context.getApplicationContext());
        DataCache.getDataCache().setTNCLink(tncLink);
    }

    /**
     * The flag is set first, so the API counts as initialized even when offline and no token
     * service was called.
     */
    public void initWithAuth(Context context, String apiToken, String accessToken,
                             String refreshToken, String selectPaymentState) {
        apiInitialized = true;
        Preference.init(context.getApplicationContext());
        refreshJWTToken(context, accessToken, refreshToken, selectPaymentState);
        updateTokenValuesInCache(apiToken);
    }

    /**
     * Ignored until initWithAuth has run. The store id header changes only for positive ids, so 0
     * or -1 keeps the previous value.
     */
    public synchronized void isInWalletRegion(boolean isInWalletRegion, int seiStoreId) {
        if (!apiInitialized)
            return;

        DataCache.getDataCache().setInWalletRegion(isInWalletRegion);
        if (seiStoreId > 0) SdwAPIHeaderValues.SEI_STORE_ID = seiStoreId;
    }

    /**
     * Offline, it shows an alert and returns before any progress starts. With no cached wallet id
     * it observes the card lookup on the activity, and handleGiftCardResponse handles each emitted
     * result. With a wallet id the listener is told "linked" at once. The lookup branch casts the
     * context to FragmentActivity, AppCompatActivity and LifecycleOwner.
     */
    public void makeApiCallToDecideTargetScreen(Context context, String tag) {
        if (!apiInitialized) {
            // The call still goes on when not initialized; only Preference is set up from the
            // application context.
            Preference.init(context.getApplicationContext());
        }

        if (!NetworkStatusManager.isConnectedToNetwork(context)) {
            Utils.showAlertDialog(context, context.getString(R.string.network_error),
                    context.getString(R.string.no_internet_connection));
            return;
        }
        DataCache prefUtil = DataCache.getDataCache();
        setProgressViewManager(context);
        SdwApiClient sdwApiClient = NetworkModule.getSdwApiClient("https://api.store-wallet.example/7w/wallet/v1/");
        if (TextUtils.isEmpty(prefUtil.getWalletId(context))) {
            // LiveData is observed with the activity as lifecycle owner, so the handler runs for
            // each emission while the activity is active.
            ViewModelProviders.of((FragmentActivity) context)
                    .get(CardViewModel.class)
                    .getAllGiftCards((AppCompatActivity) context, sdwApiClient)
                    .observe((LifecycleOwner) context, giftCardData -> handleGiftCardResponse(context, tag, prefUtil, giftCardData));
        } else {
            // Ends the progress that setProgressViewManager just started.
            endProgress();
            eventListener.getGiftCardStatus(true, tag, context);
        }
    }

    /**
     * Acts only on the Google Pay, 1080 and 1081 request codes. For 1080 with RESULT_OK, data must
     * be non-null because data.getData() is read; with a data URI the listener gets its "service"
     * query value, e.g. "history" for "?service=history", plus the full URI.
     */
    public void onDashboardActivityResult(AppCompatActivity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == PaymentApiUtils.GOOGLE_PAYMENT_REQUEST_CODE
                || requestCode == 1080
                || requestCode == 1081) {

            if (requestCode == 1080 && resultCode == Activity.RESULT_OK
                    && data.getData() != null) {
                eventListener.onReceiveWalletActions(data.getData().getQueryParameter("service"),
                        activity,
                        data.getData());
            } else if (requestCode == PaymentApiUtils.GOOGLE_PAYMENT_REQUEST_CODE) {
                handleGooglePaymentResponse(activity, requestCode, resultCode, data);
            }

        }
    }

    public void onRequestPermissionsResult(Context context, int requestCode, String[] permissions,
                                           int[] grantResults) {
        /*
        Currently this Callback is not used and not implemented
         */
    }

    /**
     * Opens the tutorial with its buttons hidden; no result is requested.
     */
    public void openHowWalletWorksAction(Context context) {
        Intent walletTutorialActivityIntent = new Intent(context, WalletTutorialActivity.class);
        walletTutorialActivityIntent.putExtra("hidewalletTutorialButtons", true);
        walletTutorialActivityIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(walletTutorialActivityIntent);
    }

    /**
     * Opens the tutorial with buttons shown and the onboarding extras. The context must be an
     * Activity, and the result returns under 1080 to onDashboardActivityResult.
     */
    public void openWalletOnboardingTutorialAction(Context context, boolean onboarding, String walletIActive, String isActivityFrom) {

        Intent walletTutorialActivityIntent = new Intent(context, WalletTutorialActivity.class);
        walletTutorialActivityIntent.putExtra("hidewalletTutorialButtons", false);
        walletTutorialActivityIntent.putExtra("onboarding", onboarding);
        walletTutorialActivityIntent.putExtra("WALLET_IACTIVE", walletIActive);
        walletTutorialActivityIntent.putExtra("isActivityFrom", isActivityFrom);
        walletTutorialActivityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        Activity activity = (Activity) context;

        activity.startActivityForResult(walletTutorialActivityIntent,
                1080);

    }

    /**
     * Returns false without starting anything if any argument is null or the API is not
     * initialized; otherwise it opens funding selection in reload mode and returns true.
     */
    public boolean reloadWalletWith(FragmentActivity context, String walletActiveTag,
                                    String callbackTag, FundRequestListener fundRequestListener) {
        if ((context == null || walletActiveTag == null || callbackTag == null || fundRequestListener == null)
                || !apiInitialized)
            return false;
        Intent intent = new Intent(context, SelectFundingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD", true);
        context.startActivity(intent);
        return true;
    }

    public void setAppVersionName(String appVersionName) {
        APP_VERSION_NAME = appVersionName;
    }

    public void setGetAllCardsListener(GetALLCardsCallbackListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setMixpanelAPIInstance(MixpanelAPI mixpanelAPIInstance) {
        // The distinct id is copied once, when the instance is set, and the argument must be
        // non-null.
        SdwAPIHeaderValues.MIXPANEL_DISTINCT_ID = mixpanelAPIInstance.getDistinctId();
        mMixpanelAPI = mixpanelAPIInstance;
    }

    public void settingsAction(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ManageWalletV2Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Returns the value stored in DataCache for this tutorial type.
     */
    public int shouldShowWalletTutorial(String type) {
        return DataCache.getDataCache().getShouldWalletShowTutorial(type);
    }

    public void startSelectPaymentActivity(Context context, String isActivityFrom) {
        Intent intent = new Intent(context, SelectFundingActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing SelectFundingActivity in the
        // task instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isActivityFrom", isActivityFrom);
        context.startActivity(intent);
    }

    /**
     * Callbacks fired by makeApiCallToDecideTargetScreen, handleGiftCardResponse and
     * onDashboardActivityResult.
     */
    public interface GetALLCardsCallbackListener {


        /**
         * isLinked is true when a wallet id is cached or the card list is non-empty; currentClass
         * is the tag given to makeApiCallToDecideTargetScreen.
         */
        void getGiftCardStatus(boolean isLinked, String currentClass, Context context);

        /**
         * Called for a null response or a non-403 error.
         */
        void onFailure();

        /**
         * param is the "service" query value of the result URI and is null if that parameter is
         * absent.
         */
        void onReceiveWalletActions(String param, Context context, Uri data);

        /**
         * Called when the card lookup answers with 403.
         */
        void shouldShowPhoneNumberVerification(String currentClass, Context context);

    }

}
