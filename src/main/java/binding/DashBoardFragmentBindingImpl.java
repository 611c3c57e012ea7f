/*
 * Concrete binding for the dashboard layout. The constructor gathers the root LinearLayout and the
 * bottom navigation bar into a two-slot array, passes the bar to DashboardBinding and tags the
 * root with this binding. The layout has no variables, so the dirty flag only records that a
 * rebind was requested. executeBindings clears that flag and sets no view values.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.DashboardBinding;
import com.ralsator.android.R;

public class DashBoardFragmentBindingImpl extends DashboardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the bar is looked up by id.
        sViewsWithIds = new SparseIntArray();
        // Maps the bar's id to slot 1 of the array that mapBindings fills; the array size of 2 in
        // the first constructor must be large enough to hold this slot.
        sViewsWithIds.put(R.id.bottomBarView, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;

    public DashBoardFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DashBoardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            );
        // The root's tag is cleared before setRootTag, so the root ends up tagged with this
        // binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
