/*
 * Binds a layout whose root ConstraintLayout holds one included senow_checkout_preload_layout, and
 * keeps the included SummaryLayoutBinding in step with itself. It applies no values of its own:
 * invalidation, pending-binding checks, the lifecycle owner and executeBindings are all forwarded
 * to the included binding. mDirtyFlags only records whether a pass is due.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PreloadCheckoutBinding extends ContentHostBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // -1 marks every binding as dirty until the first executeBindings()
    public long mDirtyFlags = -1L;

    static {
        // Two slots: 0 for the root and 1 for the include. setIncludes records that the view in
        // slot 0 holds the include, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"senow_checkout_preload_layout"},
            new int[] {1},
            new int[] {app.resources.LayoutIds.senow_checkout_preload_layout});
        // No view is looked up by id, so mapBindings fills only the two slots above.
        sViewsWithIds = null;
    }


    public PreloadCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PreloadCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the one observed slot that onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (SummaryLayoutBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding's
        // schedule.
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this class's full-invalidate bit; executeBindings clears all bits without
                // reading them.
                mDirtyFlags = 0x2L;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flags are 0.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included binding; any other slot id returns false.
                return onPreloadChanged((SummaryLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onPreloadChanged(SummaryLayoutBinding Preload, int fieldId) {
        // Only a whole-object change (_all) sets bit 0x1 and returns true, so the base class
        // schedules a rebind; any other field id is ignored.
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData expressions observe the same lifecycle.
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings; this layout has no expressions of its own to apply.
        executeBindingsOn(contentBinding);
    }
}
