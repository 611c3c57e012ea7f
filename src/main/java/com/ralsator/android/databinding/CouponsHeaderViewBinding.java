/*
 * Abstract binding for the coupons_header_view layout, offering factories that either inflate that
 * layout or attach to a view already inflated from it. The overloads without a component fetch the
 * default component from DataBindingUtil and delegate to the deprecated overloads that take one.
 * Those in turn call the ViewDataBinding helpers with the layout id.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class CouponsHeaderViewBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass decides how many observable slots to track.
   */
  protected CouponsHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CouponsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.coupons_header_view and returns its binding, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<CouponsHeaderViewBinding>inflateInternal(inflater, R.layout.coupons_header_view, root, attachToRoot, component);
  }

  public static CouponsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without parent layout params and is never
    // attached.
    return ViewDataBinding.<CouponsHeaderViewBinding>inflateInternal(inflater, R.layout.coupons_header_view, null, false, component);
  }

  public static CouponsHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponsHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from coupons_header_view; the cast relies on the view
    // coming from that layout.
    return (CouponsHeaderViewBinding)bind(component, view, R.layout.coupons_header_view);
  }
}
