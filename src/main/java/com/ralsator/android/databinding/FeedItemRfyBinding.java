/*
 * Declares the binding contract for the feed_item_rfy layout: five final view references set once
 * in the constructor, and one bindable FeedItemDBModel variable whose setter a subclass must
 * implement. Each static inflate and bind factory ends in a ViewDataBinding call against
 * R.layout.feed_item_rfy and casts the result to this type. The shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

public abstract class FeedItemRfyBinding extends ViewDataBinding {
    /**
     * Receives views a subclass has already located in the inflated layout and keeps them as final
     * fields; _localFieldCount tells the base class how many observable slots it must track.
     */
    protected  FeedItemRfyBinding(Object _bindingComponent, View _root, int _localFieldCount
     ,final LinearLayout backgroundContainer
    ,final RecyclerView justForYouRecyclerView
    ,final ConstraintLayout justForYouSectionContainer
    ,final TextView justForYouTitle
    ,final TextView justForYourSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.backgroundContainer = backgroundContainer;
                this.justForYouRecyclerView = justForYouRecyclerView;
                this.justForYouSectionContainer = justForYouSectionContainer;
                this.justForYouTitle = justForYouTitle;
                this.justForYourSubtitle = justForYourSubtitle;
            }

        public final LinearLayout backgroundContainer;

        public final RecyclerView justForYouRecyclerView;

        public final ConstraintLayout justForYouSectionContainer;

        public final TextView justForYouTitle;

        public final TextView justForYourSubtitle;

                /**
                 * Holds the item last passed to setFeedItem and stays null until then; getFeedItem
                 * returns this same reference.
                 */
                @Bindable
                protected FeedItemDBModel mFeedItem;
                /**
                 * Abstract so the subclass can both store the item and mark its views for
                 * rebinding.
                 */
                public abstract void setFeedItem(FeedItemDBModel item);
                public FeedItemDBModel getFeedItem() {
                  return mFeedItem;
                }

        // Inflate item 
        public static FeedItemRfyBinding inflate(LayoutInflater inflater) {
            // Delegates with DataBindingUtil's default component, so callers need no component of
            // their own.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static FeedItemRfyBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
            // A null parent with attachToRoot false returns the inflated view detached, so the
            // caller must add it to a container.
            return (FeedItemRfyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feed_item_rfy, null, false, _bindingComponent);
        }

        // Inflate item root
        public static FeedItemRfyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            // The given parent supplies layout params for the root view, and with attachToRoot
            // true it also receives the view.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static FeedItemRfyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
            return (FeedItemRfyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feed_item_rfy, root, attachToRoot, _bindingComponent);
        }

        // Bind view
        public static FeedItemRfyBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static FeedItemRfyBinding bind(View view, Object _bindingComponent) {
            // Expects a view inflated from feed_item_rfy; the cast fails if the binding found for
            // it is of another type.
            return (FeedItemRfyBinding) bind(_bindingComponent, view, R.layout.feed_item_rfy);
        }

}
