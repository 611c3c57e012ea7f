package com.ralsator.android.models.view;

import android.content.res.Resources;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.WelcomeScreen;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.controllers.screen.HowItWorksPageOneFragment;
import com.ralsator.android.controllers.screen.HowItWorksPageTwoFragment;
import com.ralsator.android.controllers.screen.HowItWorksPageThreeFragment;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.views.activity.UserAuthenticationActivity;

import shared.mobile.app.adapters.HowItWorksPagerAdapter;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;
import com.ralsator.android.utils.Logger;

/**
 * Shows a view pager where each page explains a step of how the app works,
 * and tracks the pages the user visits.
 */
public class HowItWorksVM extends SvelBaseViewModel {

    /**
     * Tag passed to Logger.log when the screen is created.
     */
    private static final String TAG = "HowItWorksVM";

    /**
     * One-based page number: always currentViewPagerIndex + 1. This is the value passed to
     * trackPage and trackSkip.
     */
    private int currentPageNumber;
    //Index of the last page of pager adapter
    private int LAST_PAGE_INDEX;
    private ViewPager mViewPager;
    private int currentViewPagerIndex;
    AlertDialogManager alertDialogManager;
    LoadingSpinnerDialogManager loadingSpinnerDialogManager;
    AppConfigFacade appConfigFacade;
    NavigationManager navigationManager;
    MixpanelHelper mMixpanelHelper;

    public ObservableBoolean displayPagerIndicator = new ObservableBoolean();
    public ObservableBoolean displaySkipButton = new ObservableBoolean();

    public final ObservableField<HowItWorksPagerAdapter> pagerAdapter = new ObservableField<>();


    /**
     * Injects the dependencies and shows the skip button and the pager indicator
     */
    public HowItWorksVM() {
        //Injecting dependencies
        ApplicationComponent2.getInstance().inject(this);
        //Enabling the 'skip' button
        displaySkipButton.set(true);
        //Enabling the pager indicator
        displayPagerIndicator.set(true);
    }

