/*
 * Abstract data binding for md_frag_list that stores seven views passed in by a subclass and
 * offers factories to inflate the layout. Both inflate forms reach
 * ViewDataBinding.inflateInternal, which inflates md_frag_list under the given root and returns
 * the binding registered for it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ListFragmentBinding  extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomBar;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final TextView title;

    /**
     * A subclass supplies views in this parameter order, which matches the field order. layout
     * comes second, and SimpleListBinding passes the root view there.
     */
    public ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , androidx.constraintlayout.widget.ConstraintLayout layout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.core.widget.NestedScrollView scrollView
            , androidx.constraintlayout.widget.ConstraintLayout bottomBar
            , android.view.View divider
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.bottomBar = bottomBar;
        this.divider = divider;
        this.title = title;
    }

    /**
     * attachToRoot follows LayoutInflater rules: when it is true and root is non-null, the
     * inflated view is added to root. The returned binding still refers to the layout's own views.
     */
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding cast to this class. If md_frag_list maps to another binding type,
        // the cast throws ClassCastException.
        return (ListFragmentBinding) inflateInternal(inflater, LayoutIds.md_frag_list, root, attachToRoot, bindingComponent);
    }
}
