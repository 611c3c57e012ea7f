/*
 * A button that styles itself from a background_type attribute read at inflation. When the
 * attribute is present, setBackgroundAndTextColor picks one of five preset looks by its integer
 * code, and the constructor then adds a bold asset font, centred all-caps 18 sp text and a 44 dp
 * height. setBackgroundAndTextColor is public, so code can switch the look later; code 3 gives the
 * disabled grey look and the other codes re-enable the button.
 */
package com.pelvitec.eleven.selfcheckout.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import lib.mobile.core.common.ui.ViewUtils;
import lib.mobile.core.res.ColorResources;
import lib.mobile.core.res.DrawableResources;
import com.pelvitec.eleven.selfcheckout.StringResources;
import lib.mobile.core.res.StyleableResources;
import app.fuel.res.ThemeColors;

public class PhoenixButton extends AppCompatButton {

    public PhoenixButton(Context context) {
        // Reads no attributes, so a button built this way stays unstyled until
        // setBackgroundAndTextColor is called.
        super(context);
    }

    public PhoenixButton(Context context, AttributeSet attrs) {
        // Uses the platform buttonStyle as the default style, as a plain Button would.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public PhoenixButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor preview all custom styling is skipped and the stock button is
        // shown.
        if(isInEditMode())
            return;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableResources.BackgroundType, defStyleAttr, 0);
        if (typedArray != null) {
            // The -1 default means the attribute was not set; then neither the preset nor the
            // font, size and height changes are applied.
            int isIt = typedArray.getInt(StyleableResources.BackgroundType_background_type, -1);
            if (isIt >= 0) {
                setBackgroundAndTextColor(isIt);
                // The font asset path comes from a string resource, and the typeface is loaded
                // from assets each time a button is constructed.
                setTypeface(Typeface.createFromAsset(getContext().getResources().getAssets(), getResources().getString(StringResources.font_trasandina_bold)));
                setGravity(Gravity.CENTER);
                setAllCaps(true);
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                setHeight(ViewUtils.dpToPx(44, getContext()));
            }

            // Recycled after the lookup, so the array must not be read past this point.
            typedArray.recycle();
        }

    }

    /**
     * Enables the button first, so every code except 3 leaves it enabled; an unknown code only
     * enables it and keeps the current background and text colour.
     */
    public void setBackgroundAndTextColor(int isIt) {
        setEnabled(true);
        switch (isIt) {
            case 0: {
                // White text over a background built from white and the current theme value at
                // alpha 255 with a 35 dp radius.
                setBackground(ViewUtils.createBackground(ContextCompat.getColor(getContext(), ColorResources.white),
                        ThemeColors.current().withAlpha(255, ViewUtils.dpToPx(35, getContext())), getContext()));
                setTextColor(ContextCompat.getColor(getContext(), ColorResources.white));
                // setElevation exists only from API 21, hence the version check; the value is in
                // pixels, not dp.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    setElevation(20);
                break;
            }
            case 1: {
                setBackground(ViewUtils.createBackgroundFromResource(ContextCompat.getColor(getContext(), ColorResources.white),
                        DrawableResources.rounded_transparent_layout, getContext()));
                setTextColor(ContextCompat.getColor(getContext(), ColorResources.white));
                break;
            }
            case 2: {
                setBackground(ViewUtils.createBackgroundFromResource(ThemeColors.current().primary(), DrawableResources.rounded_white_background, getContext()));
                setTextColor(ThemeColors.current().primary());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    setElevation(8);
                break;
            }
            case 3: {
                // Both gradient stops use the same grey, so the result is a flat grey fill with 35
                // dp rounded corners.
                GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{ContextCompat.getColor(getContext(), ColorResources.search_cross_grey), ContextCompat.getColor(getContext(), ColorResources.search_cross_grey)});
                gradient.setCornerRadius(ViewUtils.dpToPx(35, getContext()));
                setBackground(gradient);
                setTextColor(ContextCompat.getColor(getContext(), ColorResources.white));
                // Disabled after the setEnabled(true) at the top; calling this method again with
                // another code re-enables it.
                setEnabled(false);
                break;
            }
            case 4: {
                // Theme primary text over a background built from primary with alpha 255, a 35 dp
                // radius and a 2 dp stroke.
                setBackground(ViewUtils.createBackground(ThemeColors.current().primary(),
                        ThemeColors.current().withAlphaAndStroke(255, ViewUtils.dpToPx(35, getContext()), ViewUtils.dpToPx(2, getContext())), getContext()));
                setTextColor(ThemeColors.current().primary());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    setElevation(8);
                break;
            }

            default:
                break;

        }
    }
}
