/*
 * Connects a pay-for-fuel view model to a screen with a swipe-to-refresh area, a pump list, an
 * amount selector, a pay button and four included sub-layouts. Each observable field the model
 * exposes is registered in a numbered slot. A change on a slot sets the matching bit in
 * mDirtyFlags and asks for a rebind, and executeBindings later reads only the fields whose bits
 * are set and pushes their values to views. Bit 0x40 stands for the model itself and bit 0x100000
 * for a full refresh, and most masks in executeBindings include both. Clicks on the car image and
 * pull-to-refresh reach the model through two listener objects built once in the constructor.
 */
package com.ralsator.android.databinding;


import com.ralsator.android.BR;
import android.view.View;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import base.mobile.app.adapters.FuelPumpsAdapter;
import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;
import com.ralsator.android.generated.callback.RefreshCallback;

/**
 * Implements ClickHandler and RefreshHandler so the ClickCallback and RefreshCallback built in the
 * constructor can route view events back to _internalCallbackOnClick and
 * _internalCallbackOnRefresh, together with the source id each callback was created with.
 */
public class PayForFuelScreenBindingImpl extends PayForFuelScreenBinding implements ClickCallback.ClickHandler, RefreshCallback.RefreshHandler {

    /**
     * Tells mapBindings which host views carry an included layout and at what index that layout's
     * binding is stored, so each include is inflated as its own child binding rather than as plain
     * views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views that have an android:id but no binding expression. mapBindings stores them at
     * indices 24 to 30 so the superclass can expose them, and the constructor never clears their
     * tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the length of the bindings array, indices 0 to 30, and must match the count passed
        // to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The root frame at index 0 hosts the error-screen layout. Its binding lands at index 23
        // and becomes mboundView01.
        sIncludes.setIncludes(0, 
            new String[] {"pay_for_fuel_error_screen"},
            new int[] {23},
            new int[] {com.ralsator.android.R.layout.pay_for_fuel_error_screen});
        // The frame at index 2 hosts the loading-screen layout. Its binding is stored at index 20
        // and kept as mboundView21.
        sIncludes.setIncludes(2, 
            new String[] {"include_default_loading_screen"},
            new int[] {20},
            new int[] {com.ralsator.android.R.layout.include_default_loading_screen});
        // The constraint layout at index 3 hosts the grades preview. Its binding at index 21 goes
        // to the superclass as the FuelGradesPreviewBinding that onFieldChange calls
        // rlBottomPanel.
        sIncludes.setIncludes(3, 
            new String[] {"fuel_grades_preview"},
            new int[] {21},
            new int[] {com.ralsator.android.R.layout.fuel_grades_preview});
        // The view at index 15 hosts the balance layout. Its binding at index 22 is handed to the
        // superclass as fuelDwBalance.
        sIncludes.setIncludes(15, 
            new String[] {"fuel_dw_balance"},
            new int[] {22},
            new int[] {com.ralsator.android.R.layout.fuel_dw_balance});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsator.android.R.id.pump_selector, 24);
        sViewsWithIds.put(com.ralsator.android.R.id.tv_select_pump_label, 25);
        sViewsWithIds.put(com.ralsator.android.R.id.guideline_50, 26);
        sViewsWithIds.put(com.ralsator.android.R.id.iv_pump, 27);
        sViewsWithIds.put(com.ralsator.android.R.id.lineSeparator1, 28);
        sViewsWithIds.put(com.ralsator.android.R.id.tv_select_fuel_label, 29);
        sViewsWithIds.put(com.ralsator.android.R.id.tv_select_fuel_option_icon, 30);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Child binding for the error screen. It receives the same vm in executeBindings and is bound
     * after this screen's own views.
     */
    private final com.ralsator.android.databinding.PayForFuelErrorScreenBinding mboundView01;
    /**
     * Text view shown only while vm.pumpOutOfOrder is true.
     */
    private final android.widget.TextView mboundView10;
    /**
     * Hidden while vm.enablePumpScroll is true and visible otherwise, the reverse of the flag.
     */
    private final android.view.View mboundView12;
    /**
     * Image shown only while vm.isGpaySelected is true.
     */
    private final android.widget.ImageView mboundView17;
    /**
     * Frame that hosts the loading-screen include. It has no expression of its own, so only its
     * tag is cleared.
     */
    private final android.widget.FrameLayout mboundView2;
    /**
     * Child binding for the loading screen, fed the same vm and invalidated and executed together
     * with this binding.
     */
    private final com.ralsator.android.databinding.IncludeDefaultLoadingScreenBinding mboundView21;
    /**
     * Container shown only while vm.loadingState holds LoadingState.CONTENT.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Image whose visibility follows vm.qrCodeEnable and whose click runs vm.qrCodeCommand.
     */
    private final android.widget.ImageView mboundView5;
    /**
     * Hidden once vm.isFirstSwipePumpIcon becomes true, through BindingAdapters.setVisibleIf with
     * the negated flag.
     */
    private final android.view.View mboundView7;
    /**
     * Follows the same negated isFirstSwipePumpIcon rule as mboundView7 and pumpSelectionIcon.
     */
    private final android.widget.TextView mboundView9;
    // listeners
    private RunnableImpl mVmChangePaymentCommandJavaLangRunnable;
    /**
     * The Runnable holders are created the first time executeBindings sees a non-null vm. After
     * that the same instance is reused, and setValue re-points it at the current vm on each model
     * change.
     */
    private RunnableImpl1 mVmPayCommandJavaLangRunnable;
    private RunnableImpl2 mVmSelectAmountCommandJavaLangRunnable;
    private RunnableImpl3 mVmQrCodeCommandJavaLangRunnable;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback9;
    // OnRefreshListener
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback8;

