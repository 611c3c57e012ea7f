/*
 * Backs the account side drawer through data binding: it fills observable labels and
 * menu-visibility flags from profile, service and app-config models, and turns drawer item taps
 * into navigation, legal pages, security or sign-out. After construction, one of the init
 * overloads must run before anything else, because init stores the Context used later for dialogs,
 * resources and sign-out cleanup. While the drawer is open, a property-change callback on the
 * full-profile and service models re-runs refresh so every bound value follows model updates;
 * closing the drawer unregisters it. A tapped item is remembered in a static field and acted on
 * only once the drawer has finished closing, or at once when there is no DrawerLayout. Sign-out
 * logs the user out, clears checkout, wallet and refresh data, and picks one of three landing
 * screens.
 */
package com.ralsator.android.models.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.FeatureNotAvailableActivity;
import com.ralsator.android.controllers.activity.FeedbackActivity;
import com.ralsator.android.controllers.activity.HowItWorksActivity;
import com.ralsator.android.controllers.activity.HowItWorksMenuActivity;
import com.ralsator.android.controllers.activity.InboxActivity;
import com.ralsator.android.controllers.activity.PolicyActivity;
import com.ralsator.android.controllers.activity.PreferencesActivity;
import com.ralsator.android.controllers.activity.ProfileActivity;
import com.ralsator.android.controllers.activity.StoreListActivity;
import com.ralsator.android.controllers.activity.TransactionHistoryActivity;
import com.ralsator.android.controllers.activity.WelcomeActivity;
import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.FeatureNotAvailableScreen;
import com.ralsator.android.controllers.screen.HowItWorksMenuScreen;
import com.ralsator.android.controllers.screen.HowItWorksScreen;
import com.ralsator.android.controllers.screen.InboxScreen;
import com.ralsator.android.controllers.screen.PolicyScreen;
import com.ralsator.android.controllers.screen.PreferencesFragment;
import com.ralsator.android.controllers.screen.ProfileFragment;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.controllers.screen.StoreListScreen;
import com.ralsator.android.controllers.screen.WelcomeScreen;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.database.FullAccountDBModel;
import com.ralsator.android.models.database.ServicesDBModel;
import com.ralsator.android.views.activity.SettingsActivity;
import com.ralsator.android.views.activity.UserAuthenticationActivity;
import com.pelvitec.eleven.selfcheckout.payment.ui.PaymentMethodsActivity;
import com.pelvitec.eleven.selfcheckout.ui.FaqActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.ralsator.android.facades.ProfileFacade;
import app.shared.core.facade.ServiceFacade;
import com.ralsator.android.facades.AppConfigFacade;
import app.client.core.constant.LaunchType;
import core.mobile.app.type.NavigationFlag;
import com.app.core.model.ReferringScreen;
import app.core.common.manager.FacebookLoginManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import shared.app.core.managers.UserLogoutManager;
import lib.shared.app.managers.CombineAccountsManager;
import lib.app.core.managers.SevenWalletManager;
import com.ralsator.android.managers.navigation.LogoutNavigationRequest;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.secommon.managers.DataRefreshManager;
import app.client.core.manager.Security2FAManager;
import com.ralsator.android.mco.manager.SelfCheckoutManager;
import com.ralsator.android.managers.AlertDialogManager;
import app.ui.MarketingCloudUtil;
import com.ralsator.android.utils.Logger;
import app.client.core.util.AppConfigStorage;
import core.app.base.utils.DeepLinkParsingUtility;
import app.main.core.utils.GoogleUtil;
import core.mobile.app.util.LegalLinkUtil;
import com.ralsator.android.mco.constants.ApplicationConstantsKt;
import lib.mobile.shared.payments.cache.DataCache2;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

import dagger.Lazy;

import tasks.AsyncTaskRunner;

import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;

public class AccountDrawerVM extends SaveToAndroidPayVM implements DrawerLayout.DrawerListener {
    private static final String TAG = "AccountDrawerVM";
    /**
     * Sentinel meaning no drawer item is waiting to be opened; it is -1, the same value Android
     * uses for a view with no id, so it cannot clash with a real menu item id.
     */
    private static final int NOT_NAVIGATING = -1;
    /**
     * Upper bound for the inbox badge; any unread count above it is shown as this number followed
     * by a plus sign.
     */
    private static final int MAX_INBOX_UN_READ_COUNT = 9;

