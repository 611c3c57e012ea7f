/*
 * Builds a data binding over an inflated view tree. mapBindings collects the root and 21 views by
 * id into an array, and the constructor passes those views to the CheckoutBinding base in a fixed
 * order and keeps the root. The binding has no variables and observes no fields, so its dirty-flag
 * cycle only moves between set and cleared. The constructor's invalidateAll sets one bit and
 * schedules a rebind, and executeBindings clears that bit without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BasketSummaryBindingImpl extends CheckoutBinding  {

    /**
     * Null because mapBindings has no included layouts to bind here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these 21 ids use slots 1 to 19.
        viewIds = new SparseIntArray();
        viewIds.put(app.resources.ViewIds.headerLayout, 1);
        viewIds.put(app.resources.ViewIds.headerStartIcon, 2);
        viewIds.put(app.resources.ViewIds.headerTitleText, 3);
        viewIds.put(app.resources.ViewIds.headerEndIcon, 4);
        viewIds.put(app.resources.ViewIds.headerDivider, 5);
        viewIds.put(app.resources.ViewIds.inputIcon, 6);
        viewIds.put(app.resources.ViewIds.inputField, 7);
        viewIds.put(app.resources.ViewIds.statusIcon, 8);
        viewIds.put(app.resources.ViewIds.statusLayout, 9);
        viewIds.put(app.resources.ViewIds.statusText, 10);
        viewIds.put(app.resources.ViewIds.statusValueText, 11);
        viewIds.put(app.resources.ViewIds.statusProgress, 12);
        viewIds.put(app.resources.ViewIds.messageLayout, 13);
        viewIds.put(app.resources.ViewIds.messageText, 14);
        viewIds.put(app.resources.ViewIds.listHeaderLayout, 15);
        viewIds.put(app.resources.ViewIds.listHeaderText, 16);
        viewIds.put(app.resources.ViewIds.primaryList, 17);
        viewIds.put(app.resources.ViewIds.secondaryList, 18);
        viewIds.put(app.resources.ViewIds.listProgress, 19);
        // These two keys come from a different R class than the ids above, but the slot numbering
        // simply continues and ends at 21.
        viewIds.put(com.ralsator.android.R.id.current_location_button, 20);
        viewIds.put(com.ralsator.android.R.id.progress, 21);
    }

    public final LinearLayoutCompat rootLayout;
    /**
     * Maps 22 slots, the root at index 0 plus the ids at 1 to 21, and hands the array to the
     * three-argument constructor. A view absent from the tree leaves its slot null.
     */
    public BasketSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, viewIds));
    }

    public BasketSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not slot order: slot 2
        // comes first and slot 1 is the seventeenth argument. A local field count of 0 means
        // nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ProgressBar) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ProgressBar) bindings[21]
                );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's plain tag now that mapping is done.
        this.rootLayout.setTag(null);
        // Ties this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // The dirtyFlags field initializer has already run after the superclass constructor and
        // set all ones. This call narrows the flags to the single bit 0x1 before the first rebind.
        invalidateAll();
    }

    /**
     * Sets the flag under the binding's own lock and releases the lock before requestRebind
     * schedules the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever any flag is set. Here only invalidateAll sets one and only executeBindings
     * clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as handled while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no cases, a change on any field is reported as not affecting this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only resets the flags under the lock; no view is written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
