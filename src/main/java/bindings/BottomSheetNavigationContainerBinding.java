/*
 * Concrete binding for the sheet container layout, whose one mapped view is the root
 * CoordinatorLayout handed to CoordinatorBinding. The two-argument constructor maps one view and
 * passes the array to the three-argument one. That constructor clears the root's tag, links the
 * root to this binding and marks everything dirty. The only variable is the position, which
 * setVariable accepts when the id equals BindingVariables.position.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.CoordinatorBinding;
import app.res.BindingVariables;

/**
 * Binds senow_bottom_sheet_navigation_container, the delivery address sheet: its only view in the
 * binding is the root CoordinatorLayout (sheet_parent_container), which hosts the sheet's navigation.
 */
public class BottomSheetNavigationContainerBinding extends CoordinatorBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until executeBindings
     * runs. invalidateAll later sets it to 2.
     */
    public long dirtyFlags = -1L;

    public BottomSheetNavigationContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setPosition(int position) {
        // Writes the position field that CoordinatorBinding declares, and requests no rebind.
        this.position = position;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.position == variableId) {
            // The cast unboxes variable, so a null or non-Integer value throws instead of
            // returning false.
            setPosition((Integer) variable);
        }
        else
            variableSet = false;

        return variableSet;
    }

    public BottomSheetNavigationContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0]);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
