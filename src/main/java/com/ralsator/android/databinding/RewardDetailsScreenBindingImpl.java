/*
 * Binds a reward's details screen to a RewardDetailVM: image, title, description and legal text, a
 * redeem button enabled by points, and two click actions. setVm or an observed field change marks
 * bits in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits,
 * re-reads only the view-model paths those bits cover, and pushes the results into the views.
 * onFieldChange maps each observed slot (0–7) to one bit, and each updateRegistration call inside
 * executeBindings keeps those slots pointed at the current observables. Bits 9–12 are only set on
 * the local copy during one pass.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.models.view.RewardDetailVM;
import com.ralsator.android.views.SvelTextView;

import app.ui.common.binding.adapters.ImageBindingAdapter;

/**
 * Views come from fixed positions in the bindings array filled by mapBindings, so the casts below
 * depend on the layout's view order.
 */
public class RewardDetailsScreenBindingImpl extends RewardDetailsScreenBinding  {

    /**
     * Null because this layout has no included sub-layouts and no views that are kept only by id,
     * so mapBindings fills just the seven positional slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final SvelTextView titleView;
    @NonNull
    private final TextView descriptionView;
    @NonNull
    private final Button redeemButton;
    @NonNull
    private final LinearLayout legalContainer;
    @NonNull
    private final TextView legalTextView;
    // listeners
    private RunnableImpl mVmRedeemCommandJavaLangRunnable;
    /**
     * Both listener objects are created once and reused: each pass only repoints them at the
     * current vm through setValue, instead of allocating new Runnables.
     */
    private RunnableImpl1 mVmOnRewardImageClickedJavaLangRunnable;
    // ---------------------------
    // Runnable Classes
    // ---------------------------
    public static class RunnableImpl implements Runnable {
        private RewardDetailVM value;
        @Override
        public void run() {
            // Relies on setValue having received a non-null vm, since value is read here without a
            // check.
            value.redeemCommand();
        }
        /**
         * Returns null for a null vm, so a binding pass with no vm hands the views a null click
         * listener rather than one that would dereference null.
         */
        public RunnableImpl setValue(RewardDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class RunnableImpl1 implements Runnable {
        private RewardDetailVM value;
        @Override
        public void run() {
            value.onRewardImageClicked();
        }
        /**
         * Same contract as RunnableImpl.setValue, but the stored vm receives onRewardImageClicked.
         */
        public RunnableImpl1 setValue(RewardDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public RewardDetailsScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one per bound view (positions 0–6), matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RewardDetailsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding can register, the localFieldId values
        // 0–7 handled in onFieldChange.
        super(bindingComponent, root, 8
        );
        // Clearing each view's tag removes the marker mapBindings used to find it; setRootTag then
        // links the root view to this binding.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (SvelTextView) bindings[2];
        this.titleView.setTag(null);
        this.descriptionView = (TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.redeemButton = (Button) bindings[4];
        this.redeemButton.setTag(null);
        this.legalContainer = (LinearLayout) bindings[5];
        this.legalContainer.setTag(null);
        this.legalTextView = (TextView) bindings[6];
        this.legalTextView.setTag(null);
        setRootTag(root);
        // Forces the first full pass, so every view is populated even before any vm is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces whatever bits were pending with the single bit
                // 0x100, which every mask in executeBindings includes, so the next pass recomputes
                // everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of vm
        if (6 == variableId) {
            // Only variable id 6 (vm) is accepted; any other id returns false so the caller knows
            // it was not handled here.
            setVm((com.ralsator.android.models.view.RewardDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.RewardDetailVM Vm) {
        // Registers vm in slot 1 before storing it, so later property changes on the vm itself
        // arrive at onChangeVm and set bit 0x2.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        // Bit 0x2 is part of every group mask (0x183, 0x102, 0x17e and its sub-masks), so a new vm
        // refreshes all views.
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 tier points, 1 vm,
        // 2–4 and 6 the reward's image, description, title and legal text, 5 the reward holder, 7
        // the account points.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTierPoints((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.RewardDetailVM) object, fieldId);
            case 2 :
                return onChangeVmRewardImageLarge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmRewardDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmRewardTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmReward((androidx.databinding.ObservableField<com.ralsator.android.models.database.RewardsCatalogDBModel.Reward>) object, fieldId);
            case 6 :
                return onChangeVmRewardLegalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmAppModelRewardsPoints((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is treated as a change; any other property id returns false and leaves the
     * flags untouched, so no rebind is scheduled.
     */
    private boolean onChangeVmTierPoints(androidx.databinding.ObservableInt VmTierPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.RewardDetailVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRewardImageLarge(androidx.databinding.ObservableField<java.lang.String> VmRewardImageLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRewardDescription(androidx.databinding.ObservableField<java.lang.String> VmRewardDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRewardTitle(androidx.databinding.ObservableField<java.lang.String> VmRewardTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReward(androidx.databinding.ObservableField<com.ralsator.android.models.database.RewardsCatalogDBModel.Reward> VmReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRewardLegalText(androidx.databinding.ObservableField<java.lang.String> VmRewardLegalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAppModelRewardsPoints(androidx.databinding.ObservableInt VmAppModelRewardsPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Copy and reset under the lock so changes arriving during this pass set fresh bits and
        // trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmLegalTextNull = false;
        boolean vmLegalTextEmpty = false;
        java.lang.String vmDescription = null;
        int vmLegalTextEmptyVmLegalTextEmptyViewVISIBLEViewGONE = 0;
        boolean vmHasRewardsPointsNeededForRedemption = false;
        RunnableImpl vmRedeemCommand = null;
        com.ralsator.android.models.view.RewardDetailVM Vm = mVm;
        androidx.databinding.ObservableInt vmTierPoints = null;
        int vmTierPointsGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmRewardImageLarge = null;
        java.lang.String vmLegalText = null;
        androidx.databinding.ObservableField<java.lang.String> vmRewardDescription = null;
        androidx.databinding.ObservableField<java.lang.String> vmRewardTitle = null;
        androidx.databinding.ObservableField<com.ralsator.android.models.database.RewardsCatalogDBModel.Reward> vmReward = null;
        java.lang.String vmRewardImageLargeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRewardLegalText = null;
        com.ralsator.android.models.database.AppDBModel vmAppModel = null;
        androidx.databinding.ObservableInt vmAppModelRewardsPoints = null;
        int vmAppModelRewardsPointsVmTierPoints = 0;
        java.lang.String vmRewardTitleGet = null;
        com.ralsator.android.models.database.RewardsCatalogDBModel.Reward vmRewardGet = null;
        RunnableImpl1 vmRewardImageClicked = null;
        com.ralsator.android.models.database.AppConfigDBModel.CatalogTier vmTier = null;
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x183 covers invalidateAll, vm, vm.appModel.rewardsPoints and vm.tier.points, the
            // inputs of the redeem-button enabled state.
            if ((dirtyFlags & 0x183L) != 0) {

                    if (Vm != null) {
                        // read Vm.appModel
                        vmAppModel = Vm.appModel;
                        // read Vm.tier
                        vmTier = Vm.tier;
                    }
                    if (vmAppModel != null) {
                        // read Vm.appModel.rewardsPoints
                        vmAppModelRewardsPoints = vmAppModel.rewardsPoints;
                    }
                // Re-registering on every pass moves the observer to the current rewardsPoints
                // object; passing null when appModel or vm is missing drops the earlier observer.
                updateRegistration(7, vmAppModelRewardsPoints);
                    if (vmTier != null) {
                        // read Vm.tier.points
                        vmTierPoints = vmTier.points;
                    }
                updateRegistration(0, vmTierPoints);


                if (vmAppModelRewardsPoints != null) {
                    // read Vm.appModel.rewardsPoints.get()
                    vmAppModelRewardsPointsVmTierPoints = vmAppModelRewardsPoints.get();
                }
                if (vmTierPoints != null) {
                    // read Vm.tier.points.get()
                    vmTierPointsGet = vmTierPoints.get();
                }


                // Missing sources stay 0, so with 500 points against a 750-point tier the button
                // is disabled, while with no vm at all 0 >= 0 leaves it enabled.
                vmHasRewardsPointsNeededForRedemption = (vmAppModelRewardsPointsVmTierPoints) >= (vmTierPointsGet);
            }
            if ((dirtyFlags & 0x102L) != 0) {



                    // Only when a vm exists are the cached Runnables repointed; otherwise both
                    // locals stay null and the views get null listeners below.
                    if (Vm != null) {
                        // read Vm::redeemCommand
                        vmRedeemCommand = (((mVmRedeemCommandJavaLangRunnable == null) ? (mVmRedeemCommandJavaLangRunnable = new RunnableImpl()) : mVmRedeemCommandJavaLangRunnable).setValue(Vm));
                        // read Vm::onRewardImageClicked()
                        vmRewardImageClicked = (((mVmOnRewardImageClickedJavaLangRunnable == null) ? (mVmOnRewardImageClickedJavaLangRunnable = new RunnableImpl1()) : mVmOnRewardImageClickedJavaLangRunnable).setValue(Vm));
                    }
            }
            // 0x17e is the union of the four reward sub-masks (image, description, title, legal
            // text), so vm.reward is read once and shared by all four.
            if ((dirtyFlags & 0x17eL) != 0) {


                    if (Vm != null) {
                        // read Vm.reward
                        vmReward = Vm.reward;
                    }
                // Slot 5 watches the reward holder, so swapping in a different reward sets bit
                // 0x20, which each sub-mask below includes.
                updateRegistration(5, vmReward);


                    if (vmReward != null) {
                        // read Vm.reward.get()
                        vmRewardGet = vmReward.get();
                    }


                // 0x126 = invalidateAll, vm, reward holder and imageLarge; a title or description
                // change alone skips this block and leaves the image as it was.
                if ((dirtyFlags & 0x126L) != 0) {

                        if (vmRewardGet != null) {
                            // read Vm.reward.get().imageLarge
                            vmRewardImageLarge = vmRewardGet.imageLarge;
                        }
                    // Observing imageLarge itself means replacing the image URL inside the same
                    // reward still reaches this block through bit 0x4.
                    updateRegistration(2, vmRewardImageLarge);


                    if (vmRewardImageLarge != null) {
                        // read Vm.reward.get().imageLarge.get()
                        vmRewardImageLargeGet = vmRewardImageLarge.get();
                    }
                }
                if ((dirtyFlags & 0x12aL) != 0) {

                        if (vmRewardGet != null) {
                            // read Vm.reward.get().description
                            vmRewardDescription = vmRewardGet.description;
                        }
                    // Same pattern for the description: slot 3 feeds bit 0x8, which together with
                    // the 0x120 and 0x2 bits forms mask 0x12a.
                    updateRegistration(3, vmRewardDescription);


                    if (vmRewardDescription != null) {
                        // read Vm.reward.get().description.get()
                        vmDescription = vmRewardDescription.get();
                    }
                }
                if ((dirtyFlags & 0x132L) != 0) {

                        if (vmRewardGet != null) {
                            // read Vm.reward.get().title
                            vmRewardTitle = vmRewardGet.title;
                        }
                    // Slot 4 feeds bit 0x10, part of mask 0x132 used for the title.
                    updateRegistration(4, vmRewardTitle);


                    if (vmRewardTitle != null) {
                        // read Vm.reward.get().title.get()
                        vmRewardTitleGet = vmRewardTitle.get();
                    }
                }
                if ((dirtyFlags & 0x162L) != 0) {

                        if (vmRewardGet != null) {
                            // read Vm.reward.get().legalText
                            vmRewardLegalText = vmRewardGet.legalText;
                        }
                    // Slot 6 feeds bit 0x40, part of mask 0x162 that drives both the legal text
                    // and its container's visibility.
                    updateRegistration(6, vmRewardLegalText);


                    if (vmRewardLegalText != null) {
                        // read Vm.reward.get().legalText.get()
                        vmLegalText = vmRewardLegalText.get();
                    }


                    // The null test picks one of two local bits: 0x400 for null, 0x200 for
                    // non-null; only 0x200 leads to the isEmpty call below.
                    vmLegalTextNull = (vmLegalText) == (null);
                    if((dirtyFlags & 0x162L) != 0) {
                        if(vmLegalTextNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
            }
        }

        // Guarded by bit 0x200, so isEmpty is reached only for a non-null string and the null
        // check inside is redundant in practice.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vmLegalText != null) {
                    // read Vm.reward.get().legalText.get().isEmpty()
                    vmLegalTextEmpty = vmLegalText.isEmpty();
                }
        }
        // Example: null gives GONE through the line below, "" gives GONE through isEmpty, and any
        // non-empty text such as "Terms apply" gives VISIBLE.
        if ((dirtyFlags & 0x162L) != 0) {

                // a missing legal text counts as empty
                if (vmLegalTextNull) {
                    vmLegalTextEmpty = true;
                }
                // Bits 0x800 and 0x1000 record which branch was taken; nothing later in this pass
                // reads them.
                if(vmLegalTextEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read Vm.reward.get().legalText.get().isEmpty() ? View.GONE : View.VISIBLE
                vmLegalTextEmptyVmLegalTextEmptyViewVISIBLEViewGONE = ((vmLegalTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Both click listeners may be null when there is no vm; what the adapter does with
            // null is up to ImageBindingAdapter.setOnClick.
            ImageBindingAdapter.setOnClick(this.imageView, vmRewardImageClicked);
            ImageBindingAdapter.setOnClick(this.redeemButton, vmRedeemCommand);
        }
        if ((dirtyFlags & 0x126L) != 0) {

            ImageBindingAdapter.loadImage(this.imageView, vmRewardImageLargeGet,true);
        }
        if ((dirtyFlags & 0x162L) != 0) {

            // The container is hidden as a whole, so the legal TextView's own visibility is never
            // changed here; its text is still set even when empty or null.
            this.legalContainer.setVisibility(vmLegalTextEmptyVmLegalTextEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legalTextView, vmLegalText);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            // Uses the comparison computed under the same 0x183 mask, so the button state is
            // refreshed whenever either points value changes.
            this.redeemButton.setEnabled(vmHasRewardsPointsNeededForRedemption);
        }
        if ((dirtyFlags & 0x12aL) != 0) {

            // Bit-driven writes keep unchanged views untouched: a description change alone (bit
            // 0x8) updates only this TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, vmDescription);
        }
        if ((dirtyFlags & 0x132L) != 0) {

            // titleView receives the String through the TextView adapter, so SvelTextView is
            // treated as a TextView here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vmRewardTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tier.points
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.reward.get().imageLarge
        flag 3 (0x8L): vm.reward.get().description
        flag 4 (0x10L): vm.reward.get().title
        flag 5 (0x20L): vm.reward
        flag 6 (0x40L): vm.reward.get().legalText
        flag 7 (0x80L): vm.appModel.rewardsPoints
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): vm.reward.get().legalText.get() != null
        flag 10 (0x400L): vm.reward.get().legalText.get() == null
        flag 11 (0x800L): legal text not empty, View.VISIBLE
        flag 12 (0x1000L): legal text empty, View.GONE
    flag mapping end*/
}
