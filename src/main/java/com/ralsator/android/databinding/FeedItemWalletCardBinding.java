/*
 * Declares the binding contract for the feed_item_wallet_card layout: eight final view references
 * for balance text, titles, a card image, a container and status notices. It also holds one
 * bindable FeedItemDBModel.FeedItemData variable whose setter a subclass must implement. Each
 * static inflate and bind factory ends in a ViewDataBinding call against
 * R.layout.feed_item_wallet_card and casts the result to this type. The shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

public abstract class FeedItemWalletCardBinding extends ViewDataBinding {
    /**
     * Stores the eight views a subclass has located in the inflated layout; _localFieldCount is
     * handed to the base class as the number of observable slots it tracks.
     */
    protected  FeedItemWalletCardBinding(Object _bindingComponent, View _root, int _localFieldCount
     ,final TextView balance
    ,final TextView balanceTitle
    ,final ImageView cardImage
    ,final ConstraintLayout contentContainer
    ,final TextView timeText
    ,final TextView walletAutoreloadOn
    ,final TextView walletDisabledNotice
    ,final TextView walletIdTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.balance = balance;
                this.balanceTitle = balanceTitle;
                this.cardImage = cardImage;
                this.contentContainer = contentContainer;
                this.timeText = timeText;
                this.walletAutoreloadOn = walletAutoreloadOn;
                this.walletDisabledNotice = walletDisabledNotice;
                this.walletIdTitle = walletIdTitle;
            }

        public final TextView balance;

        public final TextView balanceTitle;

        public final ImageView cardImage;

        public final ConstraintLayout contentContainer;

        public final TextView timeText;

        public final TextView walletAutoreloadOn;

        public final TextView walletDisabledNotice;

        public final TextView walletIdTitle;

                /**
                 * Holds the data last given to setFeedItemData and stays null until then;
                 * getFeedItemData returns this same reference.
                 */
                @Bindable
                protected FeedItemDBModel.FeedItemData mFeedItemData;
                /**
                 * Abstract so the subclass can both keep the value and mark its views for
                 * rebinding.
                 */
                public abstract void setFeedItemData(FeedItemDBModel.FeedItemData item);
                public FeedItemDBModel.FeedItemData getFeedItemData() {
                  return mFeedItemData;
                }

        // Inflate item 
        public static FeedItemWalletCardBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static FeedItemWalletCardBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
            // With a null parent and attachToRoot false, the inflated card comes back detached and
            // without layout params from any container.
            return (FeedItemWalletCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feed_item_wallet_card, null, false, _bindingComponent);
        }

        // Inflate item root
        public static FeedItemWalletCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static FeedItemWalletCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
            // Given a parent, the root view takes layout params from it, and attachToRoot true
            // also adds the view to that parent.
            return (FeedItemWalletCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feed_item_wallet_card, root, attachToRoot, _bindingComponent);
        }

        // Bind view
        public static FeedItemWalletCardBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static FeedItemWalletCardBinding bind(View view, Object _bindingComponent) {
            // Expects a view inflated from feed_item_wallet_card; the cast fails if the binding
            // found for it is of another type.
            return (FeedItemWalletCardBinding) bind(_bindingComponent, view, R.layout.feed_item_wallet_card);
        }

}
