/*
 * Binding for a layout whose only slot is the root. The constructor clears the root's tag, stores
 * this binding on it and marks the binding dirty. Every variable id is accepted without being
 * stored, and observed field changes are ignored. executeBindings only resets the dirty flag, so
 * binding never touches a view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_transaction_receipt_row. No code reads its views or sets variables (receipt rows are built in code), so it
 * holds only the root.
 */
public class TransactionReceiptRowBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public TransactionReceiptRowBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the array size, for the root alone; with no ids mapped, bindings[0] is the only
        // slot the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public TransactionReceiptRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id, so a caller setting any variable sees success even though
        // nothing is kept.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
