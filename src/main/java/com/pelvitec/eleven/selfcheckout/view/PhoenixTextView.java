/*
 * A text view that, when its XML sets the mspFontAssetPath attribute, replaces its typeface with
 * the font FontUtils returns for that asset path.
 */
package com.pelvitec.eleven.selfcheckout.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelvitec.eleven.sevenwallet.utils.FontUtils;

import lib.mobile.core.res.StyleableResources;

public class PhoenixTextView extends AppCompatTextView {

    public PhoenixTextView(Context context) {
        this(context, null);
    }

    public PhoenixTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public PhoenixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String fontAssetPath = null;
        // Views created in code have no attribute set, so the lookup is skipped and the default
        // typeface stays.
        if (attrs != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, StyleableResources.PhoenixTextView);
            fontAssetPath = styledAttributes.getString(StyleableResources.PhoenixTextView_mspFontAssetPath);
            styledAttributes.recycle();
        }
        // An absent attribute yields null, which leaves the typeface from the style in place.
        if(fontAssetPath!=null)
            setTypeface(FontUtils.getFont(context, fontAssetPath));
    }

}
