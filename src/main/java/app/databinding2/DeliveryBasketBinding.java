/*
 * Declares the view fields and two bindable variables of the abstract data binding for
 * senow_checkout_layout, along with factories that inflate that layout. A concrete subclass
 * collects the views and passes them to the constructor in the exact order of its parameters, and
 * the constructor stores each one in the matching final field. The constructor does not set
 * quantity or viewModel, so both start as null. inflate with one argument forwards to the
 * two-argument form using the default binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.secommon.view.customViews.ProgressLeftRightTextButton;
import com.ralsator.android.garretec.widget.GarreTecWidgetView;
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel;

import app.resources.LayoutIds;
import androidx.constraintlayout.widget.Group;
import android.widget.RadioButton;

/**
 * Abstract data-binding base for senow_checkout_layout. It holds 77 views, one included
 * SummaryLayoutBinding and two bindable variables.
 */
public abstract class DeliveryBasketBinding extends ViewDataBinding {

    /**
     * closeButton through logoImage carry no nullness annotation, unlike most of the fields below.
     * The constructor stores whatever the subclass passes for them, null included.
     */
    public final ImageView closeButton;
    public final ConstraintLayout headerLayout;
    public final TextView titleText;
    public final ImageView logoImage;
    @NonNull
    public final LinearLayoutCompat itemsLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final ConstraintLayout discountLayout;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final AppCompatCheckBox agreeCheckBox;
    @NonNull
    public final AppCompatCheckBox giftCheckBox;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final ConstraintLayout promoLayout;
    @NonNull
    public final TextView promoText;
    @NonNull
    public final ConstraintLayout deliveryLayout;
    @NonNull
    public final TextView deliveryText;
    @NonNull
    public final ConstraintLayout paymentLayout;
    @NonNull
    public final TextView paymentText;
    @NonNull
    public final LinearLayoutCompat addressLayout;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView infoIcon;

    /**
     * Holds the binding object of an included layout rather than a view, so the included layout's
     * children are reached through this object.
     */
    @NonNull
    public final SummaryLayoutBinding summaryInclude;
    public final ProgressLeftRightTextButton checkoutButton;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final View dividerBottom;
    /**
     * The bindable variables are public and mutable, unlike the final view fields, and the
     * constructor leaves them null. quantity is a boxed Integer, so an unset quantity is null
     * rather than 0, and unboxing it unchecked would throw NullPointerException.
     */
    @Bindable
    public Integer quantity;
    @Bindable
    public DeliveryBasketViewModel viewModel;
    /**
     * The view fields resume after the two variables. Where a field is declared has no effect;
     * only the constructor's parameter order decides which argument lands in which field.
     */
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout couponLayout;
    @NonNull
    public final View couponDivider;
    @NonNull
    public final ImageView couponIcon;
    @NonNull
    public final ImageView removeIcon;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final ImageView sendIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView subValueText;
    @NonNull
    public final TextView footerText;

    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final GarreTecWidgetView paymentsWidget;
    @NonNull
    public final TextView cityStateZipText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneNumberText;
    @NonNull
    public final TextView checkoutTypeTitle;
    @NonNull
    public final TextView driverTipText;
    @NonNull
    public final TextView driverTipAmountText;
    @NonNull
    public final TextView subtotalValue;
    @NonNull
    public final TextView subtotalLabel;
    @NonNull
    public final TextView feesValue;
    @NonNull
    public final TextView feesLabel;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final TextView totalValue;
    @NonNull
    public final TextView deliveryFeeValue;
    @NonNull
    public final TextView deliveryFeeLabel;
    @NonNull
    public final TextView subscriptionDiscountText;
    /**
     * Group is a ConstraintLayout helper: setting its visibility applies to every view it
     * references. These four Group fields can therefore show or hide several views at once.
     */
    @NonNull
    public final Group deliveryFeeGroup;
    @NonNull
    public final Group driverTipGroup;
    @NonNull
    public final Group deliveryInstructionsGroup;
    @NonNull
    public final Group deliveryOptionsGroup;
    @NonNull
    public final View deliveryDivider;
    @NonNull
    public final ImageView feesInfoIcon;
    @NonNull
    public final ConstraintLayout paymentSection;
    @NonNull
    public final ImageView basketButton;
    /**
     * leaveAtDoorRadio and handToMeRadio are separate RadioButton fields, and no field here is a
     * RadioGroup. Whether the two buttons exclude each other depends on how the layout groups
     * them.
     */
    @NonNull
    public final RadioButton leaveAtDoorRadio;
    @NonNull
    public final RadioButton handToMeRadio;
    @NonNull
    public final TextView leaveAtDoorText;
    @NonNull
    public final ConstraintLayout deliveryInstructionsLayout;
    @NonNull
    public final ConstraintLayout contactLayout;
    @NonNull
    public final TextView deliveryNotesText;