    /**
     * Shown only when the remote config enables it and the account country is exactly "US"; see
     * updateCCPAMenu.
     */
    public ObservableBoolean enableCCPA= new ObservableBoolean(false);
    public ObservableBoolean enableCCPRKA= new ObservableBoolean(false);
    /**
     * Set to true while a short-profile load started from onDrawerOpened is running, and back to
     * false in that load's callback; fullLoading does the same for the full profile.
     */
    public ObservableBoolean shortLoading = new ObservableBoolean(false);
    public ObservableBoolean fullLoading = new ObservableBoolean(false);
    /**
     * Empty string when there is no Facebook session or the Graph request failed; otherwise the
     * picture URL returned for the current user.
     */
    public ObservableString facebookAvatarUrl = new ObservableString();
    public ObservableString nameLabel = new ObservableString();
    public ObservableString memberSinceLabel = new ObservableString();
    public ObservableString memberIdLabel = new ObservableString();
    public ObservableString versionLabel = new ObservableString();
    /**
     * True when either mobile self-checkout or scan-and-pay is enabled for the current services
     * model.
     */
    public ObservableBoolean enableMspMenu = new ObservableBoolean(false);
    /**
     * Becomes true only after the referral menu image has loaded, so the item is never shown
     * without its picture.
     */
    public ObservableBoolean enableInviteFriends = new ObservableBoolean(false);
    public final ObservableField<Drawable> imageDrawableReferAFriend = new ObservableField<>();
    public ObservableString contentDescription = new ObservableString();
    public ObservableBoolean settingsItemCanBeShown = new ObservableBoolean();
    public ObservableBoolean isInboxMessageEnabled = new ObservableBoolean();
    /**
     * Holds the badge text: empty for no unread messages, the count for 1 to 9, or "9+" above
     * that.
     */
    public ObservableString inboxMessageCount = new ObservableString("");

    /**
     * These three observables are taken from the facades in the constructor and read again on
     * every refresh, so updates the facades make to them are seen here.
     */
    public AccountDBModel.Observable shortProfileModel;
    public ServicesDBModel.Observable serviceDBModel;
    public FullAccountDBModel.Observable fullProfileModel;

    private DrawerLayout drawerLayout;
    /**
     * Taken from the DrawerLayout or passed in by init; it is used for resources, sign-out dialogs
     * and the cleanup calls after logout, so it must be set before any of those run.
     */
    private Context context;
    /**
     * Static, so a pending selection is shared by every instance of this class; it holds the id of
     * the tapped item until navigateToCorrectAccountScreen resets it.
     */
    private static int screenToShow = NOT_NAVIGATING;

    @Inject ProfileFacade profileFacade;
    @Inject LoadingSpinnerDialogManager loadingSpinnerDialogManager;
    @Inject UserLogoutManager mUserLogoutManager;
    @Inject SelfCheckoutManager selfCheckoutManager;
    @Inject ServiceFacade servicesFacade;
    @Inject MarketingCloudUtil marketingCloudUtil;
    @Inject DataRefreshManager dataRefreshManager;
    @Inject AppConfigFacade appConfigFacade;
    @Inject NavigationManager svelNav;
    @Inject GoogleUtil googleUtil;
    @Inject AlertDialogManager alertDialogManager;
    @Inject DeepLinkParsingUtility deepLinkParsingUtility;
    @Inject Security2FAManager security2FAManager;
    @Inject FacebookLoginManager facebookLoginManager;
    @Inject CombineAccountsManager combineAccountsManager;
    /**
     * Wrapped in Lazy, so the wallet manager is not obtained until sign-out calls get() on it.
     */
    @Inject Lazy<SevenWalletManager> sevenWalletManager;

