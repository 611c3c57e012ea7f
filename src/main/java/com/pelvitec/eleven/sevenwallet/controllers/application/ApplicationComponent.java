/*
 * Gives the app one process-wide entry point for dependency injection: callers take the shared
 * instance from getInstance and call inject or getAlertDialogUtilsV2 on it, and each call is
 * forwarded to a DaggerIApplicationComponent graph that is built only on first use. The static
 * instance and the graph it holds are shared state. initializeComponent may be called before the
 * first inject to supply a specific ApplicationModule; otherwise a default one is created. cleanup
 * drops both the instance and the graph, so the next getInstance and inject start over with a
 * fresh graph and freshly cached singletons.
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
import com.pelvitec.eleven.sevenwallet.modules.ApplicationModule;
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

public final class ApplicationComponent implements IApplicationComponent {

    /**
     * Holds the singleton, created on the first getInstance call; cleanup resets it to null, after
     * which getInstance creates a new object.
     */
    public static ApplicationComponent mOurInstance = null;
    /**
     * Graph that every inject call forwards to; it is null until getComponent or
     * initializeComponent runs, and null again after cleanup.
     */
    public IApplicationComponent mComponent;

    /**
     * Returns the same instance until cleanup clears it; the graph inside is not built here but on
     * the first call that needs it.
     */
    public static ApplicationComponent getInstance() {
        if (mOurInstance == null) {
            mOurInstance = new ApplicationComponent();
        }
        return mOurInstance;
    }

    /**
     * Clears both the static instance and the graph, so cached singletons such as the alert dialog
     * utils and the network manager are dropped; objects injected earlier keep the references they
     * were already given.
     */
    public void cleanup(){
        mOurInstance = null;
        mComponent = null;
    }

    /**
     * Builds the graph from a default ApplicationModule only when none exists, so a module passed
     * earlier to initializeComponent is kept.
     */
    public IApplicationComponent getComponent() {
        if (mComponent == null) {
            initializeComponent(new ApplicationModule());
        }
        return mComponent;
    }

    /**
     * Replaces any existing graph unconditionally, so injections made after a second call receive
     * new singleton instances, distinct from those held by objects injected before it.
     */
    public void initializeComponent(ApplicationModule applicationModule){
        mComponent = DaggerIApplicationComponent.builder().applicationModule(applicationModule).build();
    }

    /**
     * Each inject overload below resolves the graph through getComponent and forwards the same
     * object to the matching overload; which fields get filled, if any, is decided by
     * DaggerIApplicationComponent.
     */
    @Override
    public void inject(SevenWalletAPI sevenWalletAPI) {
        getComponent().inject(sevenWalletAPI);
    }

    @Override
    public void inject(AddMoneyBottomSheet addMoneyBottomSheet) {
        getComponent().inject(addMoneyBottomSheet);
    }

    @Override
    public void inject(BarcodeBottomDialog barcodeBottomDialog) {
        getComponent().inject(barcodeBottomDialog);
    }

    @Override
    public void inject(PaymentApiUtils paymentApiUtils) {
        getComponent().inject(paymentApiUtils);
    }

    @Override
    public void inject(WalletDisplayModelUtil util) {
        getComponent().inject(util);
    }

    @Override
    public void inject(Validator validator) {
        getComponent().inject(validator);
    }

    @Override
    public void inject(SelectAmountBottomDialog selectAmountBottomDialog) {
        getComponent().inject(selectAmountBottomDialog);
    }

    @Override
    public void inject(FundingMethodVM fundingMethodVM) {
        getComponent().inject(fundingMethodVM);
    }

    @Override
    public void inject(RestClient restClient) {
        getComponent().inject(restClient);
    }

    @Override
    public void inject(SdwBaseViewModel sdwBaseViewModel) {
        getComponent().inject(sdwBaseViewModel);
    }

    @Override
    public void inject(SdwBaseActivity sdwBaseActivity) {
        getComponent().inject(sdwBaseActivity);
    }

    @Override
    public void inject(AddGiftCardScreen addGiftCardScreen) {
        getComponent().inject(addGiftCardScreen);
    }

    @Override
    public void inject(FundingMethodScreen fundingMethodScreen) {
        getComponent().inject(fundingMethodScreen);
    }

    @Override
    public void inject(HistoryScreen historyScreen) {
        getComponent().inject(historyScreen);
    }

    @Override
    public void inject(LoadCashTutorialScreen loadCashTutorialScreen) {
        getComponent().inject(loadCashTutorialScreen);
    }

    @Override
    public void inject(LoadingScreen loadingScreen) {
        getComponent().inject(loadingScreen);
    }

    @Override
    public void inject(SdwAddCreditCardScreen sdwAddCreditCardScreen) {
        getComponent().inject(sdwAddCreditCardScreen);
    }

    @Override
    public void inject(SelectFundingMethodScreen selectFundingMethodScreen) {
        getComponent().inject(selectFundingMethodScreen);
    }

    @Override
    public void inject(WalletTutorialScreen walletTutorialScreen) {
        getComponent().inject(walletTutorialScreen);
    }

    /**
     * Goes through the graph's memoized provider, so repeated calls return one instance until the
     * graph is replaced or cleared.
     */
    @Override
    public ISdwAlertDialogUtils getAlertDialogUtilsV2() {
        return getComponent().getAlertDialogUtilsV2();
    }

    @Override
    public void inject(HostDialogActivity hostDialogActivity) {
        getComponent().inject(hostDialogActivity);
    }

    @Override
    public void inject(PermissionHelper permissionHelper){
        getComponent().inject(permissionHelper);
    }

    @Override
    public void inject(CameraPermissionManager cameraPermissionManager){
        getComponent().inject(cameraPermissionManager);
    }

    @Override
    public void inject(SdwAddCreditCardVM sdwAddCreditCardVM) {
        getComponent().inject(sdwAddCreditCardVM);
    }

    @Override
    public void inject(HistoryVM vm) {
        getComponent().inject(vm);
    }

    @Override
    public void inject(MainWalletVM vm) {
        getComponent().inject(vm);
    }

    @Override
    public void inject(ManageWalletVM vm) {
        getComponent().inject(vm);
    }

    @Override
    public void inject(MainWalletScreen mainWalletScreen) {
        getComponent().inject(mainWalletScreen);
    }

    @Override
    public void inject(ManageWalletScreen manageWalletScreen) {
        getComponent().inject(manageWalletScreen);
    }
}
