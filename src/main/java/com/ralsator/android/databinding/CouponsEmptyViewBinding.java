/*
 * Binds a coupons empty/error layout to a MyRewardsVM. The message, the button label and one
 * view's visibility switch on whether vm.couponsState holds LoadingState.ERROR. Changes arrive as
 * bits in mDirtyFlags: setVm and a vm change set 0x1, a couponsState change sets 0x2, and
 * invalidateAll sets 0x4. A rebind runs executeBindings, which takes and clears those bits, reads
 * the state and writes the views. Clicks on the root layout and on the button both come back
 * through _internalCallbackOnClick and call vm.getCouponsManually(); setVm puts the vm in observer
 * slot 0, and each rebind points slot 1 at the current vm's couponsState.
 */
package com.ralsator.android.databinding;

import android.view.View;

import com.ralsator.android.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener;
import com.ralsator.android.utilities.data.LoadingState;

/**
 * Implementing OnClickListener.Listener lets both click listeners pass their clicks, tagged with a
 * source id, to _internalCallbackOnClick.
 */
public class CouponsEmptyViewBinding extends ViewDataBinding implements OnClickListener.Listener  {

    /**
     * Both stay null because the layout has no included layouts and no views found only by id, so
     * mapBindings returns just the four bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    public final android.widget.LinearLayout emptyErrorStateCoupons;
    /**
     * These are the views at binding indexes 1 to 3: view 1 only has its visibility bound, while
     * view 2 and the button have their text bound.
     */
    private final com.ralsator.android.views.SvelTextView mboundView1;
    private final com.ralsator.android.views.SvelTextView mboundView2;
    private final android.widget.Button mboundView3;
    // variables
    private com.ralsator.android.models.view.MyRewardsVM mVm;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback77;
    /**
     * mCallback76 reports source id 1 and is put on the root layout; mCallback77 reports id 2 and
     * goes on the button.
     */
    private final android.view.View.OnClickListener mCallback76;

