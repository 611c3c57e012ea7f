/*
 * Gives typed access to the views of the welcome_offer_overlay layout and holds the
 * WelcomeOverlayViewModel the layout is bound to. It also supplies static factories that inflate
 * or bind that layout. The overloads without a component fetch DataBindingUtil's default component
 * and delegate to the component-taking forms, which pass R.layout.welcome_offer_overlay to the
 * base class. setViewModel is abstract, so the subclass decides how a new view model is registered
 * and rebound, while getViewModel only returns the stored field.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.WelcomeOverlayViewModel;

public abstract class WelcomeOfferOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonCross;

  @NonNull
  public final Button buttonSeeRewards;

  @NonNull
  public final ImageView homeWelcomeLogo;

  @NonNull
  public final TextView homeWelcomeMessage;

  @NonNull
  public final TextView txtDoItLater;

  @Bindable
  protected WelcomeOverlayViewModel mViewModel;

  /**
   * The view references arrive already resolved and the constructor only stores them, while
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking.
   */
  protected WelcomeOfferOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonCross, Button buttonSeeRewards, ImageView homeWelcomeLogo,
      TextView homeWelcomeMessage, TextView txtDoItLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCross = buttonCross;
    this.buttonSeeRewards = buttonSeeRewards;
    this.homeWelcomeLogo = homeWelcomeLogo;
    this.homeWelcomeMessage = homeWelcomeMessage;
    this.txtDoItLater = txtDoItLater;
  }

  public abstract void setViewModel(@Nullable WelcomeOverlayViewModel viewModel);

  @Nullable
  public WelcomeOverlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WelcomeOfferOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with true the inflated view is added to root, and
    // with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelcomeOfferOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeOfferOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, naming the layout resource that the subclass's view array is
    // built from.
    return ViewDataBinding.<WelcomeOfferOverlayBinding>inflateInternal(inflater, R.layout.welcome_offer_overlay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelcomeOfferOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false makes the view come back unattached, as in the one-argument inflate.
    return ViewDataBinding.<WelcomeOfferOverlayBinding>inflateInternal(inflater, R.layout.welcome_offer_overlay, null, false, component);
  }

  public static WelcomeOfferOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeOfferOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id and returns a plain ViewDataBinding, which is
    // narrowed to this type here.
    return (WelcomeOfferOverlayBinding)bind(component, view, R.layout.welcome_offer_overlay);
  }
}
