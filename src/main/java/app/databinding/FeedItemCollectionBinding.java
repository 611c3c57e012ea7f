/*
 * Declares the views and the single bindable FeedItemDBModel of the feed-item collection layout,
 * and inflates that layout. A concrete subclass stores the model through setItem and applies it to
 * the views. getItem only returns whatever was last stored. Inflation goes through
 * ViewDataBinding.inflateInternal with LayoutIds.feed_item_collection and the chosen binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel;

public abstract class FeedItemCollectionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Writing this field directly does not mark the binding dirty or request a rebind; setItem
     * does both.
     */
    @Bindable
    public FeedItemDBModel mItem;

    /**
     * The arguments arrive as root, container, recycler, title, subtitle, which differs from the
     * field order. Swapping the two TextViews would still compile but would bind the wrong view.
     */
    public FeedItemCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout root, ConstraintLayout container, RecyclerView recycler, TextView title,
        TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.container = container;
        this.recycler = recycler;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setItem(@Nullable FeedItemDBModel item);


    @Nullable
    public FeedItemDBModel getItem() {
        return mItem;
    }
    @NonNull
    public static FeedItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot true also adds the view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FeedItemCollectionBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.feed_item_collection, root, attachToRoot, component);
    }
}
