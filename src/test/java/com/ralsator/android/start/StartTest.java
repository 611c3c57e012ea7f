/*
 * Drives the app's start under Robolectric against a test Backend: each test starts the server,
 * launches through AppSession, and steps the main looper with Wait until the expected fragment is
 * on screen. The first test checks that the launcher intent lands on MainActivity with
 * SplashFragment. The second follows a logged-out start to WelcomeFragment and its terms links.
 * The third stops the server between two launches to reach the network error dialog. The backend
 * field and the Backend.SETTING property are per-test state that stopBackend undoes after each
 * test.
 */
package com.ralsator.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import backend.Backend;
import com.ralsator.android.MainActivity;
import com.ralsator.android.secommon.view.fragments.WebViewFragment;
import com.ralsator.android.userframework.ui.SplashFragment;
import com.ralsator.android.userframework.ui.WelcomeFragment;
import com.ralsator.android.userframework.viewmodel.SplashViewModel;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The start: MainActivity from the launcher intent, SplashFragment, then Welcome or the network error. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * Set by each test that starts a server; serverDownShowsTheNetworkError nulls it once it has
     * stopped the server itself, so stopBackend does not stop it twice.
     */
    private Backend backend;

    /**
     * Runs after every test, passed or failed: it stops a server still running and clears
     * Backend.SETTING, which only the server-down test sets, so that address does not reach the
     * next test.
     */
    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
    }

    @Test
    public void launcherIntentStartsMainActivityShowingSplash() throws Exception {
        backend = Backend.startForApp();
        // created and started: the navigation host shows the graph's start destination
        ActivityController<? extends Activity> controller = AppSession.launcher().create().start();
        Activity activity = controller.get();
        assertEquals(MainActivity.class, activity.getClass());
        Fragment shown = AppSession.shownFragment(activity);
        assertTrue(String.valueOf(shown), shown instanceof SplashFragment);
        assertNotNull(shown.getView());
        // closed, so the answer to its config request (after the stand-in stops) reaches no later test
        controller.stop().destroy();
    }

    @Test
    public void loggedOutStartLoadsConfigAndReachesWelcome() throws Exception {
        backend = Backend.startForApp();
        Activity activity = AppSession.launch();
        Wait.until(() -> AppSession.shownFragment(activity) instanceof WelcomeFragment);
        Fragment shown = AppSession.shownFragment(activity);
        assertTrue(String.valueOf(shown), shown instanceof WelcomeFragment);
        // the config came from the stand-in
        SplashViewModel splash = new ViewModelProvider(shown).get(SplashViewModel.class);
        assertTrue(splash.getAppConfig().getValue().getStatusResponse().isSuccessful());
        List<String> texts = texts(shown.requireView());
        assertTrue(texts.contains("ALWAYS OPEN"));
        assertTrue(texts.contains("EARN REWARDS"));
        // the terms line carries two links
        for (TextView v : textViews(shown.requireView())) {
            if (v.getText().toString().contains("Terms of use")) {
                Spanned text = (Spanned) v.getText();
                // Exactly two clickable spans are required; the first one, index 0, is the one
                // clicked below.
                assertEquals(2, text.getSpans(0, text.length(), ClickableSpan.class).length);
                assertTrue(text.toString().contains("Privacy policy"));
                // Nothing has raised a dialog before the taps.
                assertNull(ShadowDialog.getLatestDialog());
                // a link, then a tap on the line, opens the web page
                text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(v);
                v.performClick();
                Wait.until(() -> AppSession.shownFragment(activity) instanceof WebViewFragment);
                assertTrue(AppSession.shownFragment(activity) instanceof WebViewFragment);
                // Returns at the first TextView whose text holds "Terms of use"; falling out of
                // the loop means no view held it, and the test fails listing every text found.
                return;
            }
        }
        throw new AssertionError("no terms text in " + texts);
    }

    @Test
    public void serverDownShowsTheNetworkError() throws Exception {
        backend = Backend.startForApp();
        Activity first = AppSession.launch();
        Wait.until(() -> AppSession.shownFragment(first) instanceof WelcomeFragment);
        // the server stops answering; the app's next start asks it for the config again
        String url = backend.url();
        backend.stop();
        backend = null;
        System.setProperty(Backend.SETTING, url);
        AppSession.launch();
        // Checked right after AppSession.launch returns, with no Wait step between.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        List<String> texts = texts(dialog.getWindow().getDecorView());
        // The title is looked up through the dialog's own context, so the expected text comes from
        // the same resources the dialog uses.
        assertTrue(texts.toString(), texts.contains(activityString(dialog, com.ralsator.android.R.string.network_error_title)));
    }

    private static String activityString(Dialog dialog, int id) {
        return dialog.getContext().getString(id);
    }

    /**
     * Returns the text of every TextView under root, in the order textViews finds them.
     */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView v : textViews(root)) out.add(v.getText().toString());
        return out;
    }

    /**
     * Walks depth-first, parent before children: a TextView adds itself, a ViewGroup adds its
     * children's TextViews in child order, and any other view adds nothing.
     */
    private static List<TextView> textViews(View v) {
        List<TextView> out = new ArrayList<>();
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(textViews(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
