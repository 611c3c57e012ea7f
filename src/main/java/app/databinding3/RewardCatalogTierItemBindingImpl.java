/*
 * Binds a tier card from two values: the points passed in and the tier items model, whose own
 * points set the redeem label. Bits 0x1 (points), 0x2 (tier items) and 0x4 (full refresh) record
 * what changed. The setters store the value, mark its bit, notify and request a rebind.
 * executeBindings reads the model's points with a default of 0, passes both numbers to
 * bindTierPoints and rewrites the redeem text.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.sedatalayer.models.database.RewardCatalogTierItemsDBModel;

import app.deals.binding.DealsBindingAdapters;
import com.ralsator.android.BR;
import app.resources.ViewIds;

public class RewardCatalogTierItemBindingImpl extends RewardCatalogTierItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven inner views are found by id at slots 3 to 9. The root container, the card and the
        // redeem text at slots 0 to 2 are found by tag, so only their tags are cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.contentLayout, 3);
        sViewsWithIds.put(ViewIds.guideline, 4);
        sViewsWithIds.put(ViewIds.pointsView, 5);
        sViewsWithIds.put(ViewIds.titleView, 6);
        sViewsWithIds.put(ViewIds.itemLayout, 7);
        sViewsWithIds.put(ViewIds.tierRecyclerView, 8);
        sViewsWithIds.put(ViewIds.divider, 9);
    }

    public RewardCatalogTierItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, matching the highest index 9 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RewardCatalogTierItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.containerLayout.setTag(null);
        this.cardView.setTag(null);
        this.redeemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException at the cast; unknown ids return
        // false.
        if (BR.points == variableId) {
            setPoints((java.lang.Integer) variable);
        }
        else if (BR.tierItems == variableId) {
            setTierItems((com.ralsator.android.sedatalayer.models.database.RewardCatalogTierItemsDBModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoints(@Nullable Integer Points) {
        this.mPoints = Points;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.points);
        super.requestRebind();
    }
    @Override
    public void setTierItems(@Nullable RewardCatalogTierItemsDBModel TierItems) {
        this.mTierItems = TierItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tierItems);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer points = mPoints;
        java.lang.Integer tierItemsGetPoints = null;
        int castPoints = 0;
        com.ralsator.android.sedatalayer.models.database.RewardCatalogTierItemsDBModel tierItems = mTierItems;
        java.lang.String stringTierPointsPts = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null model and null points both fall to castPoints 0, so bindTierPoints always
                // receives an int.
                if (tierItems != null) {
                    // read tierItems.getPoints()
                    tierItemsGetPoints = tierItems.getPoints();
                }

                // read (tierItems.getPoints()) ?: (0)
                castPoints = (tierItemsGetPoints) != null ? tierItemsGetPoints.intValue() : 0;

            // Only tier-items or full-refresh changes rebuild the label: with tier points 250 it
            // becomes "Redeem for 250 Pts", and with no model "Redeem for 0 Pts".
            if ((dirtyFlags & 0x6L) != 0) {
                    stringTierPointsPts = (("Redeem for ") + (castPoints)) + (" Pts");
                }
        }
        // Runs for any bit because it takes both the tier's points and the points value, and the
        // latter may be null.
        if ((dirtyFlags & 0x7L) != 0) {
            DealsBindingAdapters.bindTierPoints(this.cardView, castPoints, points);
        }
        // A change to points alone (0x1) leaves the redeem text as it was, since the label does
        // not read that value.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemText, stringTierPointsPts);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
