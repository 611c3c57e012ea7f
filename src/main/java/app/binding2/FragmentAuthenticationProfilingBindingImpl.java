/*
 * Binds a form layout that declares no variables and observes nothing, so its only real work is
 * locating views once. The public constructor runs mapBindings over the root to fill a ten-slot
 * array. Slot 0 is the root, found by its binding tag, and slots 1 to 9 come from the id table.
 * The typed views are then passed to InputFormBindingBase. Dirty flags use a single bit for full
 * invalidation, and executeBindings has nothing to apply, so it only clears them.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ViewIds;

public class FragmentAuthenticationProfilingBindingImpl extends InputFormBindingBase  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.divider, 1);
        sViewsWithIds.put(ViewIds.scrollView, 2);
        sViewsWithIds.put(ViewIds.secondLabel, 3);
        sViewsWithIds.put(ViewIds.firstLabel, 4);
        sViewsWithIds.put(ViewIds.firstInputLayout, 5);
        sViewsWithIds.put(ViewIds.firstInput, 6);
        sViewsWithIds.put(ViewIds.secondInputLayout, 7);
        sViewsWithIds.put(ViewIds.secondInput, 8);
        sViewsWithIds.put(ViewIds.button, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAuthenticationProfilingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentAuthenticationProfilingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for observation, so onFieldChange has nothing
        // to mark dirty.
        super(bindingComponent, root, 0
            , (com.ralsator.android.secommon.view.customViews.ProgressButton) bindings[9]
            , (android.widget.ScrollView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the binding library used to recognise the root while mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Setting bit 0x1 and scheduling a pass here makes hasPendingBindings report true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
