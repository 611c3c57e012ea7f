/*
 * Binds a bottom sheet that has an included header, a recycler view and a progress indicator,
 * driven by a loading flag. setLoading marks bit 0x2 and requests a rebind; executeBindings then
 * changes the progress indicator's visibility and runs the header's pending bindings.
 * invalidateAll sets 0x4, which the loading mask also covers, so the first pass sets the indicator
 * to match the current value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.BR;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class ProgressSheetBinding extends PaymentListFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Four slots: the root in 0, the tagged progress indicator in 1, the header include in 2
        // and the recycler view, found by id, in 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, 
            new String[] {"bottomsheet_header"},
            new int[] {2},
            new int[] {LayoutIds.bottomsheet_header});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.recycler_view, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProgressSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public ProgressSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the header binding, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (IconTextRowBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            );
        // Makes the header's rebind requests go through this sheet's binding.
        setContainedBinding(headerView);
        this.progressView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so both are refreshed in the next pass.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The isLoading id is routed to setLoading; other ids return false.
        if (BR.isLoading == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            // Bit 0x2 marks the loading value as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((IconTextRowBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(IconTextRowBinding ViewModel, int fieldId) {
        // Only a whole-binding change in the header sets bit 0x1; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps setter calls made during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        int loadingVisibilityLoadingGoneLoadingVISIBLEViewGONE = 0;
        boolean loadingSafeUnbox = false;

        // Mask 0x6 is the loading bit 0x2 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                    // A null loading value unboxes to false, so the indicator becomes GONE.
                    loadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x6L) != 0) {
                if(loadingSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read loading ? View.VISIBLE : View.GONE
                    loadingVisibilityLoadingGoneLoadingVISIBLEViewGONE = ((loadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ((android.view.View) this.progressView).setVisibility(loadingVisibilityLoadingGoneLoadingVISIBLEViewGONE);
        }
        // Header bindings run after the indicator update, in the same pass.
        executeBindingsOn(headerView);
    }
    // 0x1: header include, 0x2: loading, 0x4: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
