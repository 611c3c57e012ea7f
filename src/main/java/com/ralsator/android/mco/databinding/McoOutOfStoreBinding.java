/*
 * Abstract binding for the out-of-store layout. It holds final references to the toolbar, images,
 * titles and find-store button, each assigned once by the constructor. Static inflate and bind
 * helpers create the binding or attach it to an existing view. The overloads without a component
 * pass DataBindingUtil's default component, and the deprecated ones pass an explicit component
 * straight to ViewDataBinding. The subclass handles no variables, so these fields are everything
 * callers reach.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.mco.R;

public abstract class McoOutOfStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFindParticipatingStore;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final ImageView imageTimer;

  @NonNull
  public final ImageView mcoBackButtonToolBar;

  @NonNull
  public final TextView mcoIconDescription;

  @NonNull
  public final ImageView mcoOutStoreScreenImage;

  @NonNull
  public final ImageView scannerInfo;

  @NonNull
  public final TextView subTitleInsideAStore;

  @NonNull
  public final TextView subTitleSkipTheLine;

  @NonNull
  public final TextView subtitleHowItWorks;

  @NonNull
  public final TextView titleMobileCheckout;

  @NonNull
  public final TextView titleSelfCheckout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * _localFieldCount goes to the base class, which tracks that many observed fields. The view
   * arguments are stored in the order given, so a subclass must pass them in this exact order.
   */
  public McoOutOfStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFindParticipatingStore, ImageView imageLocation, ImageView imageTimer,
      ImageView mcoBackButtonToolBar, TextView mcoIconDescription, ImageView mcoOutStoreScreenImage,
      ImageView scannerInfo, TextView subTitleInsideAStore, TextView subTitleSkipTheLine,
      TextView subtitleHowItWorks, TextView titleMobileCheckout, TextView titleSelfCheckout,
      ConstraintLayout toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindParticipatingStore = btnFindParticipatingStore;
    this.imageLocation = imageLocation;
    this.imageTimer = imageTimer;
    this.mcoBackButtonToolBar = mcoBackButtonToolBar;
    this.mcoIconDescription = mcoIconDescription;
    this.mcoOutStoreScreenImage = mcoOutStoreScreenImage;
    this.scannerInfo = scannerInfo;
    this.subTitleInsideAStore = subTitleInsideAStore;
    this.subTitleSkipTheLine = subTitleSkipTheLine;
    this.subtitleHowItWorks = subtitleHowItWorks;
    this.titleMobileCheckout = titleMobileCheckout;
    this.titleSelfCheckout = titleSelfCheckout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static McoOutOfStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and creates the view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static McoOutOfStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated view is returned detached, and its
    // layout params are not resolved against any parent.
    return ViewDataBinding.<McoOutOfStoreBinding>inflateInternal(inflater, R.layout.mco_out_of_store, null, false, bindingComponent);
  }

  @NonNull
  public static McoOutOfStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static McoOutOfStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<McoOutOfStoreBinding>inflateInternal(inflater, R.layout.mco_out_of_store, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static McoOutOfStoreBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static McoOutOfStoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind method returns a general ViewDataBinding, which is cast to this layout's
    // binding type.
    return (McoOutOfStoreBinding)bind(bindingComponent, view, R.layout.mco_out_of_store);
  }
}
