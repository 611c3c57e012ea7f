/*
 * Declares the abstract binding for a layout with a root constraint container, a Compose host
 * view, three included sub-bindings and a bindable selected flag. Subclasses receive the
 * already-mapped views through the constructor. The static inflate overloads create an instance by
 * inflating the layout and casting the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ComposeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AbstractPaymentSettingsBinding methodItem;

  @NonNull
  public final PaypalBinding toggleLayout;

  @NonNull
  public final ProgressIndicatorBinding progressLayout;

  @Bindable
  public Boolean selected;

  /**
   * Hands the root and the local field count to ViewDataBinding, which uses the count as the
   * number of observable fields it can track. The constructor then keeps the resolved view
   * references; it does no inflation or lookup itself.
   */
  public ComposeItemBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final ConstraintLayout container,
      @NonNull final ComposeView composeView,
      @NonNull final AbstractPaymentSettingsBinding methodItem,
      @NonNull final PaypalBinding toggleLayout,
      @NonNull final ProgressIndicatorBinding progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.composeView = composeView;
    this.methodItem = methodItem;
    this.toggleLayout = toggleLayout;
    this.progressLayout = progressLayout;
  }

  @NonNull
  public static ComposeItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflate(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComposeItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // inflateInternal inflates the layout into parent, attaching it only when attachToParent is
    // true, and returns its binding. The cast throws ClassCastException if that binding is not a
    // ComposeItemBinding.
    return (ComposeItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.FRAGMENT_PAYMENT_METHOD_DETAILS, parent, attachToParent, component);
  }
}
