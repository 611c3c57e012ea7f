/*
 * Connects a ManageWalletVM to the manage-wallet layout. The constructor finds sixteen views with
 * mapBindings, builds three click callbacks and marks a full rebind. setVm and onFieldChange set
 * bits in mDirtyFlags when the vm or one of its three ObservableBooleans changes, and they ask for
 * a rebind. executeBindings then takes those bits and updates only the views whose masks match,
 * registering each observable again as it reads it. Clicks on the three add rows reach
 * _internalCallbackOnClick, which looks up the vm at the time of the click.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvitec.eleven.sevenwallet.BR;
import com.pelvitec.eleven.sevenwallet.R;

/**
 * Binds ManageWalletVM to manage_wallet_screen: the spinner follows progressBarVisible, the
 * funding title showFundingMethodTitle and the add-cash row isWalletInRegion; the three add rows
 * call the view model's add actions. Bits in mDirtyFlags: 0x1 to 0x4 are the observable slots 0
 * to 2, 0x8 is the vm itself and 0x10 forces a full rebind.
 */
public class ManageWalletScreenBindingImpl extends ManageWalletScreenBinding implements com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are the bound views, found by their binding tags; the others by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fundingMethodCardsRecyclerView, 6);
        sViewsWithIds.put(R.id.fundingMethodAddTitle, 7);
        sViewsWithIds.put(R.id.addCardIcon, 8);
        sViewsWithIds.put(R.id.addCashIcon, 9);
        sViewsWithIds.put(R.id.addGiftCardIcon, 10);
        sViewsWithIds.put(R.id.fundingMethodTitleDivider, 11);
        sViewsWithIds.put(R.id.fundingMethodTitleDivider2, 12);
        sViewsWithIds.put(R.id.fundingMethodTitleDivider3, 13);
        sViewsWithIds.put(R.id.fundingMethodTitleDivider4, 14);
        sViewsWithIds.put(R.id.fundingMethodTitleDivider5, 15);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10, which
     * still matches every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallbackAddCard;
    private final android.view.View.OnClickListener mCallbackAddCash;
    private final android.view.View.OnClickListener mCallbackAddGiftCard;

    public ManageWalletScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 16-entry array: entry 0 is the root, entries
        // 1 to 5 are found by binding tags, and entries 6 to 15 by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ManageWalletScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: 0 to 2 for the three ObservableBooleans and 3
        // for the vm. The array entries are cast in the order of the base constructor's
        // parameters.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these views, so getTag on them no
        // longer returns those marker values.
        this.fundingMethodAddCardLayout.setTag(null);
        this.fundingMethodAddCashLayout.setTag(null);
        this.fundingMethodAddGiftCardLayout.setTag(null);
        this.fundingMethodSpinner.setTag(null);
        this.fundingMethodTitle.setTag(null);
        this.fundingMethodTopLayout.setTag(null);
        setRootTag(root);
        // Ids 1 to 3 come back as sourceId in _internalCallbackOnClick. The callbacks are built
        // once here and attached during the full-rebind pass.
        mCallbackAddCard = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 1);
        mCallbackAddCash = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 2);
        mCallbackAddGiftCard = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 3);
        // Schedules the first executeBindings with the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags happen under this lock, so a bit set while
        // executeBindings copies and clears the flags is not lost.
        synchronized(this) {
                // Plain assignment rather than |=, because a full rebind already covers every
                // other bit.
                mDirtyFlags = 0x10L;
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
        // Returns false for variable ids this layout does not declare, so a caller such as
        // SdwBaseScreen's setVariable(BR.vm, ...) learns whether the layout took the value.
        boolean variableSet = true;
        if (BR.toolbarConfig == variableId) {
            setToolbarConfig((com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.pelvitec.eleven.sevenwallet.model.view.ManageWalletVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarConfig(@Nullable com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig ToolbarConfig) {
        // Only stored; no view reads it.
        this.mToolbarConfig = ToolbarConfig;
    }

    @Override
    public void setVm(@Nullable com.pelvitec.eleven.sevenwallet.model.view.ManageWalletVM Vm) {
        // Moves slot 3's listener from the old vm to the new one, or drops it when the vm is null,
        // so whole-object notices from the vm set bit 0x8.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners of this binding that vm changed; requestRebind then schedules
        // executeBindings for the 0x8 bit.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot is watched as a whole: BR._all marks its bit dirty.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            // Returning false tells the base class that no rebind is needed for this change.
            return false;
        }
        synchronized(this) {
            // Slot n sets bit 1 << n. For example, a change to showFundingMethodTitle arrives on
            // slot 1 and sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step; changes that arrive afterwards stay
        // set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once so that all three lookups and registrations below use the same vm.
        com.pelvitec.eleven.sevenwallet.model.view.ManageWalletVM vm = mVm;
        androidx.databinding.ObservableBoolean vmProgressBarVisible = null;
        androidx.databinding.ObservableBoolean vmShowFundingMethodTitle = null;
        androidx.databinding.ObservableBoolean vmIsWalletInRegion = null;
        // With no vm, all three fields stay null, so each view below is set to GONE and its slot's
        // listener is dropped.
        if (vm != null) {
            vmProgressBarVisible = vm.progressBarVisible;
            vmShowFundingMethodTitle = vm.showFundingMethodTitle;
            vmIsWalletInRegion = vm.isWalletInRegion;
        }
        // 0x19 is full rebind, vm changed, or slot 0 changed. With dirtyFlags 0x2 this block is
        // skipped, and only the title block runs.
        if ((dirtyFlags & 0x19L) != 0) {
            // Registers slot 0 on the field that was just read, so after a vm swap the new vm's
            // field is the one being watched.
            updateRegistration(0, vmProgressBarVisible);
            // A null or false value gives GONE rather than INVISIBLE, so the spinner takes no
            // space in the layout.
            this.fundingMethodSpinner.setVisibility(vmProgressBarVisible != null && vmProgressBarVisible.get() ? View.VISIBLE : View.GONE);
        }
        // 0x1a is full rebind, vm changed, or slot 1 (showFundingMethodTitle) changed.
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, vmShowFundingMethodTitle);
            this.fundingMethodTitle.setVisibility(vmShowFundingMethodTitle != null && vmShowFundingMethodTitle.get() ? View.VISIBLE : View.GONE);
        }
        // 0x1c is full rebind, vm changed, or slot 2 (isWalletInRegion) changed.
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, vmIsWalletInRegion);
            this.fundingMethodAddCashLayout.setVisibility(vmIsWalletInRegion != null && vmIsWalletInRegion.get() ? View.VISIBLE : View.GONE);
        }
        // The listeners do not depend on the vm, which is read at click time, so they are attached
        // only on the full-rebind pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.fundingMethodAddCardLayout.setOnClickListener(mCallbackAddCard);
            this.fundingMethodAddCashLayout.setOnClickListener(mCallbackAddCash);
            this.fundingMethodAddGiftCardLayout.setOnClickListener(mCallbackAddGiftCard);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.pelvitec.eleven.sevenwallet.model.view.ManageWalletVM vm = mVm;
        // A click that arrives while no vm is set is ignored.
        if (vm == null) {
            return;
        }
        // sourceId is the id given to each callback in the constructor; any other value does
        // nothing.
        switch(sourceId) {
            case 1:
                vm.addCardAction();
                break;
            case 2:
                vm.addCashAction();
                break;
            case 3:
                vm.addGiftCardAction();
                break;
        }
    }
}
