/*
 * Holds the browse rewards screen's views (the root linear layout, the points text view and the
 * view pager) plus the bindable view model, and offers factories that inflate or bind the
 * browse_rewards_screen layout. setVm is left to a concrete subclass, while getVm returns whatever
 * is stored in mVm, which is null until a model is set. Overloads without a component use
 * DataBindingUtil's default, and the deprecated ones take the component as a plain Object.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.BrowseRewardsVM;
import com.ralsator.android.views.SvelTextView;
import com.ralsator.android.views.SwipeDisabledViewPager;

public abstract class BrowseRewardsScreenBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout browseRewardsScreen;
    @Nullable
    @Bindable
    protected BrowseRewardsVM mVm;
    @NonNull
    public final SvelTextView userPointsTextView;
    @NonNull
    public final SwipeDisabledViewPager viewPager;

    protected BrowseRewardsScreenBinding(final Object o, final View view, final int n, final LinearLayout browseRewardsScreen, final SvelTextView userPointsTextView, final SwipeDisabledViewPager viewPager) {
        super(o, view, n);
        this.browseRewardsScreen = browseRewardsScreen;
        this.userPointsTextView = userPointsTextView;
        this.viewPager = viewPager;
    }

    public abstract void setVm(@Nullable final BrowseRewardsVM p0);

    public BrowseRewardsVM getVm() {
        return this.mVm;
    }

    @NonNull
    public static BrowseRewardsScreenBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrowseRewardsScreenBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return (BrowseRewardsScreenBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.browse_rewards_screen, viewGroup, b, o);
    }

    @NonNull
    public static BrowseRewardsScreenBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrowseRewardsScreenBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return (BrowseRewardsScreenBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.browse_rewards_screen, null, false, o);
    }

    public static BrowseRewardsScreenBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrowseRewardsScreenBinding bind(@NonNull final View view, @Nullable final Object o) {
        return (BrowseRewardsScreenBinding)ViewDataBinding.bind(o, view, R.layout.browse_rewards_screen);
    }
}
