/*
 * Binds the barcode hub layout: the constructor maps the root layout and its three views, clears
 * their tags and marks the binding for a first pass. A view model can be set but drives no view,
 * so executeBindings only clears the dirty flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BarcodeHubBinding;
import app.res.BindingVariables;

import com.ralsator.android.userframework.viewmodel.BarcodeHubViewModel;

/**
 * Binding for barcode_hub_fragment: the refresh layout, empty image and barcode list under the root layout. The view model
 * is only stored; the fragment observes it itself.
 */
public class BarcodeHubFragmentBinding extends BarcodeHubBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets the
     * single full-rebind bit 0x2.
     */
    public long mDirtyFlags = -1L;

    public BarcodeHubFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array the second constructor indexes: slot 0 the root
        // layout, 1 the refresh layout, 2 the empty image, 3 the barcode list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public BarcodeHubFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        this.emptyImage.setTag(null);
        this.barcodeList.setTag(null);
        this.rootLayout.setTag(null);
        // setRootTag marks the root so a later lookup of this view's binding finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((BarcodeHubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BarcodeHubViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so a new view model changes nothing on
        // screen.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
