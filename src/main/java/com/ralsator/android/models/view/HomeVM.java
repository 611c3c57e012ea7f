/*
 * View model for the home screen that keeps punch rewards, self-checkout widgets, the camera tool
 * tip and a pull-to-refresh spinner in step with the signed-in user. onCreate must run first
 * because it stores the screen that nearly every other method reads. onStart registers
 * userChangedCallback and refreshes the profile; each later change to user reruns the widget
 * updates on the main thread and can send the user to re-accept legal terms once. Location
 * updates, started in onCreate and onStart, each trigger a silent profile refresh; onStop
 * unregisters the callback and onDestroy stops location updates.
 */
package com.ralsator.android.models.view;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.ralsator.android.R;
import com.ralsator.android.adapters.PunchRewardsAdapter;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.activity.ReacceptLegalTermsActivity;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screens.DashboardScreen;
import com.ralsator.android.controllers.screens.HomeScreen;
import com.ralsator.android.controllers.screens.LegalTermsScreen;
import com.ralsator.android.controllers.screens.ScreenContract;
import com.ralsator.android.databinding.HomeScreenBinding;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.enums.NavFlag;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.secommon.managers.ImageCacheManager;
import com.ralsator.android.mco.manager.SelfCheckoutManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.database.AppDBModel;
import com.ralsator.android.models.server.AccountResponseSM;
import com.ralsator.android.utils.MixpanelHelper;
import shared.app.core.utils.LocationUtil;
import com.ralsator.android.utilities.ValidationUtils;
import com.ralsator.android.utilities.ZapparUtil;
import com.ralsator.android.utilities.data.DataCallback;
import com.ralsator.android.sedatalayer.models.response.DataResult;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class HomeVM extends SvelBaseViewModel
{
    AppDataFacade appDataFacade;
    AppConfigFacade appConfigFacade;
    ProfileFacade profileFacade;
    AlertDialogManager alertDialogManager;
    NavigationManager svelNav;
    ImageCacheManager imageCacheManager;
    SelfCheckoutManager selfCheckoutManager;
    public MixpanelHelper mMixpanelHelper;
    ZapparUtil zapparUtil;

    /**
     * Stops repeated user updates from opening the re-accept screen more than once; onCreate
     * resets it to false.
     */
    private boolean navigatingToReAccept = false;

    /**
     * The work is posted to the main looper so the screen and its bindings are touched on the UI
     * thread, whichever thread fired the change.
     */
    private Observable.OnPropertyChangedCallback userChangedCallback = new Observable.OnPropertyChangedCallback()
    {
        @Override
        public void onPropertyChanged(Observable observable, int i)
        {
            new Handler(Looper.getMainLooper()).post(new Runnable()
            {
                @Override
                public void run()
                {
                    enableMspWidgetsIfNecessary();
                    updatePunchRewardsAndRewardsLoaded(user.get());
                    showCameraIconIfNecessary();
                    showCameraToolTipIfNecessary();
                    // Navigation happens only when the user has a non-empty map of required terms
                    // and no re-accept navigation has started yet.
                    if (user.get() != null && user.get().requiredTermsMap != null
                            && ValidationUtils.isNotEmpty(user.get().requiredTermsMap.get()) && !navigatingToReAccept)
                    {
                        // This will force the user to re-accept Legal terms if deemed necessary while using the app.
                        // The check is in the Home screen for any update to the user object. The operation moves the
                        // User to the reaccept legal terms screen and closes all other activities.
                        navigatingToReAccept = true;
                        svelNav.navigate(new NavigationRequest.NavigationRequestBuilder()
                                .setActivity(ReacceptLegalTermsActivity.class)
                                .setScreen(LegalTermsScreen.class)
                                .addFlag(NavFlag.NAV_CLOSE_ALL_OTHER_ACTIVITIES)
                                .build());
                    }
                }
            });
        }
    };
    /**
     * Two-step tap: a tap on an off-center item only scrolls it to the center, and a second tap on
     * the now-centered item runs its command. For example, with item 2 centered, tapping item 4
     * scrolls to 4, and tapping 4 again calls onPunchRewardClicked.
     */
    private final PunchRewardsAdapter.PunchRewardItemClickListener punchRewardItemClickListener = new PunchRewardsAdapter.PunchRewardItemClickListener()
    {
        @Override
        public void onPunchRewardItemClicked(int position)
        {
            DiscreteScrollView discreteRecycler = ((HomeScreenBinding)screen.getViewDataBinding()).punchRewardRecycler;
            int itemCenteredPosition = discreteRecycler.getCurrentItem();
            PunchRewardsAdapter adapter = punchRewardsAdapter.get();

            // Without an adapter, even a tap on the centered item just scrolls.
            if (itemCenteredPosition == position && adapter != null)
            {
                // Get the item
                PunchRewardVM punchRewardVM = adapter.getItem(position);
                // Execute the command
                punchRewardVM.onPunchRewardClicked();
            }
            else
            {
                // Center the item
                discreteRecycler.smoothScrollToPosition(position);
            }
        }
    };
    /**
     * True only while a manual refresh is running.
     */
    public final ObservableBoolean isRefreshing = new ObservableBoolean();
    public final ObservableInt refreshCircleSize = new ObservableInt();
    public final ObservableInt progressBackgroundColor = new ObservableInt();
    public final ObservableField<PunchRewardsAdapter> punchRewardsAdapter = new ObservableField<>();
    /**
     * Set to null whenever showCameraToolTip finds any part of the tool tip data missing.
     */
    public final ObservableString cameraToolTipUrl = new ObservableString();
    public final AppConfigDBModel.Observable appConfig;
    public final AppDBModel appModel;
    public final ObservableBoolean enableMspHomeScreen = new ObservableBoolean();
    public final ObservableString mspButtonText = new ObservableString();

    /**
     * Observable wrapper from ProfileFacade; userChangedCallback listens to it between onStart and
     * onStop.
     */
    public AccountDBModel.Observable user;
    public int[] colorSchemeColors;

    /**
     * Null until onCreate runs, so methods that read it must not be called before then.
     */
    private HomeScreen screen;

    /**
     * Created lazily on the first requestLocationUpdates call and reused after that.
     */
    private LocationUtil locationUtil;

    /**
     * Injection has to come first because the following lines read the injected facades; when
     * HomeVM_Factory builds the object, the same fields are assigned again after this constructor
     * returns.
     */
    public HomeVM()
    {
        ApplicationComponent2.getInstance().inject(this);
        appConfig = appConfigFacade.getAppConfig();
        appModel = appDataFacade.getAppModel();
        user = profileFacade.getUser();

        isRefreshing.set(false);
        refreshCircleSize.set(0);
        // Holds color resource ids rather than resolved color values, as does
        // progressBackgroundColor.
        colorSchemeColors = new int[] { R.color.lime_green };
        progressBackgroundColor.set(R.color.white);
    }

    @Bindable
    public int[] getColorSchemeColors()
    {
        return colorSchemeColors;
    }

    /**
     * Uses navigationManager, which HomeVM_MembersInjector fills from the same provider as
     * svelNav.
     */
    public void browseRewardsCommand()
    {
        navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder(DashboardActivity.class, DashboardScreen.class).build());
    }

    public void mspButtonCommand()
    {
        // Hands over the current user, which may be null.
        selfCheckoutManager.launchSelfCheckout(user.get());
    }

    @Override
    public void onCreate(ScreenContract screen)
    {
        this.screen = (HomeScreen) screen;
        // Cleared here so a new screen instance can navigate to the re-accept screen again.
        navigatingToReAccept = false;

        enableMspWidgetsIfNecessary();
        updatePunchRewardsAndRewardsLoaded(user.get());
        // Also called from onStart; the helper is built only once, but startLocationUpdates runs
        // on each call.
        requestLocationUpdates();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        user.addOnPropertyChangedCallback(userChangedCallback);
        // A silent refresh: no spinner, no accessibility announcement and no error dialog.
        refreshProfile(false);
        requestLocationUpdates();
    }

    @Override
    public void onStop()
    {
        // Clears the spinner when the screen stops; a fetch that is still running can still finish
        // later.
        isRefreshing.set(false);
        user.removeOnPropertyChangedCallback(userChangedCallback);
    }

    @Override
    public void onDestroy()
    {
        stopLocationUpdates();
    }

    public void manualRefresh()
    {
        refreshProfile(true);
    }

    public void onArToolTipClicked()
    {
        zapparUtil.onToolTipClicked();
        mixpanelHelper.trackArToolTipClicked();
    }

    /**
     * A manual refresh shows the spinner, announces it and starts a timing before the fetch, then
     * ends the timing, hides the spinner and shows an error dialog for an unsuccessful response
     * once the fetch completes. A non-manual refresh does none of this and fails without any
     * message.
     */
    public void refreshProfile(final boolean manualRefresh)
    {
        if (manualRefresh)
        {
            if (screen.getView() != null)
            {
                // ANNOUNCE THAT THE DATA IS BEING REFRESHED
                screen.getView().announceForAccessibility(screen.getString(R.string.refreshing_content));
            }

            mMixpanelHelper.timeRefresh(MixpanelHelper.MixpanelTiming.START);
            isRefreshing.set(true);
        }

        profileFacade.fetchProfile(manualRefresh, new DataCallback<AccountDBModel,AccountResponseSM>()
        {
            @Override
            public void onCompletion(DataResult<AccountDBModel,AccountResponseSM> result)
            {
                // The profile is tracked only for a successful response with data while a user is
                // present, whether the refresh was manual or not.
                if (result.getResponse() != null && result.getResponse().isSuccessful()
                        && result.getData() != null && user.get() != null)
                {
                    mMixpanelHelper.trackUserProfile(appModel, user.get());
                }

                if (manualRefresh)
                {
                    mMixpanelHelper.timeRefresh(MixpanelHelper.MixpanelTiming.END);

                    isRefreshing.set(false);
                    // A null response does not show a dialog, even on a manual refresh.
                    if (result.getResponse() != null && ! result.getResponse().isSuccessful())
                    {
                        alertDialogManager.showErrorDialog(screen.getContext(), result.getResponse());
                    }
                }
            }
        });
    }

    public void enableMspWidgetsIfNecessary()
    {
        // The flag is set even when the activity is null; only the button text waits for an
        // attached activity.
        boolean enabled = selfCheckoutManager.isMspEnabled(this.user.get());
        enableMspHomeScreen.set(enabled);

        if (screen.getActivity() != null && enabled)
        {
            int textId = selfCheckoutManager.getMspButtonTextRes(this.user.get());
            mspButtonText.set(screen.getActivity().getResources().getString(textId));
        }
    }

    /**
     * Updates nothing directly; if the fetch changes user, the MSP widgets update through
     * userChangedCallback while it is registered.
     */
    public void refreshHomeScreenLayoutForMsp()
    {
        // refresh account profile
        refreshProfile(false);
    }

    private boolean showCameraToolTip()
    {
        // Each level of the tool tip data is null-checked in turn, so this is true only when the
        // camera icon is enabled and an Android image URL is present.
        return user.get() != null
            && user.get().arData.get() != null
            && user.get().arData.get().cameraIconEnabled.get()
            && user.get().arData.get().toolTip.get() != null
            && user.get().arData.get().toolTip.get().android.get() != null
            && user.get().arData.get().toolTip.get().android.get().imageUrl.get() != null;
    }

    private void showCameraToolTipIfNecessary()
    {
        cameraToolTipUrl.set(showCameraToolTip() ? user.get().arData.get().toolTip.get().android.get().imageUrl.get() : null);
    }

    private void showCameraIconIfNecessary()
    {
        screen.updateCameraIcon();
    }

    /**
     * The adapter is created once and reused; later calls only swap its items and hand it back to
     * the screen.
     */
    private void updatePunchRewardsAndRewardsLoaded(final AccountDBModel user)
    {
        if (user == null)
            return;

        PunchRewardsAdapter adapter = punchRewardsAdapter.get();
        if (adapter == null)
        {
            adapter = new PunchRewardsAdapter(punchRewardItemClickListener, imageCacheManager);
            punchRewardsAdapter.set(adapter);
        }

        adapter.setItems(user.getPunchRewardVms());

        screen.onRewardsLoaded();
        screen.setPunchRewardsAdapter(adapter);
    }

    /**
     * Every location result that is not null leads to onLocationUpdated, which triggers a silent
     * profile refresh.
     */
    private void requestLocationUpdates()
    {
        if (locationUtil == null)
        {
            locationUtil = new LocationUtil(screen.getContext(), screen)
                .setRequestCode(925)
                .setLocationRequest(new LocationRequest().c(5000L).a(102))
                .setLocationUpdateListener(new LocationUtil.LocationUpdateListener()
                {
                    @Override
                    public void onLocationResult(LocationResult result)
                    {
                        if (result == null)
                            return;

                        onLocationUpdated(result.getLastLocation());
                    }
                });
        }

        locationUtil.startLocationUpdates();
    }

    /**
     * Called when there's a new location update
     * @param location Location
     */
    private void onLocationUpdated(Location location)
    {
        // location has been updated
        refreshHomeScreenLayoutForMsp();
    }

    /**
     * Does nothing if updates were never requested, because locationUtil is still null then.
     */
    private void stopLocationUpdates()
    {
        // Stop listening for location updates if necessary
        if (locationUtil != null)
        {
            locationUtil.stopLocationUpdates();
        }
    }
}
