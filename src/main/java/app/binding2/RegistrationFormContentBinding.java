/*
 * Concrete registration form binding with no variables and no observed values. The constructor
 * maps the root plus nine views into a ten-slot array, passes the nine to the parent in the order
 * its constructor expects, and requests one pass. That pass only clears dirtyFlags, so
 * hasPendingBindings turns false after it and true again only after invalidateAll.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.secommon.view.customViews.ProgressButton;

import app.resources.ViewIds;

public class RegistrationFormContentBinding extends RegistrationFormBinding  {

    
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Slots 1 to 9 come from view ids. Slot 0 is the root, which mapBindings finds by its tag and
     * which the constructor clears.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.spacerView, 1);
        viewIds.put(ViewIds.scroll, 2);
        viewIds.put(ViewIds.registrationFormLayout, 3);
        viewIds.put(ViewIds.textViewTop, 4);
        viewIds.put(ViewIds.textViewBottom, 5);
        viewIds.put(ViewIds.textInputLayout, 6);
        viewIds.put(ViewIds.textInputEditText, 7);
        viewIds.put(ViewIds.passwordCheckbox, 8);
        viewIds.put(ViewIds.createAccountButton, 9);
    }
    
    public long dirtyFlags = -1L;
    
    
    public final ConstraintLayout rootLayout;
    
    public RegistrationFormContentBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 must be one more than the highest slot in viewIds, or mapBindings has no room for
        // the create-account button at index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }
    public RegistrationFormContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the parent's parameter list, not by slot. For example, the
        // button from slot 9 comes first and the top text from slot 4 comes last.
        super(bindingComponent, root, 0
            ,(ProgressButton) bindings[9]
            ,(MaterialCheckBox) bindings[8]
            ,(ConstraintLayout) bindings[3]
            ,(ScrollView) bindings[2]
            ,(View) bindings[1]
            ,(TextInputEditText) bindings[7]
            ,(TextInputLayout) bindings[6]
            ,(TextView) bindings[5]
            ,(TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No bindings exist, so clearing the flags is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
