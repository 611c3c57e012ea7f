package app.fuel.res;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.ralsator.android.R;
import com.ralsator.android.controllers.application.AppInjector;

public final class ThemeColors {
    public static final int current = R.color.current;
    public static final int dividerColor = R.color.dividerColor;
    public static final int loaderBackground = R.color.loaderBackground;
    public static final int loaderIndicator = R.color.loaderIndicator;

    /** The palette of the theme in use: its primary colour is the colour {@code current}. */
    public static Palette current() {
        return new Palette(ContextCompat.getColor(AppInjector.getAppContext(), current));
    }

    /** A theme's colours, and the rounded shapes the buttons fill or outline with its primary. */
    public static final class Palette {
        private final int primary;

        Palette(int primary) {
            this.primary = primary;
        }

        public int primary() {
            return primary;
        }

        /** A shape filled with the primary colour at the given alpha (0-255), corners of the given radius (px). */
        public GradientDrawable withAlpha(int alpha, int cornerRadius) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor((primary & 0x00ffffff) | (alpha << 24));
            shape.setCornerRadius(cornerRadius);
            return shape;
        }

        /** A clear shape outlined in the primary colour at the given alpha, stroke width in px. */
        public GradientDrawable withAlphaAndStroke(int alpha, int cornerRadius, int strokeWidth) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.TRANSPARENT);
            shape.setStroke(strokeWidth, (primary & 0x00ffffff) | (alpha << 24));
            shape.setCornerRadius(cornerRadius);
            return shape;
        }
    }
}
