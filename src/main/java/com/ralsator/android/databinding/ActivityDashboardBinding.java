/*
 * Exposes each view of the dashboard layout as a final field, taken from the inflated root and
 * handed in through the constructor. The three variables live in protected fields; the getters
 * return them, and the abstract setters leave storing and applying them to a concrete subclass.
 * Every static factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_dashboard. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.models.domain.ToolbarConfig;
import com.ralsator.android.models.view.AccountDrawerVM;
import com.ralsator.android.views.SvelToolbar;

/**
 * Binding for R.layout.activity_dashboard: the drawer layout at the root, the toolbar with its
 * divider, the screen container, the bottom navigation and the included account drawer. The
 * activity, its toolbar config and the drawer's view model are its variables; the concrete
 * subclass applies them to the views.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
    /**
     * A nested binding for the included drawer layout; the drawer's own views are reached through
     * it.
     */
    @NonNull
    public final AccountDrawerBinding accountDrawer;
    @NonNull
    public final View dashboardDividerView;
    @NonNull
    public final LinearLayout dashboardactivityBottomnavContainer;
    @NonNull
    public final BottomNavigationView dashboardactivityBottomnavMaterial;
    /**
     * The root view of the layout, holding the rest of the screen and the account drawer.
     */
    @NonNull
    public final DrawerLayout dashboardactivityRootDrawerlayout;
    @NonNull
    public final SvelToolbar dashboardactivityToolbar;
    @NonNull
    public final FrameLayout screenContainer;

    /**
     * The activity itself is the vm variable. Each variable field is null until its setter has run
     * in the subclass.
     */
    @Bindable
    protected DashboardActivity mVm;
    @Bindable
    protected ToolbarConfig mToolbarConfig;
    @Bindable
    protected AccountDrawerVM mDrawerVm;

    /**
     * _localFieldCount is passed through to ViewDataBinding, which sets up that many observed
     * fields.
     */
    protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AccountDrawerBinding accountDrawer, View dashboardDividerView,
        LinearLayout dashboardactivityBottomnavContainer,
        BottomNavigationView dashboardactivityBottomnavMaterial,
        DrawerLayout dashboardactivityRootDrawerlayout, SvelToolbar dashboardactivityToolbar,
        FrameLayout screenContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountDrawer = accountDrawer;
        this.dashboardDividerView = dashboardDividerView;
        this.dashboardactivityBottomnavContainer = dashboardactivityBottomnavContainer;
        this.dashboardactivityBottomnavMaterial = dashboardactivityBottomnavMaterial;
        this.dashboardactivityRootDrawerlayout = dashboardactivityRootDrawerlayout;
        this.dashboardactivityToolbar = dashboardactivityToolbar;
        this.screenContainer = screenContainer;
    }

    /**
     * Abstract: storing the activity and applying it to the views happens in the concrete
     * subclass; getVm returns the stored field.
     */
    public abstract void setVm(@Nullable DashboardActivity vm);

    @Nullable
    public DashboardActivity getVm() {
        return mVm;
    }

    public abstract void setToolbarConfig(@Nullable ToolbarConfig toolbarConfig);

    @Nullable
    public ToolbarConfig getToolbarConfig() {
        return mToolbarConfig;
    }

    public abstract void setDrawerVm(@Nullable AccountDrawerVM drawerVm);

    @Nullable
    public AccountDrawerVM getDrawerVm() {
        return mDrawerVm;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root.
     */
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout root is not attached and no parent layout params
     * apply.
     */
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated activity_dashboard layout.
     */
    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The non-deprecated factories delegate here with DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
    }

    @Deprecated
    public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because bind is declared to return a ViewDataBinding.
        return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
    }
}
