package com.ralsator.android.fuel;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.Wait;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.ContinuationInterceptor;

/** Not a test: what the screen shows (views and Compose texts) and taps on it, as a user does. */
final class Screen {

    private Screen() {
    }

    /**
     * Compose posts its work through one dispatcher per process (AndroidUiDispatcher.Main), which
     * remembers that it has a message queued. Robolectric empties the main looper between tests, so
     * after a test that ended with Compose work queued, that dispatcher never posts again and no
     * screen recomposes: the flags are cleared before a test starts the app.
     */
    static void resetComposeDispatch() throws Exception {
        Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        for (String flag : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
            Field field = AndroidUiDispatcher.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.set(dispatcher, false);
        }
    }

    /** Waits until a shown text contains the given one (up to Wait's bound). */
    static boolean runUntilShown(Activity activity, String text) {
        return Wait.until(() -> String.join("|", texts(activity)).contains(text));
    }

    /** Whether the screen on top is of the type and one of its texts contains the given one. */
    static boolean shows(Activity activity, Class<?> screen, String text) {
        Fragment shown = AppSession.shownFragment(activity);
        return screen.isInstance(shown) && String.join("|", texts(shown.requireView())).contains(text);
    }

    /** The texts of the activity's windows: text views and the Compose views' texts. */
    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts under a view (a sheet's, say). */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null, null, null);
        return out;
    }

    /**
     * Taps the first shown text that contains the label: a view (or its clickable parent) is
     * clicked; a Compose text gets a touch down and up at its middle. False if none shows.
     */
    static boolean tap(Activity activity, String label) {
        return tap(activity.getWindow().getDecorView(), label);
    }

    /** As tap(Activity, String), under a view (a sheet's, say). */
    static boolean tap(View top, String label) {
        View view = clickableWith(top, label);
        if (view != null) return view.performClick();
        List<SemanticsNode> found = new ArrayList<>();
        List<View> roots = new ArrayList<>();
        collect(top, new ArrayList<>(), label, found, roots);
        int i = 0;
        while (i < found.size() && found.get(i).getBoundsInRoot().isEmpty()) i++;
        if (i == found.size()) return false;
        Rect bounds = found.get(i).getBoundsInRoot();
        View root = roots.get(i);
        float x = (bounds.getLeft() + bounds.getRight()) / 2;
        float y = (bounds.getTop() + bounds.getBottom()) / 2;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        return true;
    }

    /** The view a user taps for the first shown text that contains the label (as tap finds it), or null. */
    static View target(View top, String label) {
        View view = clickableWith(top, label);
        if (view != null) return view;
        List<SemanticsNode> found = new ArrayList<>();
        List<View> roots = new ArrayList<>();
        collect(top, new ArrayList<>(), label, found, roots);
        for (int i = 0; i < found.size(); i++) if (!found.get(i).getBoundsInRoot().isEmpty()) return roots.get(i);
        return null;
    }

    private static View clickableWith(View v, String label) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(label)) {
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                if (c.isClickable()) return c;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickableWith(((ViewGroup) v).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View v, List<String> out, String label, List<SemanticsNode> found, List<View> roots) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewRootForTest) {
            ((ViewRootForTest) v).measureAndLayoutForTest();
            int before = found == null ? 0 : found.size();
            node(((ViewRootForTest) v).getSemanticsOwner().getRootSemanticsNode(), out, label, found);
            if (found != null) for (int i = before; i < found.size(); i++) roots.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, label, found, roots);
        }
    }

    private static void node(SemanticsNode node, List<String> out, String label, List<SemanticsNode> found) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString s : text) {
                out.add(s.getText());
                if (label != null && s.getText().contains(label)) found.add(node);
            }
        }
        for (SemanticsNode child : node.getChildren()) node(child, out, label, found);
    }
}
