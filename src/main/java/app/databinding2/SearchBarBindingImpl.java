/*
 * Connects its layout to SearchBarBinding and handles its one variable, position. Fifteen ids fill
 * slots 1 to 15 of a 16-entry array whose slot 0 is the CoordinatorLayout root. The constructor
 * casts every slot into the superclass's parameter order, then tags the root and invalidates.
 * setVariable routes BindingVariables.position to setPosition and returns false for any other id.
 * The remaining overrides only set, report and clear dirtyFlags under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res.BindingVariables;
import app.resources.ViewIds;

public class SearchBarBindingImpl extends SearchBarBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ViewIds.searchContentLayout maps to slot 10, which the constructor passes first, as
        // contentLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.searchToolbarLayout, 1);
        sViewsWithIds.put(ViewIds.searchActionLayout, 2);
        sViewsWithIds.put(ViewIds.searchBackIcon, 3);
        sViewsWithIds.put(ViewIds.searchCounterText, 4);
        sViewsWithIds.put(ViewIds.searchDividerView, 5);
        sViewsWithIds.put(ViewIds.searchBottomLayout, 6);
        sViewsWithIds.put(ViewIds.searchInputField, 7);
        sViewsWithIds.put(ViewIds.searchClearIcon, 8);
        sViewsWithIds.put(ViewIds.searchHintText, 9);
        sViewsWithIds.put(ViewIds.searchContentLayout, 10);
        sViewsWithIds.put(ViewIds.searchProgressBar, 11);
        sViewsWithIds.put(ViewIds.searchTitleText, 12);
        sViewsWithIds.put(ViewIds.searchListLayout, 13);
        sViewsWithIds.put(ViewIds.searchOverlayView, 14);
        sViewsWithIds.put(com.ralsator.android.R.id.promo_code_txt, 15);
    }
    public  long dirtyFlags = -1L;
    public SearchBarBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 16 = root slot plus the 15 ids mapped above; change it together with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 15 are each read once. As in ItemCardBindingImpl, the root in slot 0 goes to a
     * superclass field, here coordinator, instead of a field of this class.
     */
    public SearchBarBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[15]
            );
        // coordinator is the root from slot 0, so clearing its tag clears the root's tag before
        // setRootTag stores this binding there.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2; any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.position == variableId) {
            // The cast unboxes an Integer: a null value throws NullPointerException and a value of
            // another type throws ClassCastException.
            setPosition((int) variable);
        }
        else {
            // False tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field; setVariable reaches it for the position id.
     */
    public void setPosition(final int Position) {
        this.position = Position;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
