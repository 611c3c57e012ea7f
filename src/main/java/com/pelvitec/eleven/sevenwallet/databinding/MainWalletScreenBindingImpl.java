/*
 * Binds the main wallet screen's views to a MainWalletVM. It takes view references from the
 * inflated layout, pushes observable view-model values into those views, and routes clicks and
 * swipe-to-refresh gestures back to view-model methods. Each observable the screen reads is
 * registered in one of eight slots, and a change reported on a slot ORs a bit into mDirtyFlags and
 * schedules a rebind. executeBindings then snapshots and clears those bits, re-reads only the
 * values whose bits are set and updates only the affected views. Three text views are also
 * two-way, so their edits flow back into the view model's observable strings through inverse
 * listeners, and all listeners are attached on the full pass that invalidateAll requests from the
 * constructor.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.BR;
import com.pelvitec.eleven.sevenwallet.R;

/**
 * Implements both callback interfaces so the shared click and refresh wrapper objects can call
 * back into _internalCallbackOnClick and _internalCallbackOnRefresh with a numeric source id that
 * says which view fired.
 */
public class MainWalletScreenBindingImpl extends MainWalletScreenBinding implements com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener.Listener, com.pelvitec.eleven.sevenwallet.generated.callback.OnRefreshListener.Listener {

