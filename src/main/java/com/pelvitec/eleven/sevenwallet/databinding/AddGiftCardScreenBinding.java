/*
 * Gives typed access to the views of the add-gift-card layout and to its two bindable variables, a
 * toolbar configuration and an AddGiftCardVM view model, and leaves how those variables reach the
 * views to a concrete subclass. The static inflate and bind methods all resolve to the
 * add_gift_card_screen layout. The overloads without a component argument fill in the library's
 * default binding component, so callers normally use those.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig;
import com.pelvitec.eleven.sevenwallet.model.view.AddGiftCardVM;
import com.stripe.android.view.CardNumberEditText;

public abstract class AddGiftCardScreenBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar addPhysicalCardLoader;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final CardNumberEditText giftCardNumber;

  @NonNull
  public final TextInputLayout giftCardNumberTextInputLay;

  @NonNull
  public final TextView msgTextView;

  @NonNull
  public final ImageButton scanicon;

  @Bindable
  public ToolbarConfig mToolbarConfig;

  @Bindable
  public AddGiftCardVM mVm;

  /**
   * Views arrive in alphabetical order of their field names and are each stored once in a final
   * field, so a rebind changes view state but never which view is bound. _localFieldCount is the
   * number of observable slots the subclass may register.
   */
  public AddGiftCardScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar addPhysicalCardLoader, Button continueButton, CardNumberEditText giftCardNumber,
      TextInputLayout giftCardNumberTextInputLay, TextView msgTextView, ImageButton scanicon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhysicalCardLoader = addPhysicalCardLoader;
    this.continueButton = continueButton;
    this.giftCardNumber = giftCardNumber;
    this.giftCardNumberTextInputLay = giftCardNumberTextInputLay;
    this.msgTextView = msgTextView;
    this.scanicon = scanicon;
  }

  public abstract void setToolbarConfig(@Nullable ToolbarConfig toolbarConfig);

  @Nullable
  public ToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  public abstract void setVm(@Nullable AddGiftCardVM vm);

  @Nullable
  public AddGiftCardVM getVm() {
    return mVm;
  }

  @NonNull
  public static AddGiftCardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so inflation runs through a
    // single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddGiftCardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddGiftCardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates add_gift_card_screen and returns it typed as this class, because the library picks
    // the binding class from the layout id.
    return ViewDataBinding.<AddGiftCardScreenBinding>inflateInternal(inflater, R.layout.add_gift_card_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddGiftCardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the screen on its own, without attaching it to any
    // container.
    return ViewDataBinding.<AddGiftCardScreenBinding>inflateInternal(inflater, R.layout.add_gift_card_screen, null, false, component);
  }

  @NonNull
  public static AddGiftCardScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddGiftCardScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from add_gift_card_screen, since the layout id
    // decides which binding class the library creates.
    return (AddGiftCardScreenBinding)bind(component, view, R.layout.add_gift_card_screen);
  }
}
