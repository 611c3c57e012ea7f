/*
 * Binds the fuel_deal_item_card_view layout to a DealCategoryItemVM and exposes the card,
 * container, guideline, image and text views as final fields. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout
 * id. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(),
 * and the overloads without a parent inflate detached, with a null root and attachToRoot false.
 * Subclasses implement setDealItem to store the item and push it onto the views, and getDealItem
 * reads that stored field back unchanged.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.DealCategoryItemVM;
import com.ralsator.android.views.SvelTextView;

public abstract class FuelDealItemCardViewBinding extends ViewDataBinding {
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final CardView homeRFYCardView;
    @NonNull
    public final RelativeLayout homeRFYContainerView;
    @NonNull
    public final ConstraintLayout justForYouItemContainer;
    @NonNull
    public final AppCompatTextView justForYouItemDescriptionTextView;
    @NonNull
    public final SvelTextView justForYouItemDisclaimerTextView;
    @NonNull
    public final SvelTextView justForYouItemExpirationTextView;
    @NonNull
    public final ImageView justForYouItemImageView;
    @NonNull
    public final SvelTextView justForYouItemTitleTextView;
    @Bindable
    protected DealCategoryItemVM mDealItem;

    /**
     * Takes views already located in the inflated hierarchy and stores each in its matching field.
     * The three leading arguments go unchanged to ViewDataBinding, where _localFieldCount is the
     * number of observable fields the binding can register for.
     */
    protected FuelDealItemCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Guideline endGuideline, CardView homeRFYCardView,
                                          RelativeLayout homeRFYContainerView,
                                          ConstraintLayout justForYouItemContainer,
                                          AppCompatTextView justForYouItemDescriptionTextView,
                                          SvelTextView justForYouItemDisclaimerTextView,
                                          SvelTextView justForYouItemExpirationTextView,
                                          ImageView justForYouItemImageView,
                                          SvelTextView justForYouItemTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endGuideline = endGuideline;
        this.homeRFYCardView = homeRFYCardView;
        this.homeRFYContainerView = homeRFYContainerView;
        this.justForYouItemContainer = justForYouItemContainer;
        this.justForYouItemDescriptionTextView = justForYouItemDescriptionTextView;
        this.justForYouItemDisclaimerTextView = justForYouItemDisclaimerTextView;
        this.justForYouItemExpirationTextView = justForYouItemExpirationTextView;
        this.justForYouItemImageView = justForYouItemImageView;
        this.justForYouItemTitleTextView = justForYouItemTitleTextView;
    }

    /**
     * Binds to a view already inflated from fuel_deal_item_card_view, using the default binding
     * component.
     */
    public static FuelDealItemCardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FuelDealItemCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout against root with the given component. When attachToRoot is false, root
     * only supplies layout params and the returned hierarchy stays detached.
     */
    @Deprecated
    public static FuelDealItemCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FuelDealItemCardViewBinding>inflateInternal(inflater, R.layout.fuel_deal_item_card_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FuelDealItemCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container and is not
     * attached anywhere.
     */
    @Deprecated
    public static FuelDealItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FuelDealItemCardViewBinding>inflateInternal(inflater, R.layout.fuel_deal_item_card_view, null, false, bindingComponent);
    }

    /**
     * Looks up the binding for the view against the fuel_deal_item_card_view layout id and narrows
     * the result to this type.
     */
    @Deprecated
    public static FuelDealItemCardViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FuelDealItemCardViewBinding)bind(bindingComponent, view, R.layout.fuel_deal_item_card_view);
    }

    /**
     * Accepts null, and subclasses store it like any other item before refreshing the views.
     */
    public abstract void setDealItem(@Nullable DealCategoryItemVM dealItem);

    @Nullable
    public DealCategoryItemVM getDealItem() {
        return mDealItem;
    }
}
