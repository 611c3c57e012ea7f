/*
 * Binding for a summary row with an icon and three text views for a label, a value and a status.
 * inflate builds the row from its layout with the default binding component. Because no parent is
 * passed, the returned row is always detached.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class AbstractSummaryRowBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView statusText;

  public AbstractSummaryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView labelText, TextView valueText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.labelText = labelText;
    this.valueText = valueText;
    this.statusText = statusText;
  }

  /**
   * The caller must add binding.getRoot() to a parent itself.
   */
  public static AbstractSummaryRowBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component; prefer {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  public static AbstractSummaryRowBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    // Throws ClassCastException if the layout's generated binding is not a subclass of this type.
    return (AbstractSummaryRowBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.abstract_summary_row, null, false, bindingComponent);
  }
}
