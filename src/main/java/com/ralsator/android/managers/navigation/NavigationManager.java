package com.ralsator.android.managers.navigation;

import android.view.ViewGroup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.ralsator.android.controllers.activity.BaseActivity2;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.dashboard.ui.DashboardFragment;

import core.mobile.app.type.NavigationFlag;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Starts the activity a request names, or hands the request to that activity when it is the one
 * on screen. An activity registers itself when it comes up; a request that started it is then
 * passed to its navigate(request), which places the screen in its container.
 */
@Singleton
public class NavigationManager {

    private final Context context;
    private WeakReference<BaseActivity2> currentActivity = new WeakReference<>(null);
    private NavigationRequest currentRequest;
    private NavigationRequest pendingRequest;

    @Inject
    public NavigationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Back from the screen in front, as the back button would.
     */
    public void goBack() {
        BaseActivity2 activity = getCurrentActivity();
        if (activity != null) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Called by each activity as it comes to the front. A request still waiting for this
     * activity's class is delivered now.
     */
    public void register(BaseActivity2 activity) {
        currentActivity = new WeakReference<>(activity);
        NavigationRequest request = pendingRequest;
        if (request != null && request.getActivityClass() == activity.getClass()) {
            pendingRequest = null;
            if (request.getScreenClass() != null) {
                activity.navigate(request);
            }
        }
    }

    public void setCurrentActivity(BaseActivity2 activity) {
        register(activity);
    }

    public BaseActivity2 getActivity() {
        return currentActivity.get();
    }

    /** The content view of the activity in front, for a snackbar or the keyboard; null without one. */
    public ViewGroup getContainer() {
        BaseActivity2 activity = getCurrentActivity();
        return activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
    }

    public BaseActivity2 getCurrentActivity() {
        return currentActivity.get();
    }

    public NavigationRequest getCurrentRequest() {
        return currentRequest;
    }

    public void navigate(NavigationRequest request) {
        if (request == null || request.getActivityClass() == null) {
            return;
        }
        currentRequest = request;
        BaseActivity2 activity = currentActivity.get();
        boolean clearAll = request.hasFlag(NavigationFlag.NAV_CLOSE_ALL_OTHER_ACTIVITIES);
        // The activity on screen places its own screens; it forwards requests for other
        // activities back here.
        if (activity != null && !activity.isFinishing() && !clearAll
                && activity.getClass() == request.getActivityClass()) {
            if (request.getScreenClass() != null) {
                activity.navigate(request);
            }
            return;
        }
        Intent intent = new Intent(activity != null ? activity : context, request.getActivityClass());
        if (request.getExtras() != null) {
            intent.putExtras(request.getExtras());
        }
        if (clearAll) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        pendingRequest = request;
        if (activity == null || activity.isFinishing()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        if (request.getRequestCode() >= 0) {
            activity.startActivityForResult(intent, request.getRequestCode());
        } else {
            activity.startActivity(intent);
        }
        if (request.hasFlag(NavigationFlag.NAV_CLOSE_CURRENT_ACTIVITY)) {
            activity.finish();
        }
    }

    /**
     * Back to the dashboard's home tab, every other activity closed.
     */
    public void navigateHome() {
        navigate(new NavigationRequest.NavigationRequestBuilder(DashboardActivity.class, DashboardFragment.class)
                .addFlag(NavigationFlag.NAV_CLOSE_ALL_OTHER_ACTIVITIES)
                .build());
    }

    /**
     * Opens the request on a fresh task: every other activity is closed.
     */
    public void navigateClearingStack(NavigationRequest request) {
        NavigationRequest.NavigationRequestBuilder builder = rebuild(request);
        builder.addFlag(NavigationFlag.NAV_CLOSE_ALL_OTHER_ACTIVITIES);
        navigate(builder.build());
    }

    /**
     * Starts an outside activity (such as the pay app) from the activity in front, or from the
     * application as a new task when none is.
     */
    public void navigate(Intent intent) {
        BaseActivity2 activity = currentActivity.get();
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            context.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void navigateLogout(LogoutNavigationRequest request) {
        navigateClearingStack(request);
    }

    public void launch(Class activityClass, Class screenClass) {
        navigate(new NavigationRequest.NavigationRequestBuilder(activityClass, screenClass).build());
    }

    /** Opens the activity from the given one, or from the app when there is none. */
    public void openActivity(Activity activity, Class<?> activityClass) {
        Intent intent = new Intent(activity != null ? activity : context, activityClass);
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void navigateTo(Class activityClass) {
        navigateTo(activityClass, null, -1);
    }

    public void navigateTo(Class activityClass, Bundle extras) {
        navigateTo(activityClass, extras, -1);
    }

    public void navigateTo(Class activityClass, Bundle extras, int requestCode) {
        navigate(new NavigationRequest.NavigationRequestBuilder()
                .setActivity(activityClass)
                .setExtras(extras)
                .setRequestCode(requestCode)
                .build());
    }

    public void navigateWithBundle(Class activityClass, Bundle extras) {
        navigateTo(activityClass, extras);
    }

    /**
     * Like navigateWithBundle, and the current activity is closed.
     */
    public void navigateWithBundleReplace(Class activityClass, Bundle extras) {
        navigate(new NavigationRequest.NavigationRequestBuilder()
                .setActivity(activityClass)
                .setExtras(extras)
                .setFlag(NavigationFlag.NAV_CLOSE_CURRENT_ACTIVITY)
                .build());
    }

    /**
     * Opens activityClass with the extras of an earlier request.
     */
    public void navigateFrom(NavigationRequest from, Class activityClass) {
        navigateTo(activityClass, from != null ? from.getExtras() : null);
    }

    /**
     * "false" stops the screen on display from taking touches while work runs; "true" gives them
     * back.
     */
    public void setClickableScreen(String clickable) {
        Activity activity = currentActivity.get();
        if (activity == null) {
            return;
        }
        if (Boolean.parseBoolean(clickable)) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    private NavigationRequest.NavigationRequestBuilder rebuild(NavigationRequest request) {
        NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder(
                request.getActivityClass(), request.getScreenClass())
                .setExtras(request.getExtras())
                .setRequestCode(request.getRequestCode());
        for (NavigationFlag flag : request.getFlags()) {
            builder.addFlag(flag);
        }
        return builder;
    }
}
