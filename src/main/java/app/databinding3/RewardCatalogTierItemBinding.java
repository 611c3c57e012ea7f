/*
 * Declares the tier item card binding. It has ten view references assigned once in the constructor
 * and two bindable values, a points count and a tier items database model. Getters return the
 * stored fields, and the setters are abstract for a subclass to implement. The static inflate
 * methods inflate the catalog tier item layout and return its binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.sedatalayer.models.database.RewardCatalogTierItemsDBModel;

import app.resources.LayoutIds;

public abstract class RewardCatalogTierItemBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * cardView, together with redeemText further down, are the views whose content the bound
     * values drive.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView pointsView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView redeemText;

    /**
     * Both stay null until set; getPoints and getTierItems return whatever was last stored, null
     * included.
     */
    @Bindable
    public Integer mPoints;
    @Bindable
    public RewardCatalogTierItemsDBModel mTierItems;

    /**
     * The local field count is passed up to ViewDataBinding; all ten views must already be located
     * in the inflated tree.
     */
    public RewardCatalogTierItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout, com.google.android.material.card.MaterialCardView cardView, Guideline guideline, TextView titleView, TextView pointsView, androidx.constraintlayout.widget.ConstraintLayout itemLayout, View divider, RecyclerView recyclerView, TextView redeemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.guideline = guideline;
        this.titleView = titleView;
        this.pointsView = pointsView;
        this.itemLayout = itemLayout;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.redeemText = redeemText;
    }
    public abstract void setPoints(@Nullable Integer points);

    @Nullable
    public Integer getPoints() {
        return mPoints;
    }
    public abstract void setTierItems(@Nullable RewardCatalogTierItemsDBModel tierItems);


    @Nullable
    public RewardCatalogTierItemsDBModel getTierItems() {
        return mTierItems;
    }
    /**
     * Inflates catalog_tier_item_layout (the cysalio mapper's layout for it) with DataBindingUtil's default component.
     */
    @NonNull
    public static RewardCatalogTierItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the item to root, and false only uses
        // root for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardCatalogTierItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses catalogTierItemLayout as the layout id; inflateInternal inflates it and returns the
        // binding built for that layout, cast to this type.
        return ViewDataBinding.<RewardCatalogTierItemBinding>inflateInternal(inflater, LayoutIds.catalogTierItemLayout, root, attachToRoot, component);
    }
}
