/*
 * Declares the typed view fields for the category_row_card_view_all layout, along with the static
 * ways to obtain a binding for it: by inflating the layout, or by binding a view that has already
 * been inflated. Every overload ends in the library's inflateInternal or bind, called with that
 * layout id. When no component is given, DataBindingUtil's default component is used.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class CategoryRowCardViewAllBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtViewViewAll;

  /**
   * The concrete subclass resolves the three views and stores them here as final fields, so they
   * cannot change after construction.
   */
  protected CategoryRowCardViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView image, TextView txtViewViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.txtViewViewAll = txtViewViewAll;
  }

  @NonNull
  public static CategoryRowCardViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryRowCardViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryRowCardViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the library building the binding class that belongs to the layout id
    // passed here.
    return (CategoryRowCardViewAllBinding)inflateInternal(inflater, R.layout.category_row_card_view_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoryRowCardViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<CategoryRowCardViewAllBinding>inflateInternal(inflater, R.layout.category_row_card_view_all, null, false, component);
  }

  /**
   * Expects a view tree whose root was inflated from category_row_card_view_all, and binds it
   * instead of inflating a new copy.
   */
  public static CategoryRowCardViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryRowCardViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryRowCardViewAllBinding)ViewDataBinding.bind(component, view, R.layout.category_row_card_view_all);
  }
}
