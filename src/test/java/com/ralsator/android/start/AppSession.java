package com.ralsator.android.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.ralsator.android.userframework.ui.SplashFragment;

/**
 * Not a test (surefire skips the name): starts the app under Robolectric for Launcher. It starts the
 * backend stand-in, launches the activity that the manifest's launcher intent names, lets the main
 * looper run until the splash screen is left and a little more (run.millis), prints the screen reached and saves a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppSession {

    /** The activity that the manifest's launcher intent names, with that intent, not created yet. */
    public static ActivityController<? extends Activity> launcher() throws Exception {
        android.content.Context context = ApplicationProvider.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent);
    }

    /**
     * Launches the manifest's launcher activity and waits until the start has left the splash screen
     * (the next screen, or the dialog that tells the start failed).
     */
    public static Activity launch() throws Exception {
        Activity activity = launcher().setup().visible().get();
        Wait.until(() -> dialogShown() || !(shownFragment(activity) instanceof SplashFragment || shownFragment(activity) == null));
        return activity;
    }

    /** As {@link #launch()}, then runs the looper's clock on for the given time. */
    public static Activity launch(long runMillis) throws Exception {
        Activity activity = launch();
        Wait.looper(runMillis);
        return activity;
    }

    /** Whether a dialog is showing. */
    public static boolean dialogShown() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /** The fragment on top of the activity's navigation host, or null. */
    public static Fragment shownFragment(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return null;
        Fragment shown = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.getView() == null) continue; // headless (e.g. Play services' lifecycle fragment)
            shown = f;
            for (Fragment child : f.getChildFragmentManager().getFragments()) shown = child;
        }
        return shown;
    }

    @Test
    public void run() throws Exception {
        Activity activity = launch(Long.getLong("run.millis", 2000));
        System.out.println("activity: " + activity.getClass().getName());
        Fragment fragment = shownFragment(activity);
        System.out.println("fragment: " + (fragment == null ? "none" : fragment.getClass().getName()));
        View root = activity.getWindow().getDecorView();
        dump(root, "");
        String out = System.getProperty("screenshot", "target/app-screen.png");
        save(root, out);
        System.out.println("screenshot: " + out);
    }

    /** Draws the view (a window's decor view: the screen as a user sees it) to a PNG file. */
    public static void save(View root, String file) throws java.io.IOException {
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream f = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
    }

    /** Whether a user can tap the view: it is shown and part of it, not empty, lies on the screen. */
    public static boolean tappable(View view) {
        android.graphics.Rect visible = new android.graphics.Rect();
        return view.isShown() && view.getGlobalVisibleRect(visible) && !visible.isEmpty();
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
