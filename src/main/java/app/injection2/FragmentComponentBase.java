/*
 * Abstract type for the fragment-scoped component. It unites Hilt's FragmentComponent marker, the
 * fragment ViewModel-factory entry point and GeneratedComponent with one injector interface per
 * fragment screen. The screens span dashboard, fuel and car wash, basket and checkout, store
 * locator, rewards, payments and wallet, delivery, sign-in and profile updates, overlays and
 * transaction history. The casts in the base Hilt fragments' inject methods, such as to
 * AnalyticsFragmentInjector or StoreLocatorListFragmentInjector, rely on the fragment component
 * implementing the matching interface listed here.
 */
package app.injection2;

import app.transactions.injection.MobileCheckoutDetailsInjector;

import com.ralsator.android.mco.view.basket.BasketCheckoutFragment_GeneratedInjector;
import com.ralsator.android.mco.view.basket.BasketScreen_GeneratedInjector;
import com.ralsator.android.mco.view.basket.CheckoutQrCodeFragment_GeneratedInjector;
import com.ralsator.android.mco.view.basket.TransactionCompleteScreen_GeneratedInjector;
import com.ralsator.android.mco.view.screen.CartScreen_GeneratedInjector;
import com.ralsator.android.mco.view.screen.LowAccuracyScreen_GeneratedInjector;
import com.ralsator.android.mco.view.screen.OutStoreScreen_GeneratedInjector;
import com.ralsator.android.mco.view.screen.TapToAddScreen_GeneratedInjector;
import com.ralsator.android.mco.view.searchproducts.SearchScreenResultFragmentFragment_GeneratedInjector;
import com.ralsator.android.mco.view.subcategories.ProductSubCategoryFragment_GeneratedInjector;
import com.ralsator.android.mco.view.subcategories.SubCategoryContainerFragment_GeneratedInjector;
import com.ralsator.android.mco.view.subcategories.SubCategoryFragment_GeneratedInjector;

import app.fragment.ProductDetailsComponent;

import app.dashboard.points.AgePreferenceInjector;
import app.dashboard.points.CustomerSupportInjector;
import app.dashboard.points.DashServicesInjector;
import app.dashboard.points.DashboardInjector;
import app.dashboard.points.FuelGradeInjector;
import app.dashboard.points.HomeScreenInjector;
import app.dashboard.points.InboxInjector;
import app.dashboard.points.LegalInjector;
import app.dashboard.points.MenuComponent;
import app.dashboard.points.PreferencesComponent;
import app.dashboard.points.SecurityScreenInjector;

import fuel.view.CarWashCheckOutComponent;
import fuel.view.CarWashConfirmationComponent;
import fuel.view.OtherInjector;
import fuel.view.CarWashComponent;
import fuel.view.CarWashOnBoardingComponent;
import fuel.view.CarWashTransactionInjector;
import fuel.view.FuelAmountSelectionComponent;
import fuel.view.DispenserInjector;
import fuel.view.StationInjector;
import fuel.view.FuelGradeSelectionComponent;
import fuel.view.FuelHubComponent;
import fuel.view.FuelHubSavingsComponent;
import fuel.view.FuelPaymentSelectionInjector;
import fuel.view.FuelPriceBreakDownInjector;
import fuel.view.FuelPriceLockInjector;
import fuel.view.FuelPumpNumberSelectionComponent;
import fuel.view.FuelBottomSheetComponent;
import fuel.view.FuelTransactionComponent;

import app.detail.sheet.AnalyticsFragmentInjector;
import app.detail.sheet.ComingSoonFragmentInjector;
import app.detail.sheet.PasscodeFragmentInjector;
import app.detail.sheet.StoreLocatorDetailsFragmentInjector;
import app.detail.sheet.StoreLocatorFragmentInjector;
import app.detail.sheet.StoreLocatorListFragmentInjector;
import app.detail.sheet.StoreLocatorSelectStoreFragmentInjector;

import app.rewards.AgeRestrictedInjector;
import app.rewards.DealsHubInjector;
import app.rewards.RewardCatalogInjector;
import app.rewards.ProductListInjector;

