/*
 * Declares the view handles and two bindable variables of the delivery basket screen, plus static
 * methods that inflate delivery_basket_layout. The static methods cast whatever
 * ViewDataBinding.inflateInternal builds for that layout to this type. The constructor only stores
 * references: a subclass such as SenowBasketLayoutBindingImpl finds each view with
 * ViewDataBinding.mapBindings and passes the results in. Callers assign totalFees and
 * deliveryBasketViewModel through the subclass's setters, and the subclass turns totalFees into a
 * view update in its executeBindings. summaryBinding is the binding of an included layout, and the
 * subclass forwards invalidation, pending checks and the lifecycle owner to it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.secommon.view.customViews.ProgressLeftRightTextButton;
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel;

public abstract class DeliveryBasketBaseBinding extends ViewDataBinding {
    /**
     * Nullable. The basket implementation's executeBindings reads it through safeUnbox, so null
     * counts as 0, and both null and 0 hide iconFour.
     */
    @Bindable
    public Integer totalFees;
    /**
     * Written by SenowBasketLayoutBindingImpl.setDeliveryBasketViewModel; no view update in that
     * class reads it.
     */
    @Bindable
    public DeliveryBasketViewModel deliveryBasketViewModel;
    /**
     * The constructor fills each view field below from one slot of the implementation's bindings
     * array, chosen by the id in its sViewsWithIds. For example, arrowIcon comes from slot 34
     * because the arrowIcon id is mapped to 34.
     */
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView deliveryFeeText;
    @NonNull
    public final TextView discountText;
    /**
     * labelOne to labelFive come from slots 36, 37, 52, 53 and 49, so the name suffix does not
     * follow slot order.
     */
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    /**
     * RecyclerView from slot 5; none of the binding classes here sets an adapter or items on it.
     */
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final AppCompatCheckBox termsCheckBox;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final ImageView chevronIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout checkoutLayout;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final ConstraintLayout middleLayout;
    /**
     * separatorOne to separatorFive are plain Views from slots 38, 46, 18, 23 and 29.
     */
    @NonNull
    public final View separatorOne;
    @NonNull
    public final View separatorTwo;
    @NonNull
    public final View separatorThree;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final View separatorFour;
    @NonNull
    public final View separatorFive;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView price;
    /**
     * iconOne, iconTwo and iconThree come from id slots 14, 15 and 31; iconFour is found
     * differently, as described at its field.
     */
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final TextView taxText;
    @NonNull
    public final TextView vatText;
    @NonNull
    public final TextView serviceFeeText;
    @NonNull
    public final TextView shippingText;
    @NonNull
    public final TextView stageHistory;
    @NonNull
    public final ImageView infoIcon;
    @Nullable
    public final SummaryLayoutBinding summaryBinding;
    @NonNull
    public final ProgressLeftRightTextButton checkoutButton;
    /**
     * rowLayout, rowLayoutTwo, rowLayoutThree and rowLayoutFour map to slots 56, 59, 24 and 30.
     */
    @NonNull
    public final ConstraintLayout rowLayout;
    @NonNull
    public final ConstraintLayout rowLayoutTwo;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final ImageView infoIconTwo;
    @NonNull
    public final ImageView statusIcon;
    /**
     * Slot 1 has no entry in sViewsWithIds. The implementation finds this view by its tag, clears
     * the tag after construction, and sets the visibility of this view and of no other in
     * executeBindings: GONE when totalFees is null or 0.
     */
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final View spaceHorizontalTop;
    @NonNull
    public final View spaceHorizontalBottom;
    @NonNull
    public final ConstraintLayout rowLayoutThree;
    @NonNull
    public final ConstraintLayout rowLayoutFour;
    /**
     * scrollView (slot 3) and scrollContainer (slot 4, a NestedScrollView) are separate views.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ConstraintLayout sectionLayout;
    @NonNull
    public final ImageView sectionIcon;
    /**
     * sectionTextOne to sectionTextSeven come from slots 58, 21, 20, 13, 39, 40 and 48.
     */
    @NonNull
    public final TextView sectionTextOne;
    @NonNull
    public final TextView sectionTextTwo;
    @NonNull
    public final TextView sectionTextThree;
    @NonNull
    public final TextView sectionTextFour;
    @NonNull
    public final TextView sectionTextFive;
    @NonNull
    public final TextView sectionTextSix;
    @NonNull
    public final TextView sectionTextSeven;

    /**
     * Parameter order must match the argument list built in SenowBasketLayoutBindingImpl's constructor.
     * Many neighbours share a type (TextView, ImageView, View, ConstraintLayout), so a swap still
     * compiles and wires the wrong view without any error.
     */
    public DeliveryBasketBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView arrowIcon, ImageView backIcon, TextView deliveryFeeText,
                                     TextView discountText, TextView labelOne, TextView labelTwo,
                                     TextView labelThree, TextView labelFour, RecyclerView itemsList,
                                     AppCompatCheckBox termsCheckBox, ConstraintLayout detailsLayout,
                                     ConstraintLayout summaryLayout, TextView noteText, TextView totalText,
                                     ImageView chevronIcon, View divider, ConstraintLayout checkoutLayout,
                                     NestedScrollView scrollContainer, ConstraintLayout middleLayout,
                                     View separatorOne, View separatorTwo, View separatorThree,
                                     ImageView closeIcon, View separatorFour, View separatorFive,
                                     TextView labelFive, ProgressBar loadingProgress, ImageView deleteIcon,
                                     TextView title, TextView subtitle, TextView price,
                                     ImageView iconOne, ImageView iconTwo, ImageView iconThree,
                                     TextView taxText, TextView vatText, TextView serviceFeeText,
                                     TextView shippingText, TextView stageHistory, ImageView infoIcon,
                                     SummaryLayoutBinding summaryBinding, ProgressLeftRightTextButton checkoutButton,
                                     ConstraintLayout rowLayout, ConstraintLayout rowLayoutTwo,
                                     ImageView editIcon, ImageView infoIconTwo, ImageView statusIcon,
                                     ImageView iconFour, View spaceHorizontalTop, View spaceHorizontalBottom,
                                     ConstraintLayout rowLayoutThree, ConstraintLayout rowLayoutFour,
                                     ScrollView scrollView, ConstraintLayout sectionLayout, ImageView sectionIcon,
                                     TextView sectionTextOne, TextView sectionTextTwo, TextView sectionTextThree,
                                     TextView sectionTextFour, TextView sectionTextFive, TextView sectionTextSix,
                                     TextView sectionTextSeven) {
        // _localFieldCount sizes the table of observed local fields; the basket implementation
        // passes 1 for the one slot its onFieldChange handles as case 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored unchanged in the field of the same name.
        this.arrowIcon = arrowIcon;
        this.backIcon = backIcon;
        this.deliveryFeeText = deliveryFeeText;
        this.discountText = discountText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.itemsList = itemsList;
        this.termsCheckBox = termsCheckBox;
        this.detailsLayout = detailsLayout;
        this.summaryLayout = summaryLayout;
        this.noteText = noteText;
        this.totalText = totalText;
        this.chevronIcon = chevronIcon;
        this.divider = divider;
        this.checkoutLayout = checkoutLayout;
        this.scrollContainer = scrollContainer;
        this.middleLayout = middleLayout;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.closeIcon = closeIcon;
        this.separatorFour = separatorFour;
        this.separatorFive = separatorFive;
        this.labelFive = labelFive;
        this.loadingProgress = loadingProgress;
        this.deleteIcon = deleteIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.taxText = taxText;
        this.vatText = vatText;
        this.serviceFeeText = serviceFeeText;
        this.shippingText = shippingText;
        this.stageHistory = stageHistory;
        this.infoIcon = infoIcon;
        this.summaryBinding = summaryBinding;
        this.checkoutButton = checkoutButton;
        this.rowLayout = rowLayout;
        this.rowLayoutTwo = rowLayoutTwo;
        this.editIcon = editIcon;
        this.infoIconTwo = infoIconTwo;
        this.statusIcon = statusIcon;
        this.iconFour = iconFour;
        this.spaceHorizontalTop = spaceHorizontalTop;
        this.spaceHorizontalBottom = spaceHorizontalBottom;
        this.rowLayoutThree = rowLayoutThree;
        this.rowLayoutFour = rowLayoutFour;
        this.scrollView = scrollView;
        this.sectionLayout = sectionLayout;
        this.sectionIcon = sectionIcon;
        this.sectionTextOne = sectionTextOne;
        this.sectionTextTwo = sectionTextTwo;
        this.sectionTextThree = sectionTextThree;
        this.sectionTextFour = sectionTextFour;
        this.sectionTextFive = sectionTextFive;
        this.sectionTextSix = sectionTextSix;
        this.sectionTextSeven = sectionTextSeven;
    }

    /**
     * Uses DataBindingUtil's default component and passes no parent, so the root is not attached
     * and gets no parent-specific layout params.
     */
    @NonNull
    public static DeliveryBasketBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed to inflateInternal along with the layout id; the parent is always
     * null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static DeliveryBasketBaseBinding inflateWithComponent( @NonNull LayoutInflater inflater, Object component ) {
        // The cast assumes the basket layout inflates to a DeliveryBasketBaseBinding subclass such
        // as SenowBasketLayoutBindingImpl.
        return (DeliveryBasketBaseBinding)ViewDataBinding.inflateInternal(inflater, app.resources.LayoutIds.delivery_basket_layout, null, false, component);
    }

    /**
     * The only abstract setter here. SenowBasketLayoutBindingImpl's version stores the value, sets
     * dirty bit 0x4, notifies property observers and requests a rebind that updates iconFour.
     */
    public abstract void setTotalFees(@Nullable Integer totalFees);
}
