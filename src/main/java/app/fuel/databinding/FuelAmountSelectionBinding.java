/*
 * Abstract data-binding class for the fuel amount selection layout. It holds final references to
 * the amount grid, the amount and fee texts, the confirm button, and the details and footer
 * layouts, plus a bindable view model. The inflate overloads pass layout creation to
 * ViewDataBinding.inflateInternal and cast the result to this type. The concrete subclass supplies
 * setViewModel, which also marks the binding dirty.
 */
package app.fuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.ralsator.android.fuel.viewmodel.FuelAmountSelectionViewModel;

public abstract class FuelAmountSelectionBinding extends ViewDataBinding {
    public final GridLayout amountGrid;
    public final TextView amountText;
    public final AppCompatButton confirmButton;
    public final ConstraintLayout detailsLayout;
    public final TextView feeText;
    public final LinearLayout footerLayout;
    /**
     * Change this through setViewModel rather than by direct assignment, because only setViewModel
     * sets the dirty bit and requests the rebind that pushes the value to the grid.
     */
    @Bindable
    public FuelAmountSelectionViewModel mViewModel;

    public FuelAmountSelectionBinding(Object bindingComponent, View root, int localFieldCount, GridLayout amountGrid, AppCompatButton confirmButton, TextView amountText, ConstraintLayout detailsLayout, TextView feeText, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.amountGrid = amountGrid;
        this.confirmButton = confirmButton;
        this.amountText = amountText;
        this.detailsLayout = detailsLayout;
        this.feeText = feeText;
        this.footerLayout = footerLayout;
    }

    /**
     * Uses the library's default binding component; as with LayoutInflater, viewGroup may be null
     * when attachToParent is false.
     */
    public static FuelAmountSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FuelAmountSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (FuelAmountSelectionBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fuel_amount_selection_fragment, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(FuelAmountSelectionViewModel fuelAmountSelectionViewModel);
}
