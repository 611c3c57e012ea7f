/*
 * Declares the view-holding type for the warning drop-down layout and the static ways to get one,
 * either by inflating the layout fresh or by binding to a view that is already inflated. The
 * public fields give callers typed access to the title text, the body text and the icon. A
 * concrete subclass fills these fields through the protected constructor.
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

public abstract class DropDownWarningDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView dropDownBody;

  @NonNull
  public final TextView dropDownTitle;

  @NonNull
  public final ImageView icSuccessDropDownDialog;

  /**
   * The views arrive already cast from the mapped array, and the order of these parameters is the
   * order the subclass must pass them in.
   */
  protected DropDownWarningDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dropDownBody, TextView dropDownTitle, ImageView icSuccessDropDownDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownBody = dropDownBody;
    this.dropDownTitle = dropDownTitle;
    this.icSuccessDropDownDialog = icSuccessDropDownDialog;
  }

  @NonNull
  public static DropDownWarningDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot only takes effect when root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropDownWarningDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DropDownWarningDefaultBinding>inflateInternal(inflater, R.layout.drop_down_warning_default, root, attachToRoot, component);
  }

  @NonNull
  public static DropDownWarningDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropDownWarningDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and the false attach flag make the result a detached view tree.
    return ViewDataBinding.<DropDownWarningDefaultBinding>inflateInternal(inflater, R.layout.drop_down_warning_default, null, false, component);
  }

  public static DropDownWarningDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropDownWarningDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from drop_down_warning_default and casts it to this
    // type.
    return (DropDownWarningDefaultBinding)bind(component, view, R.layout.drop_down_warning_default);
  }
}
