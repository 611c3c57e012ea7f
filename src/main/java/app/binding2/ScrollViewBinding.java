/*
 * Base binding for a layout whose root is a ScrollView kept in a final field. bind attaches it to
 * a view that has already been inflated.
 */
package app.binding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ScrollViewBinding extends ViewDataBinding {
  public final ScrollView scrollView;

  public ScrollViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }

  public static ScrollViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollViewBinding bind(View view, Object component) {
    // Binds an existing view against the scrollView layout id; the cast relies on that layout
    // producing this type.
    return (ScrollViewBinding)bind(component, view, LayoutIds.scrollView);
  }
}
