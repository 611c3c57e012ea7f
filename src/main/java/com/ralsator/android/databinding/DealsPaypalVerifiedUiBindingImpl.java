/*
 * Drives the PayPal header from the view model. It watches the model and three of its observable
 * fields, records what changed in a bit mask, and on each rebind sets the visibility of the header
 * container and of the three state cards. Setting vm, or a change in any watched field, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears that mask under a
 * lock, recomputes only the values those bits affect and writes them to the views. The three
 * buttons share one click path, which reads the current verification flags and passes them to the
 * view model.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.generated.callback.ClickCallback;
import com.ralsator.android.models.view.DealCategoryItemsVM;
import com.ralsator.android.utilities.data.LoadingState;

/**
 * Implements ClickCallback.Listener so the three ClickCallback objects built in the constructor,
 * each with its own id, can route clicks back to _internalCallbackOnClick.
 */
public class DealsPaypalVerifiedUiBindingImpl extends DealsPaypalVerifiedUiBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no nested binding layouts, so there is nothing to map for includes.
        sIncludes = null;
        // Maps view IDs to slots 7 to 26 of the array that mapBindings fills. Slots 0 to 6 hold
        // the container, the cards and the buttons, which are found by their tags instead of by
        // ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spc_corner_origin_verify, 7);
        sViewsWithIds.put(R.id.guideline_main_text_start_verify, 8);
        sViewsWithIds.put(R.id.tv_paypal_verify_line1, 9);
        sViewsWithIds.put(R.id.tv_paypal_verify_line2, 10);
        sViewsWithIds.put(R.id.img_paypal_verify, 11);
        sViewsWithIds.put(R.id.guideline_main_text_end_verify, 12);
        sViewsWithIds.put(R.id.spc_corner_origin_versuccess, 13);
        sViewsWithIds.put(R.id.guideline_main_text_start_versuccess, 14);
        sViewsWithIds.put(R.id.img_paypal_versuccess, 15);
        sViewsWithIds.put(R.id.tv_paypal_versuccess_line1, 16);
        sViewsWithIds.put(R.id.tv_paypal_versuccess_line2, 17);
        sViewsWithIds.put(R.id.tv_paypal_versuccess_line3, 18);
        sViewsWithIds.put(R.id.guideline_main_text_end_versuccess, 19);
        sViewsWithIds.put(R.id.spc_corner_origin_verfail, 20);
        sViewsWithIds.put(R.id.guideline_main_text_start_verfail, 21);
        sViewsWithIds.put(R.id.img_paypal_verfail, 22);
        sViewsWithIds.put(R.id.tv_paypal_verfail_line1, 23);
        sViewsWithIds.put(R.id.tv_paypal_verfail_line2, 24);
        sViewsWithIds.put(R.id.tv_paypal_verfail_line3, 25);
        sViewsWithIds.put(R.id.guideline_main_text_end_verfail, 26);
    }
    /**
     * One listener per button, created once in the constructor and attached on the full rebind.
     * Each reads mVm only when clicked, so it keeps working after setVm without being attached
     * again.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback155;
    @NonNull
    private final android.view.View.OnClickListener mCallback153;
    @NonNull
    private final android.view.View.OnClickListener mCallback154;

    /**
     * mapBindings walks the inflated view tree into an array of 27 slots, one for each view index
     * 0 to 26. The private constructor then casts those slots to their view types.
     */
    public DealsPaypalVerifiedUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DealsPaypalVerifiedUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observation slots 0 to 3, matching the cases of onFieldChange:
        // loadingState, the vm, paypalVerifiedStatus and paypalVerificationAttempted. Array
        // indices follow the ID mapping above; for example, bindings[26] is
        // guideline_main_text_end_verfail and bindings[0] is the root container.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.Space) bindings[20]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[13]
            , (com.ralsator.android.views.SvelTextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.ralsator.android.views.SvelTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.ralsator.android.views.SvelTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // These seven views were located through their binding tags. The tags are cleared once the
        // views are held in fields.
        this.btnPaypalVerfail.setTag(null);
        this.btnPaypalVerify.setTag(null);
        this.btnPaypalVersuccess.setTag(null);
        this.paypalHeaderContainer.setTag(null);
        this.paypalHeaderStateVerfail.setTag(null);
        this.paypalHeaderStateVerify.setTag(null);
        this.paypalHeaderStateVersuccess.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Source ids 3, 1 and 2 go to the verfail, verify and versuccess buttons, as
        // executeBindings shows. These ids are the case labels of _internalCallbackOnClick.
        mCallback155 = new com.ralsator.android.generated.callback.ClickCallback(this, 3);
        mCallback153 = new com.ralsator.android.generated.callback.ClickCallback(this, 1);
        mCallback154 = new com.ralsator.android.generated.callback.ClickCallback(this, 2);
        // Marks a full rebind, so the first pass attaches the click listeners and evaluates every
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x10 alone. Every mask tested in executeBindings
                // includes 0x10 (0x1f, 0x13, 0x1e, 0x1a), so this one bit recomputes everything.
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
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((DealCategoryItemsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DealCategoryItemsVM Vm) {
        // Observes the new model in slot 1, so that its whole-object change notifications mark bit
        // 0x2.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of the 0x13, 0x1e and 0x1a masks, so the next pass recomputes the
            // container and all three cards.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its vm property, id 6, changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingState((androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState>) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.DealCategoryItemsVM) object, fieldId);
            case 2 :
                return onChangeVmPaypalVerifiedStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmPaypalVerificationAttempted((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole observable changed. Only that id marks bit 0x1, which re-runs the
     * container visibility chain; any other id is ignored.
     */
    private boolean onChangeVmLoadingState(androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> VmLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification from the model counts. Notifications for single properties
     * of the model return false and do not rebind this layout.
     */
    private boolean onChangeVm(com.ralsator.android.models.view.DealCategoryItemsVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is only in the 0x1e mask, so it re-evaluates the versuccess and verfail cards but
     * leaves the verify card and the container alone.
     */
    private boolean onChangeVmPaypalVerifiedStatus(androidx.databinding.ObservableBoolean VmPaypalVerifiedStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 affects all three cards: the verify card depends on the attempted flag alone, and
     * the other two need it as well.
     */
    private boolean onChangeVmPaypalVerificationAttempted(androidx.databinding.ObservableBoolean VmPaypalVerificationAttempted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A change that arrives during this pass sets
        // new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once here. Every later step of this pass uses this local, which may be null.
        DealCategoryItemsVM vm = mVm;
        // Defaults to 0, which is View.VISIBLE. Only the loading chain below changes it to GONE.
        int paypalHeaderContainerVisibility = 0;
        boolean vmNotRebateCategory = false;
        boolean vmPaypalVerificationAttemptedGet = false;
        int paypalHeaderStateVerifyVisibility = 0;
        ObservableField<LoadingState> vmLoadingState = null;
        LoadingState vmLoadingStateGet = null;
        boolean vmIsEmptyState = false;
        boolean vmPaypalVerifiedStatusGet = false;
        boolean showVerfail = false;
        int paypalHeaderStateVersuccessVisibility = 0;
        int paypalHeaderStateVerfailVisibility = 0;
        boolean vmIsErrorState = false;
        boolean vmIsLoadingState = false;

        // 0x1f covers every tracked bit. The local dirtyFlags also gains extra bits below; these
        // steer later steps of this same pass and are never written back to mDirtyFlags.
        if ((dirtyFlags & 0x1fL) != 0) {
            // A null model counts as not a rebate category. For a rebate category, bit 0x200000
            // makes the following block read loadingState.
            if ((dirtyFlags & 0x13L) != 0) {
                // read vm.isRebateCategory()
                vmNotRebateCategory = vm == null || !vm.isRebateCategory();
                if (vmNotRebateCategory) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // Re-registering slot 3 on every pass keeps the binding following the attempted
            // observable of the current model; the slot is given null when the model is null.
            if ((dirtyFlags & 0x1eL) != 0) {
                ObservableBoolean vmPaypalVerificationAttempted = null;
                if (vm != null) {
                    // read vm.paypalVerificationAttempted
                    vmPaypalVerificationAttempted = vm.paypalVerificationAttempted;
                }
                updateRegistration(3, vmPaypalVerificationAttempted);
                if (vmPaypalVerificationAttempted != null) {
                    // read vm.paypalVerificationAttempted.get()
                    vmPaypalVerificationAttemptedGet = vmPaypalVerificationAttempted.get();
                }
                // Bits 0x1000 and 0x4000 are set only after an attempt, so the verified status
                // below is read and observed only in that case.
                if (vmPaypalVerificationAttemptedGet) {
                    dirtyFlags |= 0x1000L | 0x4000L;
                }
                else {
                    dirtyFlags |= 0x800L | 0x2000L;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (!vmPaypalVerificationAttemptedGet) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                    // the verify prompt is shown until a verification was attempted
                    paypalHeaderStateVerifyVisibility = vmPaypalVerificationAttemptedGet ? View.GONE : View.VISIBLE;
                }
            }
        }
        // Reached only for a rebate category. A null loadingState observable, or a null value,
        // leaves vmIsEmptyState false.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (vm != null) {
                // read vm.loadingState
                vmLoadingState = vm.loadingState;
            }
            updateRegistration(0, vmLoadingState);
            if (vmLoadingState != null) {
                // read vm.loadingState.get()
                vmLoadingStateGet = vmLoadingState.get();
            }
            vmIsEmptyState = vmLoadingStateGet == LoadingState.EMPTY;
        }
        // showVerfail needs both an attempt and a false verified status. For example, attempted
        // true and status false gives true, while attempted true and status true gives false.
        if ((dirtyFlags & 0x5000L) != 0) {
            ObservableBoolean vmPaypalVerifiedStatus = null;
            if (vm != null) {
                // read vm.paypalVerifiedStatus
                vmPaypalVerifiedStatus = vm.paypalVerifiedStatus;
            }
            updateRegistration(2, vmPaypalVerifiedStatus);
            if (vmPaypalVerifiedStatus != null) {
                // read vm.paypalVerifiedStatus.get()
                vmPaypalVerifiedStatusGet = vmPaypalVerifiedStatus.get();
            }
            showVerfail = (dirtyFlags & 0x4000L) != 0 && !vmPaypalVerifiedStatusGet;
        }
        // With no attempt both flags are forced to false, so neither result card shows. Together
        // with the verify card, exactly one card is visible: no attempt shows verify, an attempt
        // with status true shows versuccess, and an attempt with status false shows verfail.
        if ((dirtyFlags & 0x1eL) != 0) {
            if (!vmPaypalVerificationAttemptedGet) {
                vmPaypalVerifiedStatusGet = false;
                showVerfail = false;
            }
            dirtyFlags |= vmPaypalVerifiedStatusGet ? 0x40L : 0x20L;
            dirtyFlags |= showVerfail ? 0x400L : 0x200L;
            paypalHeaderStateVersuccessVisibility = vmPaypalVerifiedStatusGet ? View.VISIBLE : View.GONE;
            paypalHeaderStateVerfailVisibility = showVerfail ? View.VISIBLE : View.GONE;
        }
        // The container chain folds its checks into one: not rebate implies empty, empty implies
        // error, error implies loading, and loading hides the container. The container therefore
        // stays visible only for a rebate category whose loading state is none of EMPTY, ERROR or
        // LOADING, a null state included; a null model hides it.
        if ((dirtyFlags & 0x13L) != 0) {
            // a category other than rebate hides the header just like an empty state
            if (vmNotRebateCategory) {
                vmIsEmptyState = true;
            }
            // Bit 0x80 is set only when the state is not empty, so loadingState is read for the
            // error test only in that case.
            if (vmIsEmptyState) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        else {
            // Without those bits the container is not written in this pass, so the flag's value
            // does not matter.
            vmIsEmptyState = false;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (vm != null) {
                vmLoadingState = vm.loadingState;
            }
            updateRegistration(0, vmLoadingState);
            if (vmLoadingState != null) {
                vmLoadingStateGet = vmLoadingState.get();
            }
            vmIsErrorState = vmLoadingStateGet == LoadingState.ERROR;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            if (vmIsEmptyState) {
                vmIsErrorState = true;
            }
            if (vmIsErrorState) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
        }
        else {
            vmIsErrorState = false;
        }
        // Bit 0x20000 means neither empty nor error held, so the loading test runs only then.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (vm != null) {
                vmLoadingState = vm.loadingState;
            }
            updateRegistration(0, vmLoadingState);
            // A null loadingState observable leaves the compared value null, so it counts as not
            // loading.
            vmIsLoadingState = (vmLoadingState != null ? vmLoadingState.get() : vmLoadingStateGet) == LoadingState.LOADING;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            if (vmIsErrorState) {
                vmIsLoadingState = true;
            }
            dirtyFlags |= vmIsLoadingState ? 0x10000L : 0x8000L;
            // Only GONE is assigned here; otherwise the default 0 keeps the container visible.
            if (vmIsLoadingState) {
                paypalHeaderContainerVisibility = View.GONE;
            }
        }
        // Listeners are attached only on a full rebind (bit 0x10), because they never need to
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnPaypalVerfail.setOnClickListener(mCallback155);
            this.btnPaypalVerify.setOnClickListener(mCallback153);
            this.btnPaypalVersuccess.setOnClickListener(mCallback154);
        }
        // Each view is written only when a bit it depends on changed. For example, a change to the
        // verified status alone (0x4) leaves the container and the verify card untouched.
        if ((dirtyFlags & 0x13L) != 0) {
                this.paypalHeaderContainer.setVisibility(paypalHeaderContainerVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                this.paypalHeaderStateVerfail.setVisibility(paypalHeaderStateVerfailVisibility);
                this.paypalHeaderStateVersuccess.setVisibility(paypalHeaderStateVersuccessVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                this.paypalHeaderStateVerify.setVisibility(paypalHeaderStateVerifyVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {

        switch(sourceId) {
            case 1: {
                // vm.paypalVerificationAttempted
                androidx.databinding.ObservableBoolean vmPaypalVerificationAttempted = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.paypalVerificationAttempted != null
                boolean vmPaypalVerificationAttemptedJavaLangObjectNull = false;
                // vm.paypalVerifiedStatus.get()
                boolean vmPaypalVerifiedStatusGet = false;
                // vm
                com.ralsator.android.models.view.DealCategoryItemsVM vm = mVm;
                // vm.paypalVerifiedStatus != null
                boolean vmPaypalVerifiedStatusJavaLangObjectNull = false;
                // vm.paypalVerifiedStatus
                androidx.databinding.ObservableBoolean vmPaypalVerifiedStatus = null;
                // vm.paypalVerificationAttempted.get()
                boolean vmPaypalVerificationAttemptedGet = false;


                // A click does nothing when the model or either observable is null. For example, a
                // model whose paypalVerifiedStatus is null ignores the click even if the attempted
                // flag is set.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmPaypalVerificationAttemptedJavaLangObjectNull = (vm.paypalVerificationAttempted) != (null);
                    vmPaypalVerifiedStatusJavaLangObjectNull = (vm.paypalVerifiedStatus) != (null);
                    if (vmPaypalVerificationAttemptedJavaLangObjectNull) {



                        vmPaypalVerificationAttempted = vm.paypalVerificationAttempted;
                        vmPaypalVerificationAttemptedGet = vmPaypalVerificationAttempted.get();
                    }
                    if (vmPaypalVerifiedStatusJavaLangObjectNull) {



                        vmPaypalVerifiedStatus = vm.paypalVerifiedStatus;
                        vmPaypalVerifiedStatusGet = vmPaypalVerifiedStatus.get();
                    }
                    if (vmPaypalVerificationAttemptedJavaLangObjectNull) {
                        if (vmPaypalVerifiedStatusJavaLangObjectNull) {

                            // The flags are read at click time, not taken from the last rebind, so
                            // a change still waiting in the dirty mask is already seen here.
                            vm.onPaypalHeaderButtonClick(vmPaypalVerificationAttemptedGet, vmPaypalVerifiedStatusGet);
                        }
                    }
                }
                break;
            }
            // Same guard and call as case 1, so the model cannot tell which button was pressed.
            case 2: {
                // vm.paypalVerificationAttempted
                androidx.databinding.ObservableBoolean vmPaypalVerificationAttempted = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.paypalVerificationAttempted != null
                boolean vmPaypalVerificationAttemptedJavaLangObjectNull = false;
                // vm.paypalVerifiedStatus.get()
                boolean vmPaypalVerifiedStatusGet = false;
                // vm
                com.ralsator.android.models.view.DealCategoryItemsVM vm = mVm;
                // vm.paypalVerifiedStatus != null
                boolean vmPaypalVerifiedStatusJavaLangObjectNull = false;
                // vm.paypalVerifiedStatus
                androidx.databinding.ObservableBoolean vmPaypalVerifiedStatus = null;
                // vm.paypalVerificationAttempted.get()
                boolean vmPaypalVerificationAttemptedGet = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmPaypalVerificationAttemptedJavaLangObjectNull = (vm.paypalVerificationAttempted) != (null);
                    vmPaypalVerifiedStatusJavaLangObjectNull = (vm.paypalVerifiedStatus) != (null);
                    if (vmPaypalVerificationAttemptedJavaLangObjectNull) {



                        vmPaypalVerificationAttempted = vm.paypalVerificationAttempted;
                        vmPaypalVerificationAttemptedGet = vmPaypalVerificationAttempted.get();
                    }
                    if (vmPaypalVerifiedStatusJavaLangObjectNull) {



                        vmPaypalVerifiedStatus = vm.paypalVerifiedStatus;
                        vmPaypalVerifiedStatusGet = vmPaypalVerifiedStatus.get();
                    }
                    if (vmPaypalVerificationAttemptedJavaLangObjectNull) {
                        if (vmPaypalVerifiedStatusJavaLangObjectNull) {

                            vm.onPaypalHeaderButtonClick(vmPaypalVerificationAttemptedGet, vmPaypalVerifiedStatusGet);
                        }
                    }
                }
                break;
            }
            // Same guard and call for the verfail button's callback.
            case 3: {
                // vm.paypalVerificationAttempted
                androidx.databinding.ObservableBoolean vmPaypalVerificationAttempted = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.paypalVerificationAttempted != null
                boolean vmPaypalVerificationAttemptedJavaLangObjectNull = false;
                // vm.paypalVerifiedStatus.get()
                boolean vmPaypalVerifiedStatusGet = false;
                // vm
                com.ralsator.android.models.view.DealCategoryItemsVM vm = mVm;
                // vm.paypalVerifiedStatus != null
                boolean vmPaypalVerifiedStatusJavaLangObjectNull = false;
                // vm.paypalVerifiedStatus
                androidx.databinding.ObservableBoolean vmPaypalVerifiedStatus = null;
                // vm.paypalVerificationAttempted.get()
                boolean vmPaypalVerificationAttemptedGet = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmPaypalVerificationAttemptedJavaLangObjectNull = (vm.paypalVerificationAttempted) != (null);
                    vmPaypalVerifiedStatusJavaLangObjectNull = (vm.paypalVerifiedStatus) != (null);
                    if (vmPaypalVerificationAttemptedJavaLangObjectNull) {



                        vmPaypalVerificationAttempted = vm.paypalVerificationAttempted;
                        vmPaypalVerificationAttemptedGet = vmPaypalVerificationAttempted.get();
                    }
                    if (vmPaypalVerifiedStatusJavaLangObjectNull) {



                        vmPaypalVerifiedStatus = vm.paypalVerifiedStatus;
                        vmPaypalVerifiedStatusGet = vmPaypalVerifiedStatus.get();
                    }
                    if (vmPaypalVerificationAttemptedJavaLangObjectNull) {
                        if (vmPaypalVerifiedStatusJavaLangObjectNull) {

                            vm.onPaypalHeaderButtonClick(vmPaypalVerificationAttemptedGet, vmPaypalVerifiedStatusGet);
                        }
                    }
                }
                break;
            }
        }
    }

    /* dirty flags:
        0x1L: vm.loadingState
        0x2L: vm
        0x4L: vm.paypalVerifiedStatus
        0x8L: vm.paypalVerificationAttempted
        0x10L: full rebind
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
