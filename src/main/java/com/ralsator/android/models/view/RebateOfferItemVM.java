/*
 * Backs one rebate-offer row in a deal category list and wraps a RebateOfferItemDBModel in
 * observable fields for data binding. Each constructor first injects dependencies through
 * AppInjector, then stores the offer and looks up the offer provider's image URL in the app
 * config. onCreate keeps the screen and account model that later calls need, and it refreshes the
 * image URL. Clicking the row records an analytics event when the offer's fields are complete and
 * navigates to a BindingScreen in DashboardActivity with the offer as an argument. The barcode
 * bottom sheet opens on a barcode click, or again on onStart while BarcodeViewUtil reports it as
 * pending.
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
import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.controllers.screen.BindingScreen;
import com.ralsator.android.controllers.screen.ImageNavigator;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.database.RebateOfferItemDBModel;

import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.utils.Logger;
import core.app.base.util.barcode.BarcodeViewUtil;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class RebateOfferItemVM extends SvelBaseViewModel implements DealCategoryItemVM {
    public static final String TAG = "RebateOfferItemVM";
    public AppConfigFacade appConfigFacade;
    public BarcodeViewUtil barcodeViewUtil;
    private String categoryId;
    public ProfileFacade profileFacade;
    private BindingScreen screen;
    public ObservableString rebateOfferProviderImageURL = new ObservableString();
    /**
     * Starts false and is changed only by setShouldDisplayItemHeader.
     */
    public final ObservableBoolean shouldDisplayHeader = new ObservableBoolean(false);
    private AccountDBModel.Observable accountModel;
    public ObservableField<RebateOfferItemDBModel> rebateOffer;
    /**
     * Only the two-argument constructor sets this field, so it is null after the other two
     * constructors.
     */
    public ObservableInt rebateOffersCount;

    public RebateOfferItemVM() {
        AppInjector.getComponent().inject(this);
        this.rebateOffer = new ObservableField<>();
    }

    public RebateOfferItemVM(RebateOfferItemDBModel rebateOffer) {
        // Injection has to come first because getImageURL below reads appConfigFacade.
        AppInjector.getComponent().inject(this);
        this.rebateOffer = new ObservableField<>(rebateOffer);
        if (rebateOffer != null) {
            this.rebateOfferProviderImageURL.set(getImageURL(rebateOffer));
        }
    }

    public RebateOfferItemVM(RebateOfferItemDBModel rebateOffer, int count) {
        AppInjector.getComponent().inject(this);
        this.rebateOffer = new ObservableField<>(rebateOffer);
        this.rebateOffersCount = new ObservableInt(count);
        if (rebateOffer != null) {
            this.rebateOfferProviderImageURL.set(getImageURL(rebateOffer));
        }
    }

    /**
     * The screen must be a BindingScreen or the cast throws. accountModel is set only here, so
     * isVerified and onStart depend on onCreate having run first. The image URL is computed again
     * from the offer current at this point, which covers an offer given later through
     * setRebateOffer.
     */
    @Override
    public void onCreate(Screen screenView) {
        super.onCreate(screenView);
        this.screen = (BindingScreen) screenView;
        this.accountModel = this.profileFacade.getAccountModel();
        RebateOfferItemDBModel rebateOffer = this.rebateOffer.get();
        if (rebateOffer != null) {
            this.rebateOfferProviderImageURL.set(getImageURL(rebateOffer));
        }
        Logger.log("RebateOfferItemVM");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reopens a sheet that BarcodeViewUtil still marks as pending, using the binding's root
        // view to reach the hosting activity.
        if (this.barcodeViewUtil.isBarcodeSheetPending()) {
            openBarcodeBottomSheet(this.screen.getViewDataBinding().getRoot());
        }
    }

    /**
     * The analytics event needs id, expiration label, title and description all non-null, and
     * categoryId goes through even if setCategoryId was never called. Navigation happens in every
     * case, even with a null offer. The offer is stored under the RebateOfferItemDBModel class
     * name, so the receiving screen must read it with that key.
     */
    @Override
    public void onDealCategoryItemClicked() {
        RebateOfferItemDBModel rebateOffer = this.rebateOffer.get();
        if (rebateOffer != null) {
            String idStr = rebateOffer.id.get();
            String expirationText = rebateOffer.expirationLabel.get();
            String titleText = rebateOffer.title.get();
            String detailText = rebateOffer.description.get();
            if (idStr != null && expirationText != null && titleText != null && detailText != null) {
                this.mixpanelHelper.trackRebateOfferClicked(idStr, expirationText, titleText, this.categoryId, detailText);
            }
        }
        Bundle args = new Bundle();
        args.putParcelable(RebateOfferItemDBModel.class.getName(), rebateOffer);
        NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
        builder.setActivityClass(DashboardActivity.class);
        builder.setScreenClass(BindingScreen.class);
        builder.setArguments(args);
        NavigationRequest request = builder.build();
        this.navigationManager.navigate(request);
    }

    /**
     * Returns false when the account model holds no account, otherwise the account's
     * paypalVerifiedStatus.
     */
    public boolean isVerified() {
        AccountDBModel account = this.accountModel.get();
        if (account != null) {
            return account.paypalVerifiedStatus.get();
        }
        return false;
    }

    public void onBarcodeClicked(View view) {
        openBarcodeBottomSheet(view);
    }

    /**
     * Does nothing when the view's context is not a FragmentActivity, for example a wrapped
     * context.
     */
    private void openBarcodeBottomSheet(View view) {
        Context context = view.getContext();
        if (context instanceof FragmentActivity) {
            this.barcodeViewUtil.showBarcodeBottomSheet((FragmentActivity) context);
        }
    }

    @Override
    public Object getComparableData() {
        return this.rebateOffer.get();
    }

    @Override
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void setShouldDisplayItemHeader(boolean shouldDisplayHeader) {
        this.shouldDisplayHeader.set(shouldDisplayHeader);
    }

    /**
     * Returns an empty string when no offer is set. It can still return null if the offer's id
     * field is null.
     */
    @Override
    public String getItemId() {
        RebateOfferItemDBModel rebateOffer = this.rebateOffer.get();
        if (rebateOffer != null) {
            return rebateOffer.id.get();
        }
        return "";
    }

    public void setRebateOffer(RebateOfferItemDBModel rebateOffer) {
        this.rebateOffer.set(rebateOffer);
    }

    public void onRebateOfferImageClicked() {
        RebateOfferItemDBModel rebateOffer = this.rebateOffer.get();
        if (rebateOffer != null) {
            ImageNavigator.openImage(this.navigationManager, rebateOffer.imageLarge.get());
        }
    }

    // Looks up the image URL of the offer's rebate provider in the app config.
    private String getImageURL(RebateOfferItemDBModel rebateOffer) {
        // Returns an empty string when the config, the offer's provider id or a matching entry is
        // missing. The first entry whose provider equals the offer's provider wins, so with
        // entries A and B both equal to the id, A's image URL is returned.
        AppConfigDBModel appConfig;
        ObservableField<AppConfigDBModel> observableAppConfig = this.appConfigFacade.getAppConfig();
        if (observableAppConfig == null || (appConfig = observableAppConfig.get()) == null) {
            return "";
        }
        String rebateProviderId = rebateOffer.rebateProvider.get();
        if (rebateProviderId != null) {
            for (AppConfigDBModel.RebateProviderConfigDBModel providerDBModel : appConfig.rebateProviderDBModels) {
                if (rebateProviderId.equals(providerDBModel.provider.get())) {
                    return providerDBModel.providerImageUrl.get();
                }
            }
            return "";
        }
        return "";
    }

    /**
     * An offer whose rebateProvider is "paypal" gets " via" appended, so the title "Cashback"
     * becomes "Cashback via". Other providers return the title unchanged.
     */
    public String getFormattedTitle() {
        RebateOfferItemDBModel rebateOffer;
        if (this.rebateOffer == null || (rebateOffer = this.rebateOffer.get()) == null) {
            return "";
        }
        if ("paypal".equals(rebateOffer.rebateProvider.get())) {
            return rebateOffer.title.get() + " via";
        }
        return this.rebateOffer.get().title.get();
    }
}
