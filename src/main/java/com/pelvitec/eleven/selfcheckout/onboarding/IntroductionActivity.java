/*
 * Shows the onboarding tutorial, either as a single page whose layout depends on whether the
 * session is in no-auth mode, or as a swipeable pager with four indicator dots. onCreate reads the
 * launch extras to learn whether the tutorial was opened from the menu, picks the layout, and then
 * setupViews wires throttled click streams to the close, back and lets-go listeners. Lets-go, and
 * close when the tutorial is not mandatory, go through finishTutorial and proceed, which clear the
 * show-tutorial flag and then go to add-payment, scanning or the store finder, or just finish, and
 * record analytics with the chosen destination. onResume and onPause stamp the time so that the
 * time on screen can be reported in seconds.
 */
package com.pelvitec.eleven.selfcheckout.onboarding;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.newrelic.agent.android.NewRelic;
import com.pelvitec.eleven.selfcheckout.payment.ui.NewAddPaymentCardActivity;
import com.ralsator.android.core.base.BaseActivity;
import com.pelvitec.eleven.selfcheckout.utils.ExtrasUtils;

import com.retail.mobile.app.AnalyticsTracker;
import com.retail.mobile.app.R;
import com.retail.mobile.app.session.Session;
import com.retail.mobile.app.session.SessionState;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * <p>
 * Contains different views in which user can swipe right or left. User can understand the
 * features and start using the application features.
 * </p>
 */
public class IntroductionActivity extends BaseActivity {

    /**
     * ViewPager widget
     */
    public ViewPager viewPager;

    /**
     * LinearLayout to contain dots
     */
    private LinearLayout dotsLayout;

    /**
     * Close button
     */
    private ImageButton closeButton;

    /**
     * Back button
     */
    private ImageButton backButton;


    /**
     * Lets go button - only for onepage tutorial
     */
    private Button letsGoButton;

    /**
     * Tutorial View location
     */
    private String tutorialLocation;


    /**
     * Array of TextView for dots
     */
    private TextView[] dotViews;
    /**
     * True when the screen was opened from the menu, taken from the extras bundle or from
     * ExtrasUtils.isFromMenu. It swaps the back and close buttons, skips the transparent status
     * bar and makes proceed just finish.
     */
    private boolean fromMenuTutorial = false;
    /**
     * Label for where proceed sent the user, reported with the closed or action event. It stays
     * empty when proceed only finishes.
     */
    private String destination = "";
    /**
     * Set once in onCreate from the app config. It selects the single-page layout with its lets-go
     * button instead of the pager.
     */
    private boolean onePageTutorial;
    AnalyticsTracker analyticsTracker;
    /**
     * The back arrow is visible only for menu launches, so this exit is always reported as coming
     * from the menu.
     */
    public Action1<Void> backClickListener =  aVoid -> {
        AnalyticsTracker.getInstance().trackTutorialExit("From Menu", this.screenName);
        finish();
    };

    /**
     * When the config is missing or the tutorial is mandatory, closing only reports the exit and
     * finishes, and the show-tutorial flag is not cleared. Otherwise it completes the tutorial as
     * a close.
     */
    public Action1<Void> closeClickListener = aVoid ->  {
        if (customerProfile.getAppConfig()  == null || customerProfile.getAppConfig().isMspTutorialMandatory()) {
            trackExit();
            finish();
            return;
        }
        finishTutorial(true);
    };

