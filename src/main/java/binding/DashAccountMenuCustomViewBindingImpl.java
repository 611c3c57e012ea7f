/*
 * Finds the root frame and its icon button once at construction and holds them as fields. No
 * values are bound, so a binding pass writes no view and only clears the dirty flags; callers
 * reach the button through the iconButton field.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.Ids;

/**
 * Binding for the custom bottom bar item (dash_account_menu_custom_view): a frame holding the icon
 * button that BottomNavManager.addCustomItemView wires up. It binds no variables.
 */
public class DashAccountMenuCustomViewBindingImpl extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon button's id maps to slot 1 of the bindings array; slot 0 is the root frame.
        sViewsWithIds.put(Ids.iconButton, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout mboundView0;
    public final ImageButton iconButton;

    public DashAccountMenuCustomViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the bindings array size: the root frame in slot 0 and the button in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DashAccountMenuCustomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconButton = (ImageButton) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit and marks the single full pass.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id returns true though nothing is stored, so setting any variable reports
        // success and changes nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are written; the pass only marks the binding clean, so hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
