/*
 * Declares the list binding: a single RecyclerView plus two bindable values, an enabled flag and
 * an error display model. Each value has a getter returning the stored field and an abstract
 * setter that a subclass implements to schedule a rebind.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel;

public abstract class DealsHubListBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Boxed, so it holds null until set.
     */
    @Bindable
    public Boolean mEnabled;
    @Bindable
    public DealsHubViewModel.ErrorDisplayModel mItem;

    public DealsHubListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setEnabled(@Nullable Boolean enabled);

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }
    public abstract void setItem(@Nullable DealsHubViewModel.ErrorDisplayModel item);

    @Nullable
    public DealsHubViewModel.ErrorDisplayModel getItem() {
        return mItem;
    }
}
