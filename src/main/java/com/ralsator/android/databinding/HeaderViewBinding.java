/*
 * Exposes the views of the header_view layout together with a HeaderVM. The subclass constructor
 * hands in three text items, two dividers and a bottom separator, which are kept as final fields
 * for direct access. The abstract setVm is left to the subclass. Every static inflate and bind
 * overload resolves to R.layout.header_view through ViewDataBinding.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.HeaderVM;

public abstract class HeaderViewBinding extends ViewDataBinding {
  /**
   * Its background is set from vm.backgroundColor when bindings run.
   */
  @NonNull
  public final View headerBottomSeperatorView;

  /**
   * Shown and hidden with the second item, not the first, so it sits only between two visible
   * items.
   */
  @NonNull
  public final View headerFirstDivider;

  @NonNull
  public final TextView headerFirstItem;

  /**
   * Tied to the third item's visibility in the same way.
   */
  @NonNull
  public final View headerSecondDivider;

  @NonNull
  public final TextView headerSecondItem;

  @NonNull
  public final TextView headerThirdItem;

  /**
   * Only the subclass's setVm writes this; getVm returns the last value set, possibly null.
   */
  @Bindable
  protected HeaderVM mVm;

  protected HeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerBottomSeperatorView, View headerFirstDivider, TextView headerFirstItem,
      View headerSecondDivider, TextView headerSecondItem, TextView headerThirdItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBottomSeperatorView = headerBottomSeperatorView;
    this.headerFirstDivider = headerFirstDivider;
    this.headerFirstItem = headerFirstItem;
    this.headerSecondDivider = headerSecondDivider;
    this.headerSecondItem = headerSecondItem;
    this.headerThirdItem = headerThirdItem;
  }

  public abstract void setVm(@Nullable HeaderVM vm);

  @Nullable
  public HeaderVM getVm() {
    return mVm;
  }

  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untyped; the overloads without it use
    // DataBindingUtil's default component.
    return ViewDataBinding.<HeaderViewBinding>inflateInternal(inflater, R.layout.header_view, root, attachToRoot, component);
  }

  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderViewBinding>inflateInternal(inflater, R.layout.header_view, null, false, component);
  }

  public static HeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated header_view root instead of inflating a new one.
    return (HeaderViewBinding)bind(component, view, R.layout.header_view);
  }
}
