/*
 * Handles helper text on top of the Material text field, together with its error state. The
 * constructor reads the helper text and its color from the layout attributes. addView applies that
 * text again once an EditText child arrives. The helper TextView is created and added when helper
 * text is enabled, and it is removed and nulled when helper text is disabled. setErrorEnabled and
 * setHelperTextEnabled call each other to keep only one of error or helper text on. Their early
 * state checks end that recursion.
 */
package com.ralsator.android.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Interpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;

import base.core.app.Styleable;
import com.ralsator.android.utils.Logger;

/*
 * A TextInputLayout that shows its own helper text view, whose text appearance
 * and color can be customized via setHelperTextAppearance and setHelperTextColor
 * or the layout attributes. Enabling the error hides the helper text and
 * enabling the helper text hides the error.
 */
public class SvelTextInputLayout extends TextInputLayout {

  /**
   * Kept even while the helper view is off, so setErrorEnabled(false) can show it again
   * afterwards.
   */
  private CharSequence helperText = "";

  /**
   * True exactly while helperTextView exists and is a child of this layout; it is flipped last in
   * setHelperTextEnabled.
   */
  private boolean helperTextEnabled;

  /**
   * Whether the error display is enabled.
   */
  private boolean errorEnabled;
  private @StyleRes int helperTextAppearance = R.style.HelperTextAppearance;
  /**
   * Null leaves the color that comes from helperTextAppearance.
   */
  private ColorStateList helperTextColor;
  /**
   * Shared by every instance for both the fade in and the fade out.
   */
  static final Interpolator interpolator = new FastOutSlowInInterpolator();
  TextView helperTextView;

  public SvelTextInputLayout(Context context) {
    super(context);
    Logger.logInit("SvelTextInputLayout");
  }

  public SvelTextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    Logger.logInit("SvelTextInputLayout");
    TypedArray a = getContext().obtainStyledAttributes(attrs,
        Styleable.SvelTextInputLayout, 0, 0);
    try {
      helperTextColor = a.getColorStateList(1);
      helperText = a.getText(0);
    } finally {
      a.recycle();
    }
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    // Helper text from XML is shown again here because the padding copied from the EditText in
    // setHelperTextEnabled can only be read once the EditText is a child.
    if (child instanceof EditText && !TextUtils.isEmpty(helperText)) {
      setHelperText(helperText);
    }
  }

  @StyleRes
  public int getHelperTextAppearance() {
    return helperTextAppearance;
  }

  @Override
  public void setError(final CharSequence error) {
    super.setError(error);
    // An empty error also turns error display off, and that brings back any stored helper text.
    if (TextUtils.isEmpty(error)) {
      setErrorEnabled(false);
    }
  }

  @Override
  public void setErrorEnabled(boolean enabled) {
    // Stops the mutual calls with setHelperTextEnabled from looping; errorEnabled is stored before
    // that call so the inner check already sees the new value.
    if (errorEnabled == enabled) {
      return;
    }
    errorEnabled = enabled;
    if(enabled && helperTextEnabled){
      setHelperTextEnabled(false);
    }
    super.setErrorEnabled(enabled);
    if(!enabled && !TextUtils.isEmpty(helperText)){
      setHelperText(helperText);
    }
  }

  @Override
  public void setHelperText(@Nullable final CharSequence helperText) {
    this.helperText = helperText;
    // While disabled, empty text is only stored; non-empty text creates the helper view first.
    if (!helperTextEnabled) {
      if (TextUtils.isEmpty(helperText)) {
        return; // If the helper text is empty and disabled, just return
      }
      // Else we'll need to enable it
      setHelperTextEnabled(true);
    }
    if (!TextUtils.isEmpty(helperText)) {
      helperTextView.setText(helperText);
      helperTextView.setVisibility(View.VISIBLE);
      // Alpha is reset to 0 so that every new text fades in over 200 ms.
      ViewCompat.setAlpha(helperTextView, 0f);
      ViewCompat.animate(helperTextView)
          .alpha(1f)
          .setDuration(200L)
          .setInterpolator(interpolator)
          .setListener(null)
          .start();
    } else {
      // Only a visible view is faded out; HelperTextHideListener clears it when the fade ends.
      if (helperTextView.getVisibility() == VISIBLE) {
        ViewCompat.animate(helperTextView)
            .alpha(0f)
            .setDuration(200L)
            .setInterpolator(interpolator)
            .setListener(new HelperTextHideListener(this))
            .start();
      }
    }
    sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
  }

  /**
   * Sets the text appearance of the helper text.
   * @param appearance text appearance resId.
   */
  public void setHelperTextAppearance(@StyleRes int appearance) {
    helperTextAppearance = appearance;
  }

  @Override
  public void setHelperTextColor(@Nullable ColorStateList helperTextColor) {
    this.helperTextColor = helperTextColor;
  }

  @Override
  public void setHelperTextEnabled(boolean enabled){
    if (helperTextEnabled == enabled) {
      return; // Helper text is already in the requested state
    }
    if (enabled && errorEnabled) {
      // We are disabling the error (if needed), since the helper text
      // is being enabled
      setErrorEnabled(false);
    }
    // Checked again because setErrorEnabled(false) above may already have enabled the helper text
    // through setHelperText, which would otherwise add a second view.
    if(helperTextEnabled != enabled){
      // show/hide helper text
      if (enabled) {
        // Appearance and color are applied only here, so setter changes show up the next time the
        // view is created.
        helperTextView = new TextView(getContext());
        helperTextView.setTextAppearance(getContext(), helperTextAppearance);
        if (helperTextColor != null) {
          helperTextView.setTextColor(helperTextColor);
        }
        // INVISIBLE keeps the view's layout space until setHelperText shows it.
        helperTextView.setVisibility(INVISIBLE);
        addView(helperTextView);
        if (helperTextView != null  && getEditText() != null) {
          // Matches the EditText's start and end padding so the helper text lines up with the
          // input text.
          ViewCompat.setPaddingRelative(
              helperTextView,
              ViewCompat.getPaddingStart(getEditText()),
              0,
              ViewCompat.getPaddingEnd(getEditText()),
              getEditText().getPaddingBottom());
        }
      } else{
        removeView(helperTextView);
        helperTextView = null;
      }
      helperTextEnabled = enabled;
    }
  }

  /**
   * Hides the helper text once it has faded out.
   */
  static class HelperTextHideListener extends ViewPropertyAnimatorListenerAdapter {
    private final SvelTextInputLayout layout;

    HelperTextHideListener(SvelTextInputLayout layout) {
      this.layout = layout;
    }

    @Override
    public void onAnimationEnd(View view) {
      // The helper view may have been removed and nulled by disabling before the fade finished.
      if (layout.helperTextView != null) {
        layout.helperTextView.setText(null);
        layout.helperTextView.setVisibility(View.INVISIBLE);
      }
    }
  }
}
