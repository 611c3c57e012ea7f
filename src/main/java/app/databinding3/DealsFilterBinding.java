/*
 * Declares the filter row binding's one view, a RecyclerView handed in by the concrete binding,
 * plus helpers that inflate feedItemFilterRow. There is no bindable state, so the list's content
 * is set only through the RecyclerView itself.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

/**
 * Base of the deals feed's filter row: one horizontal list of filter chips. The holder fills the
 * list; the row binds no variables.
 */
public abstract class DealsFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public DealsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the field keeps the list inflated with this row for the binding's whole life.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DealsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates feedItemFilterRow with the given component. The type argument returns the result as
    // this base type.
    return ViewDataBinding.<DealsFilterBinding>inflateInternal(inflater, LayoutIds.feedItemFilterRow, root, attachToRoot, component);
  }
}