    /**
     * Defines all the content inside every page of the adapter
     *
     * @param resources - used to load the page titles
     */
    private void setupAdapter(Resources resources) {
        //Gets the model from database
        AppConfigDBModel appConfigDBModel = appConfigFacade.getAppConfig().get();

        // Page count depends on useAccountRefresh: three pages when it is true, four (ending with
        // WelcomeScreen) otherwise. LAST_PAGE_INDEX set in onCreate must stay equal to this
        // array's length minus one.
        Fragment[] fragments;
        //Creating a different adapter depending on the app configuration
        if (appConfigDBModel != null && appConfigDBModel.useAccountRefresh.get()) {
            fragments = new Fragment[]{
                    new HowItWorksPageOneFragment(),
                    new HowItWorksPageTwoFragment(),
                    new HowItWorksPageThreeFragment()};
        } else {
            //It displays one more step
            fragments = new Fragment[]{
                    new HowItWorksPageOneFragment(),
                    new HowItWorksPageTwoFragment(),
                    new HowItWorksPageThreeFragment(),
                    new WelcomeScreen()};
        }

        final CharSequence[] titles;
        // Always four titles. The fourth pairs with WelcomeScreen, which exists only when account
        // refresh is off.
        titles = new CharSequence[]{
                resources.getString(R.string.how_it_works1),
                resources.getString(R.string.how_it_works2),
                resources.getString(R.string.how_it_works3),
                ""
        };

        // The adapter is created in onCreate before setupAdapter runs. If this is called while the
        // field is still null, no pages are set.
        final HowItWorksPagerAdapter howItWorksPagerAdapter = pagerAdapter.get();
        if (howItWorksPagerAdapter != null) {
            howItWorksPagerAdapter.setFragments(fragments);
            howItWorksPagerAdapter.setTitles(titles);
            howItWorksPagerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Called when the hosting screen is created.
     * Sets up the view pager and its contents.
     *
     * @param baseScreen - the screen that hosts this part
     */
    @Override public void onCreate(Screen baseScreen) {
        super.onCreate(baseScreen);
        Logger.log(TAG);
        //Creating the pager adapter
        this.pagerAdapter.set(new HowItWorksPagerAdapter(baseScreen.getChildFragmentManager()));
        //Getting view
        this.mViewPager = (ViewPager) baseScreen.getView().findViewById(R.id.viewPager);
        //Updating page number
        this.currentPageNumber = 1;
        // The listener added below only reports later selections, so the first page is tracked
        // here.
        mMixpanelHelper.trackPage(currentPageNumber);
        //Gets the model from database
        AppConfigDBModel appConfigDBModel = appConfigFacade.getAppConfig().get();
        //Determining the index of the latest page for both cases
        if (appConfigDBModel != null && appConfigDBModel.useAccountRefresh.get()) {
            // Index of the third page, the last of three.
            LAST_PAGE_INDEX = 2;
        } else {
            // Index of WelcomeScreen, the fourth of four pages.
            LAST_PAGE_INDEX = 3;
        }

        //Tracking page changes
        this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentViewPagerIndex = position;
                // Example: selecting index 2 makes currentPageNumber 3.
                currentPageNumber = currentViewPagerIndex + 1;
                //Removing pager indicator if the content is showing the last page of the adapter
                if (currentViewPagerIndex == LAST_PAGE_INDEX && appConfigDBModel != null && !appConfigDBModel.useAccountRefresh.get()) {
                    // Only reached when account refresh is off and the user lands on WelcomeScreen
                    // (index 3). The indicator is hidden and the page is not tracked. With refresh
                    // on, this test is always false, so index 2 falls through and is tracked.
                    displayPagerIndicator.set(false);
                } else if (currentViewPagerIndex == LAST_PAGE_INDEX - 1) {
                    displayPagerIndicator.set(true);
                    mMixpanelHelper.trackPage(currentPageNumber);
                } else {
                    //Setting back the pager indicator if the user is navigating back from
                    //the last page
                    displayPagerIndicator.set(true);
                    mMixpanelHelper.trackPage(currentPageNumber);
                }

                //Updating skip button state depending on the current page
                if (appConfigDBModel != null && appConfigDBModel.useAccountRefresh.get()) {
                    // Refresh on: skip is hidden only on index 2. Example: indexes 0 and 1 show
                    // it.
                    displaySkipButton.set(currentViewPagerIndex != LAST_PAGE_INDEX);
                } else {
                    // Refresh off: skip is hidden on index 2, the page before WelcomeScreen, and
                    // shown again on index 3.
                    displaySkipButton.set(currentViewPagerIndex != (LAST_PAGE_INDEX - 1));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //Adding content inside every view of the viewpager
        setupAdapter(baseScreen.getResources());
    }

    /**
     * Command attached to the skip button.
     * Navigates to the user authentication when the account refresh is used,
     * otherwise moves the pager to its last page.
     */
    public void skipCommand() {
        //Tracking skipping behavior
        mMixpanelHelper.trackSkip(currentPageNumber);
        //Gets the model from database
        AppConfigDBModel appConfigDBModel = appConfigFacade.getAppConfig().get();

        if (appConfigDBModel != null && appConfigDBModel.useAccountRefresh.get()) {
            // With refresh on, skip leaves the pager entirely instead of moving to a page.
            navigationManager.navigateTo(UserAuthenticationActivity.class);
        } else {
            // Jumps to WelcomeScreen (index 3). This fires onPageSelected, which hides the
            // indicator.
            mViewPager.setCurrentItem(LAST_PAGE_INDEX);
        }
    }

    @Bindable
    public boolean getViewPagerSwipeEnabled() {
        // Always true, so swiping is never disabled by this view model.
        return true;
    }

}
