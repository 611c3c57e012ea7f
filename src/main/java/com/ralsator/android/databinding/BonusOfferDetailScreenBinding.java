/*
 * Declares the binding for the bonus offer detail layout: it holds references to five of the
 * layout's views and a bindable view-model, while setVm is left to a subclass. Every inflate and
 * bind overload ends in a ViewDataBinding call keyed by R.layout.bonus_offer_detail_screen.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.BonusOfferItemVM;
import com.ralsator.android.views.SvelTextView;

public abstract class BonusOfferDetailScreenBinding extends ViewDataBinding {

    @NonNull
    public final ScrollView bonusOfferDetailScreen;

    @NonNull
    public final ImageView bonusOfferDetailsImageLarge;

    @NonNull
    public final ImageView ivMyRewardBarcode;

    @NonNull
    public final RelativeLayout rlBarCodeHintContainer;

    @NonNull
    public final SvelTextView svelTextView2;

    /**
     * Written through the abstract setVm; getVm only reads this field.
     */
    @Bindable
    protected BonusOfferItemVM mVm;

    protected BonusOfferDetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ScrollView bonusOfferDetailScreen, ImageView bonusOfferDetailsImageLarge, ImageView ivMyRewardBarcode,
        RelativeLayout rlBarCodeHintContainer, SvelTextView svelTextView2) {
        // The local field count is passed through unchanged, so the subclass decides how many
        // observables it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bonusOfferDetailScreen = bonusOfferDetailScreen;
        this.bonusOfferDetailsImageLarge = bonusOfferDetailsImageLarge;
        this.ivMyRewardBarcode = ivMyRewardBarcode;
        this.rlBarCodeHintContainer = rlBarCodeHintContainer;
        this.svelTextView2 = svelTextView2;
    }

    public abstract void setVm(@Nullable BonusOfferItemVM vm);

    @Nullable
    public BonusOfferItemVM getVm() {
        return mVm;
    }

    /**
     * Passes root and attachToRoot unchanged to LayoutInflater-based inflation, so a non-null root
     * with false supplies layout params without attaching.
     */
    @NonNull
    public static BonusOfferDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BonusOfferDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BonusOfferDetailScreenBinding>inflateInternal(inflater, R.layout.bonus_offer_detail_screen, root, attachToRoot, component);
    }
    @NonNull
    public static BonusOfferDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BonusOfferDetailScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<BonusOfferDetailScreenBinding>inflateInternal(inflater, R.layout.bonus_offer_detail_screen, null, false, component);
    }
    public static BonusOfferDetailScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BonusOfferDetailScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the view to this binding type, and the base result is cast to it.
        return (BonusOfferDetailScreenBinding)bind(component, view, R.layout.bonus_offer_detail_screen);
    }
}
