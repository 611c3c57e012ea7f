/*
 * Base binding for the app_exclusives_item_card_view layout. It holds final references to the
 * card's views and a bindable coupon model, and it has static factories that inflate or bind that
 * layout. The inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads hand
 * R.layout.app_exclusives_item_card_view to ViewDataBinding. setClippableCouponItem is left to a
 * subclass; getClippableCouponItem returns the stored field.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.ClippableCouponDBModel;

public abstract class AppExclusivesItemCardViewBinding extends ViewDataBinding {
  @NonNull
  public final Button activateBttn;

  @NonNull
  public final ProgressBar activateProgressBar;

  @NonNull
  public final ImageView appExclusiveThumbImage;

  @NonNull
  public final ConstraintLayout border;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView expireLabel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected ClippableCouponDBModel mClippableCouponItem;

  /**
   * The views arrive already found in the inflated layout. _localFieldCount is the number of
   * observable fields the subclass may register listeners on.
   */
  protected AppExclusivesItemCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activateBttn, ProgressBar activateProgressBar, ImageView appExclusiveThumbImage,
      ConstraintLayout border, CardView card, RelativeLayout cardContainer, ImageView check,
      TextView expireLabel, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateBttn = activateBttn;
    this.activateProgressBar = activateProgressBar;
    this.appExclusiveThumbImage = appExclusiveThumbImage;
    this.border = border;
    this.card = card;
    this.cardContainer = cardContainer;
    this.check = check;
    this.expireLabel = expireLabel;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setClippableCouponItem(@Nullable ClippableCouponDBModel clippableCouponItem);

  @Nullable
  public ClippableCouponDBModel getClippableCouponItem() {
    return mClippableCouponItem;
  }

  /**
   * Uses the default component; the card is added to root only when attachToRoot is true.
   */
  @NonNull
  public static AppExclusivesItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppExclusivesItemCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppExclusivesItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding that component creates for it.
    return ViewDataBinding.<AppExclusivesItemCardViewBinding>inflateInternal(inflater, R.layout.app_exclusives_item_card_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppExclusivesItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<AppExclusivesItemCardViewBinding>inflateInternal(inflater, R.layout.app_exclusives_item_card_view, null, false, component);
  }

  public static AppExclusivesItemCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppExclusivesItemCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the binding the base bind returns for it is cast to
    // this class.
    return (AppExclusivesItemCardViewBinding)bind(component, view, R.layout.app_exclusives_item_card_view);
  }
}
