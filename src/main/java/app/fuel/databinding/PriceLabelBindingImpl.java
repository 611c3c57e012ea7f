/*
 * Binds a price label row to a FuelOfferData. setLabelViewModel stores the offer, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then writes the offer's title into titleView and its
 * discount into valueView. The divider is only looked up by id and receives no binding.
 */
package app.fuel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fuel.res.BindingIds;
import app.resources.ViewIds;

public class PriceLabelBindingImpl extends PriceLabelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no expression, so it is mapped through ViewIds.divider to slot
        // 3.
        sViewsWithIds.put(ViewIds.divider, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PriceLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the title, 2 the value and 3 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PriceLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; with 0x1 it makes up the 0x3 mask that
                // executeBindings checks.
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
        // Only BindingIds.fuelOffer is accepted; other ids return false.
        if (BindingIds.fuelOffer == variableId) {
            setLabelViewModel((fuel.offer.FuelOfferData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Declared only here, because PriceLabelBinding has no abstract setter; callers holding the
     * base type go through setVariable with BindingIds.fuelOffer.
     */
    public void setLabelViewModel(@Nullable fuel.offer.FuelOfferData LabelViewModel) {
        this.labelViewModel = LabelViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.fuelOffer);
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
            // Clearing under the lock leaves bits set by a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String labelViewModelOfferDiscount = null;
        java.lang.String labelViewModelOfferTitle = null;
        fuel.offer.FuelOfferData labelViewModel = this.labelViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null offer leaves both strings null, so both TextViews are given null text.
                if (labelViewModel != null) {
                    // read labelViewModel.getOfferDiscount()
                    labelViewModelOfferDiscount = labelViewModel.getOfferDiscount();
                    // read labelViewModel.getOfferTitle()
                    labelViewModelOfferTitle = labelViewModel.getOfferTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written whenever 0x1 or 0x2 is set, even when only one value changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, labelViewModelOfferTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, labelViewModelOfferDiscount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labelViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
