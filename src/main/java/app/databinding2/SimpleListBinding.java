/*
 * Concrete ListFragmentBinding that maps the layout into seven slots and passes them to the
 * superclass in its parameter order. Slot 0 is the root, stored as layout, and slots 1 to 6 come
 * from sViewsWithIds. No variable is stored, so invalidateAll only sets mDirtyFlags to 1 and
 * requests a rebind, and executeBindings resets the flag to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class SimpleListBinding extends ListFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each ID maps to a slot index. The root is not listed because it takes slot 0.
        sViewsWithIds.put(ViewIds.bottom_bar, 1);
        sViewsWithIds.put(ViewIds.list_title, 2);
        sViewsWithIds.put(ViewIds.list_icon, 3);
        sViewsWithIds.put(ViewIds.list_divider, 4);
        sViewsWithIds.put(ViewIds.list_scroll_view, 5);
        sViewsWithIds.put(ViewIds.list_recycler, 6);
    }

    public long mDirtyFlags = -1L;
    public SimpleListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array needs 7 entries for slots 0 to 6; an entry at slot 7 or above would require
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
        );
    }
    public SimpleListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (android.widget.ImageView) bindings[3]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]

                , (androidx.recyclerview.widget.RecyclerView) bindings[6]

                , (androidx.core.widget.NestedScrollView) bindings[5]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]

                , (android.view.View) bindings[4]

                , (android.widget.TextView) bindings[2]
        );
        // layout is bindings[0], the root. Its tag is cleared here and then replaced by
        // setRootTag.
        this.layout.setTag(null);
        setRootTag(root);
        // The first rebind is requested only once every field is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
