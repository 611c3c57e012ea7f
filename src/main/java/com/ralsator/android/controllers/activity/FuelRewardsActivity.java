/*
 * Hosts screens in this activity's container, building only ImageNavigator screens itself and
 * passing every other screen class to navigationManager. Loading is switched on in onCreate; when
 * a request is delegated, loading is lowered for the call and raised again afterwards. Activity
 * results are forwarded to the attached BackHandlingFragment2 instances. The toolbar home button
 * is routed to the same fragments, and an ImageNavigator fragment falls back to the inherited back
 * behaviour. The hardware back button does nothing.
 */
package com.ralsator.android.controllers.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.BackHandlingFragment2;
import com.ralsator.android.controllers.screen.ImageNavigator;
import com.ralsator.android.controllers.screen.BaseScreen;

import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.utils.Logger;

import java.util.List;

public class FuelRewardsActivity extends BaseActivity2 {

    @Override
    public void navigate(NavigationRequest request) {
        // Only ImageNavigator is built locally. Loading is cleared around the delegated call and
        // set back to true, the state onCreate established.
        if(request.getScreenClass() != ImageNavigator.class) {
            setLoading(false);
            navigationManager.navigate(request);
            setLoading(true);
            return;
        }

        Integer containerId = getContainerId();
        BaseScreen screen = null;
        try {
            // The screen is created through its no-arg constructor by reflection. An instantiation
            // or access failure drops the request without any feedback.
            if(request.getScreenClass() != null)
                screen = (BaseScreen)request.getScreenClass().newInstance();
        } catch (InstantiationException e) {
            return;
        } catch (IllegalAccessException e) {
            return;
        }


        screen.setExtras(request.getExtras());
        // The back-stack entry and the fragment both take the request tag as their name, so a
        // later pop or lookup by that tag finds this screen.
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String screenName = request.getTag();
        if(screen != null) {
            transaction.addToBackStack(screenName);
            transaction.replace(containerId, screen, screenName);
            transaction.commit();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only BackHandlingFragment2 instances receive the result. Any other attached fragment
        // gets nothing from here.
        if (getSupportFragmentManager().getFragments() != null) {
            final List<androidx.fragment.app.Fragment> fragments = getSupportFragmentManager().getFragments();
            for (androidx.fragment.app.Fragment fragment : fragments) {
                if (fragment instanceof BackHandlingFragment2)
                    fragment.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("FuelRewardsActivity");
        ApplicationComponent2.getComponent().inject(this);
        setupToolbar();
        setLoading(true);

    }



    @Override
    public void onBackPressed() {
        // Back presses are ignored on this screen.
    }

    /**
     * Returns false in every case. Each BackHandlingFragment2 handles the click itself. Each
     * ImageNavigator fragment triggers the inherited back, bypassing this class's no-op
     * onBackPressed, once per such fragment found.
     */
    @Override
    protected boolean onToolbarHomeClicked(){
        if (getSupportFragmentManager().getFragments() == null)
            return false;
        List<androidx.fragment.app.Fragment> fragments = getSupportFragmentManager().getFragments();
        for (androidx.fragment.app.Fragment fragment : fragments) {
            if (fragment instanceof BackHandlingFragment2) {
                BackHandlingFragment2 backHandlingFragment2 = (BackHandlingFragment2) fragment;
                backHandlingFragment2.handleHomeClick();
            }
            else if (fragment instanceof ImageNavigator) {
                super.onBackPressed();
            }
        }
        return  false;
    }

}
