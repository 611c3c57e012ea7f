/*
 * Implements the grid binding. The static table gives thirteen view ids a slot, and mapBindings
 * fills a 14-slot array from the inflated tree. The three-argument constructor casts each slot and
 * passes it to the GridBinding constructor along with the root CoordinatorLayout from slot 0, then
 * clears the root tag, attaches itself to the root and schedules a first pass. One dirty bit
 * tracks pending bindings; position is stored when set, and executeBindings updates no views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;
import app.resources.ViewIds;

public class ProductGridBinding extends GridBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot numbers are what the constructor indexes. For example, ViewIds.productGrid maps to
        // 12, so bindings[12] is cast to GridView.
        sparseIntArray.put(ViewIds.gridHeader, 1);
        viewsWithIds.put(ViewIds.gridTitleBar, 2);
        viewsWithIds.put(ViewIds.imageView, 3);
        viewsWithIds.put(ViewIds.gridTitle, 4);
        viewsWithIds.put(ViewIds.gridDivider, 5);
        viewsWithIds.put(ViewIds.gridOptions, 6);
        viewsWithIds.put(ViewIds.gridSubtitle, 7);
        viewsWithIds.put(ViewIds.gridMessage, 8);
        viewsWithIds.put(ViewIds.gridFooter, 9);
        viewsWithIds.put(ViewIds.gridProgress, 10);
        viewsWithIds.put(ViewIds.gridFooterText, 11);
        viewsWithIds.put(ViewIds.productGrid, 12);
        // The last entry uses an id from a resource class other than ViewIds, but it takes a slot
        // like the rest.
        viewsWithIds.put(com.ralsator.android.R.id.close_button, 13);
    }

    public ProductGridBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the array size: the root plus the 13 mapped ids. Keep it in step with the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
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
            // Example: after construction dirtyFlags is 2 and hasPendingBindings is true;
            // executeBindings brings it to 0.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setPosition(int position) {
        // Stores the value in the inherited position field only; no dirty bit is set and no rebind
        // follows.
        this.position = position;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.position == variableId) {
            // A null value unboxes to a NullPointerException here; a non-Integer value throws
            // ClassCastException.
            setPosition((Integer) variable);
        }
        else
            variableSet = false;

        return variableSet;
    }

    public ProductGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the parameter types and order of the GridBinding constructor; slot 0,
        // the root, goes in as the CoordinatorLayout, the tenth view argument.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[9]
                , (TextView) bindings[11]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (GridView) bindings[12]
                , (View) bindings[5]
                , (ProgressBar) bindings[10]
                , (ConstraintLayout) bindings[2]
                , (LinearLayout) bindings[6]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (android.widget.ImageView) bindings[13]
        );
        // Clears the tag on the inherited coordinatorLayout view, removing the layout marker read
        // during mapping, before the binding is stored on the root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
