/*
 * Holds the views of a catalog item layout, an empty-state view and a list, plus a bindable
 * catalog value; this abstract class neither sets nor reads that value, leaving it to a concrete
 * subclass.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.sedatalayer.models.response.RewardsCatalogNewResponse;

public abstract class CatalogItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView listView;

  @Bindable
  public RewardsCatalogNewResponse.RewardsCatalog mCatalog;

  public CatalogItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.listView = listView;
  }
}
