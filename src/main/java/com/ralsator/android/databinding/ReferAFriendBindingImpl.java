/*
 * Connects the refer-a-friend layout to its views. The static table puts six view ids into slots 1
 * to 6 of the array that mapBindings fills, and the private constructor passes those views, with
 * the root ScrollView from slot 0, to the parent class. All state is one dirty-flag word guarded
 * by this instance's lock: invalidateAll and onChangeVm set bits, executeBindings takes and clears
 * them, and hasPendingBindings reports whether any remain. setVm only stores the model, and
 * executeBindings clears the flags without writing to any view.
 */
package com.ralsator.android.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.views.SvelTextView;

public class ReferAFriendBindingImpl extends ReferAFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed here; the constructor reads the root ScrollView from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refer_a_friend_icon_gift, 1);
        sViewsWithIds.put(R.id.tv_invite_friends, 2);
        sViewsWithIds.put(R.id.tv_score_points, 3);
        sViewsWithIds.put(R.id.tv_your_invite_code, 4);
        sViewsWithIds.put(R.id.tv_invite_code, 5);
        sViewsWithIds.put(R.id.buttons_linear_layout, 6);
    }
    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.ReferAFriendVM Vm) {
        // Only stores the model: no observer is registered and no dirty bit is set, so this call
        // alone schedules no rebind.
        this.mVm = Vm;
    }

    public ReferAFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for the root plus the six ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressLint("all")
    private ReferAFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; field 0 is the Vm slot routed in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[6]
            , (ScrollView) bindings[0]
            , (ImageView) bindings[1]
            , (SvelTextView) bindings[5]
            , (SvelTextView) bindings[2]
            , (SvelTextView) bindings[3]
            , (SvelTextView) bindings[4]
            );
        this.referAFriendConstraintLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with flag 0x2, the full-rebind flag, so a first
        // pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full invalidation replaces any pending per-field
                // bits with the single 0x2 flag.
                mDirtyFlags = 0x2L;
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
        // variable id 6 is the "vm" variable
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.ReferAFriendVM) variable);
        }
        else {
            // Any other id is reported back as not taken, so the caller can tell this binding has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralsator.android.models.view.ReferAFriendVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.ReferAFriendVM VmObj, int fieldId) {
        // Field id 0 means the whole object changed; any other field id is ignored and returns
        // false.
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
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm
        flag 1 (0x2L): null
    flag mapping end*/
}