import paymentui.AddCreditCardFragmentInjector;
import paymentui.EditCreditCardFragmentInjector;
import paymentui.PaymentDetailsFragmentInjector;
import paymentui.PaymentMethodsFragmentInjector;

import app.ui.base2.AddWalletInjector;
import app.ui.base2.ChooseDefaultPaymentInjector;
import app.ui.base2.LoadCashInStoreInjector;
import app.ui.base2.LoadCashOutOfStoreInjector;
import app.ui.base2.LoadWithGiftCardInjector;
import app.ui.base2.LoadWithPaymentMethodInjector;
import app.ui.base2.ManageWalletInjector;
import app.ui.base2.SetupAutoReloadInjector;

import app.garretec.autoreload.AutoReloadComponent;
import app.garretec.autoreload.ReloadAmountComponent;

import app.payment.LowWalletBottomFragmentInjector;
import app.payment.PaymentMethodsBottomFragmentInjector;

import app.injection.DeliveryContainerInjector;
import app.injection.SENEntryFragmentInjector;
import app.injection.SENLocationDisabledFragmentInjector;
import app.injection.SubcategoryContainerInjector;

import app.checkout.BasketInjector;
import app.checkout.CheckoutInjector;
import app.checkout.PreOrderInjector;
import app.delivery.DeliveryOrderOptionInjector;
import app.delivery.SearchDeliveryLocationInjector;
import app.checkout.OrderStatusInjector;

import app.screens.ScreenFragmentInjector;
import app.screens.ScreenDetailFragmentInjector;
import app.panels.PanelFragmentInjector;
import app.sheets.SheetFragmentInjector;
import app.dialogs.DialogFragmentInjector;

import valnera.SubstitutionsInjector;

import app.fragment.inject.AuthenticationCountryFragmentComponent;
import app.fragment.inject.AuthenticationProfilingFragmentComponent;
import app.fragment.inject.BarcodeHubFragmentComponent;
import app.fragment.inject.EmailFragmentComponent;
import app.fragment.inject.EmailLoginFragmentComponent;
import app.fragment.inject.EmailPasswordFragmentComponent;
import app.fragment.inject.EmailResetPasswordFragmentComponent;
import app.fragment.inject.LoginOtpFragmentComponent;
import app.fragment.inject.LoginPhoneFragmentComponent;
import app.fragment.inject.QuickLinkFragmentComponent;
import app.fragment.inject.ShareLocationFragmentComponent;
import app.fragment.inject.SplashFragmentComponent;
import app.fragment.inject.UserProfileFragmentComponent;
import app.fragment.inject.WelcomeFragmentComponent;

import app.overlays.OverlayFragmentInjector;
import app.overlays.OverlayDetailFragmentInjector;

import app.transactions.injection.CarWashDetailInjector;
import app.transactions.injection.FuelPurchaseDetailsInjector;
import app.transactions.injection.InStorePurchaseDetailsInjector;
import app.transactions.injection.PointsDetailsInjector;
import app.transactions.injection.WalletDetailsInjector;

import app.transactions.directions.TransactionHistoryComponent;

import app.fragments.CountryUpdateComponent;
import app.fragments.EmailOtpVerificationComponent;
import app.fragments.EmailUpdateComponent;
import app.fragments.MergeAccountsLookupComponent;
import app.fragments.MergeAccountsSelectionComponent;
import app.fragments.NameUpdateComponent;
import app.fragments.PhoneNumberUpdateComponent;
import app.fragments.PhoneOtpVerificationComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract with no body, so its contract is just the union of the listed interfaces. The names mix
 * Injector, Component and _GeneratedInjector suffixes, but each is simply inherited. Adding a
 * screen means adding its interface here. Dropping one makes the matching cast in a base
 * fragment's inject fail with ClassCastException when that fragment attaches. Seven
 * app.detail.sheet interfaces are included: ComingSoon, Analytics, Passcode, StoreLocatorDetails,
 * StoreLocator, StoreLocatorList and StoreLocatorSelectStore. Abstract methods with identical
 * signatures in two of these interfaces merge into one, as Java does for inherited declarations.
 */
