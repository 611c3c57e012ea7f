/*
 * Concrete binding for the home tab layout. mapBindings fills a two-slot array with the
 * SwipeRefreshLayout root at slot 0 and the feed RecyclerView at slot 1. These go to
 * HomeScreenBinding's constructor in reverse order: the list first, then the refresh layout. There
 * are no variables or observed fields, so invalidateAll only marks the flag and schedules a
 * rebind, and executeBindings clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.HomeScreenBinding;
import com.ralsator.android.R;

public class DashHomeScreenFragmentBindingImpl extends HomeScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (the refresh layout); the list is looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedList, 1);
    }
    public long mDirtyFlags = -1L;

    public DashHomeScreenFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DashHomeScreenFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // swipeRefresh is the root view, so clearing its tag and then calling setRootTag leaves
        // the root tagged with this binding.
        this.swipeRefresh.setTag(null);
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
        // Returns true for every id and stores nothing, because this layout has no variables to
        // hold.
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
