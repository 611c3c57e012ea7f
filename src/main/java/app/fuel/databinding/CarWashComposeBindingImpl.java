/*
 * Concrete binding over a single ComposeView root, with no included layouts and no id-mapped
 * views. Its only variable is a FuelBuyCarWashViewModel, which setViewModel stores.
 * executeBindings sets no view properties; it just clears the dirty flags that construction and
 * invalidateAll set. hasPendingBindings therefore reports true only between construction or
 * invalidateAll and the next executeBindings.
 */
package app.fuel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fuel.res.BindingIds;

import com.ralsator.android.fuel.viewmodel.FuelBuyCarWashViewModel;

public class CarWashComposeBindingImpl extends BuyCarWashBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 (every bit set), so hasPendingBindings is true before the first pass;
     * invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public CarWashComposeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into an array of 1 slot; slot 0 holds the root
        // ComposeView that the next constructor casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includedLayouts, viewsWithIds));
    }

    public CarWashComposeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ComposeView) bindings[0]);
        // Clears the binding tag that mapBindings used to find the view; setRootTag then stores
        // this binding on the root so DataBindingUtil.getBinding can find it.
        composeView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(FuelBuyCarWashViewModel value) {
        // Stores the value in the inherited field; no dirty bit is set here and no rebind is
        // requested.
        this.viewModel = value;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            // The cast throws ClassCastException for a value of another type; null passes through.
            setViewModel((FuelBuyCarWashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable is registered and every call returns false.
        return false;
    }

    // Static initialization block
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
}
