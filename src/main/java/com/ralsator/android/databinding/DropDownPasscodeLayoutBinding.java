/*
 * Declares the typed binding for the drop_down_passcode_layout layout, giving direct fields for a
 * body text view, a body title text view and an icon image view; it declares no bindable variable.
 * The inflate and bind overloads without a component fill in DataBindingUtil's default component.
 * They forward to deprecated overloads that call ViewDataBinding's inflateInternal or bind with
 * this layout's resource id and cast the result.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class DropDownPasscodeLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor and is then read directly by callers to change
   * text or image.
   */
  @NonNull
  public final TextView dropDownPasscodeBody;

  @NonNull
  public final TextView dropDownPasscodeBodyTitle;

  @NonNull
  public final ImageView icSuccessDropDownDialog;

  /**
   * Views arrive in body, body title, icon order; the two TextView parameters share a type, so
   * swapping them would compile but cross the fields.
   */
  protected DropDownPasscodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dropDownPasscodeBody, TextView dropDownPasscodeBodyTitle,
      ImageView icSuccessDropDownDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownPasscodeBody = dropDownPasscodeBody;
    this.dropDownPasscodeBodyTitle = dropDownPasscodeBodyTitle;
    this.icSuccessDropDownDialog = icSuccessDropDownDialog;
  }

  @NonNull
  public static DropDownPasscodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DropDownPasscodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DropDownPasscodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropDownPasscodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DropDownPasscodeLayoutBinding>inflateInternal(inflater, R.layout.drop_down_passcode_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DropDownPasscodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DropDownPasscodeLayoutBinding>inflateInternal(inflater, R.layout.drop_down_passcode_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DropDownPasscodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view belonging to drop_down_passcode_layout, the resource id passed here.
    return (DropDownPasscodeLayoutBinding)bind(component, view, R.layout.drop_down_passcode_layout);
  }
}
