package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the deals hub's no-store-found layout. It has no views with ids and no variables; the
 * hub only shows or hides its root.
 */
public abstract class RewardLayoutBinding extends ViewDataBinding {
  public RewardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
