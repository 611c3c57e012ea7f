/*
 * Typed handle for the custom_drop_down_toast_layout layout. It exposes the title and body
 * TextViews and the success ImageView as final fields, and it has no bindable variables, so
 * content must be set on these views directly. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.custom_drop_down_toast_layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class CustomDropDownToastLayoutBinding extends ViewDataBinding {
  public final TextView dropDownBody;

  public final TextView dropDownTitle;

  public final ImageView icSuccessDropDownDialog;

  /**
   * The views arrive already located; the subclass passes them in from the array that mapBindings
   * fills.
   */
  protected CustomDropDownToastLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dropDownBody, TextView dropDownTitle,
      ImageView icSuccessDropDownDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownBody = dropDownBody;
    this.dropDownTitle = dropDownTitle;
    this.icSuccessDropDownDialog = icSuccessDropDownDialog;
  }

  public static CustomDropDownToastLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomDropDownToastLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDropDownToastLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CustomDropDownToastLayoutBinding>inflateInternal(inflater, R.layout.custom_drop_down_toast_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static CustomDropDownToastLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, the root's layout_* attributes get no parent params, and the caller must
    // attach the view itself.
    return ViewDataBinding.<CustomDropDownToastLayoutBinding>inflateInternal(inflater, R.layout.custom_drop_down_toast_layout, null, false, component);
  }

  public static CustomDropDownToastLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDropDownToastLayoutBinding bind(View view,
      Object component) {
    // The cast holds only when the view was inflated from custom_drop_down_toast_layout, since the
    // layout id decides which binding class is created.
    return (CustomDropDownToastLayoutBinding)bind(component, view, R.layout.custom_drop_down_toast_layout);
  }
}
