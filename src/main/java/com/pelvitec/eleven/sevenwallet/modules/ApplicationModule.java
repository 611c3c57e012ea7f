/*
 * Supplies the wallet's shared collaborators, and the factory classes in this package wrap its
 * provide methods. Each provide method builds and returns a new object on every call. Two of them
 * are static, so their factories need no module instance; the rest are instance methods and need
 * an ApplicationModule passed in. The network manager reads ApplicationReferenceModule, so
 * setApplication must run before it is first provided.
 */
package com.pelvitec.eleven.sevenwallet.modules;

import com.pelvitec.eleven.sevenwallet.SevenWalletAPI;
import com.pelvitec.eleven.sevenwallet.managers.INetworkManager;
import com.pelvitec.eleven.sevenwallet.managers.NetworkManager;
import com.pelvitec.eleven.sevenwallet.restclients.IRestClient;
import com.pelvitec.eleven.sevenwallet.restclients.RestClient;
import com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet;
import com.pelvitec.eleven.sevenwallet.utils.BarcodeBottomDialog;
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtilsV2;
import com.pelvitec.eleven.sevenwallet.utils.alert.SdwAlertDialogManager;
import com.pelvitec.eleven.sevenwallet.utils.alert.SdwAlertDialogUtilsV2;
import com.pelvitec.eleven.sevenwallet.utils.toast.IWalletDropDownDialogManager;
import com.pelvitec.eleven.sevenwallet.utils.toast.WalletDropDownDialogManager;

public class ApplicationModule {

    /**
     * Reads the static Application reference at call time. Before
     * ApplicationReferenceModule.setApplication, or after clearReference, the NetworkManager is
     * built with null.
     */
    public static INetworkManager provideNetworkManager() {
        return new NetworkManager(ApplicationReferenceModule.getApplication());
    }

    public static BarcodeBottomDialog provideBarcodeBottomDialog() {
        return new BarcodeBottomDialog();
    }

    public AddMoneyBottomSheet provideAddMoneyBottomSheet() {
        return new AddMoneyBottomSheet();
    }

    public ISdwAlertDialogUtils provideAlertDialogUtilsV2() {
        return new SdwAlertDialogManager();
    }

    public ISdwAlertDialogUtilsV2 provideSdwAlertDialogUtilsV2() {
        return new SdwAlertDialogUtilsV2();
    }

    public IRestClient provideRestClient() {
        return new RestClient();
    }

    public SevenWalletAPI provideSevenWalletAPI() {
        return new SevenWalletAPI();
    }

    public IWalletDropDownDialogManager provideWalletDropDownDialogManager() {
        return new WalletDropDownDialogManager();
    }

    public interface Declarations {

    }
}
