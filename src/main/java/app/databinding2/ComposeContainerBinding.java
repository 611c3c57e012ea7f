/*
 * Concrete binding for the ComposeView layout. The root is the only mapped view, and there are no
 * variables or observed fields, so binding does nothing beyond clearing the dirty flag.
 * Construction maps the view, links the root and calls invalidateAll. That schedules one rebind,
 * which executeBindings completes by zeroing mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeContainerBinding extends AbstractComposeViewBinding  {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdToIndex = null;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings. 0x1 is the single invalidate-all bit.
     */
    public long mDirtyFlags = -1L;

    public ComposeContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Only one slot is mapped because both tables are null, so just the root is recorded, at
        // index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                ComposeContainerBinding.includedLayouts, ComposeContainerBinding.viewIdToIndex));
    }

    public ComposeContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.compose.ui.platform.ComposeView) bindings[0]
        );
        // Clears the tag the layout gave the view before setRootTag records this binding on the
        // root.
        this.composeView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and stores nothing.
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
}
