/*
 * Binds the pre-authorization loading layout to a FuelRewardsViewModel. The title shows a
 * localized authorizing-pump string followed by the model's pump number, and the root layout is
 * visible only while the isAuthorizingPayment LiveData holds true. setVm, invalidateAll and the
 * LiveData handler only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits and updates only the views whose inputs changed. The bits are 0x1 for the LiveData,
 * 0x2 for a new view model and 0x4 for a full invalidation.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelRewardsViewModel;

public class FuelRewardsPreAuthLoadingScreenBindingImpl extends FuelRewardsPreAuthLoadingScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound values get fixed slots here. Slot 0 (the root) and slot
        // 1 (tvTitle) are the bound views and are not listed, so mapBindings is asked for 4 slots,
        // 0 to 3.
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.tv_inform, 3);
    }

    /**
     * Every bit starts set, so the binding counts as pending from construction; the constructor's
     * invalidateAll then narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FuelRewardsPreAuthLoadingScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FuelRewardsPreAuthLoadingScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only slot 0, the isAuthorizingPayment
        // LiveData.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0]
                , (LottieAnimationView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.loadingStatePumpAuth.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x4 falls inside both the 0x7 and the 0x6 masks, so
            // the next pass rewrites both the visibility and the title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((FuelRewardsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable FuelRewardsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x2 lies in both masks, so a new model refreshes the title and re-registers slot 0
            // on the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsAuthorizingPayment((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmIsAuthorizingPayment(LiveData<Boolean> VmIsAuthorizingPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only fieldId 0 counts as a change. It sets 0x1, which reaches the visibility but
                // not the title.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsAuthorizingPaymentGet = false;
        int vmIsAuthorizingPaymentViewGone = 0;
        LiveData<Boolean> vmIsAuthorizingPayment = null;
        String tvTitleAndroidStringAuthorizingPumpPumpNumberPumpNumberGetInteger = null;

        FuelRewardsViewModel vm = mVm;
        String pumpNumberGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The title depends only on the model, so a pass set off only by 0x1 skips the
            // resource lookup. For example, with resource text T and pump number 4, the title
            // becomes "T 4".
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.pumpNumber
                        pumpNumberGet = vm.getPumpNumber();
                    }

                // read R.string.authorizing_pump
                String tvTitleAndroidStringAuthorizingPump = tvTitle.getResources().getString(R.string.authorizing_pump);

                // title text: "<authorizing pump> <pump number>"
                tvTitleAndroidStringAuthorizingPumpPumpNumberPumpNumberGetInteger = String.format("%s %s", new Object[] {tvTitleAndroidStringAuthorizingPump, pumpNumberGet});
            }

            if (vm != null) {
                // read vm.isAuthorizingPayment
                vmIsAuthorizingPayment = vm.getIsAuthorizingPayment();
            }
            // This runs on every pass and points slot 0 at the current model's LiveData, so later
            // values reach onFieldChange(0, ...).
            updateLiveDataRegistration(0, vmIsAuthorizingPayment);


            // read vm.isAuthorizingPayment.getValue(), null counting as false
            vmIsAuthorizingPaymentGet = ViewDataBinding.safeUnbox(vmIsAuthorizingPayment != null ? vmIsAuthorizingPayment.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsAuthorizingPaymentGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read vm.isAuthorizingPayment.getValue() ? View.VISIBLE : View.GONE
                vmIsAuthorizingPaymentViewGone = ((vmIsAuthorizingPaymentGet) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingStatePumpAuth.setVisibility(vmIsAuthorizingPaymentViewGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringAuthorizingPumpPumpNumberPumpNumberGetInteger);
        }
    }
}
