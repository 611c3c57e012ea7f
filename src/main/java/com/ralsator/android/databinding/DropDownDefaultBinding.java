/*
 * Declares the typed binding for the drop_down_default layout, giving direct fields for its title
 * and body text views and its icon image view; it declares no bindable variable. The inflate and
 * bind overloads without a component fill in DataBindingUtil's default component. They forward to
 * deprecated overloads that call ViewDataBinding's inflateInternal or bind with this layout's
 * resource id and cast the result.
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

public abstract class DropDownDefaultBinding extends ViewDataBinding {
  /**
   * The three view fields are assigned once by the constructor from the mapped views; callers set
   * their text and image directly.
   */
  @NonNull
  public final TextView dropDownBody;

  @NonNull
  public final TextView dropDownTitle;

  @NonNull
  public final ImageView icSuccessDropDownDialog;

  /**
   * Subclasses pass views in body, title, icon order; swapping the two TextViews would still
   * compile but assign each to the other's field.
   */
  protected DropDownDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dropDownBody, TextView dropDownTitle, ImageView icSuccessDropDownDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownBody = dropDownBody;
    this.dropDownTitle = dropDownTitle;
    this.icSuccessDropDownDialog = icSuccessDropDownDialog;
  }

  @NonNull
  public static DropDownDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DropDownDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DropDownDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropDownDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DropDownDefaultBinding>inflateInternal(inflater, R.layout.drop_down_default, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DropDownDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DropDownDefaultBinding>inflateInternal(inflater, R.layout.drop_down_default, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DropDownDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view belonging to drop_down_default, the resource id passed here.
    return (DropDownDefaultBinding)bind(component, view, R.layout.drop_down_default);
  }
}
