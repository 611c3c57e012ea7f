/*
 * Abstract binding for the product subcategory layout. It exposes the progress FrameLayout and the
 * RecyclerView as final fields set once by the constructor. Static inflate and bind helpers create
 * the binding or attach it. The overloads without a component use DataBindingUtil's default
 * component, and the deprecated ones pass an explicit component to ViewDataBinding.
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

public abstract class McoProductSubcategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final RecyclerView senowProductSubcategoryRecycler;

  /**
   * The two views are stored in the order given, so a subclass must pass the FrameLayout first and
   * the RecyclerView second.
   */
  public McoProductSubcategoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flProgress, RecyclerView senowProductSubcategoryRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgress = flProgress;
    this.senowProductSubcategoryRecycler = senowProductSubcategoryRecycler;
  }

  @NonNull
  public static McoProductSubcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static McoProductSubcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates the layout detached, with no parent and no attachment.
    return ViewDataBinding.<McoProductSubcategoryLayoutBinding>inflateInternal(inflater, R.layout.mco_product_subcategory_layout, null, false, bindingComponent);
  }

  @NonNull
  public static McoProductSubcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static McoProductSubcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<McoProductSubcategoryLayoutBinding>inflateInternal(inflater, R.layout.mco_product_subcategory_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static McoProductSubcategoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static McoProductSubcategoryLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base bind result to this layout's binding type.
    return (McoProductSubcategoryLayoutBinding)bind(bindingComponent, view, R.layout.mco_product_subcategory_layout);
  }
}
