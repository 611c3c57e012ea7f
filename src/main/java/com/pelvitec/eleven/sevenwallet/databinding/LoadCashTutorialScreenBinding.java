/*
 * Declares the binding for the load-cash tutorial screen: the views it exposes, the view model
 * slot mVm and the static factories. The included header is kept as its own DwMainHeaderBinding
 * and linked through setContainedBinding. setVm is abstract: the subclass stores the model,
 * registers observers and schedules the rebind. getVm returns the last model set, which is null
 * until setVm is called. Inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and every inflate overload ends in inflateInternal with
 * R.layout.load_cash_tutorial_screen.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.model.view.LoadCashTutorialVM;

public abstract class LoadCashTutorialScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCash;

  @NonNull
  public final TextView addCashInstruction;

  @NonNull
  public final ProgressBar addPhysicalCardLoader;

  @NonNull
  public final Button cancel;

  @NonNull
  public final AppCompatImageView cashIcon;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView handPhoneIcon;

  @NonNull
  public final ImageButton imageButton;

  /**
   * Binding of the included header. Unlike the other fields it is a binding object rather than a
   * view, and it is passed to setContainedBinding in the constructor.
   */
  @NonNull
  public final DwMainHeaderBinding layoutTopPanel;

  @NonNull
  public final Button loadCash;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView showBarcode;

  @NonNull
  public final TextView showBarcodeInstruction;

  @Bindable
  public LoadCashTutorialVM mVm;

  public LoadCashTutorialScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addCash, TextView addCashInstruction,
      ProgressBar addPhysicalCardLoader, Button cancel, AppCompatImageView cashIcon,
      FrameLayout frameLayout, AppCompatImageView handPhoneIcon, ImageButton imageButton,
      DwMainHeaderBinding layoutTopPanel, Button loadCash, ScrollView scrollView,
      TextView showBarcode, TextView showBarcodeInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCash = addCash;
    this.addCashInstruction = addCashInstruction;
    this.addPhysicalCardLoader = addPhysicalCardLoader;
    this.cancel = cancel;
    this.cashIcon = cashIcon;
    this.frameLayout = frameLayout;
    this.handPhoneIcon = handPhoneIcon;
    this.imageButton = imageButton;
    this.layoutTopPanel = layoutTopPanel;
    // Links the header binding to this one as its container, so the header's rebind requests are
    // routed through this binding.
    setContainedBinding(this.layoutTopPanel);
    this.loadCash = loadCash;
    this.scrollView = scrollView;
    this.showBarcode = showBarcode;
    this.showBarcodeInstruction = showBarcodeInstruction;
  }

  /**
   * Implementations update mVm, register the model for change callbacks and request a rebind. A
   * null model leaves the button text null and the loader GONE.
   */
  public abstract void setVm(@Nullable LoadCashTutorialVM vm);

  @Nullable
  public LoadCashTutorialVM getVm() {
    return mVm;
  }

  @NonNull
  public static LoadCashTutorialScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadCashTutorialScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadCashTutorialScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadCashTutorialScreenBinding>inflateInternal(inflater, R.layout.load_cash_tutorial_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoadCashTutorialScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add the root to a container.
    return ViewDataBinding.<LoadCashTutorialScreenBinding>inflateInternal(inflater, R.layout.load_cash_tutorial_screen, null, false, component);
  }

  public static LoadCashTutorialScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadCashTutorialScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from load_cash_tutorial_screen instead of inflating a
    // new one.
    return (LoadCashTutorialScreenBinding)bind(component, view, R.layout.load_cash_tutorial_screen);
  }
}
