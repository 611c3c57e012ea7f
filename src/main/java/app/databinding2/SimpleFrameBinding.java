/*
 * Concrete binding for the frame layout. It holds the root FrameLayout plus a label and an icon
 * found by id, and has no variables. Construction maps three slots, links the root and schedules
 * one rebind. executeBindings only clears mDirtyFlags, so the views keep whatever the layout or
 * callers give them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class SimpleFrameBinding extends AbstractFrameBinding  {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdToIndex;

    static {

        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.error_label, 1);
        viewIdToIndex.put(ViewIds.error_icon, 2);
    }
    public long mDirtyFlags = -1L;

    public SimpleFrameBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the root at slot 0 plus the two ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                SimpleFrameBinding.includedLayouts, SimpleFrameBinding.viewIdToIndex));
    }

    public SimpleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (error_label) becomes label and slot 2 (error_icon) becomes icon, so the
        // parameter order differs from the slot order.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit, since there are no variables to track.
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
        // Returns true for any variable id without storing anything.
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
