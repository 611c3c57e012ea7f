package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
import androidx.test.core.app.ApplicationProvider;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.FullViewWebActivity;
import com.ralsator.android.controllers.screen.FullViewWebScreen;
import com.ralsator.android.databinding.WebScreenFullBinding;
import com.ralsator.android.managers.navigation.NavigationRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The screens the older version's dashboard opens, reached through the requests its code builds. */
@RunWith(RobolectricTestRunner.class)
public class LegacyDashboardScreensTest {

    /**
     * A marketing cloud page: the dashboard's request shows it full screen in FullViewWebActivity,
     * with the page-to-app bridge.
     */
    @Test
    public void cloudPageOpensFullScreenOnItsUrl() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FullViewWebActivity.class);
        FullViewWebActivity activity = Robolectric.buildActivity(FullViewWebActivity.class, intent).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("com.ralsator.android.controllers.screen.FullViewWebScreen.ARG_KEY_URL", "https://cloud.example/page");
        activity.navigateTo(new NavigationRequest.NavigationRequestBuilder().setActivity(FullViewWebActivity.class)
                .setScreen(FullViewWebScreen.class).setExtras(bundle).build());
        ShadowLooper.idleMainLooper();

        FullViewWebScreen screen = (FullViewWebScreen) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        WebScreenFullBinding binding = screen.mViewDataBinding;
        binding.executePendingBindings();
        assertEquals("https://cloud.example/page", Shadows.shadowOf(binding.fullscreenWebview).getLastLoadedUrl());
        assertNotNull(Shadows.shadowOf(binding.fullscreenWebview).getJavascriptInterface("androidJSBridge"));
    }
}
