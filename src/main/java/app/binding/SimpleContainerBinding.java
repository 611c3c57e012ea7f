/*
 * Binds a layout with no variables and no contained bindings. mapBindings fills a one-slot array
 * that holds only the root ConstraintLayout. Its single dirty bit lets hasPendingBindings report
 * work between construction and the first executeBindings, which only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleContainerBinding extends ContentInflateBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdIndexes;
    /**
     * Stays -1 until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public SimpleContainerBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, includes, viewIdIndexes));
    }

    public SimpleContainerBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root was found by its binding tag, which is cleared before setRootTag attaches this
        // binding.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int tag) {
        // Returns false because the constructor passes localFieldCount 0, so no field is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    static {
        includes = null;
        viewIdIndexes = null;
    }
}