public abstract class FragmentComponentBase implements
        AgePreferenceInjector, CustomerSupportInjector, DashServicesInjector, DashboardInjector,
        FuelGradeInjector, HomeScreenInjector, InboxInjector, LegalInjector, MenuComponent,
        PreferencesComponent, SecurityScreenInjector, CarWashCheckOutComponent,
        CarWashConfirmationComponent, OtherInjector, CarWashComponent, CarWashOnBoardingComponent,
        CarWashTransactionInjector, FuelAmountSelectionComponent, DispenserInjector,
        StationInjector, FuelGradeSelectionComponent, FuelHubComponent,
        FuelHubSavingsComponent, FuelPaymentSelectionInjector, FuelPriceBreakDownInjector,
        FuelPriceLockInjector, FuelPumpNumberSelectionComponent, FuelBottomSheetComponent,
        FuelTransactionComponent, BasketCheckoutFragment_GeneratedInjector,
        BasketScreen_GeneratedInjector, CheckoutQrCodeFragment_GeneratedInjector,
        TransactionCompleteScreen_GeneratedInjector, CartScreen_GeneratedInjector,
        LowAccuracyScreen_GeneratedInjector, OutStoreScreen_GeneratedInjector,
        TapToAddScreen_GeneratedInjector, SearchScreenResultFragmentFragment_GeneratedInjector,
        ProductSubCategoryFragment_GeneratedInjector, SubCategoryContainerFragment_GeneratedInjector,
        SubCategoryFragment_GeneratedInjector, ComingSoonFragmentInjector, AnalyticsFragmentInjector,
        PasscodeFragmentInjector, StoreLocatorDetailsFragmentInjector, StoreLocatorFragmentInjector,
        StoreLocatorListFragmentInjector, StoreLocatorSelectStoreFragmentInjector,
        AgeRestrictedInjector, DealsHubInjector,
        RewardCatalogInjector, ProductListInjector, AddCreditCardFragmentInjector,
        EditCreditCardFragmentInjector, PaymentDetailsFragmentInjector, PaymentMethodsFragmentInjector,
        AddWalletInjector, ChooseDefaultPaymentInjector, LoadCashInStoreInjector,
        LoadCashOutOfStoreInjector, LoadWithGiftCardInjector, LoadWithPaymentMethodInjector,
        ManageWalletInjector, SetupAutoReloadInjector, AutoReloadComponent, ReloadAmountComponent,
        LowWalletBottomFragmentInjector, PaymentMethodsBottomFragmentInjector,
        DeliveryContainerInjector, SENEntryFragmentInjector, SENLocationDisabledFragmentInjector,
        SubcategoryContainerInjector, BasketInjector, CheckoutInjector,
        OrderStatusInjector, PreOrderInjector, DeliveryOrderOptionInjector, SearchDeliveryLocationInjector,
        ScreenFragmentInjector,
        ScreenDetailFragmentInjector,
        PanelFragmentInjector,
        SheetFragmentInjector,
        ProductDetailsComponent, DialogFragmentInjector,
        SubstitutionsInjector, AuthenticationCountryFragmentComponent,
        AuthenticationProfilingFragmentComponent,
        BarcodeHubFragmentComponent, EmailFragmentComponent, EmailLoginFragmentComponent,
        EmailPasswordFragmentComponent, EmailResetPasswordFragmentComponent,
        LoginOtpFragmentComponent, LoginPhoneFragmentComponent, QuickLinkFragmentComponent,
        ShareLocationFragmentComponent, SplashFragmentComponent, UserProfileFragmentComponent,
        WelcomeFragmentComponent,
        OverlayFragmentInjector,
        OverlayDetailFragmentInjector,
        CarWashDetailInjector,
        FuelPurchaseDetailsInjector, InStorePurchaseDetailsInjector, MobileCheckoutDetailsInjector,
        PointsDetailsInjector,
        WalletDetailsInjector, TransactionHistoryComponent,
        CountryUpdateComponent, EmailOtpVerificationComponent, EmailUpdateComponent,
        MergeAccountsLookupComponent, MergeAccountsSelectionComponent, NameUpdateComponent,
        PhoneNumberUpdateComponent, PhoneOtpVerificationComponent,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
}
