package com.ralsator.android.cysalio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.ralsator.android.MainActivity;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import com.ralsator.android.cysalio.view.DealsHubScreen;
import com.ralsator.android.start.Wait;
import org.robolectric.Robolectric;

/** Not a test: what the rewards tests do on the screen (start the app, open a link, find and tap texts, wait through Wait). */
final class Screens {

    static {
        // Robolectric's switch for activity contexts with a display (the feed cards size themselves to it)
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    private Screens() {
    }

    /** The app started from the launcher, past its splash screen (AppSession.launch). */
    static Activity start() throws Exception {
        return com.ralsator.android.start.AppSession.launch();
    }

    /** The app opened from a link to the deals hub, as the system opens it; waits until the hub shows. */
    static Activity openLink(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class);
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        Wait.until(() -> shown(activity, DealsHubScreen.class) != null);
        return activity;
    }

    /** Every fragment of the activity, parents first. */
    static List<Fragment> fragments(Activity activity) {
        List<Fragment> out = new ArrayList<>();
        ArrayDeque<Fragment> queue = new ArrayDeque<>(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
        while (!queue.isEmpty()) {
            Fragment f = queue.poll();
            out.add(f);
            queue.addAll(f.getChildFragmentManager().getFragments());
        }
        return out;
    }

    static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        T found = null;
        for (Fragment f : fragments(activity)) if (type.isInstance(f) && f.isVisible()) found = type.cast(f);
        return found;
    }

    /** Whether a shown fragment of the type shows the text. */
    static boolean shows(Activity activity, Class<? extends Fragment> type, String text) {
        Fragment f = shown(activity, type);
        return f != null && text(f.requireView(), text) != null;
    }

    /** The shown view whose text is the given one, or null. */
    static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view, or the nearest parent that listens for taps, and waits until what the tap leads to holds. */
    static boolean tap(View view, BooleanSupplier until) {
        press(view);
        return Wait.until(until);
    }

    /** As tap, without waiting after. */
    static void press(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }
}
