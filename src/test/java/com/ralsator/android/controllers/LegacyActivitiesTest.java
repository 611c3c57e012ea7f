/*
 * Robolectric tests that build activities from explicit intents, check the layout each one
 * inflates, and for some check the screen they show first. start builds and sets up an activity,
 * and contentRoot returns the root its layout inflated. show asks an already-open BaseActivity2 to
 * navigate to a screen inside itself and returns that fragment once the main looper has run the
 * transaction. The tests share no state.
 */
package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.AccountSuspendedActivity;
import com.ralsator.android.controllers.activity.AddCardActivity;
import com.ralsator.android.controllers.activity.AgeVerificationActivity;
import com.ralsator.android.controllers.activity.FeatureNotAvailableActivity;
import com.ralsator.android.controllers.activity.BaseActivity2;
import com.ralsator.android.controllers.activity.CustomBarCodeScanActivity;
import com.ralsator.android.controllers.activity.FeedbackActivity;
import com.ralsator.android.controllers.activity.FuelSavingsActivity;
import com.ralsator.android.controllers.activity.FullViewWebActivity;
import com.ralsator.android.controllers.activity.PolicyActivity;
import com.ralsator.android.controllers.activity.ReacceptLegalTermsActivity;
import com.ralsator.android.controllers.activity.ResetPasswordActivity;
import com.ralsator.android.controllers.activity.StoreListActivity;
import com.ralsator.android.controllers.activity.FuelRewardsActivity;
import com.ralsator.android.controllers.activity.MspLocationFallbackIntermediateActivity;
import com.ralsator.android.controllers.screen.AccountSuspendedScreen;
import com.ralsator.android.controllers.screen.FeatureNotAvailableScreen;
import com.ralsator.android.controllers.screen.MSPWhereCanITryScreen;
import com.ralsator.android.controllers.screen.WebScreen;
import com.ralsator.android.databinding.AccountSuspendedScreenBinding;
import com.ralsator.android.databinding.ActivityGenericBinding;
import com.ralsator.android.databinding.FeatureNotAvailableBinding;
import com.ralsator.android.databinding.FeedbackActivityLayoutBinding;
import com.ralsator.android.databinding.MspWhereCanITryScreenBinding;
import com.ralsator.android.databinding.WebScreenBinding;
import com.ralsator.android.managers.navigation.NavigationRequest;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The older version's activities: each, started by its intent, opens on its own layout. */
@RunWith(RobolectricTestRunner.class)
public class LegacyActivitiesTest {

