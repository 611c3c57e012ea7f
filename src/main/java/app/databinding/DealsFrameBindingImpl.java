/*
 * Concrete binding for the deals frame layout; it maps only the root FrameLayout and binds no
 * variables. dirtyFlags records whether a pass is pending. invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it, so hasPendingBindings turns false after the first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DealsFrameBindingImpl extends DealsFrameBinding {

    ///////////////////////
    //// RESOURCE INFO ////
    ///////////////////////

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = null;
    }

    //////////////////////////////
    //// CONSTRUCTOR & STATES ////
    //////////////////////////////

    public long dirtyFlags = -1L;
    public final FrameLayout container;

    public DealsFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped, and the next constructor reads it as the FrameLayout container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }

    public DealsFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending pass; 1 is the only flag this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and value and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        // No bound variables; only the dirty state is cleared
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
