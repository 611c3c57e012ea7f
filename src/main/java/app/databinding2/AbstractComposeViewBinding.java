/*
 * Binding for a layout whose only exposed view is a ComposeView. inflate supplies the default
 * binding component and hands off to inflateWithComponent, which does the inflation and casts the
 * result to this type. Subclasses receive the ComposeView through the constructor and keep it in a
 * final field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class AbstractComposeViewBinding extends ViewDataBinding {
  public final ComposeView composeView;

  public AbstractComposeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller must add it to a hierarchy.
   */
  public static AbstractComposeViewBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component; prefer {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  public static AbstractComposeViewBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    // The cast throws ClassCastException if the binding the library creates for this layout does
    // not extend this class.
    return (AbstractComposeViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.senow_order_status_fragment, null, false, bindingComponent);
  }
}
