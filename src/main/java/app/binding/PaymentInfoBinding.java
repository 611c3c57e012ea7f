/*
 * Declares the abstract binding for a payment information row. It exposes the row's text views,
 * icons, two plain divider views and a circular progress indicator as final fields, plus one
 * nullable bindable showError flag. Concrete subclasses pass the resolved views to the
 * constructor. Through setShowError they decide how the flag is stored and when the views are
 * refreshed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class PaymentInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final MaterialTextView feeText;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView hintText;

  @Bindable
  public Boolean showError;

  /**
   * After ViewDataBinding records the root and the local field count, this only stores the
   * thirteen view references. Their annotations require each one to be non-null.
   */
  public PaymentInfoBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final ConstraintLayout rootLayout,
      @NonNull final MaterialTextView titleText, @NonNull final ImageView startIcon,
      @NonNull final MaterialTextView subtitleText, @NonNull final ImageView endIcon,
      @NonNull final View divider, @NonNull final MaterialTextView amountText,
      @NonNull final MaterialTextView feeText, @NonNull final ImageView infoIcon,
      @NonNull final View separator,
      @NonNull final CircularProgressIndicator progressIndicator,
      @NonNull final MaterialTextView statusText, @NonNull final MaterialTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.startIcon = startIcon;
    this.subtitleText = subtitleText;
    this.endIcon = endIcon;
    this.divider = divider;
    this.amountText = amountText;
    this.feeText = feeText;
    this.infoIcon = infoIcon;
    this.separator = separator;
    this.progressIndicator = progressIndicator;
    this.statusText = statusText;
    this.hintText = hintText;
  }

  /**
   * Abstract, so storing showError and any rebinding it causes are left to the subclass. Assigning
   * the field directly does not go through this method.
   */
  public abstract void setShowError(@Nullable final Boolean showError);
}
