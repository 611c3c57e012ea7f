/*
 * Binds the coordinator_base layout through data binding: each instance carries the inflated
 * CoordinatorLayout and a bindable position. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, and the short one supplies DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class CoordinatorBaseBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A plain public field, so writing it directly neither marks the binding dirty nor requests a
   * rebind.
   */
  @Bindable
  public int mPosition;

  public CoordinatorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
  }

  @NonNull
  public static CoordinatorBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point; it resolves to the same inflateInternal call with the
    // default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoordinatorBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoordinatorBaseBinding>inflateInternal(inflater, LayoutIds.coordinator_base, root, attachToRoot, component);
  }
}