    /**
     * Returns only the activity, so callers cannot drive its lifecycle any further.
     */
    private static Activity start(Class<? extends Activity> type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The content frame's first child is the inflated layout root, which is where DataBindingUtil
     * looks for a binding.
     */
    private static ViewGroup contentRoot(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void screenActivitiesOpenOnTheGenericLayout() {
        for (Class<? extends Activity> type : List.of(AddCardActivity.class, AgeVerificationActivity.class,
                FeatureNotAvailableActivity.class, FuelRewardsActivity.class, FuelSavingsActivity.class, FullViewWebActivity.class,
                MspLocationFallbackIntermediateActivity.class, PolicyActivity.class, ReacceptLegalTermsActivity.class,
                ResetPasswordActivity.class, StoreListActivity.class)) {
            Activity activity = start(type);
            // The class name as the message tells which activity in the list failed.
            assertTrue(type.getSimpleName(), DataBindingUtil.getBinding(contentRoot(activity)) instanceof ActivityGenericBinding);
            assertNotNull(type.getSimpleName(), activity.findViewById(R.id.screenContainer));
        }
    }

    @Test
    public void barcodeScanOpensOnTheScannerLayout() {
        // This activity's layout is checked by its view ids rather than by a binding class.
        Activity activity = start(CustomBarCodeScanActivity.class);
        assertNotNull(activity.findViewById(R.id.zxing_barcode_scanner));
        assertNotNull(activity.findViewById(R.id.closeButton));
    }

    /** The feedback form opens on its own layout; with no feedback URL configured it shows the load error. */
    @Test
    public void feedbackOpensOnItsLayoutAndShowsTheErrorWithoutAFormUrl() {
        Activity activity = start(FeedbackActivity.class);
        // getBinding is null if the layout was not inflated through data binding, which the next
        // line checks.
        FeedbackActivityLayoutBinding binding = DataBindingUtil.getBinding(contentRoot(activity));
        assertNotNull(binding);
        // Flushes the bound visibility and text into the views before they are read.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.feedbackLoadErrorOverlay.getVisibility());
        assertEquals(activity.getString(R.string.feedback_load_error_message), binding.feedbackLoadErrorMessage.getText().toString());
        // The error overlay is expected to show while the loading state is hidden.
        assertEquals(View.GONE, binding.loadingState.getVisibility());
    }

    /** Its screen shows the suspension notice, and closes the activity while the account is not disabled. */
    @Test
    public void accountSuspendedOpensOnItsLayoutAndClosesForAnActiveAccount() {
        FragmentActivity activity = (FragmentActivity) start(AccountSuspendedActivity.class);
        // Here the inflated root is itself the screen container, not a generic layout holding one.
        assertEquals(R.id.screenContainer, contentRoot(activity).getId());
        AccountSuspendedScreen screen = (AccountSuspendedScreen) activity.getSupportFragmentManager()
                .findFragmentById(R.id.screenContainer);
        AccountSuspendedScreenBinding binding = screen.mViewDataBinding;
        binding.executePendingBindings();
        assertEquals(activity.getString(R.string.account_is_disabled_title), binding.accountSuspendedTitle.getText().toString());
        // The activity is already finishing once setup returns, so the screen finishes it during
        // its first lifecycle pass.
        assertTrue(activity.isFinishing());
    }

    /**
     * Naming the activity's own class keeps the navigation inside this activity. The main looper
     * is idled because the fragment transaction is posted, not run at once. cast lets null through
     * but throws ClassCastException if a different screen occupies the container.
     */
    private static <T> T show(BaseActivity2 activity, Class<T> screenType, Bundle args) {
        activity.navigateTo(new NavigationRequest.NavigationRequestBuilder().setActivityClass(activity.getClass())
                .setScreenClass(screenType).setExtras(args).build());
        ShadowLooper.idleMainLooper();
        return screenType.cast(activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer));
    }

    /** The where-to-try screen opens on its layout, its find-stores button bound to its view model. */
    @Test
    public void whereCanITryOpensOnItsLayout() {
        // The screen is hosted in FullViewWebActivity, and null extras mean the screen gets no
        // arguments.
        MSPWhereCanITryScreen screen = show((BaseActivity2) start(FullViewWebActivity.class), MSPWhereCanITryScreen.class, null);
        MspWhereCanITryScreenBinding binding = screen.mViewDataBinding;
        binding.executePendingBindings();
        assertNotNull(binding.getVm());
        assertTrue(binding.btnFindScanAndPayEnabledStores.hasOnClickListeners());
    }

    /** Its screen shows the notice and puts a close icon on the activity's toolbar. */
    @Test
    public void featureNotAvailableShowsItsNoticeWithACloseIcon() {
        FeatureNotAvailableActivity activity = (FeatureNotAvailableActivity) start(FeatureNotAvailableActivity.class);
        FeatureNotAvailableScreen screen = show(activity, FeatureNotAvailableScreen.class, null);
        assertTrue(screen.mViewDataBinding instanceof FeatureNotAvailableBinding);
        // Reads the navigation icon the screen set on the activity's toolbar configuration.
        assertEquals(R.drawable.ic_close, activity.getToolbarConfig().navigationIcon.get());
    }

    /** A request for the in-app browser shows its screen in the activity's container, loading the URL it was given. */
    @Test
    public void webScreenLoadsTheRequestedUrl() {
        FullViewWebActivity activity = (FullViewWebActivity) start(FullViewWebActivity.class);
        Bundle args = new Bundle();
        // The URL is passed through the screen's own argument key, just as a caller would pass it.
        args.putString(WebScreen.ARG_KEY_URL, "https://storefront.example/help");
        WebScreen screen = show(activity, WebScreen.class, args);
        WebScreenBinding binding = screen.mViewDataBinding;
        binding.executePendingBindings();
        // The shadow WebView records the last URL given to it, so no page is actually fetched.
        assertEquals("https://storefront.example/help", Shadows.shadowOf(binding.webView).getLastLoadedUrl());
    }
}
