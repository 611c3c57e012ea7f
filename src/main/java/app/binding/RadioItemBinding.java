/*
 * Declares a binding that holds a single RadioButton for an item layout, with no bindable
 * variables. The two inflate overloads create it from one fixed layout resource. The
 * three-argument one supplies the default binding component, and the cast fails if the layout
 * yields a different binding type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class RadioItemBinding extends ViewDataBinding {
  public final RadioButton radioButton;

  public RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  public static RadioItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (RadioItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.GRID_LAYOUT_ITEM, root, attachToRoot, component);
  }
}
