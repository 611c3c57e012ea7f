/*
 * Checks, with Robolectric, the two buttons of WalletOTPUpdateProfileActivity when it is started
 * with a plain intent and no extras. Update-profile starts ProfileActivity and finishes the
 * activity, while do-it-later only finishes it. Both tests reach the screen binding through the
 * content view's first child and flush pending bindings before clicking.
 */
package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;
import com.ralsator.android.controllers.activity.ProfileActivity;
import com.ralsator.android.controllers.activity.WalletOTPUpdateProfileActivity;
import com.ralsator.android.databinding.WalletUpdateProfileScreenBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The wallet's prompt after the code check, started by its intent as the OTP view model does. */
@RunWith(RobolectricTestRunner.class)
public class WalletUpdateProfileActivityTest {

    /**
     * setup() drives the activity to resumed, so its layout and binding exist when the test reads
     * them.
     */
    private static WalletOTPUpdateProfileActivity start() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WalletOTPUpdateProfileActivity.class);
        return Robolectric.buildActivity(WalletOTPUpdateProfileActivity.class, intent).setup().get();
    }

    @Test
    public void updateProfileOpensTheProfileAndCloses() {
        WalletOTPUpdateProfileActivity activity = start();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content view is the root of the layout the activity set, which is
        // where data binding attaches its binding.
        WalletUpdateProfileScreenBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        // Applies the layout's pending binding expressions, including any handlers set through
        // them, before the click.
        binding.executePendingBindings();

        binding.updateProfileButton.performClick();
        // Returns the next intent the shadow recorded, without launching it.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doItLaterOnlyCloses() {
        WalletOTPUpdateProfileActivity activity = start();
        ViewGroup content = activity.findViewById(android.R.id.content);
        WalletUpdateProfileScreenBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        binding.executePendingBindings();

        binding.doItLaterButton.performClick();
        assertTrue(activity.isFinishing());
        // null means the click started no activity.
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
