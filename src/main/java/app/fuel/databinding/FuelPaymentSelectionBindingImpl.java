/*
 * Concrete binding for a payment selection layout with a root LinearLayout, a GarreTecWidgetView
 * and two ComposeViews, found through the view id table in the static block. setVariable routes
 * BindingIds.widgetViewModel to setWidgetViewModel and BindingIds.viewModel to setViewModel, and
 * both only store the value. executeBindings writes nothing to the views and only resets
 * mDirtyFlags, which construction and invalidateAll leave nonzero.
 */
package app.fuel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fuel.res.BindingIds;
import app.resources.ViewIds;
import app.fuel3.FuelViewModel;

import com.ralsator.android.fuel.viewmodel.FuelPaymentSelectionViewModel;
import com.ralsator.android.garretec.widget.GarreTecWidgetView;

public class FuelPaymentSelectionBindingImpl extends PaymentSelectionBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public FuelPaymentSelectionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array has four slots: 0 for the tagged root, and 1 to 3 as listed in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    public FuelPaymentSelectionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is payments_widget, slot 1 selection_compose_view and slot 3 first_compose_view;
        // the base constructor receives them in the order widget, slot 1, slot 3.
        super(bindingComponent, view, 0, (GarreTecWidgetView) bindings[2], (ComposeView) bindings[1], (ComposeView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        // Drops the mapping tag on the root; setRootTag then records this binding on the view.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(FuelPaymentSelectionViewModel value) {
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
            // Any nonzero value makes hasPendingBindings true; requestRebind schedules the pass
            // that clears it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.widgetViewModel == variableId) {
            // Casting a value of another type throws ClassCastException; null is stored as is.
            setWidgetViewModel((FuelViewModel) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((FuelPaymentSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWidgetViewModel(FuelViewModel WidgetViewModel) {
        // Assigns the widgetViewModel field inherited from PaymentSelectionBinding; no dirty bit
        // or rebind follows.
        this.widgetViewModel = WidgetViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change is ever reported.
        return false;
    }

    // Static initialization block
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.selection_compose_view, 1);
        viewsWithIds.put(ViewIds.payments_widget, 2);
        viewsWithIds.put(ViewIds.first_compose_view, 3);
    }
}
