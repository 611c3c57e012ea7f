/*
 * Wires twelve views into SearchBaseBinding's fields and accepts one variable, position.
 * mapBindings fills slot 0 with the CoordinatorLayout root and slots 1 to 11 from the ids in
 * sViewsWithIds. The constructor hands those slots to the base class in the base class's parameter
 * order. No view expression depends on position, so executeBindings only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchBarBinding2 extends SearchBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // -1 marks every binding as dirty until the first executeBindings()
    public long mDirtyFlags = -1L;

    static {
        // No included layouts, so every slot comes either from the root or from an id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are positions in the bindings array, and the constructor must read
        // the same numbers. For example, the inputLayout id is slot 1, and bindings[1] is passed
        // as inputLayout.
        sViewsWithIds.put(app.resources.ViewIds.inputLayout, 1);
        sViewsWithIds.put(app.resources.ViewIds.bottomLayout, 2);
        sViewsWithIds.put(app.resources.ViewIds.searchIcon, 3);
        sViewsWithIds.put(app.resources.ViewIds.emptyText, 4);
        sViewsWithIds.put(app.resources.ViewIds.searchDivider, 5);
        sViewsWithIds.put(app.resources.ViewIds.listLayout, 6);
        sViewsWithIds.put(app.resources.ViewIds.searchInput, 7);
        sViewsWithIds.put(app.resources.ViewIds.clearIcon, 8);
        sViewsWithIds.put(app.resources.ViewIds.searchLayout, 9);
        sViewsWithIds.put(app.resources.ViewIds.progressBar, 10);
        sViewsWithIds.put(app.resources.ViewIds.searchText, 11);
    }


    public SearchBarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public SearchBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed. The arguments follow SearchBaseBinding's
        // parameter order, not slot order, so slot 9 (searchLayout) comes first and slot 0, the
        // root, is eleventh.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[11]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[7]
            , (View) bindings[5]
            , (ProgressBar) bindings[10]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find the root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x2, so hasPendingBindings reports work until
                // executeBindings clears it.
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
        if (app.res.BindingVariables.position == variableId) {
            // The Integer is unboxed into setPosition's int, so a null value throws
            // NullPointerException and a non-Integer throws ClassCastException.
            setPosition((Integer) variable);
        }
        else {
            // An unknown id returns false, which tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.position = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, because no view reads a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
