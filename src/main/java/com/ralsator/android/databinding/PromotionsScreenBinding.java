/*
 * Declares typed handles for the promotions screen, a SwipeRefreshLayout root and its
 * RecyclerView, along with a PromotionsVM slot. It also provides static factories to inflate
 * promotions_screen or bind an existing view of it. The plain factories add the library's default
 * binding component and delegate to their deprecated overloads, which call ViewDataBinding and
 * cast to this type. Subclasses store the model through the abstract setVm.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.models.view.PromotionsVM;

public abstract class PromotionsScreenBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView promotionsRecyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout promotionsScreen;
    /**
     * Set by subclasses in setVm; null until a model is given.
     */
    @Bindable
    protected PromotionsVM mVm;

    /**
     * Both views arrive already typed; _localFieldCount is the number of observable fields the
     * subclass tracks.
     */
    protected PromotionsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView promotionsRecyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout promotionsScreen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promotionsRecyclerView = promotionsRecyclerView;
        this.promotionsScreen = promotionsScreen;
    }
    public abstract void setVm(@Nullable PromotionsVM vm);
    @Nullable
    public PromotionsVM getVm() {
        return mVm;
    }
    @NonNull
    public static PromotionsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PromotionsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PromotionsScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ralsator.android.R.layout.promotions_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PromotionsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PromotionsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller adds the returned root.
        return (PromotionsScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ralsator.android.R.layout.promotions_screen, null, false, bindingComponent);
    }
    @NonNull
    public static PromotionsScreenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PromotionsScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PromotionsScreenBinding)bind(bindingComponent, view, com.ralsator.android.R.layout.promotions_screen);
    }
}
