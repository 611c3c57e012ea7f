/*
 * Abstract binding for the layout LayoutIds.feed_item_cta_button. It exposes the card, container
 * and image views and one bindable FeedItemDBModel. Subclasses such as FeedItemImageBinding
 * implement setFeedItem to store the item and schedule a rebind. getFeedItem returns the stored
 * field, which is null before any set. inflate supplies the default binding component to
 * inflateWithComponent.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel;

public abstract class FeedItemCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final CardView cardView;
    @Bindable
    public FeedItemDBModel mFeedItem;

    /**
     * Parameters arrive in the order card, container, image, which differs from the field order.
     * Subclasses must cast their slots in this same order.
     */
    public FeedItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, RelativeLayout container, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.container = container;
        this.image = image;
    }

    /**
     * Implementations assign mFeedItem and mark it dirty so the card views are refreshed on the
     * next pass.
     */
    public abstract void setFeedItem(FeedItemDBModel feedItem);


    @Nullable
    public FeedItemDBModel getFeedItem() {
        return mFeedItem;
    }
    public static FeedItemCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedItemCardBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates LayoutIds.feed_item_cta_button. The data binding library decides which concrete binding
        // it returns.
        return inflateInternal(inflater, LayoutIds.feed_item_cta_button, root, attachToRoot, bindingComponent);
    }

}
