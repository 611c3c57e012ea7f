/*
 * Declares the binding type for the spinner dropdown item layout, which exposes a single TextView,
 * along with the static factories that create one. Every inflate overload ends in inflateInternal
 * with R.layout.layout_item_spinner_dropdown, while both bind overloads attach to a view that is
 * already inflated. Overloads without a component pass the default from
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.R;

public abstract class LayoutItemSpinnerDropdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivDescLabel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. The label view is stored
   * so callers can set its text directly.
   */
  public LayoutItemSpinnerDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivDescLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDescLabel = ivDescLabel;
  }

  @NonNull
  public static LayoutItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSpinnerDropdownBinding>inflateInternal(inflater, R.layout.layout_item_spinner_dropdown, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<LayoutItemSpinnerDropdownBinding>inflateInternal(inflater, R.layout.layout_item_spinner_dropdown, null, false, component);
  }

  public static LayoutItemSpinnerDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSpinnerDropdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from layout_item_spinner_dropdown instead of inflating a
    // new one.
    return (LayoutItemSpinnerDropdownBinding)bind(component, view, R.layout.layout_item_spinner_dropdown);
  }
}
