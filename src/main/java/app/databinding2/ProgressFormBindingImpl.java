/*
 * Binds a ConstraintLayout root and twelve views. mapBindings places the root in slot 0 and the
 * views in slots 1 to 12 by id, and the constructor passes them to ProgressFormBinding in its
 * parameter order. Nothing is observed and no variable is kept, so invalidateAll sets a single
 * flag and schedules a rebind, and executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressFormBindingImpl extends ProgressFormBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;

    static {
        sIncludes = null;
        // Slot numbers here differ from the base constructor's parameter order, and the
        // constructor below does the reordering. Changing a slot here means changing its bindings
        // index there too.
        viewIds = new SparseIntArray();
        viewIds.put(app.resources.ViewIds.submitButton, 1);
        viewIds.put(app.resources.ViewIds.bottomContainer, 2);
        viewIds.put(app.resources.ViewIds.clearEmailButton, 3);
        viewIds.put(app.resources.ViewIds.clearPasswordButton, 4);
        viewIds.put(app.resources.ViewIds.codeInput, 5);
        viewIds.put(app.resources.ViewIds.emailInput, 6);
        viewIds.put(app.resources.ViewIds.topContainer, 7);
        viewIds.put(app.resources.ViewIds.passwordInput, 8);
        viewIds.put(app.resources.ViewIds.formLayout, 9);
        viewIds.put(app.resources.ViewIds.formTitleText, 10);
        viewIds.put(app.resources.ViewIds.logoImage, 11);
        viewIds.put(app.resources.ViewIds.closeImage, 12);
    }

    public final ConstraintLayout rootLayout;
    public ProgressFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, viewIds));
    }

    public ProgressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The formTitleText view in slot 10 becomes titleText, and the three EditTexts come from
        // slots 6, 8 and 5 for email, password and code.
        super(bindingComponent, root, 0
                , (com.ralsator.android.secommon.view.customViews.ProgressButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag ties the binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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

    /**
     * Every id is reported as handled, with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field is observed, so any change returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the flag under the lock; no view is written.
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
