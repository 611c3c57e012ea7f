/*
 * Binds the auto-reload funding-method screen's views to an AutoReloadActivity used as its view
 * model. The constructor gathers the inflated views into a 25-slot array, hands them to the parent
 * binding and schedules a full bind. Setting vm, or a change reported by one of its observed
 * fields, sets a bit in mDirtyFlags. executeBindings then takes and clears those bits, reads
 * isEnable, progressBarVisible and autoreloadError only for the groups whose bits are set, and
 * pushes enabled state, text colours, progress visibility and the inline error onto the views. The
 * included add-card binding is invalidated, rebound and given the lifecycle owner together with
 * this one.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvitec.eleven.sevenwallet.BR;
import com.pelvitec.eleven.sevenwallet.R;

public class AutoReloadMethodScreenBindingImpl extends AutoReloadMethodScreenBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 25 binding slots; slot 11 (newFundingMethodLayout) hosts an include of
        // item_add_credit_card, and that include's binding is stored in slot 14 and passed on as
        // llAddNewCard.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(11, 
            new String[] {"item_add_credit_card"},
            new int[] {14},
            new int[] {R.layout.item_add_credit_card});
        // Gives mapBindings fixed slots 15 to 24 for views it finds by id, such as the toolbar,
        // the auto-reload switch and the divider views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 15);
        sViewsWithIds.put(R.id.sdwToolbar, 16);
        sViewsWithIds.put(R.id.divider_view, 17);
        sViewsWithIds.put(R.id.auto_reload_root_layout, 18);
        sViewsWithIds.put(R.id.tb_auto_reload, 19);
        sViewsWithIds.put(R.id.autoReload_MethodTitleDivider1, 20);
        sViewsWithIds.put(R.id.autoReload_MethodTitleDivider2, 21);
        sViewsWithIds.put(R.id.autoReload_MethodTitleDivider3, 22);
        sViewsWithIds.put(R.id.fundingMethodBarrier, 23);
        sViewsWithIds.put(R.id.autoReload_MethodTitleDivider4, 24);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AutoReloadMethodScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 25-entry array that the other
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public AutoReloadMethodScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, matching the cases in onFieldChange. The
        // array indices are passed in the parent's parameter order, not in index order: for
        // example, slot 20 comes first and slot 1 is the progress bar.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (com.pelvitec.eleven.sevenwallet.view.CustomSpinner) bindings[9]
            , (com.pelvitec.eleven.sevenwallet.databinding.ItemAddCreditCardBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.pelvitec.eleven.sevenwallet.view.CustomSpinner) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.pelvitec.eleven.sevenwallet.view.CustomSpinner) bindings[7]
            , (com.pelvitec.eleven.sevenwallet.view.SdwToolbar) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the views this binding writes to, once they are located; the
        // id-mapped views keep theirs.
        this.autoReloadProgress.setTag(null);
        this.fundingMethodSpinner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minThresholdSpinner.setTag(null);
        this.newFundingMethodLayout.setTag(null);
        this.reloadAmountSpinner.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAutoReloadProcedure.setTag(null);
        this.tvAutoReloadTitle.setTag(null);
        this.tvBalanceLow.setTag(null);
        this.tvBalanceLowError1.setTag(null);
        this.tvCreditCardRequired1.setTag(null);
        this.tvFundedFrom.setTag(null);
        this.tvFundingMethodError1.setTag(null);
        // Links root to this binding, so that a later bind call on the same root finds this
        // object.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every group mask used in executeBindings (0x57, 0x43, 0x45 and
                // 0x51), so a full invalidation re-reads all three vm fields.
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own flags, so it has to be invalidated separately, or its views
        // would not be refreshed.
        llAddNewCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the include counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llAddNewCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, which tells the caller that this layout has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((com.pelvitec.eleven.sevenwallet.ui.activity.AutoReloadActivity) variable);
        }
        else if (BR.toolbarConfig == variableId) {
            setToolbarConfig((com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvitec.eleven.sevenwallet.ui.activity.AutoReloadActivity Vm) {
        // Registers vm in observable slot 0, replacing any earlier listener, so that a change it
        // notifies reaches onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 is in all three group masks, so a new vm causes every derived value to be
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setToolbarConfig(@Nullable com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig toolbarConfig) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // does not read it.
        this.mToolbarConfig = toolbarConfig;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe lifecycle-aware data.
        llAddNewCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 vm, 1 isEnable, 2
        // progressBarVisible, 3 llAddNewCard, 4 autoreloadError. A true result means a dirty bit
        // was set and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.pelvitec.eleven.sevenwallet.ui.activity.AutoReloadActivity) object, fieldId);
            case 1 :
                return onChangeVmIsEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLlAddNewCard((com.pelvitec.eleven.sevenwallet.databinding.ItemAddCreditCardBinding) object, fieldId);
            case 4 :
                return onChangeVmAutoreloadError((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.pelvitec.eleven.sevenwallet.ui.activity.AutoReloadActivity Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks vm dirty; a notification for any specific
        // property id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnable(androidx.databinding.ObservableBoolean VmIsEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 (0x2) belongs to the 0x43 group, which drives the enabled state and
                    // the colours.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressBarVisible(androidx.databinding.ObservableBoolean VmProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 (0x4) belongs to the 0x45 group, which drives the progress bar.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlAddNewCard(com.pelvitec.eleven.sevenwallet.databinding.ItemAddCreditCardBinding LlAddNewCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutoreloadError(com.pelvitec.eleven.sevenwallet.binding.ObservableString VmAutoreloadError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 (0x10) belongs to the 0x51 group, which drives the error text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below guards against vm being null: a null vm gives false for both booleans
        // and null for the error string.
        com.pelvitec.eleven.sevenwallet.ui.activity.AutoReloadActivity vm = mVm;
        boolean vmAutoreloadErrorIsEmpty = false;
        int tvAutoReloadProcedureTextColor = 0;
        int tvFundingMethodError1TextColor = 0;
        boolean vmIsEnableGet = false;
        boolean vmProgressBarVisibleGet = false;
        int autoReloadProgressVisibility = 0;
        int tvFundingMethodError1Visibility = 0;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString vmAutoreloadError = null;
        int tvBalanceLowError1TextColor = 0;
        androidx.databinding.ObservableBoolean vmProgressBarVisible = null;
        java.lang.String vmAutoreloadErrorGet = null;
        androidx.databinding.ObservableBoolean vmIsEnable = null;

        // 0x57 is 0x43 | 0x45 | 0x51, so nothing is read when none of the three groups is dirty.
        if ((dirtyFlags & 0x57L) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {
                        // read vm.isEnable
                        vmIsEnable = vm != null ? vm.isEnable() : null;
                        // Registers the current isEnable in slot 1, so that toggling it sets bit
                        // 1; registering a different object, or null, drops the old listener.
                        updateRegistration(1, vmIsEnable);


                        // read vm.isEnable.get()
                        vmIsEnableGet = vmIsEnable != null ? vmIsEnable.get() : false;
                    // These extra bits record which branch was taken, but only in the local copy;
                    // mDirtyFlags is not touched.
                    if((dirtyFlags & 0x43L) != 0) {
                        if(vmIsEnableGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        } else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                // enabled or greyed-out text color, depending on vm.isEnable.get()
                tvBalanceLowError1TextColor = ((vmIsEnableGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvBalanceLowError1, R.color.error_text_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvBalanceLowError1, R.color.grey_out_text_wallet)));
                // Example: if vm is null, vmIsEnableGet is false, so this text turns
                // grey_out_text_wallet and every control below is disabled.
                tvFundingMethodError1TextColor = ((vmIsEnableGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvFundingMethodError1, R.color.error_text_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvFundingMethodError1, R.color.grey_out_text_wallet)));
                // When enabled, the procedure text uses text_grey_wallet, not the error colour
                // used by the two error texts.
                tvAutoReloadProcedureTextColor = ((vmIsEnableGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvAutoReloadProcedure, R.color.text_grey_wallet)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvAutoReloadProcedure, R.color.grey_out_text_wallet)));
            }

            if ((dirtyFlags & 0x45L) != 0) {


                        // read vm.progressBarVisible
                        vmProgressBarVisible = vm != null ? vm.getProgressBarVisible() : null;
                        // Slot 2 observes progressBarVisible, so that toggling it re-runs only the
                        // 0x45 group.
                        updateRegistration(2, vmProgressBarVisible);


                        // read vm.progressBarVisible.get()
                        vmProgressBarVisibleGet = vmProgressBarVisible != null ? vmProgressBarVisible.get() : false;
                    if((dirtyFlags & 0x45L) != 0) {
                        if(vmProgressBarVisibleGet) {
                                dirtyFlags |= 0x400L;
                        } else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                // read vm.progressBarVisible.get() ? VISIBLE : GONE
                autoReloadProgressVisibility = ((vmProgressBarVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x51L) != 0) {


                        // read vm.autoreloadError
                        vmAutoreloadError = vm != null ? vm.getAutoreloadError() : null;
                        // Slot 4 observes autoreloadError, so a new message re-runs only the 0x51
                        // group.
                        updateRegistration(4, vmAutoreloadError);


                        // read vm.autoreloadError.get()
                        vmAutoreloadErrorGet = vmAutoreloadError != null ? vmAutoreloadError.get() : null;
                        // read TextUtils.isEmpty(vm.autoreloadError.get())
                        vmAutoreloadErrorIsEmpty = android.text.TextUtils.isEmpty(vmAutoreloadErrorGet);
                    // TextUtils.isEmpty treats null and "" alike: for either, the text is GONE,
                    // while any non-empty message such as "x" makes it VISIBLE.
                    if((dirtyFlags & 0x51L) != 0) {
                        if(vmAutoreloadErrorIsEmpty) {
                                dirtyFlags |= 0x4000L;
                        } else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                // read TextUtils.isEmpty(vm.autoreloadError.get()) ? GONE : VISIBLE
                tvFundingMethodError1Visibility = ((vmAutoreloadErrorIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The writes below are gated by the same masks, so a view is touched only when one of its
        // inputs changed.
        if ((dirtyFlags & 0x45L) != 0) {

            this.autoReloadProgress.setVisibility(autoReloadProgressVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The enabled state is applied to every spinner, layout and text view in the group;
            // only three of the text views also get a colour.
            this.fundingMethodSpinner.setEnabled(vmIsEnableGet);
            this.minThresholdSpinner.setEnabled(vmIsEnableGet);
            this.newFundingMethodLayout.setEnabled(vmIsEnableGet);
            this.reloadAmountSpinner.setEnabled(vmIsEnableGet);
            this.tvAmountTitle.setEnabled(vmIsEnableGet);
            this.tvAutoReloadProcedure.setTextColor(tvAutoReloadProcedureTextColor);
            this.tvAutoReloadTitle.setEnabled(vmIsEnableGet);
            this.tvBalanceLow.setEnabled(vmIsEnableGet);
            this.tvBalanceLowError1.setEnabled(vmIsEnableGet);
            this.tvBalanceLowError1.setTextColor(tvBalanceLowError1TextColor);
            this.tvCreditCardRequired1.setEnabled(vmIsEnableGet);
            this.tvFundedFrom.setEnabled(vmIsEnableGet);
            this.tvFundingMethodError1.setEnabled(vmIsEnableGet);
            this.tvFundingMethodError1.setTextColor(tvFundingMethodError1TextColor);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Visibility is set first, and the raw message is then passed to autoReloadInlineError
            // with false as its last argument.
            this.tvFundingMethodError1.setVisibility(tvFundingMethodError1Visibility);
            com.pelvitec.eleven.sevenwallet.utils.WalletBindingAdapterKt.autoReloadInlineError(this.tvFundingMethodError1, vmAutoreloadErrorGet, false);
        }
        // Runs the include's own pending bindings after this binding's on every pass.
        executeBindingsOn(llAddNewCard);
    }
    // dirty flag: bits 0-4 track vm and its observed fields, bit 6 requests a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
