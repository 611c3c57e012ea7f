/*
 * Declares the binding for the rebate offer detail screen: it holds the layout's frame, scroll,
 * image and text views as final fields, plus a bindable view model, and offers static inflate and
 * bind entry points. Every inflate overload ends in inflateInternal with the
 * rebate_offer_detail_screen layout and uses the default component when none is given. bind(View)
 * likewise passes that layout id to the base bind. Subclasses supply setVm, which decides how the
 * view model reaches the views.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.RebateOfferItemVM;
import com.ralsator.android.views.SvelTextView;

public abstract class RebateOfferDetailScreenBinding extends ViewDataBinding {
  public final FrameLayout howItWorkFragment;

  public final ScrollView rebateOfferDetailScreen;

  public final ImageView rebateOfferDetailsImageLarge;

  public final SvelTextView svelTextView2;

  @Bindable
  protected RebateOfferItemVM mVm;

  protected RebateOfferDetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout howItWorkFragment, ScrollView rebateOfferDetailScreen,
      ImageView rebateOfferDetailsImageLarge, SvelTextView svelTextView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.howItWorkFragment = howItWorkFragment;
    this.rebateOfferDetailScreen = rebateOfferDetailScreen;
    this.rebateOfferDetailsImageLarge = rebateOfferDetailsImageLarge;
    this.svelTextView2 = svelTextView2;
  }

  public RebateOfferItemVM getVm() {
    return mVm;
  }

  public abstract void setVm(RebateOfferItemVM vm);

  public static RebateOfferDetailScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RebateOfferDetailScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RebateOfferDetailScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RebateOfferDetailScreenBinding>inflateInternal(inflater, R.layout.rebate_offer_detail_screen, root, attachToRoot, component);
  }

  @Deprecated
  public static RebateOfferDetailScreenBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is passed, so the inflated root is not attached and its XML layout params are not
    // resolved against a parent.
    return ViewDataBinding.<RebateOfferDetailScreenBinding>inflateInternal(inflater, R.layout.rebate_offer_detail_screen, null, false, component);
  }

  public static RebateOfferDetailScreenBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RebateOfferDetailScreenBinding bind(View view, Object component) {
    return (RebateOfferDetailScreenBinding)bind(component, view, R.layout.rebate_offer_detail_screen);
  }
}
