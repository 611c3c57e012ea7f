/*
 * Implements the deal card binding by placing the inflated views into the base class fields and
 * tracking pending work as two bits in mDirtyFlags. invalidateAll sets bit 0x2 and setDealItem
 * sets bit 0x1; each then calls requestRebind, which leads to executeBindings. executeBindings
 * takes and clears the mask under the lock. It attaches the click listener and enables the
 * container only when 0x2 is set, while either bit refreshes the description, expiration, image
 * and title through BindingAdapters. Taps on the container arrive in _internalCallbackOnClick,
 * which forwards them to the current item's onDealCategoryItemClicked.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.ralsator.android.generated.callback.ClickCallback;

public class FuelDealItemCardViewBindingImpl extends FuelDealItemCardViewBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeRFYCardView, 6);
        sViewsWithIds.put(R.id.just_for_you_item_disclaimer_text_view, 7);
        sViewsWithIds.put(R.id.end_guideline, 8);
    }
    /**
     * One listener serves every rebind. It is built once in the constructor as a ClickCallback
     * with source id 1 that calls back into this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public FuelDealItemCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the nine views into an array indexed as the private constructor expects, with
        // the root at slot 0, and passes it on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FuelDealItemCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.ralsator.android.views.SvelTextView) bindings[7]
            , (com.ralsator.android.views.SvelTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.ralsator.android.views.SvelTextView) bindings[3]
            );
        // Clears the tags on the six views that are not in sViewsWithIds once mapBindings has
        // located them. The three id-located views are left untouched.
        this.homeRFYContainerView.setTag(null);
        this.justForYouItemContainer.setTag(null);
        this.justForYouItemDescriptionTextView.setTag(null);
        this.justForYouItemExpirationTextView.setTag(null);
        this.justForYouItemImageView.setTag(null);
        this.justForYouItemTitleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (102 == variableId) {
            setDealItem((com.ralsator.android.models.view.DealCategoryItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDealItem(@Nullable com.ralsator.android.models.view.DealCategoryItemVM DealItem) {
        this.mDealItem = DealItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a setDealItem arriving during the view
        // updates sets a fresh bit for the next pass. Example: after construction the mask is 0x2,
        // so both blocks run. A later setDealItem leaves only 0x1, so only the 0x3 block refreshes
        // the four views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four adapter calls in this pass receive the same item.
        com.ralsator.android.models.view.DealCategoryItemVM dealItem = mDealItem;
        if ((dirtyFlags & 0x2L) != 0) {

            this.justForYouItemContainer.setOnClickListener(mCallback35);
            BindingAdapters.setContainerEnabled(this.justForYouItemContainer, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setDescription(this.justForYouItemDescriptionTextView, dealItem);
            BindingAdapters.setExpiration(this.justForYouItemExpirationTextView, dealItem);
            BindingAdapters.setImage(this.justForYouItemImageView, dealItem, androidx.databinding.ViewDataBinding.getDrawableFromResource(justForYouItemImageView, R.drawable.bonus_offer_load_error_fallback));
            BindingAdapters.setTitle(this.justForYouItemTitleTextView, dealItem);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dealItem
        com.ralsator.android.models.view.DealCategoryItemVM dealItem = mDealItem;
        // dealItem != null
        boolean dealItemJavaLangObjectNull = false;
        // dealItem.onDealCategoryItemClicked()



        dealItemJavaLangObjectNull = (dealItem) != (null);
        // sourceId is not checked because this binding creates only one ClickCallback. The item is
        // read at tap time, so the tap goes to whatever setDealItem stored last, and a tap with no
        // item does nothing.
        if (dealItemJavaLangObjectNull) {


            dealItem.onDealCategoryItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dealItem
        flag 1 (0x2L): null
    flag mapping end*/
}