    /**
     * Registered on the full-profile and service models only while the drawer is open; a change to
     * any property rebuilds every drawer value through refresh, not just the one that changed.
     */
    private Observable.OnPropertyChangedCallback mModelChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            refresh();
        }
    };

    /**
     * Injection has to run first, because the three model fields below are read from facades that
     * are only non-null after inject(this).
     */
    public AccountDrawerVM() {
        ApplicationComponent2.getComponent().inject(this);

        shortProfileModel = profileFacade.getShortProfileModel();
        serviceDBModel = servicesFacade.getServiceModel();
        fullProfileModel = profileFacade.getFullProfileModel();
        // The version label is a fixed literal, not read from the package metadata.
        versionLabel.set("3.9.260");
    }

    /**
     * Overload for a screen with a real drawer: the context comes from the DrawerLayout, and item
     * taps wait for the drawer to close before navigating.
     */
    public void init(DrawerLayout drawerLayout, Activity activity) {
        this.drawerLayout = drawerLayout;
        this.context = this.drawerLayout.getContext();
        googleUtil.init(this.drawerLayout.getContext());
        refresh();
        updateFacebookAvatar();
        if (activity != null) {
            // The referral menu is updated on the UI thread because it writes bound fields and
            // starts an image load. With a null activity it is never refreshed here, and
            // enableInviteFriends stays false.
            activity.runOnUiThread(() -> updateInviteFriendMenu());
        }
    }

    /**
     * Overload for a screen without a DrawerLayout; drawerLayout stays null, so
     * accountDrawerItemClicked navigates right away. A null context fails fast with an explicit
     * exception instead of failing later inside the Google helper or the resources lookup.
     */
    public void init(Context context, Activity activity) {
        this.context = context;

        if (this.context == null) {
            throw new NullPointerException("Context should not be null");
        }
        googleUtil.init(this.context);
        refresh();
        updateFacebookAvatar();
        if (activity != null) {
            activity.runOnUiThread(() -> updateInviteFriendMenu());
        }
    }


    @Override
    public void onCreate(Screen currentScreen) {
        super.onCreate(currentScreen);
        Logger.logScreen(TAG);
    }

    @Override
    public void onDrawerSlide(View view, float v) {
    }

    /**
     * Refreshes before subscribing, so the drawer shows current values at once. The profile loads
     * start after the callback is registered, so any change they make to the observed models
     * re-runs refresh and hides the loading state behind updated labels.
     */
    @Override
    public void onDrawerOpened(View view) {
        refresh();
        fullProfileModel.addOnPropertyChangedCallback(mModelChangeCallback);
        serviceDBModel.addOnPropertyChangedCallback(mModelChangeCallback);
        loadShortProfileIfNeeded();
        loadFullProfileIfNeeded();
        // Analytics are sent only once a short profile exists; the last argument is true when at
        // least one inbox message is unread.
        if (shortProfileModel.get() != null && marketingCloudUtil != null) {
            mixpanelHelper.trackDrawerOpened(shortProfileModel.get().loyaltyId.get(), shortProfileModel.get().enrollDate.get(), marketingCloudUtil.getInboxUnreadCount() > 0);
        }
        invalidateInboxMessageCounter();
    }

    // Navigation to the selected item is deferred until the drawer has finished closing.
    @Override
    public void onDrawerClosed(View view) {
        if(screenToShow != NOT_NAVIGATING) {
            navigateToCorrectAccountScreen(screenToShow);
        }
        // Unsubscribing on close means model changes are no longer turned into refresh work while
        // the drawer is hidden.
        fullProfileModel.removeOnPropertyChangedCallback(mModelChangeCallback);
        serviceDBModel.removeOnPropertyChangedCallback(mModelChangeCallback);

    }

    @Override
    public void onDrawerStateChanged(int i) {
    }

    /**
     * Maps the unread count to badge text, for example 0 gives "", 4 gives "4" and 12 gives "9+".
     * The count is read again for each comparison rather than stored once.
     */
    public void invalidateInboxMessageCounter() {
        if (marketingCloudUtil.getInboxUnreadCount() > 0) {
            if (marketingCloudUtil.getInboxUnreadCount() > MAX_INBOX_UN_READ_COUNT) {
                inboxMessageCount.set(MAX_INBOX_UN_READ_COUNT + "+");
            } else {
                inboxMessageCount.set("" + marketingCloudUtil.getInboxUnreadCount());
            }
        } else {
            inboxMessageCount.set("");
        }
    }

    /**
     * The tapped view's id picks the destination. With a drawer, navigation is delayed until
     * onDrawerClosed so the new screen does not open under a closing drawer; without one, it runs
     * here.
     */
    public void accountDrawerItemClicked(View view) {
        screenToShow = view.getId();
        if(drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START, true);
        } else {
            navigateToCorrectAccountScreen(screenToShow);
        }
    }

    /**
     * Opens settings directly, without waiting for the drawer to close.
     */
    public void settingsItemClicked(View view) { navigationManager.navigateTo(SettingsActivity.class); }

    /**
     * Sends profile attributes to the marketing util only when the full profile has already been
     * loaded.
     */
    private void addAttributesToMarketingCloudIfNecessary() {
        if (fullProfileModel.get() != null) {
            marketingCloudUtil.addProfileAttributes(fullProfileModel.get());
        }
    }

    /**
     * The facade decides whether a load is needed; the spinner flag is cleared in the callback,
     * whatever result object it receives.
     */
    private void loadShortProfileIfNeeded() {
        if (profileFacade.needsShortProfileLoad()) {
            shortLoading.set(true);
            profileFacade.loadShortProfile(false, o -> {
                shortLoading.set(false);
            });
        }
    }

    private void loadFullProfileIfNeeded() {
        if (profileFacade.needsFullProfileLoad()) {
            fullLoading.set(true);
            profileFacade.loadFullProfile(o -> {
                fullLoading.set(false);
            });
        }
    }

    /**
     * Walks app config, then the referral config, then its menu configuration; if any link in that
     * chain is null, nothing happens. An empty deep link is reported to analytics and opens the
     * feature-not-available screen, while a non-empty link that fails to parse is dropped with no
     * feedback.
     */
    private void handleDeepLinkInviteFriends() {

        AppConfigDBModel appConfigDBModel = appConfigFacade.getAppConfigModel().get();

        if (appConfigDBModel != null) {

            AppConfigDBModel.ReferAFriendConfigDBModel referAFriendConfigDBModel = appConfigDBModel.referAFriend.get();

            if (referAFriendConfigDBModel != null) {

                AppConfigDBModel.MenuConfigurationDBModel menuConfigurationDBModel = referAFriendConfigDBModel.menuConfiguration.get();

                if (menuConfigurationDBModel != null) {

                    String deepLinkURLString = menuConfigurationDBModel.deeplink.get();
                    DeepLinkParsingUtility.DeepLinkData deepLinkData;

                    if (!TextUtils.isEmpty(deepLinkURLString)) {

                        deepLinkData = deepLinkParsingUtility.parseDeepLink(deepLinkURLString);

                        if (deepLinkData == null) {
                            return;
                        }

                        deepLinkParsingUtility.handleDeepLink(deepLinkData);

                    } else {
                        mixpanelHelper.trackInviteFriendsDeepLinkError(deepLinkURLString);

                        navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder(FeatureNotAvailableActivity.class, FeatureNotAvailableScreen.class).build());
                    }
                }
            }
        }
    }

    /**
     * Runs the action for one drawer item id. Ids with no case fall through to default and do
     * nothing, but screenToShow is still reset at the end.
     */
    private void navigateToCorrectAccountScreen(int id) {

        // The short profile is read once up front; the legal-link cases need its country and do
        // nothing when it is null.
        AccountDBModel accountDBModel = shortProfileModel.get();
        Bundle extras;

        // NOTE: Please keep this menu alphabetized.  Thank you.
        switch (id) {
            case R.id.accountDrawerCCPAPrivacyAct:
                extras = new Bundle();
                // The policy screen reads the link type from the "key_extras" serializable extra;
                // the CCPRKA case below differs only in the type and the analytics event.
                extras.putSerializable("key_extras", AppConfigStorage.PolicyLinkType.CCPA_PRIVACY);
                NavigationRequest.NavigationRequestBuilder ccpaRequest = new NavigationRequest.NavigationRequestBuilder();
                ccpaRequest.setActivity(PolicyActivity.class);
                ccpaRequest.setScreen(PolicyScreen.class);
                ccpaRequest.setExtras(extras);
                svelNav.navigate(ccpaRequest.build());
                mixpanelHelper.trackCcpaPrivacyOpened();
                break;
            case R.id.accountDrawerCCPRKAPrivacyAct:
                extras = new Bundle();
                extras.putSerializable("key_extras", AppConfigStorage.PolicyLinkType.CCPRKA_PRIVACY);
                NavigationRequest.NavigationRequestBuilder ccprkaRequest = new NavigationRequest.NavigationRequestBuilder();
                ccprkaRequest.setActivity(PolicyActivity.class);
                ccprkaRequest.setScreen(PolicyScreen.class);
                ccprkaRequest.setExtras(extras);
                svelNav.navigate(ccprkaRequest.build());
                mixpanelHelper.trackCcprkaPrivacyOpened();
                break;
            // The combine-accounts manager owns the whole flow from here; this class sends no
            // navigation request for it.
            case R.id.accountDrawerCombineAccounts:
                combineAccountsManager.startCombineAccounts();
                break;
            case R.id.accountDrawerFaq:
                mixpanelHelper.trackFaqOpened();
                // FAQ is opened relative to the navigation request currently shown, not as a fresh
                // request.
                navigationManager.navigateFrom(navigationManager.getCurrentRequest(),FaqActivity.class);
                break;
            case R.id.accountDrawerFeedback:
                navigationManager.navigateTo(FeedbackActivity.class);
                break;
            case R.id.accountDrawerHowItWorks:
                NavigationRequest.NavigationRequestBuilder howItWorksRequest = new NavigationRequest.NavigationRequestBuilder();
                howItWorksRequest.setActivity(HowItWorksMenuActivity.class);
                howItWorksRequest.setScreen(HowItWorksMenuScreen.class);
                navigationManager.navigate(howItWorksRequest.build());
                break;
            case R.id.accountDrawerInviteFriends:
                mixpanelHelper.trackInviteFriendsClicked("Account");
                handleDeepLinkInviteFriends();
                break;
            case R.id.accountDrawerMyInbox:
                navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder(InboxActivity.class, InboxScreen.class).build());
                break;
            case R.id.accountDrawerMyStores:
                navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder(StoreListActivity.class, StoreListScreen.class).build());
                break;
            case R.id.accountDrawerPaymentMethods:
                Bundle bundle = new Bundle();
                // The payments screen receives the app name under the "Intent App Name" key.
                bundle.putString("Intent App Name", ApplicationConstantsKt.APP_NAME);
                navigationManager.navigateWithBundle(PaymentMethodsActivity.class, bundle);
                break;
            case R.id.accountDrawerPreferences:
                navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder(PreferencesActivity.class, PreferencesFragment.class).build());
                break;
            case R.id.accountDrawerPrivacyPolicy:
                if (accountDBModel != null) {
                    LegalLinkUtil.openPrivacyPolicy(accountDBModel.country.get(), navigationManager);
                }
                break;
            case R.id.accountDrawerProfile:
                navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder(ProfileActivity.class, ProfileFragment.class).build());
                break;
            case R.id.accountDrawerSecurity:
                // Security settings open through the 2FA manager, launched as from the menu.
                security2FAManager.launch(LaunchType.MENU_LAUNCH);
                break;
            case R.id.accountDrawerSignOut:
                mixpanelHelper.trackSignOut();
                // Two dialogs differ only in message and confirm label: with a passcode enabled
                // the user is warned and asked to sign out anyway. Both confirm buttons call
                // signOut, and cancel has no listener, so dismissing the dialog keeps the session.
                if (security2FAManager.passcodeSettings.isEnabled()) {
                    AlertDialogManager.DialogHeader dialogHeader = new AlertDialogManager.DialogHeader(-1, R.string.sign_out_message_passcode_enabled);
                    AlertDialogManager.DialogButton confirmButton = new AlertDialogManager.DialogButton(R.string.sign_out_anyway,
                            new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            signOut();
                        }
                    });
                    AlertDialogManager.DialogButton cancelButton = new AlertDialogManager.DialogButton(R.string.cancel);
                    AlertDialogManager.DialogButtons buttons = new AlertDialogManager.DialogButtons(confirmButton, cancelButton);
                    alertDialogManager.showDialog(context, dialogHeader, buttons);
                } else {
                    AlertDialogManager.DialogHeader dialogHeader = new AlertDialogManager.DialogHeader(-1, R.string.sign_out_message);
                    AlertDialogManager.DialogButton confirmButton = new AlertDialogManager.DialogButton(R.string.sign_out, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            signOut();
                        }
                    });
                    AlertDialogManager.DialogButton cancelButton = new AlertDialogManager.DialogButton(R.string.cancel);
                    AlertDialogManager.DialogButtons buttons = new AlertDialogManager.DialogButtons(confirmButton, cancelButton);
                    alertDialogManager.showDialog(context, dialogHeader, buttons);
                }
                break;
            case R.id.accountDrawerTnC:
                if (accountDBModel != null) {
                    LegalLinkUtil.openTermsAndConditions(accountDBModel.country.get(), navigationManager);
                }
                break;
            case R.id.accountTransactionHistory:
                TransactionHistoryActivity.TransactionHistoryBuilder transactionHistoryBuilder = new TransactionHistoryActivity.TransactionHistoryBuilder();
                transactionHistoryBuilder.setShowFilter(true);
                transactionHistoryBuilder.setReferringScreen(ReferringScreen.PROFILE);
                Bundle extraBundle = transactionHistoryBuilder.build();
                // Transaction history is opened with filters shown and the profile as referring
                // screen, through the replace variant of bundle navigation.
                navigationManager.navigateWithBundleReplace(TransactionHistoryActivity.class, extraBundle);
                break;
            default:

                break;
        }
        // Reset after every id, handled or not, so a later drawer close with no new tap does not
        // repeat the last navigation.
        screenToShow = NOT_NAVIGATING;
    }

    /**
     * Shows the CCPA item only when the config flag is on and the short profile's country is
     * exactly "US". For example, enabled with country "CA" gives false, and enabled with no short
     * profile also gives false. If the app config or its CCPA block is missing, the flag keeps its
     * previous value.
     */
    private void updateCCPAMenu() {
        AppConfigDBModel model = appConfigFacade.getAppConfigModel().get();

        if(model != null) {
            AppConfigDBModel.CcpaDataDBModel ccpaDataDBModel = model.ccpaData.get();
            AccountDBModel accountDBModel = shortProfileModel.get();
            boolean isCountryUS = (accountDBModel != null
                    && "US".equals(accountDBModel.country.get()));

            if(ccpaDataDBModel != null) {
                boolean showCCPAMenu = ccpaDataDBModel.enabled.get();
                if (!showCCPAMenu || !isCountryUS) {
                    showCCPAMenu = false;
                }
                enableCCPA.set(showCCPAMenu);
            }
        }
    }

    /**
     * Same rule as updateCCPAMenu, applied to the CCPRKA config block and enableCCPRKA.
     */
    private void updateCCPRKAMenu() {
        AppConfigDBModel model = appConfigFacade.getAppConfigModel().get();
        if(model != null) {
            AppConfigDBModel.CcprkaDataDBModel ccprkaDataDBModel = model.ccprkaData.get();
            AccountDBModel accountDBModel = shortProfileModel.get();
            boolean isCountryUS = (accountDBModel != null
                    && "US".equals(accountDBModel.country.get()));

            if(ccprkaDataDBModel != null) {
                boolean showCCPRKAMenu = ccprkaDataDBModel.enabled.get();
                if (!showCCPRKAMenu || !isCountryUS) {
                    showCCPRKAMenu = false;
                }
                enableCCPRKA.set(showCCPRKAMenu);
            }
        }
    }

    /**
     * With a Facebook session, asks the Graph API "/me/" endpoint for a square picture whose width
     * and height both equal the spacing_72 dimension in pixels. The reply is read as
     * picture.data.url; a null response, a missing object or a JSON error all clear the avatar URL
     * to "".
     */
    private void updateFacebookAvatar() {
        if (facebookLoginManager.isLoggedIn()) {
            int pictureSize = context.getResources().getDimensionPixelSize(R.dimen.spacing_72);
            String fields = String.format("picture.width(%d).height(%d)", pictureSize, pictureSize);
            Bundle params = new Bundle();
            params.putString("fields", fields);

            GraphRequest request = new GraphRequest(facebookLoginManager.getAccessToken(), "/me/", params, HttpMethod.GET, new GraphRequest.Callback() {
                @Override
                public void onCompleted(GraphResponse response) {
                    try {
                        if (response != null && response.getJSONObject() != null) {
                            String url = response.getJSONObject().getJSONObject("picture").getJSONObject("data").getString("url");
                            facebookAvatarUrl.set(url);
                        } else {
                            Log.d(TAG, "Failed to parse response to retrieve Facebook avatar url.");
                            facebookAvatarUrl.set("");
                        }
                    } catch (JSONException e) {
                        Log.d(TAG, "Failed to get Facebook avatar URL.", e);
                        facebookAvatarUrl.set("");
                        e.printStackTrace();
                    }
                }
            });
            // The request runs asynchronously, so the avatar URL is set later from the callback,
            // not before this method returns.
            request.executeAsync();
        } else {
            facebookAvatarUrl.set("");
        }
    }

    /**
     * Copies the config's inbox flag into isInboxMessageEnabled; with no config or no flag, the
     * previous value is kept.
     */
    private void updateInboxVisiblity() {
        AppConfigDBModel model = appConfigFacade.getAppConfigModel().get();
        if (model != null) {
            ObservableBoolean eableInboxMessage = model.enableInboxMessage;
            if (eableInboxMessage != null) {
                boolean isEnabled = eableInboxMessage.get();
                isInboxMessageEnabled.set(isEnabled);
            }
        }
    }

    /**
     * Does anything only when the referral config exists and is enabled. A non-empty content
     * description replaces the current one; an empty one keeps whatever was set before. With no
     * image URL the item is hidden; otherwise visibility waits for Glide's result.
     */
    private void updateInviteFriendMenu() {
        AppConfigDBModel model = appConfigFacade.getAppConfigModel().get();

        if (model != null) {
            AppConfigDBModel.ReferAFriendConfigDBModel referAFriendConfigDBModel = model.referAFriend.get();

            if (referAFriendConfigDBModel != null) {

                if (referAFriendConfigDBModel.enabled.get()) {

                    AppConfigDBModel.MenuConfigurationDBModel menuConfigurationDBModel = referAFriendConfigDBModel.menuConfiguration.get();

                    if (menuConfigurationDBModel != null) {

                        String contentDescriptionText = menuConfigurationDBModel.contentDescription.get();

                        if (!TextUtils.isEmpty(contentDescriptionText)) {
                            contentDescription.set(contentDescriptionText);
                        }

                        String url = menuConfigurationDBModel.imageUrl.get();

                        if (!TextUtils.isEmpty(url)) {
                            RequestBuilder<Drawable> fullRequest;
                            // The application context ties this image load to the app rather than
                            // to an activity lifecycle; RESOURCE disk caching stores the decoded
                            // image for later loads.
                            fullRequest = Glide.with(AppInjector.getAppContext()).load(url);
                            fullRequest = fullRequest.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE));
                            fullRequest.into(new SimpleTarget<Drawable>() {

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    // A failed image load hides the referral item instead of
                                    // showing it without a picture.
                                    enableInviteFriends.set(false);
                                }

                                @Override
                                public void onResourceReady(Drawable resource,
                                                              Transition<? super Drawable> glideAnimation) {

                                    enableInviteFriends.set(true);
                                    imageDrawableReferAFriend.set(resource);

                                }

                            });
                        } else {
                            enableInviteFriends.set(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the loyalty id, or an empty label when there is no short profile or the id is empty.
     */
    private void updateMemberIdLabel() {
        if ((shortProfileModel.get() != null) && (!TextUtils.isEmpty(shortProfileModel.get().loyaltyId.get()))) {
            memberIdLabel.set(shortProfileModel.get().loyaltyId.get());
        } else {
            memberIdLabel.set("");
        }
    }

    /**
     * Parses the enroll date with a numeric zone offset and prints month and year in US English,
     * for example "2019-03-05T10:15:00-0500" becomes "March 2019". With no profile or an empty
     * date, the current month is used. If parsing throws, dateTime stays null, which Joda's print
     * treats as the current instant.
     */
    private void updateMemberSinceLabel() {
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        DateTimeFormatter dateDisplayFormatter = DateTimeFormat.forPattern("MMMM YYYY");
        DateTime dateTime = null;

        if ((shortProfileModel.get() != null) && (!TextUtils.isEmpty(shortProfileModel.get().enrollDate.get()))) {
            try {
                dateTime = DateTime.parse(shortProfileModel.get().enrollDate.get(), dateFormatter);
            } catch (Exception e) {
                Log.d(TAG, "Failed to parse enroll date string: " + shortProfileModel.get().enrollDate.get(), e);
            }
        } else {
            dateTime = DateTime.now();
        }

        memberSinceLabel.set(dateDisplayFormatter.withLocale(Locale.US).print(dateTime));
    }

    /**
     * Builds "First Last" from two models: the first name from the short profile and the last name
     * from the full profile. The last name is added only when a first name exists; without a first
     * name, the generic member string resource is shown instead.
     */
    private void updateNameLabel() {
        StringBuilder sb = new StringBuilder();

        if ((shortProfileModel.get() != null) && (!TextUtils.isEmpty(shortProfileModel.get().firstName.get()))) {
            sb.append(shortProfileModel.get().firstName.get());
            if ((fullProfileModel.get() != null) && (!TextUtils.isEmpty(fullProfileModel.get().lastName.get()))) {
                sb.append(" ").append(fullProfileModel.get().lastName.get());
            }
            nameLabel.set(sb.toString());
        } else {
            nameLabel.set(AppInjector.getAppContext().getString(R.string.valued_7_11_member));
        }
    }

    /**
     * The menu is enabled if either check passes; both get the current services model, which may
     * be null.
     */
    private void updateScanAndPayMenu() {
        boolean isMspEnabled = selfCheckoutManager.isMspEnabled(serviceDBModel.get());
        boolean isScanAndPayEnabled = selfCheckoutManager.isScanAndPayEnabled(serviceDBModel.get());
        boolean enable = (isMspEnabled || isScanAndPayEnabled);
        enableMspMenu.set(enable);
    }

    /**
     * Recomputes every bound drawer value from the current models; it runs from init, when the
     * drawer opens, and on each observed model change. saveTransactionsPlacedFlagForMsp and the
     * marketing attribute push also run on every refresh.
     */
    private void refresh() {
        updateCCPAMenu();
        updateCCPRKAMenu();
        updateNameLabel();
        updateMemberIdLabel();
        updateMemberSinceLabel();
        updateScanAndPayMenu();
        saveTransactionsPlacedFlagForMsp();
        handleSaveToAndroidPayState();
        addAttributesToMarketingCloudIfNecessary();
        updateInboxVisiblity();
    }

    /**
     * Copies the self-checkout manager's transactions-placed value into the shared cache, writing
     * only when the two differ.
     */
    private void saveTransactionsPlacedFlagForMsp() {
        DataCache2 dataCache = DataCache2.getInstance(AppInjector.getAppContext());

        if (dataCache.getTransactionsPlaced() != selfCheckoutManager.getTransactionsPlaced()) {
            dataCache.setTransactionsPlaced(selfCheckoutManager.getTransactionsPlaced());
        }
    }

    /**
     * Callbacks are removed first so changes to the models during logout do not re-run refresh.
     * The spinner covers the whole logout and is dismissed in the completion callback, after
     * cleanup and before navigating.
     */
    private void signOut() {
        fullProfileModel.removeOnPropertyChangedCallback(mModelChangeCallback);
        serviceDBModel.removeOnPropertyChangedCallback(mModelChangeCallback);

        loadingSpinnerDialogManager.show();
        mUserLogoutManager.logout(Logger.createLogoutRequest(false), new UserLogoutManager.LogoutCallback() {
            @Override
            public void onLogoutComplete(boolean wasUserForceLoggedOut, boolean wasHowItWorksShown) {

                AppConfigDBModel appConfigDBModel = appConfigFacade.getAppConfigModel().get();

                // Checkout and wallet data are cleared and the Google client disconnected before
                // any navigation, using the context stored by init.
                selfCheckoutManager.clearCheckoutData(context);
                sevenWalletManager.get().clear(context);

                googleUtil.getClient().disconnect();
                Bundle bundle = new Bundle();
                // The next screen receives whether the logout was forced, under the
                // "BOOL_WAS_USER_LOGOUT_FORCED" key.
                bundle.putBoolean("BOOL_WAS_USER_LOGOUT_FORCED", wasUserForceLoggedOut);
                NavigationRequest.NavigationRequestBuilder request = new NavigationRequest.NavigationRequestBuilder();
                LogoutNavigationRequest.LogoutNavigationRequestBuilder loginRequest = new LogoutNavigationRequest.LogoutNavigationRequestBuilder();

                // Navigate To Welcome Screen By Default
                if (wasHowItWorksShown) {
                    request.setActivity(HowItWorksActivity.class);
                    request.setScreen(HowItWorksScreen.class);
                    request.setExtras(bundle);
                    request.setFlag(NavigationFlag.NAV_CLOSE_ALL_OTHER_ACTIVITIES);
                } else if (appConfigDBModel != null && appConfigDBModel.useAccountRefresh.get()) {
                    loginRequest.setActivity(UserAuthenticationActivity.class);
                    loginRequest.setExtras(bundle);
                    loginRequest.setFlag(NavigationFlag.NAV_CLOSE_ALL_OTHER_ACTIVITIES);
                } else {
                    request.setActivity(WelcomeActivity.class);
                    request.setScreen(WelcomeScreen.class);
                    request.setExtras(bundle);
                    request.setFlag(NavigationFlag.NAV_CLOSE_ALL_OTHER_ACTIVITIES);
                }

                loadingSpinnerDialogManager.dismiss();

                // Profile attributes are synced in the background with a null profile, and this
                // class's simple name is passed as the third argument.
                AsyncTaskRunner.runInBackground(()->marketingCloudUtil.syncProfileAttributes(null, false, AccountDrawerVM.class.getSimpleName()));

                // Repeats the same test as the branch above, so only the login builder that was
                // actually filled is sent through the stack-clearing call; every other case uses
                // the regular request.
                if (appConfigDBModel != null && appConfigDBModel.useAccountRefresh.get() && !wasHowItWorksShown) {
                    svelNav.navigateClearingStack(loginRequest.build());
                } else {
                    svelNav.navigate(request.build());
                }

                // Cached refresh data is cleared last, after the navigation request has been sent.
                dataRefreshManager.clearAll();
            }
        });
    }



}
