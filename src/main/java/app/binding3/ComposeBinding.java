/*
 * Gives typed access to the single ComposeView of the compose layout. Both inflate helpers end in
 * ViewDataBinding.inflateInternal, which inflates the layout with no parent and returns its
 * registered binding, cast here to this type.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ComposeBinding extends ViewDataBinding {
  public final ComposeView composeView;

  public static ComposeBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComposeBinding inflateWithComponent(
    LayoutInflater inflater, Object bindingComponent) {
    // The cast only succeeds if the binding registered for LayoutIds.compose extends this class.
    // Otherwise a ClassCastException is thrown.
    return ((ComposeBinding)ViewDataBinding.inflateInternal(inflater,
      LayoutIds.compose, null, false, bindingComponent));
  }

  public ComposeBinding(Object bindingComponent, View root, int localFieldCount
      , ComposeView composeView) {
    super(bindingComponent, root, localFieldCount);
    this.composeView = composeView;
  }
}
