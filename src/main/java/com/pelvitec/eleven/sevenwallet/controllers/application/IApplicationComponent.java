/*
 * Declares the injection entry points for the wallet's screens, view models, dialogs, managers and
 * helpers, plus one getter for the alert dialog helper. Each inject overload takes an object that
 * already exists and hands it to the implementing component, which sets that object's injected
 * members and returns nothing. An object must be passed to its overload before code reads those
 * members. The interface itself holds no state; every binding lives in the implementation.
 */
package com.pelvitec.eleven.sevenwallet.controllers.application;

import com.pelvitec.eleven.sevenwallet.HostDialogActivity;
import com.pelvitec.eleven.sevenwallet.SevenWalletAPI;
import com.pelvitec.eleven.sevenwallet.managers.CameraPermissionManager;
import com.pelvitec.eleven.sevenwallet.managers.PermissionHelper;
import com.pelvitec.eleven.sevenwallet.model.view.FundingMethodVM;
import com.pelvitec.eleven.sevenwallet.model.view.HistoryVM;
import com.pelvitec.eleven.sevenwallet.model.view.MainWalletVM;
import com.pelvitec.eleven.sevenwallet.model.view.ManageWalletVM;
import com.pelvitec.eleven.sevenwallet.model.view.SdwAddCreditCardVM;
import com.pelvitec.eleven.sevenwallet.model.view.SdwBaseViewModel;
import com.pelvitec.eleven.sevenwallet.restclients.RestClient;
import com.pelvitec.eleven.sevenwallet.ui.activity.SdwBaseActivity;
import com.pelvitec.eleven.sevenwallet.ui.screen.AddGiftCardScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet;
import com.pelvitec.eleven.sevenwallet.ui.screen.FundingMethodScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.HistoryScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.LoadCashTutorialScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.LoadingScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.MainWalletScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.ManageWalletScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.SdwAddCreditCardScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.SelectFundingMethodScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.WalletTutorialScreen;
import com.pelvitec.eleven.sevenwallet.utils.BarcodeBottomDialog;
import com.pelvitec.eleven.sevenwallet.utils.SelectAmountBottomDialog;
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;
import com.pelvitec.eleven.sevenwallet.utils.payment.PaymentApiUtils;
import com.pelvitec.eleven.sevenwallet.utils.toast.WalletDisplayModelUtil;
import com.pelvitec.eleven.sevenwallet.validation.Validator;

public interface IApplicationComponent {

    /**
     * Hands out the alert dialog helper directly, for callers that need it without having their
     * own members injected.
     */
    ISdwAlertDialogUtils getAlertDialogUtilsV2();
    void inject(HostDialogActivity injectedClass);
    void inject(SevenWalletAPI injectedClass);
    void inject(CameraPermissionManager injectedClass);
    void inject(PermissionHelper injectedClass);
    void inject(FundingMethodVM injectedClass);
    void inject(HistoryVM injectedClass);
    void inject(SdwAddCreditCardVM injectedClass);
    /**
     * Java picks an overload by the argument's static type, so a view model held as
     * SdwBaseViewModel reaches this overload even when it is one of the subclasses listed here,
     * and only the base type's members are set.
     */
    void inject(SdwBaseViewModel injectedClass);
    void inject(RestClient injectedClass);
    /**
     * The same static-type rule holds here: an activity referenced as SdwBaseActivity uses this
     * overload rather than a more specific one.
     */
    void inject(SdwBaseActivity injectedClass);
    void inject(AddGiftCardScreen injectedClass);
    void inject(AddMoneyBottomSheet injectedClass);
    void inject(FundingMethodScreen injectedClass);
    void inject(HistoryScreen injectedClass);
    void inject(LoadCashTutorialScreen injectedClass);
    void inject(LoadingScreen injectedClass);
    void inject(SdwAddCreditCardScreen injectedClass);
    void inject(SelectFundingMethodScreen injectedClass);
    void inject(WalletTutorialScreen injectedClass);
    void inject(BarcodeBottomDialog injectedClass);
    void inject(PaymentApiUtils injectedClass);
    void inject(WalletDisplayModelUtil injectedClass);
    void inject(Validator injectedClass);
    void inject(SelectAmountBottomDialog injectedClass);
    /**
     * MainWalletVM and ManageWalletVM each get their own overload, so they must be passed with
     * their concrete type for their own members to be set.
     */
    void inject(MainWalletVM injectedClass);
    void inject(ManageWalletVM injectedClass);
    void inject(MainWalletScreen injectedClass);
    void inject(ManageWalletScreen injectedClass);
}
