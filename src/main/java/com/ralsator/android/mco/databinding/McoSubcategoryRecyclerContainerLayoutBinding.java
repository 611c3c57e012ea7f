/*
 * Abstract data binding for the subcategory recycler container layout, exposing its progress
 * FrameLayout and RecyclerView as final fields. Every public factory passes DataBindingUtil's
 * default component to a deprecated overload. That overload inflates or binds
 * R.layout.mco_subcategory_recycler_container_layout.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.mco.R;

public abstract class McoSubcategoryRecyclerContainerLayoutBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final RecyclerView senowCategoryRecycler;

  /**
   * The views arrive already found and cast, and the local field count is handed to
   * ViewDataBinding unchanged.
   */
  public McoSubcategoryRecyclerContainerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flProgress, RecyclerView senowCategoryRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgress = flProgress;
    this.senowCategoryRecycler = senowCategoryRecycler;
  }

  @NonNull
  public static McoSubcategoryRecyclerContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoSubcategoryRecyclerContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoSubcategoryRecyclerContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static McoSubcategoryRecyclerContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding built for it, typed to
    // this class by the explicit type argument.
    return ViewDataBinding.<McoSubcategoryRecyclerContainerLayoutBinding>inflateInternal(inflater, R.layout.mco_subcategory_recycler_container_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static McoSubcategoryRecyclerContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<McoSubcategoryRecyclerContainerLayoutBinding>inflateInternal(inflater, R.layout.mco_subcategory_recycler_container_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static McoSubcategoryRecyclerContainerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it; view is expected to be
    // the root of this layout.
    return (McoSubcategoryRecyclerContainerLayoutBinding)bind(component, view, R.layout.mco_subcategory_recycler_container_layout);
  }
}
