package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.view.SdwToolbar;

/**
 * Binding for R.layout.activity_terms_conditions. Each field is a view with an ID in that layout,
 * assigned once in the constructor. The layout declares no variables, so there are no setters.
 */
@SuppressWarnings("unused")
public abstract class ActivityTermsConditionsBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final SdwToolbar sdwToolbar;

  @NonNull
  public final WebView wvTermsConditions;

  public ActivityTermsConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, LinearLayout llToolbar, SdwToolbar sdwToolbar, WebView wvTermsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.llToolbar = llToolbar;
    this.sdwToolbar = sdwToolbar;
    this.wvTermsConditions = wvTermsConditions;
  }

  /**
   * With attachToRoot true the inflated view is added to root. Otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so XML layout params on the root apply only once the view is attached
   * somewhere.
   */
  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_conditions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_conditions, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_terms_conditions layout.
   */
  public static ActivityTermsConditionsBinding bind(@NonNull View view) {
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
  public static ActivityTermsConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTermsConditionsBinding) ViewDataBinding.bind(component, view, R.layout.activity_terms_conditions);
  }
}
