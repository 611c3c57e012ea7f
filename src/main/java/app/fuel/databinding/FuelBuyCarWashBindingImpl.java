/*
 * Concrete binding for the car wash checkout layout. It maps the root LinearLayout and three
 * id-tagged views from the inflated tree into the base-class fields, and it accepts two variables.
 * Both setters only store their value. executeBindings pushes nothing to the views and just clears
 * mDirtyFlags. invalidateAll sets flag 4 and requests a rebind, and the next executeBindings
 * clears that flag.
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

import com.ralsator.android.fuel.viewmodel.FuelBuyCarWashViewModel;
import com.ralsator.android.garretec.widget.GarreTecWidgetView;

public class FuelBuyCarWashBindingImpl extends FuelBuyCarWashBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public FuelBuyCarWashBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: slot 0 is the tagged root, and slots 1 to 3 come from the viewsWithIds table
        // built in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    public FuelBuyCarWashBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 is payments_widget, slot 3
        // first_compose_view and slot 1 second_compose_view, matching viewsWithIds; changing
        // either side swaps which view lands in which field.
        super(bindingComponent, view, 0, (GarreTecWidgetView) bindings[2], (ComposeView) bindings[3], (ComposeView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(FuelBuyCarWashViewModel value) {
        this.viewModel = value;
    }

    public void setPaymentState(FuelViewModel value) {
        this.paymentState = value;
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The variable id widgetViewModel routes to setPaymentState, so the binding variable and
        // the field carry different names.
        if (BindingIds.widgetViewModel == variableId) {
            setPaymentState((FuelViewModel) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((FuelBuyCarWashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Static initialization block
    static {
        includedLayouts = null;
        // Keys are view ids and values are indexes into the bindings array that mapBindings fills.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.second_compose_view, 1);
        viewsWithIds.put(ViewIds.payments_widget, 2);
        viewsWithIds.put(ViewIds.first_compose_view, 3);
    }
}
