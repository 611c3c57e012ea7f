/*
 * Holds typed references to the views of the wallet_tutorial_screen layout, including a nested
 * header binding, plus one bindable view model. The static inflate and bind overloads resolve
 * through the layout id and use the default component when none is passed. The implementation
 * class registered for that layout builds the instance. The constructor stores each view and
 * registers layoutTopPanel as contained, so it shares this binding's rebinding and lifecycle
 * owner. setVm is abstract, and getVm returns what the subclass stored, which is null before any
 * call.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.model.view.WalletTutorialVM;

public abstract class WalletTutorialScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView earnMore;

  @NonNull
  public final AppCompatImageView earnMoreIcon;

  @NonNull
  public final TextView earnMoreInstruction;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Button getStarted;

  @NonNull
  public final AppCompatImageView handPhoneIcon;

  /**
   * Holds the binding of an included header layout rather than a View. The header's views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final DwMainHeaderBinding layoutTopPanel;

  @NonNull
  public final Button notNow;

  @NonNull
  public final TextView payWithWallet;

  @NonNull
  public final TextView payWithWalletInstruction;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvWalletLocation;

  /**
   * Written only through the subclass's setVm.
   */
  @Bindable
  public WalletTutorialVM mVm;

  public WalletTutorialScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonLayout, TextView earnMore, AppCompatImageView earnMoreIcon,
      TextView earnMoreInstruction, FrameLayout frameLayout, Button getStarted,
      AppCompatImageView handPhoneIcon, DwMainHeaderBinding layoutTopPanel, Button notNow,
      TextView payWithWallet, TextView payWithWalletInstruction, ScrollView scrollView,
      TextView tvWalletLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.earnMore = earnMore;
    this.earnMoreIcon = earnMoreIcon;
    this.earnMoreInstruction = earnMoreInstruction;
    this.frameLayout = frameLayout;
    this.getStarted = getStarted;
    this.handPhoneIcon = handPhoneIcon;
    this.layoutTopPanel = layoutTopPanel;
    // Registering right after the assignment ensures the contained binding is the instance that
    // was just stored.
    setContainedBinding(this.layoutTopPanel);
    this.notNow = notNow;
    this.payWithWallet = payWithWallet;
    this.payWithWalletInstruction = payWithWalletInstruction;
    this.scrollView = scrollView;
    this.tvWalletLocation = tvWalletLocation;
  }

  /**
   * The implementation decides whether setting the view model schedules a rebind.
   */
  public abstract void setVm(@Nullable WalletTutorialVM vm);

  @Nullable
  public WalletTutorialVM getVm() {
    return mVm;
  }

  @NonNull
  public static WalletTutorialScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletTutorialScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletTutorialScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false and root is non-null, root only supplies layout params.
    return ViewDataBinding.<WalletTutorialScreenBinding>inflateInternal(inflater, R.layout.wallet_tutorial_screen, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WalletTutorialScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<WalletTutorialScreenBinding>inflateInternal(inflater, R.layout.wallet_tutorial_screen, null, false, bindingComponent);
  }

  public static WalletTutorialScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletTutorialScreenBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from wallet_tutorial_screen, because the lookup is
    // keyed on that layout id.
    return (WalletTutorialScreenBinding)bind(bindingComponent, view, R.layout.wallet_tutorial_screen);
  }
}
