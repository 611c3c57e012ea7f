/*
 * Declares the typed handle for the nav-host layout. It holds the divider, app bar, custom toolbar
 * and fragment container views captured at construction, plus a bindable toolbarConfig whose
 * setter a subclass must implement. Static inflate and bind methods route to ViewDataBinding with
 * R.layout.activity_nav_host. The non-deprecated overloads pass DataBindingUtil's default
 * component, while the deprecated ones take a component explicitly.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralsator.android.R;
import com.ralsator.android.models.domain.ToolbarConfig;
import com.ralsator.android.views.SvelToolbar;

public abstract class ActivityNavHostBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppBarLayout genericactivityAppbarlayout;
    @NonNull
    public final SvelToolbar genericactivityToolbar;
    @NonNull
    public final FragmentContainerView navHostFragment;
    /**
     * Last config given to the subclass setter and returned by getToolbarConfig; it is null until
     * set.
     */
    @Bindable
    protected ToolbarConfig mToolbarConfig;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the four views are
     * stored as passed in.
     */
    protected ActivityNavHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerView, AppBarLayout genericactivityAppbarlayout,
        SvelToolbar genericactivityToolbar, FragmentContainerView navHostFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.genericactivityAppbarlayout = genericactivityAppbarlayout;
        this.genericactivityToolbar = genericactivityToolbar;
        this.navHostFragment = navHostFragment;
    }

    public ToolbarConfig getToolbarConfig() {
        return mToolbarConfig;
    }

    public abstract void setToolbarConfig(@Nullable ToolbarConfig toolbarConfig);

    @NonNull
    public static ActivityNavHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With a non-null root, attachToRoot true adds the inflated tree to root, while false only
        // uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNavHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNavHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNavHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityNavHostBinding>inflateInternal(inflater, R.layout.activity_nav_host, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityNavHostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so nothing is attached and no parent layout parameters are
        // applied.
        return ViewDataBinding.<ActivityNavHostBinding>inflateInternal(inflater, R.layout.activity_nav_host, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityNavHostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_nav_host rather than inflating a new one.
        return (ActivityNavHostBinding)bind(bindingComponent, view, R.layout.activity_nav_host);
    }
}
