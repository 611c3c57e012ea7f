/*
 * Declares the binding type for the stores_list_screen layout. It holds the layout's named views
 * as final fields and the current StoresListVM, and leaves setVm to the concrete subclass. The
 * static bind and inflate overloads all pass through to ViewDataBinding's bind or inflateInternal
 * with this layout id. They use the default binding component when none is given and cast the
 * result to this type.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.models.view.StoresListVM;
import com.ralsator.android.views.SvelTextView;

public abstract class StoresListScreenBinding extends ViewDataBinding {
    @Bindable
    protected StoresListVM mVm;
    public final RelativeLayout favoriteStoresLayout;
    public final RecyclerView favoriteStoresRecyclerview;
    public final SvelTextView favoritesAreAwesomeText;
    public final RelativeLayout myStoresScreen;
    public final SvelTextView saveToAndroidPayText;

    /**
     * localFieldCount is the number of observable slots the subclass will register; the views
     * arrive already looked up from the layout.
     */
    protected StoresListScreenBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout favoriteStoresLayout, RecyclerView favoriteStoresRecyclerview, SvelTextView favoritesAreAwesomeText, RelativeLayout myStoresScreen, SvelTextView saveToAndroidPayText) {
        super(bindingComponent, root, localFieldCount);
        this.favoriteStoresLayout = favoriteStoresLayout;
        this.favoriteStoresRecyclerview = favoriteStoresRecyclerview;
        this.favoritesAreAwesomeText = favoritesAreAwesomeText;
        this.myStoresScreen = myStoresScreen;
        this.saveToAndroidPayText = saveToAndroidPayText;
    }

    public abstract void setVm(StoresListVM vm);

    public StoresListVM getVm() {
        return mVm;
    }

    public static StoresListScreenBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoresListScreenBinding bind(View root, Object bindingComponent) {
        // The cast assumes that root was inflated from stores_list_screen, so that the layout id
        // maps to this binding type.
        return (StoresListScreenBinding)bind(bindingComponent, root, R.layout.stores_list_screen);
    }

    public static StoresListScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StoresListScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoresListScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
        return (StoresListScreenBinding)inflateInternal(inflater, R.layout.stores_list_screen, root, attachToParent, bindingComponent);
    }

    @Deprecated
    public static StoresListScreenBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (StoresListScreenBinding)inflateInternal(inflater, R.layout.stores_list_screen, null, false, bindingComponent);
    }
}
