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
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Not a test: what the rewards tests do on the screen (run the looper, find and tap texts, open a link). */
final class Screens {

    static {
        // Robolectric's switch for activity contexts with a display (the feed cards size themselves to it)
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    private Screens() {
    }

    static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The app started from the launcher (AppSession.launch). */
    static Activity start(long millis) throws Exception {
        return com.ralsator.android.start.AppSession.launch(millis);
    }

    /** The app opened from a link, as the system opens it. */
    static Activity openLink(String link) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class);
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        run(5000);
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

    /** Taps the view, or the nearest parent that listens for taps. */
    static void tap(View view) throws InterruptedException {
        press(view);
        run(2000);
    }

    /** As tap, without running the looper after. */
    static void press(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }
}
