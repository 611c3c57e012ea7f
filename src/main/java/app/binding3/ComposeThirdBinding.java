/*
 * Gives typed access to the single ComposeView of the compose_third layout. Both inflate helpers
 * end in ViewDataBinding.inflateInternal, which inflates the layout with no parent and returns its
 * registered binding, cast here to this type.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ComposeThirdBinding extends ViewDataBinding {
  public final ComposeView composeView;

  public static ComposeThirdBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComposeThirdBinding inflateWithComponent(
    LayoutInflater inflater, Object bindingComponent) {
    // The cast only succeeds if the binding registered for LayoutIds.compose_third extends this
    // class. Otherwise a ClassCastException is thrown.
    return ((ComposeThirdBinding)ViewDataBinding.inflateInternal(inflater,
      LayoutIds.compose_third, null, false, bindingComponent));
  }

  public ComposeThirdBinding(Object bindingComponent, View root, int localFieldCount
      , ComposeView composeView) {
    super(bindingComponent, root, localFieldCount);
    this.composeView = composeView;
  }
}
