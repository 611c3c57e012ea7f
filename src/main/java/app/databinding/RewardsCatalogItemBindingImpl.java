/*
 * Concrete binding for the rewards catalog row. Each of the three setters stores a value, sets one
 * dirty bit (price 0x1, error drawable 0x2, item 0x4), notifies observers and requests a rebind;
 * invalidateAll sets 0x8. executeBindings snapshots and clears the bits. The image adapter then
 * runs on any bit, while the title and points text run only when the item changed or everything
 * was invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bindings.CommonBindingAdapterKt;
import app.res.BindingVariables;
import app.res.Ids;

public class RewardsCatalogItemBindingImpl extends RewardsCatalogItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 hold views found by id, after the four bound views in slots 0 to 3.
        sViewsWithIds.put(Ids.container, 4);
        sViewsWithIds.put(Ids.image, 5);
        sViewsWithIds.put(Ids.catalogGuideline, 6);
    }

    public RewardsCatalogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RewardsCatalogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.ralsator.android.secommon.view.customViews.DrawPorterDuffView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.drawView.setTag(null);
        this.titleView.setTag(null);
        this.rowLayout.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xf and 0xc, so a full invalidate refreshes every view.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave state unchanged.
        if (BindingVariables.price == variableId) {
            setPrice((java.lang.Double) variable);
        }
        else if (BindingVariables.errorDrawable == variableId) {
            // The Integer is unboxed for the int setter, so a null value throws
            // NullPointerException.
            setErrorDrawable((java.lang.Integer) variable);
        }
        else if (BindingVariables.item == variableId) {
            setRewardsCatalogItem((com.ralsator.android.sedatalayer.models.database.RewardsCatalogItemDBModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrice(java.lang.Double Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.price);
        super.requestRebind();
    }
    @Override
    public void setErrorDrawable(int ErrorDrawable) {
        this.mErrorDrawable = ErrorDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.errorDrawable);
        super.requestRebind();
    }
    @Override
    public void setRewardsCatalogItem(com.ralsator.android.sedatalayer.models.database.RewardsCatalogItemDBModel RewardsCatalogItem) {
        this.mRewardsCatalogItem = RewardsCatalogItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent setter's bit survives for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double price = mPrice;
        java.lang.String rewardsCatalogItemImageThumb = null;
        java.lang.Double rewardsCatalogItemCurrencyToEarn = null;
        int errorDrawable = mErrorDrawable;
        java.lang.String rewardsCatalogItemTitleRewardsCatalogIt = null;
        java.lang.String rewardsCatalogItemTitle = null;
        com.ralsator.android.sedatalayer.models.database.RewardsCatalogItemDBModel rewardsCatalogItem = mRewardsCatalogItem;

        // Any of the four bits reaches this block. The thumbnail and currency are read even when
        // only the price or the drawable changed, because the image adapter needs them.
        if ((dirtyFlags & 0xfL) != 0) {

                if (rewardsCatalogItem != null) {
                    // read rewardsCatalogItem.imageThumb
                    rewardsCatalogItemImageThumb = rewardsCatalogItem.getImageThumb();
                    // read rewardsCatalogItem.currencyToEarn
                    rewardsCatalogItemCurrencyToEarn = rewardsCatalogItem.getCurrencyToEarn();
                }

                // 0xc means item or full invalidate. Example: setPrice alone gives 0x1; 0x1 & 0xc
                // is zero, so the points string and the title stay null here and their views are
                // not touched below.
                if((dirtyFlags & 0xcL) != 0) {

                        if (rewardsCatalogItemCurrencyToEarn != null) {
                            // Uses Double.toString, so a currency of 150 becomes the text 150.0.
                            rewardsCatalogItemTitleRewardsCatalogIt = rewardsCatalogItemCurrencyToEarn.toString();
                        }
                }

                if((dirtyFlags & 0xcL) != 0) {

                        if(rewardsCatalogItem != null) {
                            // read rewardsCatalogItem.title
                            rewardsCatalogItemTitle = rewardsCatalogItem.getTitle();
                        }
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Gets all four inputs at once, so a change to the price or the drawable id alone
            // still redraws the image with the current item.
            CommonBindingAdapterKt.setRewardsItemImage(this.drawView, rewardsCatalogItemImageThumb, errorDrawable, rewardsCatalogItemCurrencyToEarn, price);
        }
        // Skipped unless the item or a full invalidate is pending, so the locals left null above
        // are never written to these views.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, rewardsCatalogItemTitle);
            CommonBindingAdapterKt.setRewardItemPoints(this.valueView, rewardsCatalogItemTitleRewardsCatalogIt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
