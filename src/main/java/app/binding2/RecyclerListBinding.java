/*
 * Holds typed references to the header, list, empty-state text and footer views of the
 * recycler_list layout, and inflates that layout through the data binding library. The constructor
 * stores the views in the order given, so a subclass must pass them in that order.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

/**
 * Base binding class for the recycler_list layout.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

    public final View headerView;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final View footerView;

    public RecyclerListBinding(Object component,
                                   View root,
                                   int localFieldCount,
                                   View headerView,
                                   RecyclerView recyclerView,
                                   TextView emptyText,
                                   View footerView) {
        super(component, root, localFieldCount);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.footerView = footerView;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root to a container itself.
        return (RecyclerListBinding) ViewDataBinding.inflateInternal(
                inflater, LayoutIds.recycler_list, null, false, component);
    }
}
