/*
 * Builds the object graph that ApplicationComponent forwards to. initialize wraps the module
 * factories in DoubleCheck providers, so the network manager, both alert dialog utils, the wallet
 * API and the drop-down dialog manager are each created at most once per graph. View models and
 * PermissionHelper objects are made fresh on every request. Each public inject overload hands off
 * to a private helper, which writes dependencies into the given object through the matching
 * MembersInjector static methods; screens get a new PermissionHelper plus a newly built view
 * model. The Builder supplies an ApplicationModule, defaulting to a new one, and that module
 * instance backs every factory that takes it.
 */
package com.pelvitec.eleven.sevenwallet.controllers.application;

import com.pelvitec.eleven.sevenwallet.HostDialogActivity;
import com.pelvitec.eleven.sevenwallet.SevenWalletAPI;
import com.pelvitec.eleven.sevenwallet.dagger.NetworkModule;
import com.pelvitec.eleven.sevenwallet.managers.CameraPermissionManager;
import com.pelvitec.eleven.sevenwallet.managers.INetworkManager;
import com.pelvitec.eleven.sevenwallet.managers.PermissionHelper;
import com.pelvitec.eleven.sevenwallet.model.view.AddGiftCardVM;
import com.pelvitec.eleven.sevenwallet.model.view.AddGiftCardVM_Factory;
import com.pelvitec.eleven.sevenwallet.model.view.AddGiftCardVM_MembersInjector;
import com.pelvitec.eleven.sevenwallet.model.view.DummyVM;
import com.pelvitec.eleven.sevenwallet.model.view.FundingMethodVM;
import com.pelvitec.eleven.sevenwallet.model.view.FundingMethodVM_Factory;
import com.pelvitec.eleven.sevenwallet.model.view.FundingMethodVM_MembersInjector;
import com.pelvitec.eleven.sevenwallet.model.view.HistoryVM;
import com.pelvitec.eleven.sevenwallet.model.view.MainWalletVM;
import com.pelvitec.eleven.sevenwallet.model.view.MainWalletVM_Factory;
import com.pelvitec.eleven.sevenwallet.model.view.MainWalletVM_MembersInjector;
import com.pelvitec.eleven.sevenwallet.model.view.ManageWalletVM;
import com.pelvitec.eleven.sevenwallet.model.view.ManageWalletVM_Factory;
import com.pelvitec.eleven.sevenwallet.model.view.ManageWalletVM_MembersInjector;
import com.pelvitec.eleven.sevenwallet.model.view.HistoryVM_Factory;
import com.pelvitec.eleven.sevenwallet.model.view.HistoryVM_MembersInjector;
import com.pelvitec.eleven.sevenwallet.model.view.LoadCashTutorialVM;
import com.pelvitec.eleven.sevenwallet.model.view.LoadCashTutorialVM_Factory;
import com.pelvitec.eleven.sevenwallet.model.view.LoadCashTutorialVM_MembersInjector;
import com.pelvitec.eleven.sevenwallet.model.view.SdwAddCreditCardVM;
import com.pelvitec.eleven.sevenwallet.model.view.SdwAddCreditCardVM_Factory;
import com.pelvitec.eleven.sevenwallet.model.view.SdwAddCreditCardVM_MembersInjector;
import com.pelvitec.eleven.sevenwallet.model.view.SdwBaseViewModel;
import com.pelvitec.eleven.sevenwallet.model.view.SelectFundingVM;
import com.pelvitec.eleven.sevenwallet.model.view.SelectFundingVM_Factory;
import com.pelvitec.eleven.sevenwallet.model.view.SelectFundingVM_MembersInjector;
import com.pelvitec.eleven.sevenwallet.model.view.WalletTutorialVM;
import com.pelvitec.eleven.sevenwallet.modules.ApplicationModule;
import com.pelvitec.eleven.sevenwallet.modules.ApplicationModule_ProvideAlertDialogUtilsV2Factory;
import com.pelvitec.eleven.sevenwallet.modules.ApplicationModule_ProvideBarcodeBottomDialogFactory;
import com.pelvitec.eleven.sevenwallet.modules.ApplicationModule_ProvideNetworkManagerFactory;
import com.pelvitec.eleven.sevenwallet.modules.ApplicationModule_ProvideSdwAlertDialogUtilsV2Factory;
import com.pelvitec.eleven.sevenwallet.modules.ApplicationModule_ProvideSelectAmountBottomDialogFactory;
import com.pelvitec.eleven.sevenwallet.modules.ApplicationModule_ProvideSevenWalletAPIFactory;
import com.pelvitec.eleven.sevenwallet.modules.ApplicationModule_ProvideWalletDropDownDialogManagerFactory;
import com.pelvitec.eleven.sevenwallet.restclients.RestClient;
import com.pelvitec.eleven.sevenwallet.restclients.RestClient_MembersInjector;
import com.pelvitec.eleven.sevenwallet.ui.activity.SdwBaseActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.SdwBaseActivity_MembersInjector;
import com.pelvitec.eleven.sevenwallet.ui.screen.AddGiftCardScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet;
import com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet_MembersInjector;
import com.pelvitec.eleven.sevenwallet.ui.screen.FundingMethodScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.HistoryScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.LoadCashTutorialScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.LoadingScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.MainWalletScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.ManageWalletScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.SdwAddCreditCardScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.SdwBaseScreen_MembersInjector;
import com.pelvitec.eleven.sevenwallet.ui.screen.SelectFundingMethodScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.WalletTutorialScreen;
import com.pelvitec.eleven.sevenwallet.utils.BarcodeBottomDialog;
import com.pelvitec.eleven.sevenwallet.utils.SelectAmountBottomDialog;
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtilsV2;
import com.pelvitec.eleven.sevenwallet.utils.payment.PaymentApiUtils;
import com.pelvitec.eleven.sevenwallet.utils.toast.IWalletDropDownDialogManager;
import com.pelvitec.eleven.sevenwallet.utils.toast.WalletDisplayModelUtil;
import com.pelvitec.eleven.sevenwallet.utils.toast.WalletDisplayModelUtil_MembersInjector;
import com.pelvitec.eleven.sevenwallet.validation.Validator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIApplicationComponent implements IApplicationComponent {
    /**
     * Memoized by DoubleCheck in initialize; it serves getAlertDialogUtilsV2 and is injected into
     * most view models, the base activity and the add-money bottom sheet.
     */
    public Provider<ISdwAlertDialogUtils> provideAlertDialogUtilsV2Provider;

    /**
     * A cached instance separate from the field above, typed ISdwAlertDialogUtilsV2; only the main
     * and manage wallet view model injectors use it.
     */
    public Provider<ISdwAlertDialogUtilsV2> provideSdwAlertDialogUtilsV2Provider;

    /**
     * Reached only through a Lazy in injectAddMoneyBottomSheet, so the API object is created on
     * the first get of that Lazy, not when the graph is built.
     */
    public Provider<SevenWalletAPI> provideSevenWalletAPIProvider;

    public Provider<IWalletDropDownDialogManager> provideWalletDropDownDialogManagerProvider;

    /**
     * Built from a factory that takes no module instance, so it does not depend on the
     * ApplicationModule passed in.
     */
    public Provider<INetworkManager> provideNetworkManagerProvider;

    public final DaggerIApplicationComponent iApplicationComponent = this;

    /**
     * All providers are assigned before the constructor returns, so any inject call on a finished
     * graph finds them non-null.
     */
    public DaggerIApplicationComponent(ApplicationModule builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut for a graph backed by a default ApplicationModule.
     */
    public static IApplicationComponent create() {
        return new Builder().build();
    }

    /**
     * Each factory here receives only the module and not another provider, so the order of these
     * assignments is free. Each DoubleCheck.provider wrapper calls its factory on the first get
     * and returns that same object afterwards, so nothing is created at this point.
     */
    private void initialize(final ApplicationModule builder) {
        this.provideNetworkManagerProvider =
            DoubleCheck.provider(ApplicationModule_ProvideNetworkManagerFactory.create());

        this.provideAlertDialogUtilsV2Provider =
            DoubleCheck.provider(
                new ApplicationModule_ProvideAlertDialogUtilsV2Factory(builder));

        this.provideSdwAlertDialogUtilsV2Provider =
            DoubleCheck.provider(
                new ApplicationModule_ProvideSdwAlertDialogUtilsV2Factory(builder));

        this.provideSevenWalletAPIProvider =
            DoubleCheck.provider(
                new ApplicationModule_ProvideSevenWalletAPIFactory(builder));

        this.provideWalletDropDownDialogManagerProvider =
            DoubleCheck.provider(
                new ApplicationModule_ProvideWalletDropDownDialogManagerFactory(builder));
    }

    @Override
    public void inject(WalletDisplayModelUtil walletDisplayModelUtil) {
        injectWalletDisplayModelUtil(walletDisplayModelUtil);
    }

    @Override
    public ISdwAlertDialogUtils getAlertDialogUtilsV2() {
        return provideAlertDialogUtilsV2Provider.get();
    }

    @Override
    public void inject(SdwBaseActivity sdwBaseActivity) {
        injectSdwBaseActivity(sdwBaseActivity);
    }

    @Override
    public void inject(AddGiftCardScreen fragment) {
        injectAddGiftCardScreen(fragment);
    }

    @Override
    public void inject(FundingMethodScreen fragment) {
        injectFundingMethodScreen(fragment);
    }

    @Override
    public void inject(HistoryScreen fragment) {
        injectHistoryScreen(fragment);
    }

    @Override
    public void inject(LoadCashTutorialScreen fragment) {
        injectLoadCashTutorialScreen(fragment);
    }

    @Override
    public void inject(LoadingScreen fragment) {
        injectLoadingScreen(fragment);
    }

    @Override
    public void inject(SdwAddCreditCardScreen fragment) {
        injectSdwAddCreditCardScreen(fragment);
    }

    @Override
    public void inject(RestClient restClient) {
        injectRestClient(restClient);
    }

    @Override
    public void inject(AddMoneyBottomSheet bottomSheet) {
        injectAddMoneyBottomSheet(bottomSheet);
    }

    @Override
    public void inject(SelectFundingMethodScreen fragment) {
        injectSelectFundingMethodScreen(fragment);
    }

    @Override
    public void inject(WalletTutorialScreen fragment) {
        injectWalletTutorialScreen(fragment);
    }

    @Override
    public void inject(HostDialogActivity hostDialogActivity) {
    }

    @Override
    public void inject(PermissionHelper permissionHelper) {
    }

    @Override
    public void inject(CameraPermissionManager cameraPermissionManager) {
    }

    @Override
    public void inject(BarcodeBottomDialog barcodeBottomDialog) {
    }

    @Override
    public void inject(PaymentApiUtils paymentApiUtils) {
    }

    @Override
    public void inject(Validator validator) {
    }

    @Override
    public void inject(SdwBaseViewModel baseViewModel) {
    }

    @Override
    public void inject(FundingMethodVM fundingMethodVM) {
        injectFundingMethodVM(fundingMethodVM);
    }

    @Override
    public void inject(HistoryVM historyVM) {
        injectHistoryVM(historyVM);
    }

    @Override
    public void inject(SdwAddCreditCardVM sdwAddCreditCardVM) {
        injectSdwAddCreditCardVM(sdwAddCreditCardVM);
    }

    @Override
    public void inject(SevenWalletAPI sevenWalletAPI) {
    }

    @Override
    public void inject(SelectAmountBottomDialog selectAmountBottomDialog) {
    }

    /**
     * Builds a new members injector on each call, then fills the view model's fields from it.
     */
    @Override
    public void inject(MainWalletVM mainWalletVM) {
        mainWalletVMMembersInjector().injectMembers(mainWalletVM);
    }

    @Override
    public void inject(ManageWalletVM manageWalletVM) {
        manageWalletVMMembersInjector().injectMembers(manageWalletVM);
    }

    /**
     * MainWalletVM_Factory.create(...).get() makes a new MainWalletVM and runs the members
     * injector on it, so each screen injection gets its own view model with its dialogs and shared
     * alert utils already set.
     */
    @Override
    public void inject(MainWalletScreen fragment) {
        SdwBaseScreen_MembersInjector.injectPermissionsHelper(fragment, new PermissionHelper());
        SdwBaseScreen_MembersInjector.injectMViewModel(fragment, MainWalletVM_Factory.create(mainWalletVMMembersInjector()).get());
    }

    /**
     * Same pattern as the main wallet screen; the manage wallet view model receives only the
     * shared ISdwAlertDialogUtilsV2.
     */
    @Override
    public void inject(ManageWalletScreen fragment) {
        SdwBaseScreen_MembersInjector.injectPermissionsHelper(fragment, new PermissionHelper());
        SdwBaseScreen_MembersInjector.injectMViewModel(fragment, ManageWalletVM_Factory.create(manageWalletVMMembersInjector()).get());
    }

    /**
     * The main wallet's two bottom dialogs are new on every injection; the V2 alert utils are
     * shared across the graph.
     */
    private MembersInjector<MainWalletVM> mainWalletVMMembersInjector() {
        return MainWalletVM_MembersInjector.create(ApplicationModule_ProvideSelectAmountBottomDialogFactory.create(),
            ApplicationModule_ProvideBarcodeBottomDialogFactory.create(), provideSdwAlertDialogUtilsV2Provider);
    }

    /**
     * Wraps the provider rather than an instance, so the injector reads the cached V2 alert utils
     * each time it injects.
     */
    private MembersInjector<ManageWalletVM> manageWalletVMMembersInjector() {
        return ManageWalletVM_MembersInjector.create(provideSdwAlertDialogUtilsV2Provider);
    }

    /**
     * Each call makes a new AddGiftCardVM, so every AddGiftCardScreen injection gets its own view
     * model.
     */
    private AddGiftCardVM addGiftCardVM() {
        return injectAddGiftCardVM(AddGiftCardVM_Factory.newInstance());
    }

    /**
     * Calls get on the memoized provider, which creates the alert utils if this is their first use
     * in the graph.
     */
    private AddGiftCardVM injectAddGiftCardVM(AddGiftCardVM instance) {
        AddGiftCardVM_MembersInjector.injectSdwAlertDialogUtils(instance, provideAlertDialogUtilsV2Provider.get());
        return instance;
    }

    private FundingMethodVM fundingMethodVM() {
        return injectFundingMethodVM(FundingMethodVM_Factory.newInstance());
    }

    /**
     * Serves both inject(FundingMethodVM), for an object made elsewhere, and fundingMethodVM, for
     * a new one; both receive the same cached alert utils.
     */
    private FundingMethodVM injectFundingMethodVM(FundingMethodVM instance) {
        FundingMethodVM_MembersInjector.injectSdwAlertDialogUtils(instance, provideAlertDialogUtilsV2Provider.get());
        return instance;
    }

    private HistoryVM historyVM() {
        return injectHistoryVM(HistoryVM_Factory.newInstance());
    }

    /**
     * Like the funding method helper, this fills view models passed to inject(HistoryVM) as well
     * as those built by historyVM.
     */
    private HistoryVM injectHistoryVM(HistoryVM instance) {
        HistoryVM_MembersInjector.injectSdwAlertDialogUtils(instance, provideAlertDialogUtilsV2Provider.get());
        return instance;
    }

    private LoadCashTutorialVM loadCashTutorialVM() {
        return injectLoadCashTutorialVM(LoadCashTutorialVM_Factory.newInstance());
    }

    /**
     * Receives a Lazy rather than an instance: DoubleCheck.lazy defers the provider's get until
     * the view model first asks. Because the provider is itself cached, that Lazy still yields the
     * graph-wide instance.
     */
    private LoadCashTutorialVM injectLoadCashTutorialVM(LoadCashTutorialVM instance) {
        LoadCashTutorialVM_MembersInjector.injectSdwAlertDialogUtils(instance, DoubleCheck.lazy(provideAlertDialogUtilsV2Provider));
        return instance;
    }

    private SdwAddCreditCardVM sdwAddCreditCardVM() {
        return injectSdwAddCreditCardVM(SdwAddCreditCardVM_Factory.newInstance());
    }

    private SdwAddCreditCardVM injectSdwAddCreditCardVM(SdwAddCreditCardVM instance) {
        SdwAddCreditCardVM_MembersInjector.injectSdwAlertDialogUtils(instance, provideAlertDialogUtilsV2Provider.get());
        return instance;
    }

    private SelectFundingVM selectFundingVM() {
        return injectSelectFundingVM(SelectFundingVM_Factory.newInstance());
    }

    /**
     * Same lazy hand-off as for the load-cash tutorial view model.
     */
    private SelectFundingVM injectSelectFundingVM(SelectFundingVM instance) {
        SelectFundingVM_MembersInjector.injectSdwAlertDialogUtils(instance, DoubleCheck.lazy(provideAlertDialogUtilsV2Provider));
        return instance;
    }

    /**
     * Sets the graph's single INetworkManager, so every RestClient injected through this graph
     * shares it.
     */
    private RestClient injectRestClient(RestClient instance) {
        RestClient_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
        return instance;
    }

    /**
     * Activities get a new PermissionHelper on each injection but the cached alert utils.
     */
    private SdwBaseActivity injectSdwBaseActivity(SdwBaseActivity instance) {
        SdwBaseActivity_MembersInjector.injectPermissionHelper(instance, new PermissionHelper());
        SdwBaseActivity_MembersInjector.injectSdwAlertDialogUtils(instance, provideAlertDialogUtilsV2Provider.get());
        return instance;
    }

    private AddGiftCardScreen injectAddGiftCardScreen(AddGiftCardScreen instance) {
        SdwBaseScreen_MembersInjector.injectPermissionsHelper(instance, new PermissionHelper());
        SdwBaseScreen_MembersInjector.injectMViewModel(instance, addGiftCardVM());
        return instance;
    }

    private FundingMethodScreen injectFundingMethodScreen(FundingMethodScreen instance) {
        SdwBaseScreen_MembersInjector.injectPermissionsHelper(instance, new PermissionHelper());
        SdwBaseScreen_MembersInjector.injectMViewModel(instance, fundingMethodVM());
        return instance;
    }

    private HistoryScreen injectHistoryScreen(HistoryScreen instance) {
        SdwBaseScreen_MembersInjector.injectPermissionsHelper(instance, new PermissionHelper());
        SdwBaseScreen_MembersInjector.injectMViewModel(instance, historyVM());
        return instance;
    }

    private LoadCashTutorialScreen injectLoadCashTutorialScreen(LoadCashTutorialScreen instance) {
        SdwBaseScreen_MembersInjector.injectPermissionsHelper(instance, new PermissionHelper());
        SdwBaseScreen_MembersInjector.injectMViewModel(instance, loadCashTutorialVM());
        return instance;
    }

    /**
     * The loading screen gets a plain new DummyVM that goes through no members injector.
     */
    private LoadingScreen injectLoadingScreen(LoadingScreen instance) {
        SdwBaseScreen_MembersInjector.injectPermissionsHelper(instance, new PermissionHelper());
        SdwBaseScreen_MembersInjector.injectMViewModel(instance, new DummyVM());
        return instance;
    }

    private SdwAddCreditCardScreen injectSdwAddCreditCardScreen(SdwAddCreditCardScreen instance) {
        SdwBaseScreen_MembersInjector.injectPermissionsHelper(instance, new PermissionHelper());
        SdwBaseScreen_MembersInjector.injectMViewModel(instance, sdwAddCreditCardVM());
        return instance;
    }

    /**
     * Both dependencies arrive as Lazy wrappers, so neither the alert utils nor SevenWalletAPI is
     * created until the bottom sheet first calls get on them.
     */
    private AddMoneyBottomSheet injectAddMoneyBottomSheet(AddMoneyBottomSheet instance) {
        AddMoneyBottomSheet_MembersInjector.injectSdwAlertDialogUtils(instance, DoubleCheck.lazy(provideAlertDialogUtilsV2Provider));
        AddMoneyBottomSheet_MembersInjector.injectSevenWalletAPI(instance, DoubleCheck.lazy(provideSevenWalletAPIProvider));
        return instance;
    }

    private SelectFundingMethodScreen injectSelectFundingMethodScreen(SelectFundingMethodScreen instance) {
        SdwBaseScreen_MembersInjector.injectPermissionsHelper(instance, new PermissionHelper());
        SdwBaseScreen_MembersInjector.injectMViewModel(instance, selectFundingVM());
        return instance;
    }

    private WalletTutorialScreen injectWalletTutorialScreen(WalletTutorialScreen instance) {
        SdwBaseScreen_MembersInjector.injectPermissionsHelper(instance, new PermissionHelper());
        // WalletTutorialVM is built with new and receives no injected fields here.
        SdwBaseScreen_MembersInjector.injectMViewModel(instance, new WalletTutorialVM());
        return instance;
    }

    /**
     * Uses the cached drop-down dialog manager, so all WalletDisplayModelUtil objects in one graph
     * share it.
     */
    private WalletDisplayModelUtil injectWalletDisplayModelUtil(WalletDisplayModelUtil instance) {
        WalletDisplayModelUtil_MembersInjector.injectDropDownDialogManager(instance, provideWalletDropDownDialogManagerProvider.get());
        return instance;
    }

    /**
     * Collects the module before build; only applicationModule affects the resulting graph.
     */
    public static final class Builder {
        public ApplicationModule applicationModule;

        public Builder() {
        }

        /**
         * Falls back to a new ApplicationModule when none was set; each build returns a separate
         * graph with its own cached singletons.
         */
        public IApplicationComponent build() {
            if (applicationModule == null) {
                this.applicationModule = new ApplicationModule();
            }
            return new DaggerIApplicationComponent(applicationModule);
        }

        /**
         * Rejects null at once through Preconditions.checkNotNull, which throws
         * NullPointerException, instead of letting build substitute a default.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder networkModule(NetworkModule networkModule) {
            // Still throws on a null argument, even though the module is otherwise ignored.
            Preconditions.checkNotNull(networkModule);
            return this;
        }
    }
}
