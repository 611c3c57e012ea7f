/*
 * Binding base for a layout whose only bound view is a Compose host. The static factories inflate
 * that layout through the data binding runtime and return the typed binding, so callers reach the
 * host through the composeView field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ComposeViewBinding extends ViewDataBinding {
  public final ComposeView composeView;

  public ComposeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  public static ComposeViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComposeViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is passed and attachToRoot is false, so the inflated view stays detached and gets
    // no parent layout parameters.
    return ViewDataBinding.<ComposeViewBinding>inflateInternal(inflater, LayoutIds.composeView, null, false, component);
  }
}
