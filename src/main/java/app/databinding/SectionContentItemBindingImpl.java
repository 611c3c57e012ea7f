/*
 * Concrete binding for the section content row. setSectionContentItem stores the model, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets 0x4. executeBindings snapshots and clears
 * the bits and, when either is set, reads the item's fields and passes them to the shared binding
 * adapters for image, price, promos, size label and name. setErrorDrawable only stores its value
 * and sets no dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bindings.CommonBindingAdapterKt;
import app.res.BindingVariables;
import app.res.Ids;

public class SectionContentItemBindingImpl extends SectionContentItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four views found by id take slots 6 to 9, after the six bound views.
        sViewsWithIds.put(Ids.container, 6);
        sViewsWithIds.put(Ids.content, 7);
        sViewsWithIds.put(Ids.topGuideline, 8);
        sViewsWithIds.put(Ids.bottomGuideline, 9);
    }

    public SectionContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots in total: 0 to 5 for bound views and 6 to 9 for id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SectionContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ralsator.android.secommon.view.customViews.DrawPorterDuffViewDelivery) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags on the six bound views.
        this.thumbnailView.setTag(null);
        this.rowLayout.setTag(null);
        this.priceView.setTag(null);
        this.promosView.setTag(null);
        this.detailsView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which lies in the 0x5 mask that executeBindings
                // checks.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false with no state change.
        if (BindingVariables.sectionContentItem == variableId) {
            setSectionContentItem((com.ralsator.android.sedatalayer.models.database.SectionContentItemDBModel) variable);
        }
        else if (BindingVariables.errorDrawable == variableId) {
            // The Integer is unboxed for the int setter, so a null value throws
            // NullPointerException.
            setErrorDrawable((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionContentItem(com.ralsator.android.sedatalayer.models.database.SectionContentItemDBModel SectionContentItem) {
        this.mSectionContentItem = SectionContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.sectionContentItem);
        super.requestRebind();
    }
    @Override
    public void setErrorDrawable(int ErrorDrawable) {
        // No dirty bit, notification or rebind request follows this assignment.
        this.mErrorDrawable = ErrorDrawable;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset in one locked step, so a concurrent setter's bit is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionContentItemName = null;
        java.lang.String sectionContentItemThumbnail = null;
        java.util.List<com.ralsator.android.sedatalayer.models.database.PromoDBModel> sectionContentItemPromos = null;
        // Stays null when the item is null, and that null reaches the price adapter.
        java.lang.Integer sectionContentItemPrice = null;
        com.ralsator.android.sedatalayer.models.database.SectionContentItemDBModel sectionContentItem = mSectionContentItem;

        // Example: setSectionContentItem(item) gives 0x1; 0x1 & 0x5 is nonzero, so the four fields
        // are read. A null item leaves them all null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (sectionContentItem != null) {
                    // read sectionContentItem.name
                    sectionContentItemName = sectionContentItem.getName();
                    // read sectionContentItem.thumbnail
                    sectionContentItemThumbnail = sectionContentItem.getThumbnail();
                    // read sectionContentItem.promos
                    sectionContentItemPromos = sectionContentItem.getPromos();
                    // read sectionContentItem.price
                    sectionContentItemPrice = sectionContentItem.getPrice();
                }
        }
        // Same mask as above, so the adapters run exactly when the fields were re-read. The size
        // label adapter gets the whole item, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            CommonBindingAdapterKt.setLoadImageIntoPorterDuffView(this.thumbnailView, sectionContentItemThumbnail);
            CommonBindingAdapterKt.setDeliveryItemPriceWithCurrency(this.priceView, sectionContentItemPrice);
            CommonBindingAdapterKt.setDeliveryItemPromoPrice(this.promosView, sectionContentItemPromos);
            CommonBindingAdapterKt.setDeliverySizeLabel(this.detailsView, sectionContentItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, sectionContentItemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
