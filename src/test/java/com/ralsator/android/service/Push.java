package com.ralsator.android.service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.google.firebase.messaging.RemoteMessage;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.Wait;
import com.ralsator.android.userframework.ui.WelcomeFragment;
import java.util.Map;
import org.robolectric.Robolectric;

/** Not a test: the messaging service as the manifest names it, a push to it, and the guest's way to the dashboard. */
final class Push {

    private Push() {
    }

    /** Creates the service that the manifest registers for Firebase's messaging event. */
    static FCMListenerIntentService service() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        String name = context.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
        return (FCMListenerIntentService) Robolectric.buildService(Class.forName(name).asSubclass(Service.class), event).create().get();
    }

    /** A push whose "data" entry carries the payload JSON, as the backend sends it. */
    static RemoteMessage message(String json) {
        return new RemoteMessage.Builder("app@fcm.googleapis.com").setData(Map.of("data", json)).build();
    }

    /** Taps "Get started" on Welcome, reached from the given start. */
    static Activity guest(Activity activity) throws Exception {
        Wait.until(() -> AppSession.dialogShown() || AppSession.shownFragment(activity) instanceof WelcomeFragment);
        AppSession.shownFragment(activity).requireView().findViewById(com.ralsator.android.R.id.primaryButton).performClick();
        return activity;
    }

    /** The innermost fragment shown (through nested navigation hosts). */
    static androidx.fragment.app.Fragment shown(Activity activity) {
        androidx.fragment.app.Fragment shown = null;
        java.util.List<androidx.fragment.app.Fragment> level = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments();
        while (!level.isEmpty()) {
            shown = level.get(level.size() - 1);
            level = shown.getChildFragmentManager().getFragments();
        }
        return shown;
    }
}
