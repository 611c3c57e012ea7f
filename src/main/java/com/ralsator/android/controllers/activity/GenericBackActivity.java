package com.ralsator.android.controllers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentTransaction;

import com.ralsator.android.R;
import com.ralsator.android.controllers.screen.WebScreen;
import com.ralsator.android.controllers.screen.ResultHandlingRootScreen;
import com.ralsator.android.controllers.screen.StoreDetailScreen;
import com.ralsator.android.controllers.screen.ReusableRootScreen;
import com.ralsator.android.controllers.screen.DealCategoryListScreen;
import com.ralsator.android.controllers.screen.BonusOfferDetailScreen;
import com.ralsator.android.controllers.screen.ActivityScreen;
import com.ralsator.android.controllers.screen.ActivityScreen2;
import com.ralsator.android.controllers.screen.ResultHandlingScreen;
import com.ralsator.android.controllers.screen.RedeemedRewardDetailScreen;
import com.ralsator.android.controllers.screen.ResettableRootScreen;
import com.ralsator.android.dashboard.ui.DashboardFragment;
import com.ralsator.android.controllers.screen.StackRootScreen;
import com.ralsator.android.controllers.screen.BaseScreen;
import com.ralsator.android.controllers.screen.RootScreen;
import com.ralsator.android.models.domain.ToolbarConfig;

import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.utils.Logger;

import java.util.HashMap;

/**
 * Requests for other activities go to activityNavigationManager. Screens for this activity are
 * posted to a Handler as message 1 and committed later, in showScreenFromMessage.
 */
public class GenericBackActivity extends BaseActivity2 {

    /**
     * These are the keys of the map carried by each show message. navigate writes the same strings
     * as literals, so a rename must change both places.
     */
    private final String fragmentManagerKey = "fragmentManager";
    private final String addToBackstackKey = "addTransactionToBackstack";
    private final String targetTagKey = "targetTag";
    private final String targetScreenKey = "targetscreen";
    /**
     * navigate checks for and sends the literal 1, not this field.
     */
    private final int showScreenMessage = 1;
    private Handler handler;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("GenericBackActivity");
        setupToolbar();
        final ToolbarConfig toolbarConfig = getToolbarConfig();
        toolbarConfig.restoreDefaults();
        toolbarConfig.backEnabled.set(true);
        toolbarConfig.navigationIcon.set(2131231246);
        setLoading(true);
        // Built without an explicit Looper, so messages run on the thread that ran onCreate.
        handler = new Handler(message -> {
            showScreenFromMessage((HashMap) message.obj);
            return true;
        });
    }

    @Override
    public void navigate(final NavigationRequest request) {
        if(request.getActivityClass() != GenericBackActivity.class) {
            setLoading(false);
            activityNavigationManager.navigate(request);
            setLoading(true);
            return;
        }

        final String targetTag = request.getTag();
        final Class<? extends BaseScreen> targetClass = request.getScreenClass();
        final androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        boolean exists = false;
        boolean replace = false;
        boolean addTransactionToBackstack = true;
        if (fragmentManager.findFragmentByTag(targetTag) != null)
            exists = true;
        // A queued show message means an earlier show has not run yet. The tagged entry goes
        // through a(targetTag, 0), and replace forces a top-level screen to be rebuilt instead of
        // reused.
        if (handler.hasMessages(1)) {
            if (exists) {
                fragmentManager.popBackStack(targetTag, 0);
                exists = false;
            }
            replace = true;
        } else if (!isTopLevelScreen(request.getScreenClass())) {
            exists = false;
        }
        BaseScreen screen = null;
        // A present top-level screen that is not being removed is reused: it gets the new extras
        // and a view reset, and nothing is queued.
        if (isTopLevelScreen(request.getScreenClass())) {
            final BaseScreen currentScreen = (BaseScreen) fragmentManager.findFragmentByTag(targetTag);
            if (currentScreen == null || currentScreen.isRemoving() || replace) {
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    // Index 0 is the oldest back-stack entry, whatever the variable name says.
                    final String topEntry = fragmentManager.getBackStackEntryAt(0).getName();
                    fragmentManager.popBackStack(topEntry, 1);
                }
            } else {
                currentScreen.setExtras(request.getExtras());
                currentScreen.setNeedsViewReset();
                return;
            }
            // Top-level screens are shown without a back-stack entry.
            addTransactionToBackstack = false;
        }
        try {
            // The target class needs an accessible no-argument constructor. If it has none, the
            // request is dropped after the stack trace is printed.
            screen = (BaseScreen)targetClass.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
            return;
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
            return;
        }
        if (request.getExtras() != null)
            screen.setExtras(request.getExtras());
        // The map carries everything showScreenFromMessage reads, under the keys it expects.
        if (handler != null && !exists) {
            final Message message = new Message();
            final HashMap<String, Object> messageMap = new HashMap<String, Object>();
            messageMap.put("targetscreen", screen);
            messageMap.put("targetTag", targetTag);
            messageMap.put("fragmentManager", fragmentManager);
            messageMap.put("addTransactionToBackstack", addTransactionToBackstack);
            message.obj = messageMap;
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 55 with a disabled account finishes the activity. The loop below still
        // forwards the result.
        if (requestCode == 55 && accountStatus.getAccountIsDisabled().get())
            finish();
        for (androidx.fragment.app.Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ActivityScreen || fragment instanceof ResultHandlingScreen
                    || fragment instanceof StoreDetailScreen || fragment instanceof ResultHandlingRootScreen
                    || fragment instanceof DealCategoryListScreen || fragment instanceof DashboardFragment)
                fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Classes are compared by identity, so subclasses of these screens do not count as top-level.
     */
    private boolean isTopLevelScreen(final Class<? extends BaseScreen> someFragment) {
        if (someFragment == ActivityScreen.class
                || someFragment == ResultHandlingRootScreen.class
                || someFragment == RootScreen.class
                || someFragment == WebScreen.class
                || someFragment == BonusOfferDetailScreen.class
                || someFragment == ActivityScreen2.class
                || someFragment == RedeemedRewardDetailScreen.class
                || someFragment == StackRootScreen.class
                || someFragment == ResettableRootScreen.class
                || someFragment == ReusableRootScreen.class) {
            return true;
        }
        return false;
    }

    /**
     * Runs from the handler callback and commits the queued screen into this activity's container.
     */
    private void showScreenFromMessage(final HashMap<String, Object> som) {
        final androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager)som.get("fragmentManager");
        final boolean addTransactionToBackstack = (boolean)som.get("addTransactionToBackstack");
        final String targetTag = (String)som.get("targetTag");
        final androidx.fragment.app.Fragment targetscreen = (androidx.fragment.app.Fragment)som.get("targetscreen");
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Fade in on enter, fade out on exit and pop exit, and no animation on pop enter.
        fragmentTransaction.setCustomAnimations(R.animator.fade_in, R.animator.fade_out, 0, R.animator.fade_out);
        if (addTransactionToBackstack)
            fragmentTransaction.addToBackStack(targetTag);
        fragmentTransaction.replace(this.getContainerId(), targetscreen, targetTag);
        fragmentTransaction.commit();
        fragmentManager.executePendingTransactions();
    }

}