    /**
     * Wired only in the one-page layout. It completes the tutorial as a Get Started action.
     */
    public Action1<Void> letsGoClickListener = aVoid -> {
        finishTutorial(false);
    };
    ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);
    /**
     * Set only by the one-page branch of onCreate, so it stays empty for the pager layout.
     */
    String screenName = "";
    /**
     * Wall-clock stamps from onResume and onPause, used to report time spent in whole seconds.
     */
    Long resumeTimeMillis;Long pauseTimeMillis;

    /**
     * The user counts as having payment if the saved-card flag is set or the card list is
     * non-empty. Menu launches finish and report done before any routing. A missing route finishes
     * in both the payment and no-payment cases.
     */
    private void proceed(boolean fromClose) {
        boolean hasPayment = customerProfile.hasSavedPaymentCard()
                || ((customerProfile.getPaymentCards() != null) && !customerProfile.getPaymentCards().isEmpty());
        OnboardingStatus onboardingStatus = Session.getOnboardingStatus();
        boolean hasRoute = onboardingStatus.hasRoute();
        if (fromMenuTutorial) {
            finish();
            AnalyticsTracker.getInstance().trackTutorialDone("Done", screenName);
            return;
        }
        if (hasPayment) {
            SessionState sessionState = Session.getSessionState();
            // With payment, a pending session resume comes before routing: the resume request is
            // flagged and the activity finishes without sending a closed or action event.
            if (sessionState != null && sessionState.isResumeRequired()) {
                OnboardingController.setResumeRequested(true);
                finish();
                return;
            }
            if (hasRoute) {
                routeByScanStatus(onboardingStatus);
            } else {
                finish();
            }
        } else {
            if (hasRoute) {
                // Without payment, the config can require adding a card before scanning or the
                // store finder.
                if (customerProfile.getAppConfig() != null && customerProfile.getAppConfig().isMspOnboardingPaymentMandatory()) {
                    destination = "Add Payment";
                    openAddPaymentCard();
                } else {
                    routeByScanStatus(onboardingStatus);
                }
            } else {
                finish();
            }
        }
        // This runs after routing, so destination holds the label set above. The menu and resume
        // branches return earlier and skip it.
        if (fromClose) {
            AnalyticsTracker.getInstance().trackTutorialClosed(destination, screenName);
        } else {
            AnalyticsTracker.getInstance().trackTutorialAction("Get Started", destination, hasPayment, screenName);
        }
    }

    /**
     * Both close (when not mandatory) and lets-go reach here. fromClose picks which analytics
     * event proceed sends.
     */
    private void finishTutorial(boolean fromClose) {
       OnboardingController.setShowTutorial(false);
        proceed(fromClose);
    }

    /**
     * Create dots for navigation
     */
    private void createDots() {
        // The dots container is looked up only in the pager layout, so in the one-page layout it
        // stays null and no dots are built.
        if(dotsLayout == null){
            return;
        }
        dotsLayout.removeAllViews();
        // The dot count is fixed at four whatever the adapter holds, and updateDots ignores any
        // position of 4 or more.
        dotViews = new TextView[4];

        for (int i = 0; i < dotViews.length; i++) {
            dotViews[i] = new TextView(this);
            // The HTML bullet entity makes each dot a bullet character, drawn large and tinted
            // inactive.
            dotViews[i].setText(Html.fromHtml("&#8226;"));
            dotViews[i].setTextSize(35);
            dotViews[i].setTextColor(getResources().getColor(R.color.dot_inactive));

            dotsLayout.addView(dotViews[i]);
        }
    }

    /**
     * Dims the previous dot and highlights the current one. Both indexes must be below the dot
     * count, or nothing changes. Passing the same index twice, as setupViews does with 0, leaves
     * that dot highlighted because the green is applied last.
     */
    final void updateDots(int prevPosition, int currentPosition) {
        if (dotViews == null) {
            return;
        }
        if (dotViews.length > prevPosition && dotViews.length > currentPosition) {
            dotViews[prevPosition].setTextColor(getResources().getColor(R.color.dot_inactive));
            dotViews[currentPosition].setTextColor(getResources().getColor(R.color.mtl_dark_green));
        }
    }

    private void setNavVisibility(int backVisiblity, int closeVisibility) {
        backButton.setVisibility(backVisiblity);
        closeButton.setVisibility(closeVisibility);
    }

    /**
     * If scanning is available, the scanning flow starts and this activity is not finished here.
     * Otherwise the store-finder flag is set and the activity finishes.
     */
    private void routeByScanStatus(OnboardingStatus onboardingStatus) {
        if (onboardingStatus.isScanAvailable()) {
            startScanningFlow();
            destination = "Start Scanning";
        } else {
            destination = "Where Can I Try";
            OnboardingController.setShowStoreFinder(true);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The exit is reported before the default handling finishes the activity.
        trackExit();
        super.onBackPressed();
    }

    private void trackExit() {
        // Any launch not from the menu is reported as coming from Home.
        String previousScreen = fromMenuTutorial ? "From Menu" : "Home";
        AnalyticsTracker.getInstance().trackTutorialExit(previousScreen, screenName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewRelic.setInteractionName(IntroductionActivity.class.getSimpleName());
        analyticsTracker = AnalyticsTracker.getInstance();
        // True only when the config exists and enables the one-page tutorial. Otherwise the
        // expression yields false.
        onePageTutorial = customerProfile.getAppConfig() != null && customerProfile.getAppConfig().isOnePageTutorialEnabled() ? customerProfile.getAppConfig().isOnePageTutorialEnabled() : false;

        Bundle bundle = null;
        if (getIntent() != null) {
            bundle = getIntent().getBundleExtra("key_extras");
            if (bundle != null) {
                fromMenuTutorial = bundle.getBoolean("fromMenuTutorial", false);
                tutorialLocation = bundle.getString("Tutorial Location");
            }
            // isFromMenu overrides the bundle values, forcing the menu flag and the location
            // "Menu".
            if(ExtrasUtils.isFromMenu(getIntent().getExtras())){
                fromMenuTutorial = true;
                tutorialLocation ="Menu";
            }
        }

        // Launches that are not from the menu draw edge to edge under a transparent status bar on
        // Lollipop and later. Menu launches keep the normal window.
        if(!fromMenuTutorial && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window w = getWindow();
            if(w != null){
                w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.setStatusBarColor(Color.TRANSPARENT);
            }
        }


        //Actual layout
        if (onePageTutorial) {


            // No-auth sessions get their own one-page layout. The screen name follows the layout
            // and is reported as shown. The pager layout reports no shown event here.
            boolean noAuth = Session.getSessionState().isNoAuthMode();
            if (noAuth) {
                setContentView(R.layout.tutorial_one_page);
                screenName = "Confirmation Station";
            } else {
                setContentView(R.layout.tutorial_one_page_show_and_go);
                screenName = "Show & Go";
            }
            analyticsTracker.trackTutorialShown(tutorialLocation,screenName);

        } else {
            setContentView(R.layout.fragment_activity_welcome);
        }

        // bundle is null when there is no intent or no "key_extras" extra, and it is passed on to
        // the pager adapter.
        setupViews(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends any queued analytics, such as the exit and time events, as the activity is
        // destroyed.
        analyticsTracker.getAnalyticsClient().flush();

    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseTimeMillis = Long.valueOf(System.currentTimeMillis());
        // Seconds since the last resume, truncated. For example, a resume at 10,000 ms and a pause
        // at 12,900 ms give 2900 / 1000 = 2. The same value is sent under both labels below.
        Integer elapsed = Long.valueOf((pauseTimeMillis.longValue() - this.resumeTimeMillis.longValue()) / 1000).intValue();
        analyticsTracker.trackTimeSpent("Time spend on screen(s)", "Timer Location Permission", elapsed);
        analyticsTracker.trackTimeSpent("Time spend on screen(s)", "Video Tutorial Time",elapsed);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTimeMillis = Long.valueOf(System.currentTimeMillis());
    }

    /**
     * <p>
     * This method is used to setup fonts to the different text views in the layout of this activity.
     * </p>
     *
     * @param view , parent activity view
     */
    public void setupFonts(View view) {

        Typeface typeFace = Typeface.createFromAsset(getResources().getAssets(), getString(
                R.string.font_trasandina_ultra));
        // view must contain both text ids. A missing one makes findViewById return null, and
        // setTypeface then throws.
        TextView textView = (TextView) view.findViewById(R.id.tv_tutorial_title);
        textView.setTypeface(typeFace);

        typeFace = Typeface.createFromAsset(getResources().getAssets(), getString(
                R.string.font_heebo_regular));
        textView = (TextView) view.findViewById(R.id.tv_tutorial_desc);
        textView.setTypeface(typeFace);
    }

    /**
     * <p>
     * This method performs the navigation from Tutorial screen to AddPaymentCard screen.
     * </p>
     */
    public void openAddPaymentCard() {
        Intent activity = new Intent(this, NewAddPaymentCardActivity.class);
        activity.putExtra("mix_panel_tag", "Tutorial");
        // A Promo Tile location is passed through as it is. Any other value, including null, is
        // reported to the payment screen as Onboarding.
        if (!"Promo Tile".equals(tutorialLocation)) {
            tutorialLocation = "Onboarding";
        }
        activity.putExtra("Tutorial Location", tutorialLocation);
        startActivity(activity);
        // The transition animation is turned off, and the tutorial finishes so that it is not left
        // under the payment screen.
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * <p>
     * Tracks the event and starts the scanning flow.
     * </p>
     */
    public void startScanningFlow() {
        analyticsTracker.trackStartScanning();
        Session.getSessionState().startScanning(this);
    }

    private void setupViews(Bundle bundle) {
        // Close button
        closeButton = (ImageButton) findViewById(R.id.img_btn_close);
        // Only the first tap in each second reaches the listener, so a double tap cannot close
        // twice. The close button exists in both layouts.
        RxView.clicks(closeButton).throttleFirst(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(closeClickListener);

        if (onePageTutorial) {
            letsGoButton = (Button) findViewById(R.id.lets_go);
            RxView.clicks(letsGoButton).throttleFirst(1L, TimeUnit.SECONDS).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(letsGoClickListener);

            if (fromMenuTutorial) {
                // Menu launches show the close button as a back arrow and keep the button's
                // laid-out text.
                closeButton.setImageResource(R.drawable.back);
            } else {
                letsGoButton.setText(R.string.lets_go_no_sign);
            }

        } else {

            viewPager = (ViewPager) findViewById(R.id.view_pager);
            dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
            // Back button
            backButton = (ImageButton) findViewById(R.id.img_btn_back);


            // Updating the visibility of the buttons
            if (fromMenuTutorial) {
                // Menu launches get only the back arrow, and other launches get only close.
                setNavVisibility(View.VISIBLE, View.GONE);
            } else {
                setNavVisibility(View.GONE, View.VISIBLE);
            }
            RxView.clicks(backButton).throttleFirst(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(backClickListener);

            // The adapter receives the launch bundle, possibly null.
            OnboardingPagerAdapter onboardingPagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager(), bundle);
            viewPager.setAdapter(onboardingPagerAdapter);

            // Adding View pager - dots
            createDots();
            int currentPosition = 0;
            // Starts with the first dot highlighted, since the pager opens at position 0.
            updateDots(currentPosition, currentPosition);
            // Change listener
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
    }


}
