/*
 * Exposes the views of the feed_item_wallet_rewards_content layout as final fields and holds one
 * bindable FeedItemData value that a concrete subclass renders into them. Callers get an instance
 * from the static inflate or bind methods, which pass this layout's resource id to
 * ViewDataBinding; the overloads without a component argument fill in DataBindingUtil's default
 * component. After creating it, callers hand it data through setFeedItemData, and getFeedItemData
 * returns whatever was last stored there, or null before the first call.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

/**
 * Abstract so that the subclass supplies setFeedItemData and the dirty-flag bookkeeping, while
 * this type fixes the view fields callers may touch.
 */
public abstract class FeedItemWalletRewardsContentBinding extends ViewDataBinding {
    @NonNull
    public final Guideline CardPointBarGuideLine;
    @NonNull
    public final Guideline CardPointGuideLine;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final TextView points;
    @NonNull
    public final ProgressBar pointsBar;
    @NonNull
    public final TextView pointsBarDescription;
    @NonNull
    public final TextView pointsTitle;
    @Bindable
    protected FeedItemDBModel.FeedItemData mFeedItemData;

    /**
     * The subclass resolves every view from the inflated hierarchy and passes it in;
     * _localFieldCount is the number of observable slots the subclass will register, which
     * ViewDataBinding sizes its listener table from.
     */
    protected FeedItemWalletRewardsContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline CardPointBarGuideLine, Guideline CardPointGuideLine, ConstraintLayout contentContainer, TextView points, ProgressBar pointsBar, TextView pointsBarDescription, TextView pointsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CardPointBarGuideLine = CardPointBarGuideLine;
        this.CardPointGuideLine = CardPointGuideLine;
        this.contentContainer = contentContainer;
        this.points = points;
        this.pointsBar = pointsBar;
        this.pointsBarDescription = pointsBarDescription;
        this.pointsTitle = pointsTitle;
    }

    /**
     * Implementations store the value and schedule a rebind rather than updating views
     * immediately.
     */
    public abstract void setFeedItemData(@Nullable FeedItemDBModel.FeedItemData feedItemData);

    @Nullable
    public FeedItemDBModel.FeedItemData getFeedItemData() {
        return mFeedItemData;
    }

    /**
     * With attachToRoot true the inflated view is added to root; root may be null, in which case
     * nothing is attached.
     */
    public static FeedItemWalletRewardsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedItemWalletRewardsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal ties the inflation to this layout id so the returned binding matches the
        // view hierarchy.
        return ViewDataBinding.<FeedItemWalletRewardsContentBinding>inflateInternal(inflater, R.layout.feed_item_wallet_rewards_content, root, attachToRoot, component);
    }

    /**
     * For a view that was already inflated from this layout, for example a recycled item view.
     */
    public static FeedItemWalletRewardsContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedItemWalletRewardsContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeedItemWalletRewardsContentBinding)ViewDataBinding.<FeedItemWalletRewardsContentBinding>bind(component, view, R.layout.feed_item_wallet_rewards_content);
    }

    /**
     * Inflates without a parent; the overload below passes null and false, so the view is never
     * attached anywhere.
     */
    public static FeedItemWalletRewardsContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedItemWalletRewardsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FeedItemWalletRewardsContentBinding>inflateInternal(inflater, R.layout.feed_item_wallet_rewards_content, null, false, component);
    }
}
