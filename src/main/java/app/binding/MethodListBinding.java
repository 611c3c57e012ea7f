/*
 * Declares the three views of a titled method list: a RecyclerView, its ConstraintLayout container
 * and a title TextView. It holds no bindable variables, so the constructor only stores the views
 * for callers to use directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MethodListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ConstraintLayout container;

  public final TextView titleView;

  public MethodListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout container, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.container = container;
    this.titleView = titleView;
  }
}
