/*
 * Binds a bonus-offer card layout to a BonusOfferItemVM stored in mVm and exposes its container,
 * image and three PhoenixTextView fields for direct access. The inflate and bind overloads pass
 * R.layout.just_for_you_item_view to the data binding library, which returns the concrete binding
 * that assigns these fields and implements setVm. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.BonusOfferItemVM;
import com.pelvitec.eleven.selfcheckout.view.PhoenixTextView;

public abstract class JustForYouItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout justForYouItemContainer;

  @NonNull
  public final PhoenixTextView justForYouItemDescriptionTextView;

  @NonNull
  public final PhoenixTextView justForYouItemExpirationTextView;

  @NonNull
  public final ImageView justForYouItemImageView;

  @NonNull
  public final PhoenixTextView justForYouItemTitleTextView;

  /**
   * Only a subclass's setVm writes this field; getVm returns the last value stored here, or null
   * before any setVm.
   */
  @Bindable
  protected BonusOfferItemVM mVm;

  /**
   * Each view is stored here once and the fields are final, so they keep pointing at the views of
   * the inflated layout.
   */
  protected JustForYouItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout justForYouItemContainer, PhoenixTextView justForYouItemDescriptionTextView,
      PhoenixTextView justForYouItemExpirationTextView, ImageView justForYouItemImageView,
      PhoenixTextView justForYouItemTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.justForYouItemContainer = justForYouItemContainer;
    this.justForYouItemDescriptionTextView = justForYouItemDescriptionTextView;
    this.justForYouItemExpirationTextView = justForYouItemExpirationTextView;
    this.justForYouItemImageView = justForYouItemImageView;
    this.justForYouItemTitleTextView = justForYouItemTitleTextView;
  }

  public abstract void setVm(@Nullable BonusOfferItemVM vm);

  @Nullable
  public BonusOfferItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static JustForYouItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JustForYouItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JustForYouItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<JustForYouItemViewBinding>inflateInternal(inflater, R.layout.just_for_you_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static JustForYouItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, with no parent and therefore no parent layout parameters.
    return ViewDataBinding.<JustForYouItemViewBinding>inflateInternal(inflater, R.layout.just_for_you_item_view, null, false, component);
  }

  public static JustForYouItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JustForYouItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from just_for_you_item_view.
    return (JustForYouItemViewBinding)bind(component, view, R.layout.just_for_you_item_view);
  }
}
