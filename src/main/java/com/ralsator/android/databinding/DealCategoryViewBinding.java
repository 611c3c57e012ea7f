/*
 * Abstract binding for one deal-category card. It exposes the photo view and the title text view,
 * holds the bound DealCategoryVM in mVm, and supplies static inflate and bind factories tied to
 * R.layout.deal_category_view. The concrete subclass implements setVm and does the value binding.
 * The short inflate and bind overloads delegate to the deprecated ones, passing DataBindingUtil's
 * default component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DealCategoryViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dealCategoryPhoto;
    @NonNull
    public final com.ralsator.android.views.SvelTextView dealCategoryTitle;
    // variables
    @Bindable
    protected com.ralsator.android.models.view.DealCategoryVM mVm;

    /**
     * Subclasses pass in views they have already located in the inflated layout; the constructor
     * only stores them.
     */
    protected DealCategoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView dealCategoryPhoto
        , com.ralsator.android.views.SvelTextView dealCategoryTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dealCategoryPhoto = dealCategoryPhoto;
        this.dealCategoryTitle = dealCategoryTitle;
    }

    public abstract void setVm(@Nullable com.ralsator.android.models.view.DealCategoryVM Vm);

    @Nullable
    public com.ralsator.android.models.view.DealCategoryVM getVm() {
        // Null until setVm has run.
        return mVm;
    }

    @NonNull
    public static DealCategoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DealCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DealCategoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching to one.
        return (DealCategoryViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ralsator.android.R.layout.deal_category_view,
                    null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DealCategoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DealCategoryViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ralsator.android.R.layout.deal_category_view, root, attachToRoot, bindingComponent);
    }
    public static DealCategoryViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DealCategoryViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, passing the layout id so the matching binding class can
        // be picked.
        return (DealCategoryViewBinding)bind(bindingComponent, view, com.ralsator.android.R.layout.deal_category_view);
    }
}
