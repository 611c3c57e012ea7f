/*
 * Autofitting text view that sets the font asset named in its layout attributes, loaded through
 * FontManager, as its typeface. Without attributes, or when that attribute is not set, the default
 * typeface stays.
 */
package com.ralsator.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import base.core.app.Styleable;
import com.ralsator.android.utils.Logger;
import com.pelvitec.eleven.sevenwallet.utils.FontManager;

import me.grantland.widget.AutofitTextView;

public class SvelTextView extends AutofitTextView {

  public SvelTextView(Context context) {
    this(context, null);
    Logger.logInit("SvelTextView");
  }

  public SvelTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Logger.logInit("SvelTextView");
    applyTypeface(context, attrs);
  }

  private void applyTypeface(Context context, AttributeSet attrs) {
    String fontAsset = null;

    if (attrs != null) {
      final TypedArray a = context.obtainStyledAttributes(attrs, Styleable.SvelTextView);

      // getString gives null when the attribute is not set, and the check below then skips the
      // font.
      fontAsset = a.getString(0);

      a.recycle();
    }

    if (fontAsset != null) {
      Typeface tf = FontManager.getFont(context, fontAsset);
      setTypeface(tf);
    }
  }
}
