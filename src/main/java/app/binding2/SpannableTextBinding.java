/*
 * Holds four views passed in by a subclass constructor and three bindable values, and leaves the
 * setters abstract so a subclass decides how each value reaches its view.
 */
package app.binding2;

import android.text.Spannable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the flash_transaction_history_item_layout: a title, a subtitle and a spanned
 * text in one container.
 */
public abstract class SpannableTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout spannableTextContainer;

  @NonNull
  public final TextView spannedView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * These fields are protected and have no getters here, so code outside the class hierarchy can
   * change them only through the abstract setters.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected Spannable mSpanned;

  public SpannableTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout spannableTextContainer, TextView spannedView, TextView titleView,
      TextView subtitleView) {
    // The local field count goes unchanged to ViewDataBinding, which sizes its tracking of
    // observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.spannableTextContainer = spannableTextContainer;
    this.spannedView = spannedView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setSpanned(@Nullable Spannable spanned);
}
