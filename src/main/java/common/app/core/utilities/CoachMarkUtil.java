/*
 * Keeps a seen flag for each key in a private preferences file, and draws a mark as a full-window
 * FrameLayout added to the activity's decor view and found again by its tag. showCoachMark places
 * one TextView using the highlighted view's on-screen bounds and the Settings. A tap on the layer
 * removes it, then runs the dismiss listener. Because showing first checks for an existing layer,
 * a window holds at most one mark. Showing does not consult the preferences; checking availability
 * and marking a key seen are up to the caller.
 */
package common.app.core.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One-time hints ("coach marks") over a view of the current screen: a dimmed layer with the hint
 * text below or above the highlighted view; a tap dismisses it. Each mark has a key; once seen or
 * disabled it is not offered again (kept in the app's preferences).
 */
@Singleton
public class CoachMarkUtil {

    private static final String PREFS = "coach_marks";
    /**
     * The tag overlay() searches for; it must not be used by any other view in the window.
     */
    private static final String TAG_OVERLAY = "common.app.core.utilities.CoachMarkUtil.OVERLAY";

    public enum Placement { AboveHighlighted, BelowHighlighted }

    public enum Alignment { LeftOfText, CenterOfText, RightOfText }

    public enum ArrowStyle { Straight, LeftCurved, RightCurved }

    /** How a coach mark looks and what runs when it is dismissed. */
    public static class Settings {
        private Runnable dismissListener;
        private String text;
        private Placement placement = Placement.BelowHighlighted;
        /**
         * Gap in pixels between the highlighted view's edge and the text.
         */
        private int circlePadding;
        private String typeface;
        private float fontSize = 16f;
        private float lineSpacingMultiplier = 1f;
        /**
         * In dp; zero or less leaves the text width unbounded.
         */
        private float maxTextWidth;
        private Alignment alignment = Alignment.CenterOfText;
        private ArrowStyle arrowStyle = ArrowStyle.Straight;
        /**
         * Extra pixels added to the gap for either placement.
         */
        private int yAdjustment;
        /**
         * Applied as both the left and the right margin.
         */
        private int xAdjustment;
        private int arrowXAdjustment;

        public void setDismissListener(Runnable dismissListener) { this.dismissListener = dismissListener; }
        public void setText(String text) { this.text = text; }
        public void setPlacement(Placement placement) { this.placement = placement; }
        public void setCirclePadding(int circlePadding) { this.circlePadding = circlePadding; }
        public void setTypeface(String typeface) { this.typeface = typeface; }
        public void setFontSize(float fontSize) { this.fontSize = fontSize; }
        public void setLineSpacingMultiplier(float lineSpacingMultiplier) { this.lineSpacingMultiplier = lineSpacingMultiplier; }
        public void setMaxTextWidth(float maxTextWidth) { this.maxTextWidth = maxTextWidth; }
        public void setAlignment(Alignment alignment) { this.alignment = alignment; }
        public void setArrowStyle(ArrowStyle arrowStyle) { this.arrowStyle = arrowStyle; }
        public void setYAdjustment(int yAdjustment) { this.yAdjustment = yAdjustment; }
        public void setXAdjustment(int xAdjustment) { this.xAdjustment = xAdjustment; }
        public void setArrowXAdjustment(int arrowXAdjustment) { this.arrowXAdjustment = arrowXAdjustment; }
    }

    private final SharedPreferences prefs;

    @Inject
    public CoachMarkUtil(Context context) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** A mark is available until it is seen or disabled. */
    public boolean isCoachMarkAvailable(String key) {
        // A key never written reads as false, so a new key is available.
        return !prefs.getBoolean(key, false);
    }

    public void markCoachMarkSeen(String key) {
        prefs.edit().putBoolean(key, true).apply();
    }

    /**
     * Writes the same flag as markCoachMarkSeen, so a disabled mark and a seen one cannot be told
     * apart later.
     */
    public void disableCoachMark(String key) {
        prefs.edit().putBoolean(key, true).apply();
    }

    public boolean isCoachMarkShowing(Activity activity) {
        return activity != null && overlay(activity) != null;
    }

    /** Shows the mark over the view with the id; nothing shows when that view is not on screen. */
    public void showCoachMark(Activity activity, int highlightedViewId, Settings settings) {
        View target = activity.findViewById(highlightedViewId);
        // A second show while a layer is present is ignored, so marks never stack.
        if (target == null || isCoachMarkShowing(activity)) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        Rect bounds = new Rect();
        // The bounds are in the root view's coordinates, the same space the full-window layer's
        // margins use.
        target.getGlobalVisibleRect(bounds);

        FrameLayout layer = new FrameLayout(activity);
        layer.setTag(TAG_OVERLAY);
        layer.setBackgroundColor(Color.argb(180, 0, 0, 0));
        // A clickable layer takes all touches, so the screen beneath gets none while the mark
        // shows.
        layer.setClickable(true);

        TextView text = new TextView(activity);
        text.setText(settings.text);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.fontSize);
        // The multiplier is floored at 1, so lines are never packed tighter than normal.
        text.setLineSpacing(0f, Math.max(1f, settings.lineSpacingMultiplier));
        if (settings.maxTextWidth > 0) {
            // Converts dp to pixels; for example, 200 dp at density 2 gives a maximum width of 400
            // px.
            text.setMaxWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, settings.maxTextWidth,
                    activity.getResources().getDisplayMetrics()));
        }
        if (settings.typeface != null) {
            text.setTypeface(Typeface.createFromAsset(activity.getAssets(), settings.typeface));
        }
        int gravity = settings.alignment == Alignment.LeftOfText ? Gravity.START
                : settings.alignment == Alignment.RightOfText ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        boolean below = settings.placement == Placement.BelowHighlighted;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, (below ? Gravity.TOP : Gravity.BOTTOM) | gravity);
        if (below) {
            // The text's top sits below the view. For example, a view bottom of 600, padding 16
            // and adjustment 8 give a top margin of 624.
            params.topMargin = bounds.bottom + settings.circlePadding + settings.yAdjustment;
        } else {
            // The text is anchored to the bottom edge, at the distance from the view's top to the
            // decor bottom plus padding. For example, a height of 2000, a top of 500 and padding
            // 16 give 1516; the result is clamped at 0.
            params.bottomMargin = Math.max(0, decor.getHeight() - bounds.top + settings.circlePadding + settings.yAdjustment);
        }
        params.leftMargin = settings.xAdjustment;
        params.rightMargin = settings.xAdjustment;
        layer.addView(text, params);

        layer.setOnClickListener(v -> {
            // The layer is removed before the listener runs, so the listener sees no mark showing
            // and can show the next one.
            dismissCoachMark(activity);
            if (settings.dismissListener != null) {
                settings.dismissListener.run();
            }
        });
        // MATCH_PARENT makes the dim layer cover the whole window.
        decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Does nothing when no layer is present.
     */
    public void dismissCoachMark(Activity activity) {
        View layer = overlay(activity);
        if (layer != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
    }

    private static View overlay(Activity activity) {
        // An activity without a window counts as showing no mark.
        return activity.getWindow() == null ? null : activity.getWindow().getDecorView().findViewWithTag(TAG_OVERLAY);
    }
}
