/*
 * Binds the funding method list screen's views and keeps the loading spinner's visibility in step
 * with a FundingMethodV2VM. Setting the view model, or a change to its progressBarVisible
 * observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, re-subscribes to the current observable and sets the spinner VISIBLE or GONE.
 * The other views are only captured into fields by the constructor and are not updated here.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvitec.eleven.sevenwallet.BR;
import com.pelvitec.eleven.sevenwallet.R;

public class FundingMethodListScreenBindingImpl extends FundingMethodListScreenBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id a fixed slot, 2 to 5, in the bindings array. Slot 0 is
        // the root layout and slot 1 the spinner, and neither is listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f_toolbar, 2);
        sViewsWithIds.put(R.id.sdwfundingMethodToolbar, 3);
        sViewsWithIds.put(R.id.divider_view, 4);
        sViewsWithIds.put(R.id.fundingMethodCardsRecyclerView, 5);
    }

    public FundingMethodListScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each index from 0 to 5 that the other constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FundingMethodListScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds vModel.progressBarVisible, which
        // is registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pelvitec.eleven.sevenwallet.view.SdwToolbar) bindings[3]
            );
        this.fundingMethodSpinner.setTag(null);
        this.fundingMethodTopLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if no view model is ever set; with
        // none set, the spinner ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a progressBarVisible change, 0x2 a new view model and 0x4 a full
                // refresh. Any of them passes the 0x7 test in executeBindings.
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
        // Only BR.vModel is accepted; any other id returns false and stores nothing. A value of
        // another type throws ClassCastException.
        boolean variableSet = true;
        if (BR.vModel == variableId) {
            setVModel((com.pelvitec.eleven.sevenwallet.model.view.FundingMethodV2VM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable com.pelvitec.eleven.sevenwallet.model.view.FundingMethodV2VM VModel) {
        // The view model itself is not registered for change events here; only its
        // progressBarVisible observable is, during executeBindings.
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the progressBarVisible observable registered in executeBindings; any
                // other slot number reports no change.
                return onChangeVModelProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelProgressBarVisible(androidx.databinding.ObservableBoolean VModelProgressBarVisible, int fieldId) {
        // Only whole-object notifications mark the spinner dirty, and a true return tells the
        // caller the binding now needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvitec.eleven.sevenwallet.model.view.FundingMethodV2VM vModel = mVModel;
        androidx.databinding.ObservableBoolean vModelProgressBarVisible = null;
        int androidxDatabindingViewDataBindingSafeUnboxVModelProgressBarVisibleViewGONEViewVISIBLE = 0;
        boolean vModelProgressBarVisibleBoolean0 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vModel != null) {
                    // read vModel.progressBarVisible
                    vModelProgressBarVisible = vModel.getProgressBarVisible();
                }
                // Subscribes to the current observable and drops any earlier one, so a replaced
                // view model stops driving the spinner; null only removes the subscription.
                updateRegistration(0, vModelProgressBarVisible);


                if (vModelProgressBarVisible != null) {
                    // read vModel.progressBarVisible.get()
                    vModelProgressBarVisibleBoolean0 = vModelProgressBarVisible.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x8 and 0x10 only record which branch of the visibility choice was taken.
                if(vModelProgressBarVisibleBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(vModel.progressBarVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxVModelProgressBarVisibleViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(vModelProgressBarVisibleBoolean0)? android.view.View.VISIBLE:android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a null view model or observable leaves the boolean false, so the spinner is
            // GONE; true gives VISIBLE.
            this.fundingMethodSpinner.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVModelProgressBarVisibleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
