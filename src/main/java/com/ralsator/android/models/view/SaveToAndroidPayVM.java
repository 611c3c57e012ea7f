/*
 * Exposes the current pay state as an observable for binding and starts the pay flow. The state
 * starts as NOT_SUPPORTED and is replaced in the constructor by androidPayUtility.getPayState().
 * sendToAndroidPay navigates to the utility's intent and reports it sent only when an intent was
 * built.
 */
package com.ralsator.android.models.view;

import android.content.Intent;

import androidx.databinding.ObservableField;

import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.Screen;

import com.ralsator.android.utils.Logger;
import common.app.core.helpers.PayStates;
import common.app.core.helpers.PayStates.PayState;

public class SaveToAndroidPayVM extends SvelBaseViewModel {

    PayStates androidPayUtility;

    public final ObservableField<PayState> saveToPayState = new ObservableField<>(PayState.NOT_SUPPORTED);

    public SaveToAndroidPayVM() {
        // Injection has to come before the state read, which uses androidPayUtility.
        ApplicationComponent2.getComponent().inject(this);
        handleSaveToAndroidPayState();
    }

    public void handleSaveToAndroidPayState() {
        PayState state = androidPayUtility.getPayState();
        saveToPayState.set(state);
    }

    @Override
    public void onCreate(Screen screen) {
        super.onCreate(screen);
        Logger.logScreen("SaveToAndroidPayVM");
    }

    public void sendToAndroidPay() {
        Intent intent = androidPayUtility.buildIntent();
        if(intent != null) {
            navigationManager.navigate(intent);
            androidPayUtility.onIntentSent();
        }

    }
}
