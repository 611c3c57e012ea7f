/*
 * Declares the views and the bindable position field of the search_layout screen, plus static
 * methods that inflate it. The constructor stores each view it is given and renames three of them:
 * searchBtn becomes searchIcon, searchQuery becomes searchInput and clearBtn becomes clearIcon.
 * SearchBarBinding2 supplies those views from mapBindings and writes position through its setter.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBaseBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout inputLayout;
    @NonNull
    public final ConstraintLayout listLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ConstraintLayout searchLayout;
    /**
     * The constructor does not set this, so it stays 0 until setPosition runs.
     */
    @Bindable
    public int position;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Callers must keep this argument order. Several parameters share a type, such as the four
     * ConstraintLayouts, so a swap still compiles and binds the wrong view.
     */
    public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        ConstraintLayout searchLayout, TextView searchText,
                        ImageView searchBtn, ConstraintLayout inputLayout,
                        EditText searchQuery, View divider,
                        ProgressBar progressBar, ImageView clearBtn,
                        ConstraintLayout listLayout, ConstraintLayout bottomLayout,
                        CoordinatorLayout coordinatorLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchLayout = searchLayout;
        this.searchText = searchText;
        this.searchIcon = searchBtn;
        this.inputLayout = inputLayout;
        this.searchInput = searchQuery;
        this.bottomLayout = bottomLayout;
        this.divider = divider;
        this.listLayout = listLayout;
        this.progressBar = progressBar;
        this.clearIcon = clearBtn;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyText = emptyText;
    }

    /**
     * Uses the default component. With attachToRoot false, a non-null root only supplies layout
     * params and the view is not added to it.
     */
    @NonNull
    public static SearchBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchBaseBinding inflateWithComponent( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component ) {
        // The cast requires search_layout to inflate to a SearchBaseBinding subclass.
        return (SearchBaseBinding)ViewDataBinding.inflateInternal(inflater, app.resources.LayoutIds.search_layout, root, attachToRoot, component);
    }
}
