/*
 * Abstract data-binding base for a layout of 27 views: twelve TextViews, four ConstraintLayouts,
 * two LinearLayoutCompat bars, eight plain views and a ScrollView. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and stores each view argument
 * in the field of the same name. Subclasses must therefore supply the views in this parameter
 * order. CheckoutBindingImpl casts its included binding in slot 1 to this type and calls its
 * invalidateAll, hasPendingBindings and setLifecycleOwner.
 */
package app.databinding2;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final LinearLayoutCompat headerBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView discountText;
    public final ConstraintLayout summaryLayout;
    public final TextView totalText;
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    public final TextView feesText;
    public final TextView taxText;
    public final LinearLayoutCompat footerBar;
    public final TextView deliveryText;
    public final TextView serviceText;
    public final TextView tipText;
    public final ConstraintLayout checkoutLayout;
    public final View spacerView;
    public final ConstraintLayout buttonLayout;
    public final View separatorOne;
    public final View separatorTwo;
    public final View separatorThree;
    public final View separatorFour;
    public final ScrollView scrollView;
    public final TextView amountText;
    public final TextView noteText;

    /**
     * Parameters follow field order, not any slot numbering. The eight plain View parameters share
     * one type, so swapping two of them compiles without error and stores each view in the wrong
     * field.
     */
    public SummaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout containerLayout, LinearLayoutCompat headerBar, TextView titleText,
        TextView subtitleText, TextView priceText, TextView discountText,
        ConstraintLayout summaryLayout, TextView totalText, View dividerTop, View dividerMiddle,
        View dividerBottom, TextView feesText, TextView taxText, LinearLayoutCompat footerBar,
        TextView deliveryText, TextView serviceText, TextView tipText,
        ConstraintLayout checkoutLayout, View spacerView, ConstraintLayout buttonLayout,
        View separatorOne, View separatorTwo, View separatorThree, View separatorFour,
        ScrollView scrollView, TextView amountText, TextView noteText) {
        // The views are stored only after the base constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.headerBar = headerBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.summaryLayout = summaryLayout;
        this.totalText = totalText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.feesText = feesText;
        this.taxText = taxText;
        this.footerBar = footerBar;
        this.deliveryText = deliveryText;
        this.serviceText = serviceText;
        this.tipText = tipText;
        this.checkoutLayout = checkoutLayout;
        this.spacerView = spacerView;
        this.buttonLayout = buttonLayout;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.separatorFour = separatorFour;
        this.scrollView = scrollView;
        this.amountText = amountText;
        this.noteText = noteText;
    }

}
