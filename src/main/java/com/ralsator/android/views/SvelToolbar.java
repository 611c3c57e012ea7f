/*
 * Toolbar that inflates its own frame, logo and title views into itself and shows the title in
 * that title view. Each title setter clears the built-in title first, so only the inflated title
 * shows. The other setters change visibility, color, style, offset and the gravity of the frame.
 * init must run before any of them, since they all use the views it looks up.
 */
package com.ralsator.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.Toolbar;

import com.ralsator.android.R;

import com.ralsator.android.utils.Logger;

/*
 * Custom Toolbar with a centered title and a logo
 */
public class SvelToolbar extends Toolbar {
  private ImageView mLogoView;
  private TextView mTitleTextView;
  private FrameLayout toolbarFrame;

  public SvelToolbar(Context context) {
    this(context, null);
    Logger.logInit("SvelToolbar");
  }

  public SvelToolbar(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.toolbarStyle);
    Logger.logInit("SvelToolbar");
  }

  public SvelToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Logger.logInit("SvelToolbar");
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    // The layout is inflated with this toolbar as its root, so the findViewById calls below can
    // find its views.
    inflate(context, R.layout.view_sveltoolbar, this);

    toolbarFrame = (FrameLayout) findViewById(R.id.toolbar_frameLayout);
    mLogoView = (ImageView) findViewById(R.id.sveltoolbar_logo);
    mTitleTextView = (TextView) findViewById(R.id.sveltoolbar_title);

  }

  /*
   * The centered title replaces the default title, which is cleared.
   */

  public void setTitleStringCenter(String title) {
    setTitle("");
    mTitleTextView.setText(title);
  }

  public void setTitleIntCenter(int title) {
    setTitle("");
    mTitleTextView.setText(getContext().getString(title));
  }

  public void setTitleText(String title) {
    setTitle("");
    mTitleTextView.setText(title);
    // Only this title setter also marks the view as selected and focusable; the other title
    // setters leave those states as they are.
    mTitleTextView.setSelected(true);
    mTitleTextView.setFocusable(true);
    mTitleTextView.setFocusableInTouchMode(true);
  }

  public void setTitleCenterColor(@ColorInt int color) {
    mTitleTextView.setTextColor(color);
  }

  public void setTitleStyle(@StyleRes int title_style_RES) {
    mTitleTextView.setTextAppearance(title_style_RES);
    // The same style goes to both the centered title and the built-in title.
    super.setTitleTextAppearance(getContext(), title_style_RES);
  }

  public void setIsVisible(boolean visible) {
    setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void setTitleTranslationX(int translation) {
    // The value is an offset in pixels from the title's laid-out position, and it does not change
    // the layout itself.
    mTitleTextView.setTranslationX(translation);

  }

  public void setLogoVisible(boolean visible) {
    mLogoView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void setGravity(int gravity) {
    // The frame's current layout params are cast to the Toolbar LayoutParams type, and the gravity
    // is written into that same object.
    LayoutParams params = (LayoutParams) toolbarFrame.getLayoutParams();
    params.gravity = gravity;
  }

}