    /**
     * Null because the layout binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views without binding expressions to their slot in the bindings array.
        // Slots 0 to 10 hold the views that carry expressions, so the id-mapped views start at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 11 is the first slot after the eleven expression views; each later id takes the
        // next slot, up to 21, the last index of the 22-entry array.
        sViewsWithIds.put(com.pelvitec.eleven.sevenwallet.R.id.main_top_header_layout, 11);
        sViewsWithIds.put(com.pelvitec.eleven.sevenwallet.R.id.main_top_header_balance_text, 12);
        sViewsWithIds.put(com.pelvitec.eleven.sevenwallet.R.id.refreshBalanceProgressBar, 13);
        sViewsWithIds.put(com.pelvitec.eleven.sevenwallet.R.id.main_middle_buttons_layout, 14);
        sViewsWithIds.put(com.pelvitec.eleven.sevenwallet.R.id.iv_card_icon, 15);
        sViewsWithIds.put(com.pelvitec.eleven.sevenwallet.R.id.iv_settings_icon, 16);
        sViewsWithIds.put(com.pelvitec.eleven.sevenwallet.R.id.iv_history_icon, 17);
        sViewsWithIds.put(com.pelvitec.eleven.sevenwallet.R.id.main_rewards_layout, 18);
        sViewsWithIds.put(com.pelvitec.eleven.sevenwallet.R.id.barcodeFeedItemLayout, 19);
        sViewsWithIds.put(com.pelvitec.eleven.sevenwallet.R.id.barcodeFeedItemLogo, 20);
        sViewsWithIds.put(com.pelvitec.eleven.sevenwallet.R.id.barcodeFeedItem, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback23;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback24;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback25;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback21;
    // OnRefreshListener
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback20;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback26;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Entry point for an inflated root. mapBindings walks the view tree and fills a 22-slot array
     * (indexes 0 to 21), which the private constructor then casts into typed fields.
     */
    public MainWalletScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MainWalletScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count: the observable slots 0 to 7 that updateRegistration and
        // onFieldChange use. The array positions must follow the parent constructor's parameter
        // order, and each entry is cast, so a view whose type no longer matches fails here with
        // ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            );
        // Slots 0 to 10, the views with binding expressions, have their tags cleared once
        // mapBindings has read them.
        this.addPhysicalCardLoader.setTag(null);
        this.mainPayNowButton.setTag(null);
        this.mainSwipeRefreshLayout.setTag(null);
        // Slots 4 to 7 have no field in the parent binding, so they are kept here to receive click
        // listeners in executeBindings.
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.reloadButton.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.wholeScreenProgressBar.setTag(null);
        // Stores this binding on the root view's tag so a later lookup from the root returns it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 4);
        // Each wrapper carries a source id, and that id decides which view-model action
        // _internalCallbackOnClick runs: 2 to 7 are clicks, and 1 is the refresh wrapper.
        mCallback24 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnRefreshListener(this, 1);
        mCallback26 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 7);
        mCallback22 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 3);
        // Sets the full-refresh bit and schedules the first executeBindings, which attaches every
        // listener and reads every value.
        invalidateAll();
    }

    /**
     * Resets mDirtyFlags to 0x200, the full-refresh bit. Every mask tested in executeBindings
     * includes 0x200, so this one bit makes every branch run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending per-field bits are dropped because the
                // full pass covers them anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including bits recorded after the last executeBindings
     * cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter. Any id other than toolbarConfig or vm
     * returns false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarConfig == variableId) {
            setToolbarConfig((com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.pelvitec.eleven.sevenwallet.model.view.MainWalletVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads it, so changing it updates no view.
     */
    @Override
    public void setToolbarConfig(@Nullable com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig ToolbarConfig) {
        this.mToolbarConfig = ToolbarConfig;
    }

    @Override
    public void setVm(@Nullable com.pelvitec.eleven.sevenwallet.model.view.MainWalletVM Vm) {
        // Registers a listener on the new view model in slot 1 and drops the one on the previous
        // object, so property changes on Vm reach onFieldChange case 1. A null Vm just unregisters
        // the slot.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Every value mask in executeBindings contains bit 0x2, so a new view model re-reads
            // all of its observables on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its vm property changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable to the handler for its slot; slot numbers match
     * the updateRegistration calls. Slot n sets bit 1 << n, so slot 4 (balanceTime) sets 0x10.
     * Returning true makes the library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRefreshBalanceProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((com.pelvitec.eleven.sevenwallet.model.view.MainWalletVM) object, fieldId);
            case 2 :
                return onChangeVmProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmBalanceTime((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
            case 5 :
                return onChangeVmPayNowText((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
            case 6 :
                return onChangeVmWholeScreenProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmTotalAmount((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
        }
        // An unknown slot marks nothing and triggers no rebind.
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks bit 0x1. A notification naming a specific
     * field id returns false and causes no rebind.
     */
    private boolean onChangeVmRefreshBalanceProgressBarVisible(androidx.databinding.ObservableBoolean VmRefreshBalanceProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * On the view model itself, a notification for one named property returns false and re-reads
     * nothing. Only BR._all refreshes every value through bit 0x2.
     */
    private boolean onChangeVm(com.pelvitec.eleven.sevenwallet.model.view.MainWalletVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-evaluates the visibility of addPhysicalCardLoader.
     */
    private boolean onChangeVmProgressBarVisible(androidx.databinding.ObservableBoolean VmProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads isRefreshing for the swipe layout's spinner.
     */
    private boolean onChangeVmIsRefreshing(androidx.databinding.ObservableBoolean VmIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads the balance-time text shown in textView2.
     */
    private boolean onChangeVmBalanceTime(com.pelvitec.eleven.sevenwallet.binding.ObservableString VmBalanceTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads the pay-now button text.
     */
    private boolean onChangeVmPayNowText(com.pelvitec.eleven.sevenwallet.binding.ObservableString VmPayNowText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-evaluates the whole-screen progress bar visibility.
     */
    private boolean onChangeVmWholeScreenProgressBarVisible(androidx.databinding.ObservableBoolean VmWholeScreenProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads the total amount shown in textView.
     */
    private boolean onChangeVmTotalAmount(com.pelvitec.eleven.sevenwallet.binding.ObservableString VmTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads every value whose mask hits the snapshot and
     * re-registers each observable in its slot, then writes only the views whose masks hit.
     * Example: if only totalAmount changed, the snapshot is 0x80; 0x80 & 0x282 is nonzero but
     * every other mask misses, so only textView's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTotalAmountGet = null;
        // Read once so a concurrent setVm cannot swap the view model partway through the pass.
        com.pelvitec.eleven.sevenwallet.model.view.MainWalletVM vmData = mVm;
        // These defaults apply when the view model or a field is null: strings stay null and
        // booleans false, which later become GONE visibility and the dark_green_border text color.
        boolean vmRefreshBalanceProgressBarVisiblePrivateGetValue = false;
        int vmProgressBarVisiblePrivateGetValueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmWholeScreenProgressBarVisible = null;
        androidx.databinding.ObservableBoolean vmIsRefreshing = null;
        boolean vmProgressBarVisiblePrivateGetValue = false;
        androidx.databinding.ObservableBoolean vmRefreshBalanceProgressBarVisible = null;
        boolean vmIsRefreshingPrivateGetValue = false;
        androidx.databinding.ObservableBoolean vmProgressBarVisible = null;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString vmTotalAmount = null;
        java.lang.String vmPayNowTextGet = null;
        boolean vmWholeScreenProgressBarVisiblePrivateGetValue = false;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString vmBalanceTime = null;
        int vmWholeScreenProgressBarVisiblePrivateGetValueViewVISIBLEViewGONE = 0;
        int[] vmSwipeRefreshIndicatorColors = null;
        java.lang.String vmBalanceTimeGet = null;
        int vmRefreshBalanceProgressBarVisiblePrivateGetValueColorWhiteColorDarkGreenBorder = 0;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString vmPayNowText = null;

        // 0x2ff covers the eight slot bits and the full-refresh bit.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Sets the reload button's text color: white while refreshBalanceProgressBarVisible is
            // true, the dark_green_border color resource otherwise. Colors are resolved through
            // reloadButton's resources.
            if ((dirtyFlags & 0x203L) != 0) {
                    if (vmData != null) {
                        // read VmRefreshBalanceProgressBarVisible
                        vmRefreshBalanceProgressBarVisible = vmData.refreshBalanceProgressBarVisible;
                    }
                    // Re-registering on each pass moves the listener to whatever observable the
                    // view model now holds in this field, and unregisters slot 0 when it is null.
                    updateRegistration(0, vmRefreshBalanceProgressBarVisible);


                    if (vmRefreshBalanceProgressBarVisible != null) {
                        // read VmRefreshBalanceProgressBarVisible.private get value
                        vmRefreshBalanceProgressBarVisiblePrivateGetValue = vmRefreshBalanceProgressBarVisible.get();
                    }
                if((dirtyFlags & 0x203L) != 0) {
                    if(vmRefreshBalanceProgressBarVisiblePrivateGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read VmRefreshBalanceProgressBarVisible.private get value ? android.R.color.white : R.color.dark_green_border
                    vmRefreshBalanceProgressBarVisiblePrivateGetValueColorWhiteColorDarkGreenBorder = ((vmRefreshBalanceProgressBarVisiblePrivateGetValue) ? (getColorFromResource(reloadButton, android.R.color.white)) : (getColorFromResource(reloadButton, R.color.dark_green_border)));
            }

            // addPhysicalCardLoader becomes VISIBLE when progressBarVisible is true, and GONE
            // otherwise, including when the view model or the field is null.
            if ((dirtyFlags & 0x206L) != 0) {

                    if (vmData != null) {
                        // read VmProgressBarVisible
                        vmProgressBarVisible = vmData.progressBarVisible;
                    }
                    updateRegistration(2, vmProgressBarVisible);


                    if (vmProgressBarVisible != null) {
                        // read VmProgressBarVisible.private get value
                        vmProgressBarVisiblePrivateGetValue = vmProgressBarVisible.get();
                    }
                if((dirtyFlags & 0x206L) != 0) {
                    if(vmProgressBarVisiblePrivateGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read VmProgressBarVisible.private get value ? View.VISIBLE : View.GONE
                    vmProgressBarVisiblePrivateGetValueViewVISIBLEViewGONE = ((vmProgressBarVisiblePrivateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // isRefreshing feeds setRefreshing directly; a null view model or field leaves it
            // false, which stops the swipe spinner.
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (vmData != null) {
                        // read VmIsRefreshing
                        vmIsRefreshing = vmData.isRefreshing;
                    }
                    updateRegistration(3, vmIsRefreshing);


                    if (vmIsRefreshing != null) {
                        // read VmIsRefreshing.private get value
                        vmIsRefreshingPrivateGetValue = vmIsRefreshing.get();
                    }
            }

            // totalAmount is read through its get(); a null view model or field leaves the text
            // null.
            if ((dirtyFlags & 0x282L) != 0) {

                if (vmData != null) {
                    // read VmTotalAmount
                    vmTotalAmount = vmData.totalAmount;
                }
                updateRegistration(7, vmTotalAmount);


                if (vmTotalAmount != null) {
                    // read VmTotalAmount.get()
                    vmTotalAmountGet = vmTotalAmount.get();
                }
            }
            // The whole-screen progress bar follows wholeScreenProgressBarVisible, with the same
            // VISIBLE or GONE mapping and the same GONE default.
            if ((dirtyFlags & 0x242L) != 0) {



                    if (vmData != null) {
                        // read VmWholeScreenProgressBarVisible
                        vmWholeScreenProgressBarVisible = vmData.wholeScreenProgressBarVisible;
                    }
                    updateRegistration(6, vmWholeScreenProgressBarVisible);


                    if (vmWholeScreenProgressBarVisible != null) {
                        // read VmWholeScreenProgressBarVisible.private get value
                        vmWholeScreenProgressBarVisiblePrivateGetValue = vmWholeScreenProgressBarVisible.get();
                    }
                if((dirtyFlags & 0x242L) != 0) {
                    if(vmWholeScreenProgressBarVisiblePrivateGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read VmWholeScreenProgressBarVisible.private get value ? View.VISIBLE : View.GONE
                    vmWholeScreenProgressBarVisiblePrivateGetValueViewVISIBLEViewGONE = ((vmWholeScreenProgressBarVisiblePrivateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // balanceTime is read through its get() for textView2, or stays null when it is
            // missing.
            if ((dirtyFlags & 0x212L) != 0) {

                    if (vmData != null) {
                        // read VmBalanceTime
                        vmBalanceTime = vmData.balanceTime;
                    }
                    updateRegistration(4, vmBalanceTime);


                    if (vmBalanceTime != null) {
                        // read VmBalanceTime.get()
                        vmBalanceTimeGet = vmBalanceTime.get();
                    }
            }
            // swipeRefreshIndicatorColors is a plain array, not an observable, so no slot watches
            // it. It is re-read only when bit 0x2 or 0x200 is set, so changing its contents later
            // does not recolor the spinner.
            if ((dirtyFlags & 0x202L) != 0) {



                    if (vmData != null) {
                        // read VmSwipeRefreshIndicatorColors
                        vmSwipeRefreshIndicatorColors = vmData.swipeRefreshIndicatorColors;
                    }
            }
            // payNowText is re-registered in slot 5 and its get() supplies the button text.
            if ((dirtyFlags & 0x222L) != 0) {



                    if (vmData != null) {
                        // read VmPayNowText
                        vmPayNowText = vmData.payNowText;
                    }
                    updateRegistration(5, vmPayNowText);


                    if (vmPayNowText != null) {
                        // read VmPayNowText.get()
                        vmPayNowTextGet = vmPayNowText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x203L) != 0) {

            this.reloadButton.setTextColor(vmRefreshBalanceProgressBarVisiblePrivateGetValueColorWhiteColorDarkGreenBorder);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            this.addPhysicalCardLoader.setVisibility(vmProgressBarVisiblePrivateGetValueViewVISIBLEViewGONE);
        }
        // Listeners and text watchers are installed only on a full refresh, because they use this
        // binding's fixed callback objects and depend on no view-model value.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mainPayNowButton.setOnClickListener(mCallback26);
            // Hooks up the two-way binding: after each text change the watcher calls the inverse
            // listener, which copies the button's current text into payNowText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mainPayNowButton, null, null, null, mainPayNowButtonandroidTextAttrChanged);
            // Pull-to-refresh goes through source id 1 to doBalanceUpdateRefresh.
            this.mainSwipeRefreshLayout.setOnRefreshListener(mCallback20);
            this.mboundView4.setOnClickListener(mCallback22);
            this.mboundView5.setOnClickListener(mCallback23);
            this.mboundView6.setOnClickListener(mCallback24);
            this.mboundView7.setOnClickListener(mCallback25);
            this.reloadButton.setOnClickListener(mCallback21);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView, null, null, null, textViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView2, null, null, null, textView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // When the new text differs, TextView.setText fires the watcher installed above, which
            // writes the same string back into totalAmount through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, vmTotalAmountGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, vmBalanceTimeGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            this.wholeScreenProgressBar.setVisibility(vmWholeScreenProgressBarVisiblePrivateGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            this.mainSwipeRefreshLayout.setRefreshing(vmIsRefreshingPrivateGetValue);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // The array entries are treated as color resource ids.
            this.mainSwipeRefreshLayout.setColorSchemeResources(vmSwipeRefreshIndicatorColors);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainPayNowButton, vmPayNowTextGet);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener mainPayNowButtonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the pay-now button's current text into the view model's payNowText. If the view
        // model or that field is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of VmPayNowTextGet()
            //         is VmPayNowText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mainPayNowButton);
            // localize variables for thread safety
            // vmPayNowText
            com.pelvitec.eleven.sevenwallet.binding.ObservableString vmPayNowText = null;
            // vmPayNowText != null
            boolean vmPayNowTextJavaLangObjectNull = false;
            // vmData != null
            boolean vmDataJavaLangObjectNull = false;
            // vmData
            com.pelvitec.eleven.sevenwallet.model.view.MainWalletVM vmData = mVm;



            // vmData was read once from mVm, so a concurrent setVm cannot change it between this
            // null check and the write.
            vmDataJavaLangObjectNull = (vmData) != (null);
            if (vmDataJavaLangObjectNull) {


                vmPayNowText = vmData.payNowText;

                vmPayNowTextJavaLangObjectNull = (vmPayNowText) != (null);
                if (vmPayNowTextJavaLangObjectNull) {




                    vmPayNowText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies textView's current text into the view model's totalAmount, or drops the edit when the
     * view model or field is null.
     */
    private androidx.databinding.InverseBindingListener textViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VmTotalAmountGet()
            //         is VmTotalAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textView);
            // localize variables for thread safety
            // vmTotalAmount
            com.pelvitec.eleven.sevenwallet.binding.ObservableString vmTotalAmount = null;
            // vmData
            com.pelvitec.eleven.sevenwallet.model.view.MainWalletVM vmData = mVm;
            // vmData != null
            boolean vmDataJavaLangObjectNull = false;
            // vmTotalAmount != null
            boolean vmTotalAmountJavaLangObjectNull = false;



            vmDataJavaLangObjectNull = (vmData) != (null);
            if (vmDataJavaLangObjectNull) {


                vmTotalAmount = vmData.totalAmount;

                vmTotalAmountJavaLangObjectNull = (vmTotalAmount) != (null);
                if (vmTotalAmountJavaLangObjectNull) {




                    vmTotalAmount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies textView2's current text into the view model's balanceTime, or drops the edit when
     * the view model or field is null.
     */
    private androidx.databinding.InverseBindingListener textView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VmBalanceTimeGet()
            //         is VmBalanceTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textView2);
            // localize variables for thread safety
            // vmBalanceTime
            com.pelvitec.eleven.sevenwallet.binding.ObservableString vmBalanceTime = null;
            // vmData
            com.pelvitec.eleven.sevenwallet.model.view.MainWalletVM vmData = mVm;
            // vmBalanceTime != null
            boolean vmBalanceTimeJavaLangObjectNull = false;
            // vmData != null
            boolean vmDataJavaLangObjectNull = false;



            vmDataJavaLangObjectNull = (vmData) != (null);
            if (vmDataJavaLangObjectNull) {


                vmBalanceTime = vmData.balanceTime;

                vmBalanceTimeJavaLangObjectNull = (vmBalanceTime) != (null);
                if (vmBalanceTimeJavaLangObjectNull) {




                    vmBalanceTime.set(callbackArg_0);
                }
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.pelvitec.eleven.sevenwallet.model.view.MainWalletVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);



        // Source ids map to the views they were attached to in executeBindings: 2 is reloadButton,
        // 3 to 6 are mboundView4 to mboundView7 in order, and 7 is the pay-now button. A click
        // with no view model set does nothing, and an unknown id falls through to default.
        switch(sourceId) {
            case 6: {
                if (vmJavaLangObjectNull) {
                    // vm.viewMyRewardsAction()
                    vm.viewMyRewardsAction();
                }
                break;
            }
            // The reload button asks the view model to fetch the balance.
            case 2: {
                if (vmJavaLangObjectNull) {
                    // vm.makeApiCallToGetBalance()
                    vm.makeApiCallToGetBalance();
                }
                break;
            }
            case 7: {
                if (vmJavaLangObjectNull) {
                    // vm.payNowAction()
                    vm.payNowAction();
                }
                break;
            }
            case 3: {
                if (vmJavaLangObjectNull) {
                    // vm.addMoneyAction()
                    vm.addMoneyAction();
                }
                break;
            }
            case 4: {
                if (vmJavaLangObjectNull) {
                    // vm.settingsAction()
                    vm.settingsAction();
                }
                break;
            }
            case 5: {
                if (vmJavaLangObjectNull) {
                    // vm.historyAction()
                    vm.historyAction();
                }
                break;
            }
            default: {
                break;
            }
        }
    }
    /**
     * Only one refresh source (id 1) exists, so sourceId is not consulted. The gesture calls
     * doBalanceUpdateRefresh when a view model is set.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // vm
        com.pelvitec.eleven.sevenwallet.model.view.MainWalletVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.doBalanceUpdateRefresh();
        }
    }
}
