/*
 * Hosts the authentication screens as a stack of fragments in one container, tracked by its own
 * backStack list because fragments are hidden and shown rather than pushed on the framework back
 * stack. The constructor creates an AuthenticationController and registers this activity as its
 * interface, and each lifecycle callback is forwarded to it. Closing goes through the controller's
 * finishSDK, which cleans up and then calls finishSDK here to set the result and finish. The
 * visible fragment may register an activity callback to take back and home presses first, and
 * every fragment change clears it. Toolbar fade animations are queued and run one at a time.
 */
package com.ixrerex.auth;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixrerex.MobileActivity;
import com.ixrerex.MobileController;
import com.ixrerex.analytics.IxrerexAnalytics;
import com.ixrerex.analytics.MobileEvents;
import com.ixrerex.analytics.UserAction;
import com.ixrerex.auth.enums.AuthErrorCase;
import com.ixrerex.auth.fragment.AuthenticationFragment;
import com.ixrerex.auth.models.AuthSettingsModel;
import com.ixrerex.auth.view.fragment.IAuthActivityCallback;
import com.ixrerex.auth.view.fragment.IAuthFragmentCallback;
import com.ixrerex.commons.log.Log;
import com.ixrerex.commons.utils.DeviceRotationManager;
import com.ixrerex.commons.view.CompatibilityLayer;
import com.ixrerex.persistence.DataAccess;
import com.ixrerex.sdk.exception.IxrerexError;
import com.ixrerex.sdk.models.CredentialsModel;
import com.ixrerex.sdk.view.fragment.IBaseActivityCallback;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AuthenticationActivity extends MobileActivity implements IAuthFragmentCallback,
        MobileController.ControllerInterface {
    /**
     * Created on the first isRunningTest() call and then reused, so the class lookup runs once per
     * activity.
     */
    public AtomicBoolean isRunningTest;
    /**
     * Held by startFragment, closeFragment and finishSDK, so fragment transactions do not
     * interleave with finishing; the two fragment methods check isFinishing() while holding it.
     */
    public final Object finishLock = new Object();
    public AuthenticationController authenticationController;
    /**
     * Fragments in the order they were added to fragment_container; the last one is visible and
     * the ones below it are hidden.
     */
    public ArrayList<Fragment> backStack = null;
    public Toolbar toolbar;
    /**
     * Set by the current fragment through registerActivityCallback and reset to null on each
     * fragment change, so a fragment that has been replaced or closed no longer intercepts back or
     * home.
     */
    public IBaseActivityCallback activityCallback = null;
    /**
     * Queue of toolbar animations guarded by animatorSetLock; the element at index 0 is the one
     * currently running.
     */
    public ArrayList<AnimatorSet> animatorSetList;
    public final Object animatorSetLock = new Object();

    public AuthenticationActivity() {
        backStack = new ArrayList<>();
        authenticationController = new AuthenticationController();
        // Wired here, before onCreate, so the controller's finishSDK can always reach this
        // activity.
        authenticationController.setInterface(this);
        animatorSetList = new ArrayList<>();
    }

    @Override
    public CredentialsModel getCredentials() {
        return getCredentialsModel();
    }

    @Override
    public void registerActivityCallback(IAuthActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }

    @Override
    public DeviceRotationManager getRotationManager() {
        return authenticationController.getRotationManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFinishOnTouchOutside(false);

        if (!isDebug()) {
            // Outside debug builds the window is flagged secure, which blocks screenshots and
            // display on non-secure screens.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_authentication);
        // savedInstanceState == null is passed as isNewInstance, so the controller reports its
        // start parameters only on first creation and not when the activity is recreated, for
        // example after rotation.
        authenticationController.create(this, this, getCredentialsModel(), savedInstanceState == null);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (savedInstanceState == null) {
            // A fresh start pushes the first screen without animation (both animation ids 0).
            startFragment(new AuthenticationFragment(), false, 0, 0);
        } else {
            // On recreation the fragment manager restores the fragments itself; only the list is
            // rebuilt from the keys written in onSaveInstanceState, e.g. a count of 2 reads
            // FragmentBackstack0 and FragmentBackstack1.
            int backstackCount = savedInstanceState.getInt("FragmentBackstackCount", 0);
            for (int i = 0; i < backstackCount; ++i) {
                Fragment fragment = getSupportFragmentManager().getFragment(savedInstanceState, String.format("FragmentBackstack%d", i));
                backStack.add(fragment);
            }
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeActionContentDescription(getString(R.string.ixrerex_accessibility_quit_scan));

            TypedValue typedValue = new TypedValue();
            // The close icon is tinted with the theme's colorControlNormal so it matches the
            // toolbar; SRC_ATOP keeps the icon's own shape.
            getTheme().resolveAttribute(R.attr.colorControlNormal, typedValue, true);
            Drawable drawable = CompatibilityLayer.getDrawable(getResources(), R.drawable.ixrerex_ic_clear);
            drawable.setColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(drawable);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        authenticationController.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        authenticationController.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        authenticationController.destroy();
    }

    @Override
    public void onSaveInstanceState(Bundle saveInstanceState) {
        super.onSaveInstanceState(saveInstanceState);
        if (saveInstanceState != null) {
            // The count and the indexed key names must match what onCreate reads back.
            saveInstanceState.putInt("FragmentBackstackCount", backStack.size());
            for (int i = 0; i < backStack.size(); ++i) {
                getSupportFragmentManager().putFragment(saveInstanceState, String.format("FragmentBackstack%d", i),
                        backStack.get(i));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        authenticationController.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        authenticationController.pause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        IxrerexAnalytics.add(MobileEvents.userAction(IxrerexAnalytics.getSessionId(), null, UserAction.BACK));

        // The fragment gets the first chance; if it consumes the press nothing else happens.
        boolean overriddenByFragment = (activityCallback != null && activityCallback.onBackButtonPressed());

        if (!overriddenByFragment) {
            // With more than one screen the top one is removed with a fade-out; on the first
            // screen the whole flow ends as a user cancel through the controller.
            if (backStack.size() > 1) {
                closeFragment(0, R.animator.auth_fade_out);
            } else {
                AuthenticationActivity.this.cancel(new IxrerexError(AuthErrorCase.CANCEL_TYPE_USER));
            }
        }
    }

    @Override
    public void startFragment(Fragment fragment, boolean replace, int slideInAnimation, int slideOutAnimation) {
        synchronized (finishLock) {
            if (isFinishing())
                return;
            activityCallback = null;
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(slideInAnimation, slideOutAnimation);
            if (backStack.size() > 0) {
                Fragment previousFragment = backStack.get(backStack.size() - 1);
                if (replace) {
                    backStack.remove(previousFragment);
                    transaction.remove(previousFragment);
                } else {
                    transaction.hide(previousFragment);
                }
            }
            if (fragment != null) {
                transaction.add(R.id.fragment_container, fragment);
                backStack.add(fragment);
            }
            try {
                transaction.commit();
            } catch (IllegalStateException e) {
                Log.printStackTrace(e);
            }
        }
    }

    @Override
    public void closeFragment(int slideInAnimation, int slideOutAnimation) {
        synchronized (finishLock) {
            activityCallback = null;
            if (isFinishing())
                return;

            if (backStack.size() == 0)
                return;

            Fragment previousFragment = backStack.get(backStack.size() - 1);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(slideInAnimation, slideOutAnimation);
            transaction.remove(previousFragment);
            backStack.remove(previousFragment);
            if (backStack.size() > 0) {
                Fragment currentFragment = backStack.get(backStack.size() - 1);
                transaction.show(currentFragment);
            }
            try {
                transaction.commit();
            } catch (IllegalStateException e) {
                Log.printStackTrace(e);
            }
        }
    }

    @Override
    public void finishSDK(Intent data) {
        synchronized (finishLock) {
            data.setAction("");
            // A missing extra gives 0, which equals Activity.RESULT_CANCELED.
            int result = data.getIntExtra("com.ixrerex.auth.RESULT", 0);
            data.removeExtra("com.ixrerex.auth.RESULT");
            setResult(result, data);
            finish();
        }
    }

    @Override
    public boolean isRunningTest() {
        if (isRunningTest == null) {
            boolean isRunningTest;
            try {
                // The presence of the Espresso class on the classpath is taken as running under UI
                // tests.
                Class.forName("androidx.test.espresso.Espresso");
                isRunningTest = true;
            } catch (ClassNotFoundException e) {
                isRunningTest = false;
            }

            this.isRunningTest = new AtomicBoolean(isRunningTest);
        }

        return isRunningTest.get();
    }

    @Override
    public void setUiAutomationString(String value) {
        // The description on the fragment container lets UI automation identify the current
        // screen.
        findViewById(R.id.fragment_container).setContentDescription(value);
    }

    @Override
    public void setUiAutomationId(int resid) {
        setUiAutomationString(getResources().getString(resid));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // The close icon in the toolbar: unless the fragment consumes it, a CLOSE action
                // is recorded and the flow ends with a user-cancel error, adding the scan
                // reference when saved settings exist. True is returned for home either way so the
                // selection stops here.
                if (activityCallback == null || !activityCallback.onHomeButtonPressed()) {
                    IxrerexAnalytics.add(MobileEvents.userAction(IxrerexAnalytics.getSessionId(), null, UserAction.CLOSE));
                    AuthSettingsModel authSettings = DataAccess.load(this, AuthSettingsModel.class);
                    IxrerexError error = new IxrerexError(AuthErrorCase.CANCEL_TYPE_USER);
                    authenticationController.finishSDK(this, new CloseSdkIntent(error.getErrorCode(), error.getLocalizedError(this), (authSettings != null ? authSettings.getScanReference() : null)));
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void animateActionbar(boolean animateOut, boolean dropAnimation, View view, final Runnable finish, final Runnable cancel) {
        AnimatorSet set = new AnimatorSet();

        // Fades 0.5 to 1.0 when animateOut is true and 1.0 to 0.5 otherwise, over 150 ms.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(toolbar, "alpha", animateOut ? 0.5f : 1.0f, animateOut ? 1.0f : 0.5f);
        alpha.setDuration(150);
        alpha.setInterpolator(new AccelerateDecelerateInterpolator());

        set.play(alpha);
        set.addListener(new Animator.AnimatorListener() {
            private boolean cancelled;
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                synchronized (animatorSetLock) {

                    // The set that just ended is always at index 0, so removing it and starting
                    // the new head runs queued sets in order; e.g. three quick calls start the
                    // first and the others follow one by one.
                    animatorSetList.remove(0);
                    if (animatorSetList.size() != 0) {
                        AnimatorSet next = animatorSetList.get(0);
                        next.start();
                    }
                }
                // finish runs only for sets that were not cancelled.
                if (!cancelled && finish != null) {
                    finish.run();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // The end callback that follows a cancel advances the queue, so later sets are not
                // stranded.
                cancelled = true;
                if (cancel != null) {
                    cancel.run();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        synchronized (animatorSetLock) {
            animatorSetList.add(set);

            // Only a set that finds the queue empty starts itself; otherwise the end callback of
            // the one before starts it.
            if (animatorSetList.size() == 1) {
                AnimatorSet current = animatorSetList.get(0);
                current.start();
            }
        }
    }

    @Override
    public void announceAccessibilityFragmentTitle() {
        ActionBar actionBar = getSupportActionBar();
        // Nothing is announced without an action bar or with an empty title.
        if (actionBar == null || TextUtils.isEmpty(actionBar.getTitle())) return;

        ViewGroup toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.requestFocus();

            this.toolbar.sendAccessibilityEvent(8);

            this.toolbar.announceForAccessibility(actionBar.getTitle());
        }
    }

    /**
     * Ends the flow with the given error: its code, localized message and any saved scan reference
     * go into the close intent passed to the controller.
     */
    public void cancel(IxrerexError error) {
        AuthSettingsModel authSettings = DataAccess.load(this, AuthSettingsModel.class);

        authenticationController.finishSDK(AuthenticationActivity.this, new CloseSdkIntent(error.getErrorCode(), error.getLocalizedError(AuthenticationActivity.this), (authSettings != null ? authSettings.getScanReference() : null)));
    }
}
