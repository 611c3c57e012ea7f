/*
 * Binds a ConstraintLayout root holding one map view. mapBindings fills two slots, the root at 0
 * and the map at 1, and the constructor gives the map to MapFragmentBinding. No variables or
 * fields are observed, so the flag cycle is set only by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MapFragmentBindingImpl extends MapFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;

    static {
        sIncludes = null;
        viewIds = new SparseIntArray();
        viewIds.put(app.resources.ViewIds.mapView, 1);
    }

    public final ConstraintLayout rootLayout;
    public MapFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots cover the root and the one id in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, viewIds));
    }

    public MapFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.gms.maps.MapView) bindings[1]
                );
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first rebind.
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
     * Reports every id as set while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the flag set by invalidateAll; the map view itself is not touched.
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
