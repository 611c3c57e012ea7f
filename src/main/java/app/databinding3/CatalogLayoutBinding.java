package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the deals hub's no-cached-data layout. It has no views with ids and no variables; the
 * hub only shows or hides its root.
 */
public abstract class CatalogLayoutBinding extends ViewDataBinding {
  public CatalogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
