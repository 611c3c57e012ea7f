/*
 * Declares the view fields and the vm variable that bindings of the bonus_offer_item_view layout
 * share, and leaves setVm to a subclass. The inflate and bind overloads that take no component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. Those
 * either inflate R.layout.bonus_offer_item_view or bind a view that already exists to it.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class BonusOfferItemViewBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.RelativeLayout bonusItemTopRow;
  @NonNull
  public final android.widget.RelativeLayout bonusOfferContent;
  @NonNull
  public final com.ralsator.android.views.SvelTextView bonusOfferItemDescriptionTextView;
  @NonNull
  public final com.ralsator.android.views.SvelTextView bonusOfferItemExpiresTextView;
  @NonNull
  public final android.widget.ImageView bonusOfferItemThumbImage;
  @NonNull
  public final com.ralsator.android.views.SvelTextView bonusOfferItemTitleTextView;
  @NonNull
  public final android.view.View bonusOfferTopRowDivider;
  // variables
  @Nullable
  @Bindable
  protected com.ralsator.android.models.view.BonusOfferItemVM mVm;

  /**
   * getVm returns whatever the subclass's setVm last stored in mVm.
   */
  @Nullable
  public com.ralsator.android.models.view.BonusOfferItemVM getVm() { return mVm; }
  public abstract void setVm(@Nullable com.ralsator.android.models.view.BonusOfferItemVM Vm);
  /**
   * _localFieldCount is the number of observable slots the subclass registers. Each view argument
   * is stored unchanged in the public final field of the same name.
   */
  protected BonusOfferItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout bonusItemTopRow
      , android.widget.RelativeLayout bonusOfferContent, com.ralsator.android.views.SvelTextView bonusOfferItemDescriptionTextView
      , com.ralsator.android.views.SvelTextView bonusOfferItemExpiresTextView, android.widget.ImageView bonusOfferItemThumbImage
      , com.ralsator.android.views.SvelTextView bonusOfferItemTitleTextView, android.view.View bonusOfferTopRowDivider
      ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.bonusItemTopRow = bonusItemTopRow;
        this.bonusOfferContent = bonusOfferContent;
        this.bonusOfferItemDescriptionTextView = bonusOfferItemDescriptionTextView;
        this.bonusOfferItemExpiresTextView = bonusOfferItemExpiresTextView;
        this.bonusOfferItemThumbImage = bonusOfferItemThumbImage;
        this.bonusOfferItemTitleTextView = bonusOfferItemTitleTextView;
        this.bonusOfferTopRowDivider = bonusOfferTopRowDivider;
  }
  @NonNull
  public static BonusOfferItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BonusOfferItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BonusOfferItemViewBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BonusOfferItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<BonusOfferItemViewBinding>inflateInternal(inflater, R.layout.bonus_offer_item_view, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static BonusOfferItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any parent yet.
    return androidx.databinding.ViewDataBinding.<BonusOfferItemViewBinding>inflateInternal(inflater, R.layout.bonus_offer_item_view, null, false, component);
  }
  @NonNull
  @Deprecated
  public static BonusOfferItemViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Binds a view that is already inflated, under layout id R.layout.bonus_offer_item_view, and
    // casts the binding it gets back to this type.
    return (BonusOfferItemViewBinding)bind(component, view, R.layout.bonus_offer_item_view);
  }
}
