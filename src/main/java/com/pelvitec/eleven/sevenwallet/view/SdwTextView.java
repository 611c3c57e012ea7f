/*
 * Text view that applies a font loaded through FontManager from the fontAssetPath XML attribute,
 * if one is set.
 */
package com.pelvitec.eleven.sevenwallet.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.utils.FontManager;

public class SdwTextView extends AppCompatTextView {

    public SdwTextView(Context context)
    {
        super(context, null);
        init(context, null);
    }

    public SdwTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    /** Initialize the widget */
    private void init(Context context, AttributeSet attrs)
    {
        // Load attributes
        String fontAssetPath = null;
        // The one-argument constructor passes null attributes, so views built in code keep the
        // default typeface.
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SdwTextView);
            fontAssetPath = a.getString(R.styleable.SdwTextView_fontAssetPath);
            // The TypedArray is recycled right after the string is read, as obtainStyledAttributes
            // requires.
            a.recycle();
        }
        // Apply Font
        if (fontAssetPath != null)
            this.setTypeface(FontManager.getFont(context, fontAssetPath));
    }
}