    /**
     * mapBindings walks the inflated view tree once. It returns 31 entries indexed as sIncludes
     * and sViewsWithIds describe, plus the tagged views that carry expressions.
     */
    public PayForFuelScreenBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private PayForFuelScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of observable slots, matching localFieldId 0 to 19 in onFieldChange.
        // The other arguments are the named views and included bindings the superclass holds, each
        // pulled out of the array by index and cast.
        super(bindingComponent, root, 20
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.Button) bindings[16]
            , (com.ralsator.android.databinding.FuelDwBalanceBinding) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[28]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (com.ralsator.android.databinding.FuelGradesPreviewBinding) bindings[21]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on bound views exist only so mapBindings can find them. Once the references are
        // taken, the tags are cleared so the views carry no leftover marker.
        this.bottomActions.setTag(null);
        this.buttonPumpCta.setTag(null);
        this.ivPumpCar.setTag(null);
        this.layoutAmoutSelection.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ralsator.android.databinding.PayForFuelErrorScreenBinding) bindings[23];
        // Registers the included binding as a child so the data-binding runtime treats it as part
        // of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ralsator.android.databinding.IncludeDefaultLoadingScreenBinding) bindings[20];
        // Same child registration for the loading-screen include. Without it the include would not
        // be linked to this binding as a child.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.payForFuelScreenSwipeRefreshLayout.setTag(null);
        this.progressBar.setTag(null);
        this.pumpSelectionIcon.setTag(null);
        this.rvPumps.setTag(null);
        this.tvChangePayment.setTag(null);
        this.tvSelectFuelOption.setTag(null);
        this.tvStoreAddress.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new ClickCallback(this, 2);
        mCallback8 = new RefreshCallback(this, 1);
        // Schedules the first bind. It replaces the all-ones starting value of mDirtyFlags with
        // just the full-refresh bit 0x100000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning bit 0x100000 alone is enough. Every block in executeBindings includes that bit
        // in its mask except the shouldShowPaymentLoading read, and that read is switched on
        // during the same pass whenever loadingPaymentMethod is true.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // The included bindings keep their own dirty flags, so each is invalidated separately or
        // it would keep showing old values.
        mboundView21.invalidateAll();
        rlBottomPanel.invalidateAll();
        fuelDwBalance.invalidateAll();
        mboundView01.invalidateAll();
        // Only schedules executeBindings; no view is touched inside this method.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that the onChange helpers and setVm write under,
        // so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding clean, a pending child counts, because executeBindings is what
        // runs executeBindingsOn on each child.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (rlBottomPanel.hasPendingBindings()) {
            return true;
        }
        if (fuelDwBalance.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 6 is the vm. Any other id returns false, telling the caller the variable is not
     * part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.PayForFuelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@androidx.annotation.Nullable com.ralsator.android.models.view.PayForFuelVM Vm) {
        // Moves the slot-6 listener onto the new model, so a whole-model change notification sets
        // bit 0x40 through onChangeVm. With a null Vm the slot ends up with no listener.
        updateRegistration(6, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 appears in every per-field mask, so a new model makes the next pass re-read
            // and re-register all of its fields and re-create the click runnables.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding learn that the vm variable, id 6, has changed.
        notifyPropertyChanged(6);
        // Calls the superclass version directly to schedule the pass that applies the new model.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each included binding so the children observe with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        rlBottomPanel.setLifecycleOwner(lifecycleOwner);
        fuelDwBalance.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers are fixed by the updateRegistration calls in executeBindings, and by setVm for
     * slot 6. ObservableField and ObservableBoolean set() notify with BR._all, so for example
     * setting vm.isRefreshing reaches case 12, sets bit 0x1000 and returns true, which makes the
     * runtime request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmQrCodeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsGpaySelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsPayCTAEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                // Slots 3 and 7 hold the two included bindings. Their bits, 0x8 and 0x80, are left
                // out of the 0x1fff77 mask, so a change reported by an include alone re-reads no
                // model field.
                return onChangeFuelDwBalance((com.ralsator.android.databinding.FuelDwBalanceBinding) object, fieldId);
            case 4 :
                return onChangeVmLoadingState((androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState>) object, fieldId);
            case 5 :
                return onChangeVmEnableErrorScreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVm((com.ralsator.android.models.view.PayForFuelVM) object, fieldId);
            case 7 :
                return onChangeRlBottomPanel((com.ralsator.android.databinding.FuelGradesPreviewBinding) object, fieldId);
            case 8 :
                return onChangeVmPayForFuelCTALabel((ObservableString) object, fieldId);
            case 9 :
                return onChangeVmStoreAddress((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 10 :
                return onChangeVmFuelAmountSelected((ObservableString) object, fieldId);
            case 11 :
                return onChangeVmLoadingPaymentMethod((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeVmEnablePumpScroll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeVmChangePaymentText((ObservableString) object, fieldId);
            case 15 :
                return onChangeVmShouldShowPaymentLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeVmShouldShowAddPayment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeVmPumpOutOfOrder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeVmFuelPumpsRecyclerAdapter((androidx.databinding.ObservableField<FuelPumpsAdapter>) object, fieldId);
            case 19 :
                return onChangeVmIsFirstSwipePumpIcon((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot leaves the flags unchanged and reports false, so no rebind is requested.
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the field dirty. A notification naming a
     * specific property returns false and is dropped. Every helper below follows this pattern,
     * with bit n matching slot n.
     */
    private boolean onChangeVmQrCodeEnable(androidx.databinding.ObservableBoolean VmQrCodeEnable, int fieldId) {
        if (fieldId == com.ralsator.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGpaySelected(androidx.databinding.ObservableBoolean VmIsGpaySelected, int fieldId) {
        if (fieldId == com.ralsator.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the bindPayButton call, through the mask 0x100046 it shares with
     * isGpaySelected.
     */
    private boolean onChangeVmIsPayCTAEnabled(androidx.databinding.ObservableBoolean VmIsPayCTAEnabled, int fieldId) {
        if (fieldId == com.ralsator.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelDwBalance(com.ralsator.android.databinding.FuelDwBalanceBinding FuelDwBalance, int fieldId) {
        if (fieldId == com.ralsator.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the CONTENT comparison that sets mboundView3's visibility.
     */
    private boolean onChangeVmLoadingState(androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> VmLoadingState, int fieldId) {
        if (fieldId == com.ralsator.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableErrorScreen(androidx.databinding.ObservableBoolean VmEnableErrorScreen, int fieldId) {
        if (fieldId == com.ralsator.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called when the model object itself reports a whole-object change. Bit 0x40 is in every
     * per-field mask, so all fields are re-read on the next pass.
     */
    private boolean onChangeVm(com.ralsator.android.models.view.PayForFuelVM Vm, int fieldId) {
        if (fieldId == com.ralsator.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlBottomPanel(com.ralsator.android.databinding.FuelGradesPreviewBinding RlBottomPanel, int fieldId) {
        if (fieldId == com.ralsator.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayForFuelCTALabel(ObservableString VmPayForFuelCTALabel, int fieldId) {
        if (fieldId == com.ralsator.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreAddress(androidx.databinding.ObservableField<java.lang.CharSequence> VmStoreAddress, int fieldId) {
        if (fieldId == com.ralsator.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFuelAmountSelected(ObservableString VmFuelAmountSelected, int fieldId) {
        if (fieldId == com.ralsator.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is in mask 0x108840, which re-reads loadingPaymentMethod and decides again whether
     * shouldShowPaymentLoading should be read at all.
     */
    private boolean onChangeVmLoadingPaymentMethod(androidx.databinding.ObservableBoolean VmLoadingPaymentMethod, int fieldId) {
        if (fieldId == com.ralsator.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.databinding.ObservableBoolean VmIsRefreshing, int fieldId) {
        if (fieldId == com.ralsator.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnablePumpScroll(androidx.databinding.ObservableBoolean VmEnablePumpScroll, int fieldId) {
        if (fieldId == com.ralsator.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChangePaymentText(ObservableString VmChangePaymentText, int fieldId) {
        if (fieldId == com.ralsator.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is also in mask 0x108840. A change to shouldShowPaymentLoading first re-reads
     * loadingPaymentMethod, and its own value is read only if that flag is true.
     */
    private boolean onChangeVmShouldShowPaymentLoading(androidx.databinding.ObservableBoolean VmShouldShowPaymentLoading, int fieldId) {
        if (fieldId == com.ralsator.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldShowAddPayment(androidx.databinding.ObservableBoolean VmShouldShowAddPayment, int fieldId) {
        if (fieldId == com.ralsator.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPumpOutOfOrder(androidx.databinding.ObservableBoolean VmPumpOutOfOrder, int fieldId) {
        if (fieldId == com.ralsator.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 makes the next pass hand the current adapter to rvPumps.
     */
    private boolean onChangeVmFuelPumpsRecyclerAdapter(androidx.databinding.ObservableField<FuelPumpsAdapter> VmFuelPumpsRecyclerAdapter, int fieldId) {
        if (fieldId == com.ralsator.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 updates the three views that are shown until the first pump-icon swipe.
     */
    private boolean onChangeVmIsFirstSwipePumpIcon(androidx.databinding.ObservableBoolean VmIsFirstSwipePumpIcon, int fieldId) {
        if (fieldId == com.ralsator.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads the model's dirty fields into locals and re-registers
     * their listeners. Then it writes only the views whose masks match and finally runs the
     * included bindings. The flags are copied and cleared under the lock, so a change arriving
     * mid-pass sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once so a setVm on another thread cannot split one pass across two models.
        // If vm is null, every read is skipped and the defaults below are applied: null text,
        // false flags and null click runnables.
        com.ralsator.android.models.view.PayForFuelVM vm = mVm;
        androidx.databinding.ObservableBoolean vmQrCodeEnable = null;
        boolean vmQrCodeEnableGet = false;
        int vmQrCodeEnableGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmIsGpaySelected = null;
        boolean vmIsGpaySelectedGet = false;
        int vmIsGpaySelectedGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmIsPayCTAEnabled = null;
        boolean vmIsPayCTAEnabledGet = false;
        RunnableImpl vmChangePaymentCommandJavaLangRunnableValue = null;
        RunnableImpl1 vmPayCommandJavaLangRunnableValue = null;
        RunnableImpl2 vmSelectAmountCommandJavaLangRunnableValue = null;
        RunnableImpl3 vmQrCodeCommandJavaLangRunnableValue = null;
        int[] vmColorSchemeColors = null;
        androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> vmLoadingState = null;
        boolean vmLoadingStateEqualCONTENT = false;
        int vmLoadingStateEqualCONTENTViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmEnableErrorScreen = null;
        boolean vmEnableErrorScreenGet = false;
        int vmEnableErrorScreenGetViewGONEViewVISIBLE = 0;
        ObservableString vmPayForFuelCTALabel = null;
        java.lang.String vmPayForFuelCTALabelGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmStoreAddress = null;
        java.lang.CharSequence vmStoreAddressGet = null;
        ObservableString vmFuelAmountSelected = null;
        java.lang.String vmFuelAmountSelectedGet = null;
        androidx.databinding.ObservableBoolean vmLoadingPaymentMethod = null;
        boolean vmLoadingPaymentMethodGet = false;
        androidx.databinding.ObservableBoolean vmIsRefreshing = null;
        boolean vmIsRefreshingGet = false;
        androidx.databinding.ObservableBoolean vmEnablePumpScroll = null;
        boolean vmEnablePumpScrollGet = false;
        int vmEnablePumpScrollGetViewGONEViewVISIBLE = 0;
        ObservableString vmChangePaymentText = null;
        java.lang.String vmChangePaymentTextGet = null;
        androidx.databinding.ObservableBoolean vmShouldShowPaymentLoading = null;
        boolean vmShouldShowPaymentLoadingGet = false;
        boolean vmLoadingPaymentMethodGetVmShouldShowPaymentLoadingGetBooleanFalse = false;
        int vmLoadingPaymentMethodGetVmShouldShowPaymentLoadingGetBooleanFalseViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmShouldShowAddPayment = null;
        boolean vmShouldShowAddPaymentGet = false;
        int vmShouldShowAddPaymentGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmPumpOutOfOrder = null;
        boolean vmPumpOutOfOrderGet = false;
        int vmPumpOutOfOrderGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<FuelPumpsAdapter> vmFuelPumpsRecyclerAdapter = null;
        FuelPumpsAdapter vmFuelPumpsRecyclerAdapterGet = null;
        androidx.databinding.ObservableBoolean vmIsFirstSwipePumpIcon = null;
        boolean vmIsFirstSwipePumpIconGet = false;
        boolean notVmIsFirstSwipePumpIconGet = false;

        // 0x1fff77 covers bits 0 to 20 except 0x8 and 0x80, the included-binding slots. A pass
        // triggered only by an include skips straight to the view updates and child execution.
        if ((dirtyFlags & 0x1fff77L) != 0) {


            if ((dirtyFlags & 0x100041L) != 0) {

                if (vm != null) {
                    // read vm.qrCodeEnable
                    vmQrCodeEnable = vm.qrCodeEnable;
                }
                // Re-points slot 0 at whichever ObservableBoolean vm.qrCodeEnable holds now. A vm
                // that swaps the field object is followed, and a null vm leaves slot 0 with no
                // listener.
                updateRegistration(0, vmQrCodeEnable);


                if(vmQrCodeEnable != null) {
                    // read vm.qrCodeEnable.get()
                    vmQrCodeEnableGet = vmQrCodeEnable.get();
                }
                // Records which branch was taken in high bits of the local dirtyFlags copy only.
                // These bits never reach mDirtyFlags.
                if((dirtyFlags & 0x100041L) != 0) {
                    if(vmQrCodeEnableGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // Example: qrCodeEnable true gives View.VISIBLE for mboundView5. A null field
                // leaves vmQrCodeEnableGet false, giving View.GONE.
                vmQrCodeEnableGetViewVISIBLEViewGONE = ((vmQrCodeEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The two fields are read together because bindPayButton needs both. A change to
            // either, 0x2 or 0x4, recomputes the button state.
            if ((dirtyFlags & 0x100046L) != 0) {

                if (vm != null) {
                    // read vm.isGpaySelected
                    vmIsGpaySelected = vm.isGpaySelected;
                    // read vm.isPayCTAEnabled
                    vmIsPayCTAEnabled = vm.isPayCTAEnabled;
                }
                // Both slots are re-registered whenever either flag or the model changes, keeping
                // listeners on the current field objects.
                updateRegistration(1, vmIsGpaySelected);
                updateRegistration(2, vmIsPayCTAEnabled);


                if(vmIsGpaySelected != null) {
                    // read vm.isGpaySelected.get()
                    vmIsGpaySelectedGet = vmIsGpaySelected.get();
                }
                if((dirtyFlags & 0x100042L) != 0) {
                    if(vmIsGpaySelectedGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                if(vmIsPayCTAEnabled != null) {
                    // read vm.isPayCTAEnabled.get()
                    vmIsPayCTAEnabledGet = vmIsPayCTAEnabled.get();
                }
                if((dirtyFlags & 0x100042L) != 0) {
                    vmIsGpaySelectedGetViewVISIBLEViewGONE = ((vmIsGpaySelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Only 0x40 and 0x100000 reach here because the runnables and colorSchemeColors depend
            // only on which model is bound. colorSchemeColors is a plain field with no
            // registration, so a change to it shows only after a new vm or a full invalidation.
            if ((dirtyFlags & 0x100040L) != 0) {

                if (vm != null) {
                    // read vm::changePaymentCommand
                    vmChangePaymentCommandJavaLangRunnableValue = (((mVmChangePaymentCommandJavaLangRunnable == null) ? (mVmChangePaymentCommandJavaLangRunnable = new RunnableImpl()) : mVmChangePaymentCommandJavaLangRunnable).setValue(vm));
                    // read vm::payCommand
                    vmPayCommandJavaLangRunnableValue = (((mVmPayCommandJavaLangRunnable == null) ? (mVmPayCommandJavaLangRunnable = new RunnableImpl1()) : mVmPayCommandJavaLangRunnable).setValue(vm));
                    // read vm::selectAmountCommand
                    vmSelectAmountCommandJavaLangRunnableValue = (((mVmSelectAmountCommandJavaLangRunnable == null) ? (mVmSelectAmountCommandJavaLangRunnable = new RunnableImpl2()) : mVmSelectAmountCommandJavaLangRunnable).setValue(vm));
                    // read vm::qrCodeCommand
                    vmQrCodeCommandJavaLangRunnableValue = (((mVmQrCodeCommandJavaLangRunnable == null) ? (mVmQrCodeCommandJavaLangRunnable = new RunnableImpl3()) : mVmQrCodeCommandJavaLangRunnable).setValue(vm));
                    // read vm.colorSchemeColors
                    vmColorSchemeColors = vm.colorSchemeColors;
                }
            }
            if ((dirtyFlags & 0x100050L) != 0) {

                if (vm != null) {
                    // read vm.loadingState
                    vmLoadingState = vm.loadingState;
                }
                // Slot 4 is re-registered even when vm is null, which clears any old listener.
                updateRegistration(4, vmLoadingState);


                // read (vm.loadingState.get()) == (com.ralsator.android.utilities.data.LoadingState.CONTENT)
                vmLoadingStateEqualCONTENT = ((vmLoadingState != null ? vmLoadingState.get() : null) == (com.ralsator.android.utilities.data.LoadingState.CONTENT));
                if((dirtyFlags & 0x100050L) != 0) {
                    if(vmLoadingStateEqualCONTENT) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                vmLoadingStateEqualCONTENTViewVISIBLEViewGONE = ((vmLoadingStateEqualCONTENT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x100060L) != 0) {

                if (vm != null) {
                    // read vm.enableErrorScreen
                    vmEnableErrorScreen = vm.enableErrorScreen;
                }
                // Slot 5 follows vm.enableErrorScreen, which decides whether the whole swipe area
                // is shown.
                updateRegistration(5, vmEnableErrorScreen);


                if(vmEnableErrorScreen != null) {
                    // read vm.enableErrorScreen.get()
                    vmEnableErrorScreenGet = vmEnableErrorScreen.get();
                }
                if((dirtyFlags & 0x100060L) != 0) {
                    if(vmEnableErrorScreenGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // Inverted mapping: enableErrorScreen true hides the swipe-refresh layout (GONE),
                // and false, including a null field, shows it.
                vmEnableErrorScreenGetViewGONEViewVISIBLE = ((vmEnableErrorScreenGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x100140L) != 0) {

                if (vm != null) {
                    // read vm.payForFuelCTALabel
                    vmPayForFuelCTALabel = vm.payForFuelCTALabel;
                }
                // Slot 8 tracks the pay button label. A null field leaves the text null.
                updateRegistration(8, vmPayForFuelCTALabel);


                if(vmPayForFuelCTALabel != null) {
                    // read vm.payForFuelCTALabel.get()
                    vmPayForFuelCTALabelGet = vmPayForFuelCTALabel.get();
                }
            }
            if ((dirtyFlags & 0x100240L) != 0) {

                if (vm != null) {
                    // read vm.storeAddress
                    vmStoreAddress = vm.storeAddress;
                }
                // Store address is a CharSequence field, so styled text set by the model reaches
                // tvStoreAddress as is.
                updateRegistration(9, vmStoreAddress);


                if(vmStoreAddress != null) {
                    // read vm.storeAddress.get()
                    vmStoreAddressGet = vmStoreAddress.get();
                }
            }
            if ((dirtyFlags & 0x100440L) != 0) {

                if (vm != null) {
                    // read vm.fuelAmountSelected
                    vmFuelAmountSelected = vm.fuelAmountSelected;
                }
                updateRegistration(10, vmFuelAmountSelected);


                if(vmFuelAmountSelected != null) {
                    // read vm.fuelAmountSelected.get()
                    vmFuelAmountSelectedGet = vmFuelAmountSelected.get();
                }
            }
            // Mask 0x108840 joins slot 11, slot 15, the model bit and the full-refresh bit,
            // because the progress bar depends on both flags.
            if ((dirtyFlags & 0x108840L) != 0) {

                if (vm != null) {
                    // read vm.loadingPaymentMethod
                    vmLoadingPaymentMethod = vm.loadingPaymentMethod;
                }
                // Slot 11 is re-registered on every pass that reaches this block, so a new
                // loadingPaymentMethod object is followed.
                updateRegistration(11, vmLoadingPaymentMethod);


                if(vmLoadingPaymentMethod != null) {
                    // read vm.loadingPaymentMethod.get()
                    vmLoadingPaymentMethodGet = vmLoadingPaymentMethod.get();
                }
                if((dirtyFlags & 0x108840L) != 0) {
                    if(vmLoadingPaymentMethodGet) {
                            // Bit 0x4000000000 is set only when loadingPaymentMethod is true. It
                            // gates the read of shouldShowPaymentLoading further down, so that
                            // field is not touched while payment loading is off.
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x101040L) != 0) {

                if (vm != null) {
                    // read vm.isRefreshing
                    vmIsRefreshing = vm.isRefreshing;
                }
                // Slot 12 carries the refreshing state pushed to the swipe layout later in this
                // method.
                updateRegistration(12, vmIsRefreshing);


                if(vmIsRefreshing != null) {
                    // read vm.isRefreshing.get()
                    vmIsRefreshingGet = vmIsRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x102040L) != 0) {

                if (vm != null) {
                    // read vm.enablePumpScroll
                    vmEnablePumpScroll = vm.enablePumpScroll;
                }
                updateRegistration(13, vmEnablePumpScroll);


                if(vmEnablePumpScroll != null) {
                    // read vm.enablePumpScroll.get()
                    vmEnablePumpScrollGet = vmEnablePumpScroll.get();
                }
                if((dirtyFlags & 0x102040L) != 0) {
                    if(vmEnablePumpScrollGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Inverted mapping: enablePumpScroll true gives GONE for mboundView12, and false
                // or a null field gives VISIBLE.
                vmEnablePumpScrollGetViewGONEViewVISIBLE = ((vmEnablePumpScrollGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x104040L) != 0) {

                if (vm != null) {
                    // read vm.changePaymentText
                    vmChangePaymentText = vm.changePaymentText;
                }
                // Slot 14 tracks the change-payment label shown in tvChangePayment.
                updateRegistration(14, vmChangePaymentText);


                if(vmChangePaymentText != null) {
                    // read vm.changePaymentText.get()
                    vmChangePaymentTextGet = vmChangePaymentText.get();
                }
            }
            if ((dirtyFlags & 0x110040L) != 0) {

                if (vm != null) {
                    // read vm.shouldShowAddPayment
                    vmShouldShowAddPayment = vm.shouldShowAddPayment;
                }
                // Slot 16 decides whether tvChangePayment is shown.
                updateRegistration(16, vmShouldShowAddPayment);


                if(vmShouldShowAddPayment != null) {
                    // read vm.shouldShowAddPayment.get()
                    vmShouldShowAddPaymentGet = vmShouldShowAddPayment.get();
                }
                if((dirtyFlags & 0x110040L) != 0) {
                    if(vmShouldShowAddPaymentGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // Inverted mapping: shouldShowAddPayment true hides tvChangePayment, and false
                // shows it.
                vmShouldShowAddPaymentGetViewGONEViewVISIBLE = ((vmShouldShowAddPaymentGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x120040L) != 0) {

                if (vm != null) {
                    // read vm.pumpOutOfOrder
                    vmPumpOutOfOrder = vm.pumpOutOfOrder;
                }
                updateRegistration(17, vmPumpOutOfOrder);


                if(vmPumpOutOfOrder != null) {
                    // read vm.pumpOutOfOrder.get()
                    vmPumpOutOfOrderGet = vmPumpOutOfOrder.get();
                }
                if((dirtyFlags & 0x120040L) != 0) {
                    if(vmPumpOutOfOrderGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // Example: pumpOutOfOrder true gives View.VISIBLE for mboundView10, and false
                // gives GONE.
                vmPumpOutOfOrderGetViewVISIBLEViewGONE = ((vmPumpOutOfOrderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x140040L) != 0) {

                if (vm != null) {
                    // read vm.fuelPumpsRecyclerAdapter
                    vmFuelPumpsRecyclerAdapter = vm.fuelPumpsRecyclerAdapter;
                }
                // Slot 18 follows the adapter holder, so replacing the adapter inside the field
                // triggers a new setAdapter.
                updateRegistration(18, vmFuelPumpsRecyclerAdapter);


                if(vmFuelPumpsRecyclerAdapter != null) {
                    // read vm.fuelPumpsRecyclerAdapter.get()
                    vmFuelPumpsRecyclerAdapterGet = vmFuelPumpsRecyclerAdapter.get();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {

                if (vm != null) {
                    // read vm.isFirstSwipePumpIcon
                    vmIsFirstSwipePumpIcon = vm.isFirstSwipePumpIcon;
                }
                // Slot 19 drives the three views that use the negated isFirstSwipePumpIcon flag.
                updateRegistration(19, vmIsFirstSwipePumpIcon);


                // With a null field the flag stays false, its negation is true, and the three
                // views stay visible.
                if(vmIsFirstSwipePumpIcon != null) {
                    // read vm.isFirstSwipePumpIcon.get()
                    vmIsFirstSwipePumpIconGet = vmIsFirstSwipePumpIcon.get();
                }


                // read !vm.isFirstSwipePumpIcon.get()
                notVmIsFirstSwipePumpIconGet = !vmIsFirstSwipePumpIconGet;
            }
        }
        // vm.shouldShowPaymentLoading is only read while vm.loadingPaymentMethod is true
        if ((dirtyFlags & 0x4000000000L) != 0) {

                if (vm != null) {
                    // read vm.shouldShowPaymentLoading
                    vmShouldShowPaymentLoading = vm.shouldShowPaymentLoading;
                }
                // When loadingPaymentMethod is false this block is skipped. Slot 15 keeps the
                // listener it had before, and the flag stays false.
                updateRegistration(15, vmShouldShowPaymentLoading);


                if(vmShouldShowPaymentLoading != null) {
                    // read vm.shouldShowPaymentLoading.get()
                    vmShouldShowPaymentLoadingGet = vmShouldShowPaymentLoading.get();
                }
        }

        // Trace: loadingPaymentMethod true and shouldShowPaymentLoading true give true, so the
        // progress bar is VISIBLE. Either one false gives false, so it is GONE.
        if ((dirtyFlags & 0x108840L) != 0) {

                // read vm.loadingPaymentMethod.get() ? vm.shouldShowPaymentLoading.get() : false
                vmLoadingPaymentMethodGetVmShouldShowPaymentLoadingGetBooleanFalse = ((vmLoadingPaymentMethodGet) ? (vmShouldShowPaymentLoadingGet) : (false));
                if((dirtyFlags & 0x108840L) != 0) {
                    if(vmLoadingPaymentMethodGetVmShouldShowPaymentLoadingGetBooleanFalse) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                vmLoadingPaymentMethodGetVmShouldShowPaymentLoadingGetBooleanFalseViewVISIBLEViewGONE = ((vmLoadingPaymentMethodGetVmShouldShowPaymentLoadingGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x100140L) != 0) {

            // Label text is applied only when slot 8, the model or a full refresh is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonPumpCta, vmPayForFuelCTALabelGet);
        }
        if ((dirtyFlags & 0x100040L) != 0) {

            // Each runnable is null when vm is null, because setValue is never called in that
            // case.
            ImageBindingAdapter.setOnClick(this.buttonPumpCta, vmPayCommandJavaLangRunnableValue);
            // The same model goes to all four included bindings so their expressions read from it.
            // Their own passes run at the end of this method.
            this.fuelDwBalance.setVm(vm);
            ImageBindingAdapter.setOnClick(this.layoutAmoutSelection, vmSelectAmountCommandJavaLangRunnableValue);
            this.mboundView01.setVm(vm);
            this.mboundView21.setVm(vm);
            ImageBindingAdapter.setOnClick(this.mboundView5, vmQrCodeCommandJavaLangRunnableValue);
            this.payForFuelScreenSwipeRefreshLayout.setColorSchemeResources(vmColorSchemeColors);
            this.rlBottomPanel.setVm(vm);
            ImageBindingAdapter.setOnClick(this.tvChangePayment, vmChangePaymentCommandJavaLangRunnableValue);
        }
        if ((dirtyFlags & 0x100046L) != 0) {

            BindingAdapters.bindPayButton(this.buttonPumpCta, vmIsGpaySelectedGet, vmIsPayCTAEnabledGet);
        }
        // Runs only on a full refresh, because the two listeners and the fixed-size setting never
        // depend on the model. setHasFixedSize(true) tells the list that adapter changes do not
        // change its own size.
        if ((dirtyFlags & 0x100000L) != 0) {

            // ivPumpCar clicks go through mCallback9 (source id 2) to _internalCallbackOnClick,
            // and pull gestures go through mCallback8 to _internalCallbackOnRefresh.
            this.ivPumpCar.setOnClickListener(mCallback9);
            this.payForFuelScreenSwipeRefreshLayout.setOnRefreshListener(mCallback8);
            this.rvPumps.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0x120040L) != 0) {

            this.mboundView10.setVisibility(vmPumpOutOfOrderGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x102040L) != 0) {

            this.mboundView12.setVisibility(vmEnablePumpScrollGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x100042L) != 0) {

            this.mboundView17.setVisibility(vmIsGpaySelectedGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100050L) != 0) {

            this.mboundView3.setVisibility(vmLoadingStateEqualCONTENTViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100041L) != 0) {

            this.mboundView5.setVisibility(vmQrCodeEnableGetViewVISIBLEViewGONE);
        }
        // The negated flag means the hint views show until isFirstSwipePumpIcon turns true, then
        // hide.
        if ((dirtyFlags & 0x180040L) != 0) {

            BindingAdapters.setVisibleIf(this.mboundView7, notVmIsFirstSwipePumpIconGet);
            BindingAdapters.setVisibleIf(this.mboundView9, notVmIsFirstSwipePumpIconGet);
            BindingAdapters.setVisibleIf(this.pumpSelectionIcon, notVmIsFirstSwipePumpIconGet);
        }
        if ((dirtyFlags & 0x100060L) != 0) {

            // The entire swipe area disappears while the error screen is enabled, leaving room for
            // the error include in the root frame.
            this.payForFuelScreenSwipeRefreshLayout.setVisibility(vmEnableErrorScreenGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x101040L) != 0) {

            // Pushes the model's flag to the spinner. The model ends a pull-to-refresh by setting
            // isRefreshing to false.
            this.payForFuelScreenSwipeRefreshLayout.setRefreshing(vmIsRefreshingGet);
        }
        if ((dirtyFlags & 0x108840L) != 0) {

            // Lottie progress view visibility, computed from the combined loading flags above.
            this.progressBar.setVisibility(vmLoadingPaymentMethodGetVmShouldShowPaymentLoadingGetBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140040L) != 0) {

            // A new adapter is set only when the adapter field, the model or a full refresh is
            // dirty, so unrelated changes do not reset the list.
            this.rvPumps.setAdapter(vmFuelPumpsRecyclerAdapterGet);
        }
        if ((dirtyFlags & 0x104040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangePayment, vmChangePaymentTextGet);
        }
        if ((dirtyFlags & 0x110040L) != 0) {

            // Visibility for tvChangePayment from the inverted shouldShowAddPayment flag. Its text
            // is set separately from slot 14.
            this.tvChangePayment.setVisibility(vmShouldShowAddPaymentGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x100440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectFuelOption, vmFuelAmountSelectedGet);
        }
        if ((dirtyFlags & 0x100240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAddress, vmStoreAddressGet);
        }
        // Children run after the setVm calls above, so they bind against the same model within
        // this pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(rlBottomPanel);
        executeBindingsOn(fuelDwBalance);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ralsator.android.models.view.PayForFuelVM vm = mVm;



        // The vm local and its null check use a single read of mVm. sourceId is not consulted; the
        // one ClickCallback built in the constructor, with id 2, is attached to ivPumpCar.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onCarImageViewTouch();
        }
    }
    /**
     * Pull-to-refresh asks the model to reload with RefreshType.PULL_TO_REFRESH. With no model
     * bound, nothing is called.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ralsator.android.models.view.PayForFuelVM vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.refreshData(com.ralsator.android.utilities.data.RefreshType.PULL_TO_REFRESH);
        }
    }

    // callback impls
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * Model that run() calls into. It is set by setValue on each pass that rebuilds the
         * listeners.
         */
        private com.ralsator.android.models.view.PayForFuelVM value;
        /**
         * Returns null for a null model so the view gets no click action. Otherwise it returns
         * this, so the same instance is reused across rebinds.
         */
        public RunnableImpl setValue(com.ralsator.android.models.view.PayForFuelVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Delegates to changePaymentCommand on the stored model. executeBindings calls setValue
         * only with a non-null vm.
         */
        @Override
        public void run() {
            value.changePaymentCommand();
        }
    }
    /**
     * Same pattern as RunnableImpl, calling payCommand. It is wired to buttonPumpCta.
     */
    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.ralsator.android.models.view.PayForFuelVM value;
        public RunnableImpl1 setValue(com.ralsator.android.models.view.PayForFuelVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.payCommand();
        }
    }
    /**
     * Same pattern, calling selectAmountCommand. It is wired to layoutAmoutSelection.
     */
    public static class RunnableImpl2 implements java.lang.Runnable {
        private com.ralsator.android.models.view.PayForFuelVM value;
        public RunnableImpl2 setValue(com.ralsator.android.models.view.PayForFuelVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.selectAmountCommand();
        }
    }
    /**
     * Same pattern, calling qrCodeCommand. It is wired to the image mboundView5, which is shown
     * only while qrCodeEnable is true.
     */
    public static class RunnableImpl3 implements java.lang.Runnable {
        private com.ralsator.android.models.view.PayForFuelVM value;
        public RunnableImpl3 setValue(com.ralsator.android.models.view.PayForFuelVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.qrCodeCommand();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.qrCodeEnable
        flag 1 (0x2L): vm.isGpaySelected
        flag 2 (0x4L): vm.isPayCTAEnabled
        flag 3 (0x8L): fuelDwBalance
        flag 4 (0x10L): vm.loadingState
        flag 5 (0x20L): vm.enableErrorScreen
        flag 6 (0x40L): vm
        flag 7 (0x80L): rlBottomPanel
        flag 8 (0x100L): vm.payForFuelCTALabel
        flag 9 (0x200L): vm.storeAddress
        flag 10 (0x400L): vm.fuelAmountSelected
        flag 11 (0x800L): vm.loadingPaymentMethod
        flag 12 (0x1000L): vm.isRefreshing
        flag 13 (0x2000L): vm.enablePumpScroll
        flag 14 (0x4000L): vm.changePaymentText
        flag 15 (0x8000L): vm.shouldShowPaymentLoading
        flag 16 (0x10000L): vm.shouldShowAddPayment
        flag 17 (0x20000L): vm.pumpOutOfOrder
        flag 18 (0x40000L): vm.fuelPumpsRecyclerAdapter
        flag 19 (0x80000L): vm.isFirstSwipePumpIcon
        flag 20 (0x100000L): null
        flag 21 (0x200000L): vm.isGpaySelected.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): vm.isGpaySelected.get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): vm.enablePumpScroll.get() ? View.GONE : View.VISIBLE
        flag 24 (0x1000000L): vm.enablePumpScroll.get() ? View.GONE : View.VISIBLE
        flag 25 (0x2000000L): vm.shouldShowAddPayment.get() ? View.GONE : View.VISIBLE
        flag 26 (0x4000000L): vm.shouldShowAddPayment.get() ? View.GONE : View.VISIBLE
        flag 27 (0x8000000L): vm.enableErrorScreen.get() ? View.GONE : View.VISIBLE
        flag 28 (0x10000000L): vm.enableErrorScreen.get() ? View.GONE : View.VISIBLE
        flag 29 (0x20000000L): vm.qrCodeEnable.get() ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): vm.qrCodeEnable.get() ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): (vm.loadingState.get()) == (com.ralsator.android.utilities.data.LoadingState.CONTENT) ? View.VISIBLE : View.GONE
        flag 32 (0x100000000L): (vm.loadingState.get()) == (com.ralsator.android.utilities.data.LoadingState.CONTENT) ? View.VISIBLE : View.GONE
        flag 33 (0x200000000L): vm.pumpOutOfOrder.get() ? View.VISIBLE : View.GONE
        flag 34 (0x400000000L): vm.pumpOutOfOrder.get() ? View.VISIBLE : View.GONE
        flag 35 (0x800000000L): (vm.loadingPaymentMethod.get() ? vm.shouldShowPaymentLoading.get() : false) ? View.VISIBLE : View.GONE
        flag 36 (0x1000000000L): (vm.loadingPaymentMethod.get() ? vm.shouldShowPaymentLoading.get() : false) ? View.VISIBLE : View.GONE
        flag 37 (0x2000000000L): vm.loadingPaymentMethod.get() ? vm.shouldShowPaymentLoading.get() : false
        flag 38 (0x4000000000L): vm.loadingPaymentMethod.get() ? vm.shouldShowPaymentLoading.get() : false
    flag mapping end*/
    //end
}
