/*
 * View model for one bonus offer row, also used as the model of the offer detail screen. It holds
 * the offer in an observable field, sends clicks to navigation, the barcode bottom sheet or an
 * optional listener, and reports clicks to analytics. Each constructor fills its dependencies
 * through ApplicationComponent2, so they are set before any other method runs. onCreate must
 * receive a BonusOfferDetailScreen, because onStart reads that screen's binding root. The list
 * screen sets item type, position, category and listener through setters, and these decide which
 * analytics event and which click path run.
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
import com.ralsator.android.controllers.screen.BonusOfferDetailScreen;
import com.ralsator.android.controllers.screen.ImageNavigator;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.controllers.screen.StoreLocatorScreen;
import com.ralsator.android.models.database.BonusOfferItemDBModel;

import com.ralsator.android.facades.ProfileFacade;
import app.main.core.facades.JustForYouFacade;
import core.app.base.manager.CarWashManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import lib.app.shared.manager.FuelRewardsManager;
import com.ralsator.android.utils.MixpanelHelper;
import com.ralsator.android.utils.Logger;
import core.app.base.util.barcode.BarcodeViewUtil;

public class BonusOfferItemVM extends SvelBaseViewModel implements DealCategoryItemVM {

    public static final String TAG = "BonusOfferItemVM";

    JustForYouFacade bonusOffersFacade;
    /**
     * Holds the offer this item shows; every constructor replaces the null start value, and the
     * no-argument one leaves the field empty until setBonusOffer is called.
     */
    public ObservableField<BonusOfferItemDBModel> bonusOffer = null;
    /**
     * Stays null unless the two-argument constructor was used.
     */
    public ObservableInt bonusOffersCount = null;
    public MixpanelHelper mMixpanelHelper;
    /**
     * Optional; while it is null, clicks always take the default detail navigation.
     */
    private BonusItemEventListener eventListener;
    ProfileFacade profileFacade;
    CarWashManager carWashManager;
    FuelRewardsManager fuelRewardsManager;
    BarcodeViewUtil barcodeViewUtil;

    /**
     * Compared with "Deals" and "Home" in onDealCategoryItemClicked to choose the analytics event.
     */
    public String itemType;
    private int itemPosition;
    /**
     * Set in onCreate; onStart dereferences it, so onCreate has to run first.
     */
    private BonusOfferDetailScreen screen;
    private String categoryId;
    /**
     * Bound to the layout; BonusOffersVM.setBonusOffersData turns it on for the item at position
     * 0.
     */
    public final ObservableBoolean shouldDisplayHeader = new ObservableBoolean(false);

    public BonusOfferItemVM() {
        ApplicationComponent2.getComponent().inject(this);
        bonusOffer = new ObservableField<>();
    }

    public BonusOfferItemVM(BonusOfferItemDBModel model) {
        ApplicationComponent2.getComponent().inject(this);
        bonusOffer = new ObservableField<>(model);
    }

    public BonusOfferItemVM(BonusOfferItemDBModel offer, int offersCount) {
        ApplicationComponent2.getComponent().inject(this);
        bonusOffer = new ObservableField<>(offer);
        bonusOffersCount = new ObservableInt(offersCount);
    }

    @Override
    public void onCreate(Screen screen) {
        super.onCreate(screen);
        // The cast throws ClassCastException if this view model is attached to any other screen
        // type.
        this.screen = (BonusOfferDetailScreen) screen;
        Logger.log(TAG);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A barcode sheet flagged as pending is reopened when the screen starts again; the root
        // view serves only to reach its Context.
        if (barcodeViewUtil.isBarcodeSheetPending()) {
            openBarcodeBottomSheet(screen.getViewDataBinding().getRoot());
        }
    }

    public void findALocationClicked() {
        Bundle bundle = new Bundle();
        // Passes the PARTICIPATING_STORES mode under the VM_MODE key to the store locator screen.
        bundle.putSerializable("VM_MODE", StoreLocatorVM.Mode.PARTICIPATING_STORES);
        NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder(
                StoreLocatorActivity.class, StoreLocatorScreen.class);
        builder.withBundle(bundle);
        navigationManager.navigate(builder.build());
    }

    public void onBarcodeClicked(View view) {
        openBarcodeBottomSheet(view);
    }

    public void onBonusOfferImageClicked() {
        BonusOfferItemDBModel item = bonusOffer.get();
        // With no offer set there is nothing to open; the large image value is passed on
        // unchecked.
        if (item != null) {
            ImageNavigator.openImage(navigationManager, item.imageLarge.get());
        }
    }

    @Override
    public void onDealCategoryItemClicked() {
        // If car wash or fuel rewards is enabled and a listener is attached, the listener alone
        // handles the click, with no navigation and no analytics. If either feature is on but no
        // listener is set, the default path below still runs.
        if (carWashManager.isCarWashEnabled() || fuelRewardsManager.isFuelRewardsEnabled()) {
            if (eventListener != null) {
                eventListener.onBonusItemClick(this);
                return;
            }
        }
        Bundle bundle = new Bundle();
        // The offer is stored under the model's class name, so the detail screen has to read it
        // with that same key.
        bundle.putParcelable(BonusOfferItemDBModel.class.getName(), bonusOffer.get());
        NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder(
                DashboardActivity.class, BonusOfferDetailScreen.class);
        builder.withBundle(bundle);
        navigationManager.navigate(builder.build());

        // Deals and Home placements report title, id, position and type. Any other type, including
        // null, reports id, title, expiration label and the category from setCategoryId. Example:
        // itemType "Home" at position 3 sends position "3".
        if ("Deals".equals(itemType) || "Home".equals(itemType)) {
            mMixpanelHelper.trackHomeOfferClicked(bonusOffer.get().title.get(), bonusOffer.get().id.get(),
                    Integer.toString(itemPosition), itemType);
        } else {
            mMixpanelHelper.trackOfferClicked(bonusOffer.get().id.get(), bonusOffer.get().title.get(), bonusOffer.get().expirationLabel.get(), categoryId);
        }

        // Runs after navigation and tracking, so the listener is told about the default click only
        // once both have been issued.
        if (eventListener != null) {
            eventListener.onBonusItemClickDefault(this);
        }
    }

    @Override
    public void setShouldDisplayItemHeader(boolean shouldDisplayHeader) {
        this.shouldDisplayHeader.set(shouldDisplayHeader);
    }

    /**
     * Returns the offer model itself, which BonusOffersVM stores in each FilterAdapter.AdapterItem
     * as its comparison data.
     */
    @Override
    public Object getComparableData() {
        return bonusOffer.get();
    }

    @Override
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public String getItemId() {
        // Throws NullPointerException when no offer has been set.
        return bonusOffer.get().id.get();
    }

    public void setBonusOffer(BonusOfferItemDBModel bonusOfferItem) {
        this.bonusOffer.set(bonusOfferItem);
    }

    public void setItemType(String type) {itemType = type;}

    public void setBonusItemEventListener(BonusItemEventListener listener) {
        eventListener = listener;
    }

    public void setItemPosition(int position) {
        itemPosition = position;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    private void openBarcodeBottomSheet(View view) {
        Context context = view.getContext();
        // The sheet needs a FragmentActivity; for any other context type nothing is shown and no
        // error is raised.
        if (context instanceof FragmentActivity) {
            barcodeViewUtil.showBarcodeBottomSheet((FragmentActivity)context);
        }
    }

    /**
     * onBonusItemClick replaces the default click when car wash or fuel rewards is enabled;
     * onBonusItemClickDefault is called after the default navigation.
     */
    public interface BonusItemEventListener {
        void onBonusItemClick(BonusOfferItemVM data);
        void onBonusItemClickDefault(BonusOfferItemVM data);
    }


}
