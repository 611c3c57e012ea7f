/*
 * Backs one coupon row in a deals list and, when attached to a coupon details screen, that screen
 * too. A click records an analytics event. It then either hands the click to a registered
 * listener, when car-wash or fuel-rewards features are enabled, or opens the details screen with
 * the coupon as a parcelable argument. Other actions open the large image, show a barcode bottom
 * sheet, or open the store locator in participating-stores mode. The coupon sits in an
 * ObservableField, so bindings follow setCoupon.
 */
package com.ralsator.android.models.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;

import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.activity.StoreLocatorActivity;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.CouponDetailsScreen;
import com.ralsator.android.controllers.screen.StoreLocatorScreen;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.controllers.screen.ImageNavigator;
import com.ralsator.android.models.database.CouponsDBModel;

import com.ralsator.android.facades.ProfileFacade;
import shared.app.base.facade.CouponsFacade;
import core.app.base.manager.CarWashManager;
import lib.app.shared.manager.FuelRewardsManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.utils.MixpanelHelper;
import com.ralsator.android.utils.Logger;
import core.app.base.util.barcode.BarcodeViewUtil;

public class CouponItemVM extends SvelBaseViewModel implements DealCategoryItemVM {

    public final ObservableField<CouponsDBModel.CouponItemDBModel> coupon;
    public final ObservableBoolean shouldDisplayHeader = new ObservableBoolean(false);

    /**
     * Only the two-argument constructor sets this; with the other constructors it stays null.
     */
    public ObservableInt couponsCount;

    private String categoryId;

    public ProfileFacade profileFacade;
    public CouponsFacade couponsFacade;

    public MixpanelHelper mMixpanelHelper;

    public BarcodeViewUtil barcodeViewUtil;

    CarWashManager carWashManager;

    FuelRewardsManager fuelRewardsManager;
    private CouponItemEventListener eventListener;

    /**
     * Set by onCreate and read by onStart, so onCreate must run first.
     */
    private CouponDetailsScreen screen;

    public CouponItemVM(CouponsDBModel.CouponItemDBModel coupon, int couponsCount) {
        ApplicationComponent2.getInstance().inject(this);
        this.coupon = new ObservableField<>(coupon);
        this.couponsCount = new ObservableInt(couponsCount);
    }

    public CouponItemVM(CouponsDBModel.CouponItemDBModel coupon) {
        ApplicationComponent2.getInstance().inject(this);
        this.coupon = new ObservableField<>(coupon);
    }

    public interface CouponItemEventListener {
        void onCouponItemClick(CouponItemVM vm);
        void onCouponItemClickDefault(CouponItemVM vm);
    }

    /**
     * Skips component injection, so the injected managers and facades stay null unless something
     * else fills them, and the coupon starts empty.
     */
    public CouponItemVM() {
        coupon = new ObservableField<>();
    }

    public void setCoupon(CouponsDBModel.CouponItemDBModel coupon) {
        this.coupon.set(coupon);
    }

    @Override
    public void onCreate(Screen screen) {
        super.onCreate(screen);
        // The cast requires a CouponDetailsScreen; any other Screen throws ClassCastException.
        this.screen = (CouponDetailsScreen) screen;
        Logger.logScreen(CouponItemVM.class.getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reopens a barcode sheet left pending, taking its context from the details screen's root
        // view.
        if (barcodeViewUtil.isBarcodeSheetPending())
            openBarcodeBottomSheet(this.screen.getViewDataBinding().getRoot());
    }

    @Override
    public void onDealCategoryItemClicked() {

        // Tracking needs the coupon, its description and its expiry all present. The event sends
        // expirationLabel and the category id from setCategoryId, which is null if that was never
        // called.
        if (coupon.get() != null && coupon.get().description.get() != null && coupon.get().expires.get() != null) {
            mMixpanelHelper.trackCouponClicked(coupon.get().id.get(), coupon.get().description.get(), coupon.get().expirationLabel.get(), categoryId);
        }

        // With a listener set and either feature enabled, the listener takes the click and no
        // navigation happens.
        if (carWashManager.isEnabled() || fuelRewardsManager.isEnabled()) {
            if (eventListener != null) {
                eventListener.onCouponItemClick(this);
                return;
            }
        }
        Bundle args = new Bundle();
        // The coupon is stored under the model class's full name, so the details screen must read
        // it with that same key.
        args.putParcelable(CouponsDBModel.CouponItemDBModel.class.getName(), coupon.get());
        NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
        builder.setActivity(DashboardActivity.class);
        builder.setScreen(CouponDetailsScreen.class);
        builder.setArguments(args);
        navigationManager.navigate(builder.build());
        if (carWashManager.isEnabled() || fuelRewardsManager.isEnabled()) {
            if (eventListener != null) {
                eventListener.onCouponItemClickDefault(this);
            }
        }
    }

    @Override
    public void setShouldDisplayItemHeader(boolean shouldDisplayItemHeader) {
        shouldDisplayHeader.set(shouldDisplayItemHeader);
    }

    @Override
    public void setCategoryId(String id) {
        this.categoryId = id;
    }

    public void onCouponImageClicked() {
        CouponsDBModel.CouponItemDBModel coupon = this.coupon.get();
        // With no coupon set, nothing opens.
        if (coupon != null) {
            ImageNavigator.openImage(navigationManager, coupon.imageLarge.get());
        }
    }

    public void onBarcodeClicked(View view) {
        openBarcodeBottomSheet(view);
    }

    private void openBarcodeBottomSheet(View view) {
        Context context = view.getContext();
        // Only a FragmentActivity context can host the sheet; with any other context nothing is
        // shown.
        if (context instanceof FragmentActivity)
            barcodeViewUtil.showBarcodeBottomSheet(((FragmentActivity) context));
    }


    @Override
    public String getItemId() {
        // Requires a coupon; with none set this throws NullPointerException.
        return coupon.get().id.get();
    }

    @Override
    public Object getComparableData() {
        // Returns the coupon model itself, so comparisons rely on that model's equals.
        return coupon.get();
    }


    public void findALocationClicked() {
        Bundle args = new Bundle();
        // The mode is passed under the "VM_MODE" key as a Serializable.
        args.putSerializable("VM_MODE", StoreLocatorVM.Mode.PARTICIPATING_STORES);
        NavigationRequest.NavigationRequestBuilder builder =
                new NavigationRequest.NavigationRequestBuilder(StoreLocatorActivity.class, StoreLocatorScreen.class);
        builder.setArguments(args);
        navigationManager.navigate(builder.build());
    }

    /**
     * Only one listener is held: a new one replaces the old, and null turns delegation off.
     */
    public void setCouponItemEventListener(CouponItemEventListener listener) {
        this.eventListener = listener;
    }
}
