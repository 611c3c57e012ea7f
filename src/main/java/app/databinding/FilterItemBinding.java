/*
 * Declares the view handles of a filter row layout and the bound filter model; a subclass must
 * implement setFilter to store and apply it. The three-argument inflate fetches the default
 * binding component and delegates to the deprecated overload, which inflates the filter item
 * layout and returns the binding typed as this class. getFilter returns the last stored filter, or
 * null before any set.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.ralsator.android.sedatalayer.models.database.FilterItemDBModel;

public abstract class FilterItemBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final TextView label;

  public final RelativeLayout container;

  public final View divider;

  @Bindable
  public FilterItemDBModel mFilter;

  public FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView label, RelativeLayout container, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.label = label;
    this.container = container;
    this.divider = divider;
  }

  public abstract void setFilter(FilterItemDBModel filter);


  @Nullable
  public FilterItemDBModel getFilter() {
    return mFilter;
  }
  public static FilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates the layout the secommon mapper builds this binding's Impl for.
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, LayoutIds.filter_item_layout, parent, attachToParent, component);
  }
}