    /**
     * The three leading arguments go straight to ViewDataBinding. The remaining parameters follow
     * the declaration order of the view fields, skipping quantity and viewModel, so a subclass
     * must pass views in exactly that sequence. Many parameters share a type such as TextView, so
     * swapped arguments still compile, and the mistake only shows as the wrong view being updated.
     */
    public DeliveryBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView closeButton,
                                  ConstraintLayout headerLayout,
                                  TextView titleText,
                                  ImageView logoImage,
                                  LinearLayoutCompat itemsLayout,
                                  TextView priceText,
                                  TextView oldPriceText,
                                  TextView quantityText,
                                  TextView unitText,
                                  ConstraintLayout discountLayout,
                                  TextView discountText,
                                  TextView totalText,
                                  AppCompatCheckBox agreeCheckBox,
                                  AppCompatCheckBox giftCheckBox,
                                  View dividerTop,
                                  ConstraintLayout promoLayout,
                                  TextView promoText,
                                  ConstraintLayout deliveryLayout,
                                  TextView deliveryText,
                                  ConstraintLayout paymentLayout,
                                  TextView paymentText,
                                  LinearLayoutCompat addressLayout,
                                  ImageView arrowIcon,
                                  ImageView infoIcon,
                                  SummaryLayoutBinding summaryInclude,
                                  ProgressLeftRightTextButton checkoutButton,
                                  TextView emptyText,
                                  TextView errorText,
                                  TextView hintText,
                                  ConstraintLayout bottomLayout,
                                  TextView noteText,
                                  View dividerBottom,
                                  TextView countText,
                                  ConstraintLayout couponLayout,
                                  View couponDivider,
                                  ImageView couponIcon,
                                  ImageView removeIcon,
                                  ImageView editIcon,
                                  ImageView sendIcon,
                                  ImageView shareIcon,
                                  ScrollView scrollView,
                                  TextView labelText,
                                  TextView valueText,
                                  TextView subValueText,
                                  TextView footerText,
                                  ConstraintLayout footerLayout,
                                  TextView extraText,
                                  TextView statusText,
                                  GarreTecWidgetView paymentsWidget,
                                  TextView cityStateZipText,
                                  TextView addressText,
                                  TextView phoneNumberText,
                                  TextView checkoutTypeTitle,
                                  TextView driverTipText,
                                  TextView driverTipAmountText,
                                  TextView subtotalValue,
                                  TextView subtotalLabel,
                                  TextView feesValue,
                                  TextView feesLabel,
                                  TextView totalLabel,
                                  TextView totalValue,
                                  TextView deliveryFeeValue,
                                  TextView deliveryFeeLabel,
                                  TextView subscriptionDiscountText,
                                  Group deliveryFeeGroup,
                                  Group driverTipGroup,
                                  Group deliveryInstructionsGroup,
                                  Group deliveryOptionsGroup,
                                  View deliveryDivider,
                                  ImageView feesInfoIcon,
                                  ConstraintLayout paymentSection,
                                  ImageView basketButton,
                                  RadioButton leaveAtDoorRadio,
                                  RadioButton handToMeRadio,
                                  TextView leaveAtDoorText,
                                  ConstraintLayout deliveryInstructionsLayout,
                                  ConstraintLayout contactLayout,
                                  TextView deliveryNotesText) {
        // _localFieldCount sizes the superclass's table of observed fields. A subclass passes the
        // number of observable values it watches.
        super(_bindingComponent, _root, _localFieldCount);

        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.itemsLayout = itemsLayout;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.quantityText = quantityText;
        this.unitText = unitText;
        this.discountLayout = discountLayout;
        this.discountText = discountText;
        this.totalText = totalText;
        this.agreeCheckBox = agreeCheckBox;
        this.giftCheckBox = giftCheckBox;
        this.dividerTop = dividerTop;
        this.promoLayout = promoLayout;
        this.promoText = promoText;
        this.deliveryLayout = deliveryLayout;
        this.deliveryText = deliveryText;
        this.paymentLayout = paymentLayout;
        this.paymentText = paymentText;
        this.addressLayout = addressLayout;
        this.arrowIcon = arrowIcon;
        this.infoIcon = infoIcon;
        this.summaryInclude = summaryInclude;
        this.checkoutButton = checkoutButton;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.bottomLayout = bottomLayout;
        this.noteText = noteText;
        this.dividerBottom = dividerBottom;
        this.countText = countText;
        this.couponLayout = couponLayout;
        this.couponDivider = couponDivider;
        this.couponIcon = couponIcon;
        this.removeIcon = removeIcon;
        this.editIcon = editIcon;
        this.sendIcon = sendIcon;
        this.shareIcon = shareIcon;
        this.scrollView = scrollView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.subValueText = subValueText;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.extraText = extraText;
        this.statusText = statusText;
        this.paymentsWidget = paymentsWidget;
        this.cityStateZipText = cityStateZipText;
        this.addressText = addressText;
        this.phoneNumberText = phoneNumberText;
        this.checkoutTypeTitle = checkoutTypeTitle;
        this.driverTipText = driverTipText;
        this.driverTipAmountText = driverTipAmountText;
        this.subtotalValue = subtotalValue;
        this.subtotalLabel = subtotalLabel;
        this.feesValue = feesValue;
        this.feesLabel = feesLabel;
        this.totalLabel = totalLabel;
        this.totalValue = totalValue;
        this.deliveryFeeValue = deliveryFeeValue;
        this.deliveryFeeLabel = deliveryFeeLabel;
        this.subscriptionDiscountText = subscriptionDiscountText;
        this.deliveryFeeGroup = deliveryFeeGroup;
        this.driverTipGroup = driverTipGroup;
        this.deliveryInstructionsGroup = deliveryInstructionsGroup;
        this.deliveryOptionsGroup = deliveryOptionsGroup;
        this.deliveryDivider = deliveryDivider;
        this.feesInfoIcon = feesInfoIcon;
        this.paymentSection = paymentSection;
        this.basketButton = basketButton;
        this.leaveAtDoorRadio = leaveAtDoorRadio;
        this.handToMeRadio = handToMeRadio;
        this.leaveAtDoorText = leaveAtDoorText;
        this.deliveryInstructionsLayout = deliveryInstructionsLayout;
        this.contactLayout = contactLayout;
        this.deliveryNotesText = deliveryNotesText;
    }

    /**
     * Forwards the default component, which stays null unless DataBindingUtil.setDefaultComponent
     * was called earlier.
     */
    public static DeliveryBasketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeliveryBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned root is detached and has no parent layout
        // params. The cast holds only if senow_checkout_layout is registered to a subclass of this class.
        return (DeliveryBasketBinding) inflateInternal(inflater, LayoutIds.senow_checkout_layout, null, false, bindingComponent);
    }
}