    public CouponsEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observer slots: 0 for the vm and 1 for vm.couponsState.
        super(bindingComponent, root, 2);
        // There are four bound views, indexes 0 to 3, which the casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyErrorStateCoupons = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout put on the views; the root gets
        // its own tag through setRootTag.
        this.emptyErrorStateCoupons.setTag(null);
        this.mboundView1 = (com.ralsator.android.views.SvelTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ralsator.android.views.SvelTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new OnClickListener(this, 2);
        mCallback76 = new OnClickListener(this, 1);
        // Marks everything dirty and asks for a first rebind, so the views are filled and the
        // listeners attached even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x4. 0x4 lies inside
                // the 0x7 mask, so every value is recomputed, and it alone triggers attaching the
                // click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 before the first rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21 is the id of the "vm" variable
        if (21 == variableId) {
            setVm((com.ralsator.android.models.view.MyRewardsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.ralsator.android.models.view.MyRewardsVM Vm) {
        // Slot 0 now listens to this vm instead of any previous one; passing null just drops the
        // listener.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its vm property (id 21) changed, then asks for a
        // rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public com.ralsator.android.models.view.MyRewardsVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot the change came from: 0 is the vm and 1 is its
        // couponsState field. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralsator.android.models.view.MyRewardsVM) object, fieldId);
            case 1 :
                return onChangeVmCouponsState((ObservableField<LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.MyRewardsVM VmRequestFailed, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the vm dirty. Other field ids return false, so changes to
            // other properties of the vm do not rebind this view.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCouponsState(ObservableField<LoadingState> VmCouponsState, int fieldId) {
        switch (fieldId) {
            // Field id 0 on the ObservableField sets 0x2, which sends the next rebind through the
            // 0x7 branch.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmCouponsStateViewVisibleBoolean0 = false;
        java.lang.String vmRequestFailedViewVisibleViewGONEViewVISIBLEString = null;
        com.ralsator.android.models.view.MyRewardsVM vm = mVm;
        java.lang.String stringRefreshVmRequestFailedStringTryAgainString1 = null;
        LoadingState vmCouponsStateGetViewLoadStateERROR = null;
        int vmRequestFailedViewVisibleViewGONEViewVISIBLEInt = 0;
        ObservableField<LoadingState> vmCouponsState = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.couponsState
                    vmCouponsState = vm.couponsState;
                }
                // This runs on every pass so that slot 1 follows the vm's current field; with a
                // null vm it passes null and stops listening to the old field.
                updateRegistration(1, vmCouponsState);


                // A null vm or null state leaves the value null, and null == ERROR is false, so
                // the views show the non-error case: view 1 GONE, no_items_to_display and refresh.
                if (vmCouponsState != null) {
                    // read vm.couponsState.get()
                    vmCouponsStateGetViewLoadStateERROR = vmCouponsState.get();
                }


                // read vm.couponsState.get() == LoadingState.ERROR
                vmCouponsStateViewVisibleBoolean0 = (vmCouponsStateGetViewLoadStateERROR) == (LoadingState.ERROR);
            // Example: state ERROR gives true, so view 1 becomes VISIBLE, view 2 shows
            // problem_loading and the button shows try_again. Any other state gives GONE,
            // no_items_to_display and refresh.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmCouponsStateViewVisibleBoolean0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read vmCouponsState.get() == LoadingState.ERROR ? View.VISIBLE : View.GONE
                vmRequestFailedViewVisibleViewGONEViewVISIBLEInt = ((vmCouponsStateViewVisibleBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vmCouponsState.get() == LoadingState.ERROR ? @string/problem_loading : @string/no_items_to_display
                vmRequestFailedViewVisibleViewGONEViewVISIBLEString = ((vmCouponsStateViewVisibleBoolean0) ? (mboundView2.getResources().getString(R.string.problem_loading)) : (mboundView2.getResources().getString(R.string.no_items_to_display)));
                // read vm.couponsState.get() == LoadingState.ERROR ? @string/try_again : @string/refresh
                stringRefreshVmRequestFailedStringTryAgainString1 = ((vmCouponsStateViewVisibleBoolean0) ? (mboundView3.getResources().getString(R.string.try_again)) : (mboundView3.getResources().getString(R.string.refresh)));
        }
        // Only invalidateAll sets 0x4, so the listeners are attached on the first pass and again
        // only after another invalidateAll; vm changes do not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.emptyErrorStateCoupons.setOnClickListener(mCallback76);
            this.mboundView3.setOnClickListener(mCallback77);
        }
        // The views are written only after all values are computed, so all three change together
        // from one reading of the state.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(vmRequestFailedViewVisibleViewGONEViewVISIBLEInt);
            TextViewBindingAdapter.setText(this.mboundView2, vmRequestFailedViewVisibleViewGONEViewVISIBLEString);
            TextViewBindingAdapter.setText(this.mboundView3, stringRefreshVmRequestFailedStringTryAgainString1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.ralsator.android.models.view.MyRewardsVM vm2 = null;
        // vm != null
        boolean vmJavaLangObjectNull3 = false;
        // vm
        com.ralsator.android.models.view.MyRewardsVM vm1 = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ralsator.android.models.view.MyRewardsVM vm = mVm;

        // Both ids do the same thing: the root (1) and the button (2) each call getCouponsManually
        // on the vm read at click time, and do nothing if no vm is set.
        switch(sourceId) {
            case 1: {
                // vm.getCouponsManually()
                vm2 = vm;
                vmJavaLangObjectNull3 = (vm2) != (null);
                if (vmJavaLangObjectNull3) {
                    vm2.getCouponsManually();
                }
                break;
            }
            case 2: {
                // vm.getCouponsManually()
                vm1 = vm;
                vmJavaLangObjectNull = (vm1) != (null);
                if (vmJavaLangObjectNull) {
                    vm1.getCouponsManually();
                }
                break;
            }
        }
    }
    public static CouponsEmptyViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CouponsEmptyViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates coupons_empty_view through DataBindingUtil, which builds this binding for the
        // inflated root.
        return DataBindingUtil.<CouponsEmptyViewBinding>inflate(inflater, com.ralsator.android.R.layout.coupons_empty_view, root, attachToRoot, bindingComponent);
    }
    public static CouponsEmptyViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CouponsEmptyViewBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check there applies.
        return bind(inflater.inflate(com.ralsator.android.R.layout.coupons_empty_view, null, false), bindingComponent);
    }
    public static CouponsEmptyViewBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CouponsEmptyViewBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/coupons_empty_view_0"; a view from another layout,
        // or one with no tag, makes this throw RuntimeException.
        if (!"layout/coupons_empty_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CouponsEmptyViewBinding(bindingComponent, view);
    }
}
