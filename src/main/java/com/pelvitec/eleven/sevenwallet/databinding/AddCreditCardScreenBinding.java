/*
 * Declares the typed handle for the add-credit-card layout: its views as final fields, a view
 * model and a toolbar config as bindable variables, and static factories that inflate or bind that
 * layout through the data binding runtime. The generated subclass supplies the variable setters
 * and the logic that reacts to them, so callers hold this type and set variables on it. Every
 * inflate and bind overload ends in a deprecated version that passes the layout id, so the runtime
 * builds the matching subclass.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig;
import com.pelvitec.eleven.sevenwallet.model.view.SdwAddCreditCardVM;
import com.stripe.android.view.CardInputWidget;

@SuppressWarnings("unused")
public abstract class AddCreditCardScreenBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar addPhysicalCardLoader;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final TextInputEditText cardname;

  @NonNull
  public final LinearLayout layoutLinear;

  @NonNull
  public final View noNetworkConnection;

  @NonNull
  public final ImageButton profileScanicon;

  @NonNull
  public final TextView textView3;

  /**
   * Read by the subclass when bindings run, to show the loader and to route the scan button's
   * clicks; while null the loader stays hidden and clicks do nothing.
   */
  @Bindable
  public SdwAddCreditCardVM mVm;

  /**
   * Stored by the subclass but read by none of this layout's bindings.
   */
  @Bindable
  public ToolbarConfig mToolbarConfig;

  /**
   * _localFieldCount is how many observables the subclass may listen to; it passes 2, one for the
   * view model and one for its progress flag.
   */
  public AddCreditCardScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar addPhysicalCardLoader, CardInputWidget cardInputWidget,
      TextInputEditText cardname, LinearLayout layoutLinear, View noNetworkConnection,
      ImageButton profileScanicon, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhysicalCardLoader = addPhysicalCardLoader;
    this.cardInputWidget = cardInputWidget;
    this.cardname = cardname;
    this.layoutLinear = layoutLinear;
    this.noNetworkConnection = noNetworkConnection;
    this.profileScanicon = profileScanicon;
    this.textView3 = textView3;
  }

  /**
   * Implementations register for the view model's change events so later changes trigger a rebind.
   */
  public abstract void setVm(@Nullable SdwAddCreditCardVM vm);

  @Nullable
  public SdwAddCreditCardVM getVm() {
    return mVm;
  }

  public abstract void setToolbarConfig(@Nullable ToolbarConfig toolbarConfig);

  @Nullable
  public ToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  /**
   * Uses the runtime's default binding component.
   */
  @NonNull
  public static AddCreditCardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddCreditCardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCreditCardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which generated binding class the runtime creates and returns.
    return ViewDataBinding.<AddCreditCardScreenBinding>inflateInternal(inflater, R.layout.add_credit_card_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddCreditCardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddCreditCardScreenBinding>inflateInternal(inflater, R.layout.add_credit_card_screen, null, false, component);
  }

  public static AddCreditCardScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   *
   * @param view The view elements of which are to be bound
   * @param component The DataBindingComponent to be used with this layout.
   * @return A binding object linking the view elements associated with the static elements in the layout file so that the app can interact with them.
   *
   * @deprecated This is only used by data binding and this library
   */
  @Deprecated
  public static AddCreditCardScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from this layout.
    return (AddCreditCardScreenBinding) bind(component, view, R.layout.add_credit_card_screen);
  }
}
