/*
 * Applies the enabled flag and the error model to the RecyclerView through two
 * DealsBindingAdapters calls, driven by dirty bits: 0x1 for the item, 0x2 for enabled and 0x4 for
 * a full refresh. The setters store the value, mark its bit, notify and request a rebind.
 * executeBindings consumes the bits in one locked read-and-clear.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel;

import app.deals.binding.DealsBindingAdapters;
import com.ralsator.android.BR;

public class DealsHubListBindingImpl extends DealsHubListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs lookup by id: the root RecyclerView fills the single slot and is found
        // through its tag.
        sViewsWithIds = null;
    }

    public DealsHubListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public DealsHubListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-refresh bit so the first pass
                // runs both adapters.
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((com.ralsator.android.cysalio.viewmodels.DealsHubViewModel.ErrorDisplayModel) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DealsHubViewModel.ErrorDisplayModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.cysalio.viewmodels.DealsHubViewModel.ErrorDisplayModel item = mItem;
        java.lang.Boolean enabled = mEnabled;
        boolean unboxEnabled = false;

        if ((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null Boolean into false, so the adapter always gets a plain
                // boolean.
                unboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
        // The top margin depends only on the item, so it runs on 0x1 or 0x4; toggling enabled
        // alone (0x2) skips it.
        if ((dirtyFlags & 0x5L) != 0) {
            DealsBindingAdapters.bindErrorTopMargin(this.recyclerView, item);
        }
        // Layout and error visibility read both values, so any set bit triggers this call, with
        // unboxEnabled already computed under the same mask.
        if ((dirtyFlags & 0x7L) != 0) {
            DealsBindingAdapters.bindShowErrorAndLayout(this.recyclerView, item, unboxEnabled);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
