/*
 * Connects the buttons section's three tappable rows to a FuelHubViewModel through click
 * callbacks, and uses a long of dirty bits to decide what executeBindings must redo. The
 * constructor fills a 16-slot array of views, creates one ClickCallback per row with source ids 1
 * to 3, and calls invalidateAll. invalidateAll sets bit 0x2, so the first executeBindings attaches
 * the listeners. setVm and whole-object changes reported by the model set bit 0x1 instead. The
 * clicks read mVm at tap time, so a new model needs no rebinding. _internalCallbackOnClick routes
 * each source id to one view-model method and does nothing while mVm is null.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;

import com.ralsator.android.generated.callback.ClickCallback;

public class FuelHubButtonsSectionBindingImpl extends FuelHubButtonsSectionBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, covering slots 4 to 15. Slots 0 to 3 (the
        // root and the three clickable sections) are not in this table and are located through
        // view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.history, 4);
        sViewsWithIds.put(R.id.icon_history, 5);
        sViewsWithIds.put(R.id.text_button, 6);
        sViewsWithIds.put(R.id.button_history, 7);
        sViewsWithIds.put(R.id.line_divider_1, 8);
        sViewsWithIds.put(R.id.icon_how_it_works, 9);
        sViewsWithIds.put(R.id.text_how_it_works, 10);
        sViewsWithIds.put(R.id.button_how_it_works, 11);
        sViewsWithIds.put(R.id.line_divider_2, 12);
        sViewsWithIds.put(R.id.icon_payment, 13);
        sViewsWithIds.put(R.id.text_button_payment, 14);
        sViewsWithIds.put(R.id.button_payment, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback148;
    /**
     * The listeners are numbered by callback, not by row order: 146 serves source id 1 (history),
     * 147 serves id 2 and 148 serves id 3 (payment).
     */
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback147;

    /**
     * mapBindings walks the view tree under root and fills the 16-slot array, which the private
     * constructor then unpacks by index.
     */
    public FuelHubButtonsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FuelHubButtonsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only the view model is observed, at local
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // These tags were only needed to find the views, so clearing them frees the views' tag
        // slot once the lookup is done.
        this.historySection.setTag(null);
        this.howFuelWorksSection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentSection.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback148 = new ClickCallback(this, 3);
        mCallback146 = new ClickCallback(this, 1);
        mCallback147 = new ClickCallback(this, 2);
        // Marks everything dirty and schedules the first bind, which is what attaches the three
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped. Bit 0x2 alone makes
                // executeBindings do all of its work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a bare 0x1 left by setVm.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the vm variable's id, the same id setVm notifies under. Any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        if (6 == variableId) {
            setVm((com.ralsator.android.viewmodels.FuelHubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.viewmodels.FuelHubViewModel Vm) {
        // Stops observing the previous model and starts observing this one as local field 0, so
        // its change reports reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under property id 6 before asking for a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralsator.android.viewmodels.FuelHubViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.viewmodels.FuelHubViewModel Vm, int fieldId) {
        // Only fieldId 0, the id for a whole-object change, marks the binding dirty. Changes to
        // single properties return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under one lock, so bits set by another thread during binding
        // are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.viewmodels.FuelHubViewModel vm = mVm;
        // Listeners are set only on full invalidation. Example: after setVm alone, dirtyFlags is
        // 0x1, this test fails and nothing is touched, which is fine because the callbacks read
        // mVm when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.historySection.setOnClickListener(mCallback146);
            this.howFuelWorksSection.setOnClickListener(mCallback147);
            this.paymentSection.setOnClickListener(mCallback148);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickCallback in the constructor. An id outside 1
        // to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Copies mVm into a local once, so the null check and the call use the same
                // object.
                com.ralsator.android.viewmodels.FuelHubViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onHistoryClick();
                }
                break;
            }
            case 2: {
                // Source 2 comes from howFuelWorksSection and is routed to onLoyaltyClick.
                com.ralsator.android.viewmodels.FuelHubViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onLoyaltyClick();
                }
                break;
            }
            case 3: {
                // Source 3 comes from paymentSection. As with the other rows, the tap is dropped
                // when no model is set.
                com.ralsator.android.viewmodels.FuelHubViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onPaymentMethodsClick();
                }
                break;
            }
        }
    }
}
