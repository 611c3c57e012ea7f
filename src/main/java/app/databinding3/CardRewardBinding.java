/*
 * Holds typed handles to a reward card's views: a progress button, an icon, title and subtitle
 * texts, and a constraint layout. A concrete subclass looks the views up and hands them in; this
 * class only stores them.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.secommon.view.customViews.ProgressButton;

public abstract class CardRewardBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public CardRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton progressButton, ImageView iconView, ConstraintLayout contentLayout,
      TextView titleText, TextView subtitleText) {
    // The first three arguments pass straight to ViewDataBinding, which keeps the root and sizes
    // its observer slots from the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressButton = progressButton;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
