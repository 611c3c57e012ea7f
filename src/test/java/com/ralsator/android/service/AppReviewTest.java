package com.ralsator.android.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import backend.Backend;
import com.ralsator.android.MainActivity;
import com.ralsator.android.secommon.managers.AppReviewPromptManager;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.Wait;
import com.ralsator.android.userframework.ui.SplashFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 55: a push marked for review caches the request in MainActivity; the next resume asks for the
 * review flow, which needs a ReviewInfo from the Play Store. There is none here (no Play services),
 * so the code's failure path runs: no flow, and the request stays for a later resume.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppReviewTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
    }

    @Test
    public void reviewPushCachesTheRequestAndResumeWithoutPlayStoreKeepsIt() throws Exception {
        backend = Backend.startForApp();
        ActivityController<? extends Activity> controller = AppSession.launcher().setup();
        Wait.until(() -> AppSession.dialogShown()
                || !(AppSession.shownFragment(controller.get()) instanceof SplashFragment || AppSession.shownFragment(controller.get()) == null));
        AppReviewPromptManager review = ((MainActivity) controller.get()).reviewPromptManager;
        assertFalse(review.hasAppReviewPromptRequest());

        Push.service().onMessageReceived(Push.message("{\"xd\":{\"tr\":\"android_review\"}}"));
        Wait.until(() -> review.hasAppReviewPromptRequest());
        assertTrue(review.hasAppReviewPromptRequest());

        controller.pause().resume();
        assertTrue(review.hasAppReviewPromptRequest());
        assertFalse(review.hasAlreadyOptedToReview());
    }
}
