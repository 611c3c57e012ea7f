/*
 * Holds the views of the full-category deals layout, one included error-screen sub-layout kept as
 * its own binding, and a slot for its view model. Static factories inflate
 * R.layout.deals_full_category_screen or bind to a view already inflated from it, using either a
 * given component or DataBindingUtil's default one. The constructor links the included binding so
 * its rebind requests pass through this binding.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.DealsCategoryDetailsViewModel;

public abstract class DealsFullCategoryScreenBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DealsCategoryDetailsViewModel mViewModel;

    protected DealsFullCategoryScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralsator.android.databinding.DealsBummerErrorScreenBinding bummerScreen
        , android.widget.ImageView coachmarkImage
        , androidx.recyclerview.widget.RecyclerView fullCategoriesRview
        , android.widget.TextView listTitleTView
        , com.ralsator.android.views.PaypalHeaderView paypalHeader
        , android.widget.HorizontalScrollView scrollContainer
        , android.widget.LinearLayout selectorViewgroup
        , android.widget.TextView verifyPaypalCoachmarkTView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bummerScreen = bummerScreen;
        // Linking the child here, after its field is set, makes its rebind requests go through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.bummerScreen);
        this.coachmarkImage = coachmarkImage;
        this.fullCategoriesRview = fullCategoriesRview;
        this.listTitleTView = listTitleTView;
        this.paypalHeader = paypalHeader;
        this.scrollContainer = scrollContainer;
        this.selectorViewgroup = selectorViewgroup;
        this.verifyPaypalCoachmarkTView = verifyPaypalCoachmarkTView;
    }

    /**
     * Implemented by the concrete subclass; getViewModel returns mViewModel, which is null until
     * assigned.
     */
    public abstract void setViewModel(@Nullable DealsCategoryDetailsViewModel viewModel);
    @Nullable
    public DealsCategoryDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final com.ralsator.android.databinding.DealsBummerErrorScreenBinding bummerScreen;
    @NonNull
    public final android.widget.ImageView coachmarkImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fullCategoriesRview;
    @NonNull
    public final android.widget.TextView listTitleTView;
    @NonNull
    public final com.ralsator.android.views.PaypalHeaderView paypalHeader;
    @NonNull
    public final android.widget.HorizontalScrollView scrollContainer;
    @NonNull
    public final android.widget.LinearLayout selectorViewgroup;
    @NonNull
    public final android.widget.TextView verifyPaypalCoachmarkTView;
    @NonNull
    @Deprecated
    public static DealsFullCategoryScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DealsFullCategoryScreenBinding>inflateInternal(inflater, R.layout.deals_full_category_screen, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DealsFullCategoryScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false create the view detached, without parent layout parameters.
        return ViewDataBinding.<DealsFullCategoryScreenBinding>inflateInternal(inflater, R.layout.deals_full_category_screen, null, false, component);
    }
    @NonNull
    public static DealsFullCategoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component, which is null when none has been set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DealsFullCategoryScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DealsFullCategoryScreenBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; delegates with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DealsFullCategoryScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns the generic type for this layout id, so the cast narrows it
        // to this class.
        return (DealsFullCategoryScreenBinding)bind(component, view, R.layout.deals_full_category_screen);
    }
}
