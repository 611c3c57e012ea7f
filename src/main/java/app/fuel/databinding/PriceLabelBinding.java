/*
 * Declares the binding for a price label row: a divider, a title TextView, a value TextView and a
 * bindable FuelOfferData, with no inflate methods.
 */
package app.fuel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fuel.offer.FuelOfferData;

public abstract class PriceLabelBinding extends ViewDataBinding {

    /**
     * PriceLabelBindingImpl fills the title and value views from this offer's title and discount.
     */
    @Bindable
    public FuelOfferData labelViewModel;

    public PriceLabelBinding(final Object bindingComponent, final View root, final int localFieldCount, final View divider, final TextView titleView, final TextView valueView) {
        super(bindingComponent, root, localFieldCount);

        this.divider = divider;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    /**
     * The Divider
     */
    public final View divider;

    /**
     * The Title view
     */
    public final TextView titleView;

    /**
     * The Value view
     */
    public final TextView valueView;
}
