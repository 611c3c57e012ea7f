/*
 * Dagger members injector that fills the @Inject fields of AddAccountRequestVM. It keeps one
 * Provider per injected field, all twelve handed in through the constructor or create.
 * injectMembers asks each provider for a value and passes it to a matching static helper, which
 * assigns the field directly. That direct write compiles only because the fields are
 * package-private and this class sits in the same package. Providers are resolved on every
 * injectMembers call, so whether two view models share a dependency depends on how each binding is
 * scoped.
 */
package com.ralsator.android.models.view;

import androidx.databinding.ObservableField;

import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.server.AddAccountRequestSM;

import com.ralsator.android.mco.model.AccountDAO;
import com.ralsator.android.facades.AppConfigFacade;
import shared.app.core.dto.AccountDTO;
import core.app.base.managers.AuthTokenManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import shared.app.core.managers.UserLogoutManager;
import app.remote.AccountRestClient;
import common.app.core.network.AuthRestClient;
import com.ralsator.android.utils.MixpanelHelper;
import app.common.core.base.prefs.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAccountRequestVM_MembersInjector implements MembersInjector<AddAccountRequestVM> {
    /**
     * Providers are stored unresolved; no dependency is created until injectMembers runs.
     */
    private final Provider<AddAccountRequestSM> mAddAccountRequestSMProvider;

    private final Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider;

    private final Provider<AccountRestClient> mAccountRestClientProvider;

    private final Provider<AccountDAO> mAccountDAOProvider;

    private final Provider<AccountDTO> mAccountDTOProvider;

    private final Provider<AuthRestClient> mAuthRestClientProvider;

    private final Provider<Prefs> mPrefsProvider;

    private final Provider<AuthTokenManager> mAuthTokenManagerProvider;

    private final Provider<MixpanelHelper> mMixpanelHelperProvider;

    private final Provider<AppConfigFacade> appConfigFacadeProvider;

    private final Provider<ObservableField<AccountDBModel>> userProvider;

    private final Provider<UserLogoutManager> mUserLogoutManagerProvider;

    /**
     * Stores the providers only, with no calls to get(). The twelve parameters have distinct
     * types, so a mismatched order fails to compile rather than wiring the wrong field.
     */
    public AddAccountRequestVM_MembersInjector(Provider<AddAccountRequestSM> mAddAccountRequestSMProvider,
                                               Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider,
                                               Provider<AccountRestClient> mAccountRestClientProvider,
                                               Provider<AccountDAO> mAccountDAOProvider,
                                               Provider<AccountDTO> mAccountDTOProvider,
                                               Provider<AuthRestClient> mAuthRestClientProvider,
                                               Provider<Prefs> mPrefsProvider,
                                               Provider<AuthTokenManager> mAuthTokenManagerProvider,
                                               Provider<MixpanelHelper> mMixpanelHelperProvider,
                                               Provider<AppConfigFacade> appConfigFacadeProvider,
                                               Provider<ObservableField<AccountDBModel>> userProvider,
                                               Provider<UserLogoutManager> mUserLogoutManagerProvider) {
        this.mAddAccountRequestSMProvider = mAddAccountRequestSMProvider;
        this.mLoadingSpinnerDialogManagerProvider = mLoadingSpinnerDialogManagerProvider;
        this.mAccountRestClientProvider = mAccountRestClientProvider;
        this.mAccountDAOProvider = mAccountDAOProvider;
        this.mAccountDTOProvider = mAccountDTOProvider;
        this.mAuthRestClientProvider = mAuthRestClientProvider;
        this.mPrefsProvider = mPrefsProvider;
        this.mAuthTokenManagerProvider = mAuthTokenManagerProvider;
        this.mMixpanelHelperProvider = mMixpanelHelperProvider;
        this.appConfigFacadeProvider = appConfigFacadeProvider;
        this.userProvider = userProvider;
        this.mUserLogoutManagerProvider = mUserLogoutManagerProvider;
    }

    /**
     * Static factory that does nothing beyond calling the constructor with the same providers in
     * the same order.
     */
    public static MembersInjector<AddAccountRequestVM> create(Provider<AddAccountRequestSM> mAddAccountRequestSMProvider,
                                                              Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider,
                                                              Provider<AccountRestClient> mAccountRestClientProvider,
                                                              Provider<AccountDAO> mAccountDAOProvider,
                                                              Provider<AccountDTO> mAccountDTOProvider,
                                                              Provider<AuthRestClient> mAuthRestClientProvider,
                                                              Provider<Prefs> mPrefsProvider,
                                                              Provider<AuthTokenManager> mAuthTokenManagerProvider,
                                                              Provider<MixpanelHelper> mMixpanelHelperProvider,
                                                              Provider<AppConfigFacade> appConfigFacadeProvider,
                                                              Provider<ObservableField<AccountDBModel>> userProvider,
                                                              Provider<UserLogoutManager> mUserLogoutManagerProvider) {
        return new AddAccountRequestVM_MembersInjector(mAddAccountRequestSMProvider,
                mLoadingSpinnerDialogManagerProvider, mAccountRestClientProvider,
                mAccountDAOProvider, mAccountDTOProvider, mAuthRestClientProvider,
                mPrefsProvider, mAuthTokenManagerProvider, mMixpanelHelperProvider,
                appConfigFacadeProvider, userProvider, mUserLogoutManagerProvider);
    }

    /**
     * Overwrites every injected field, mAddAccountRequestSM included. That is why the view model's
     * one-argument constructor assigns its own request only after injection has run.
     */
    @Override
    public void injectMembers(AddAccountRequestVM instance) {
        // Fields are filled in this fixed order. If a provider's get() throws, the fields above it
        // are already set and those below stay unset, because the exception leaves this method.
        injectMAddAccountRequestSM(instance, mAddAccountRequestSMProvider.get());
        injectMLoadingSpinnerDialogManager(instance, mLoadingSpinnerDialogManagerProvider.get());
        injectMAccountRestClient(instance, mAccountRestClientProvider.get());
        injectMAccountDAO(instance, mAccountDAOProvider.get());
        injectMAccountDTO(instance, mAccountDTOProvider.get());
        injectMAuthRestClient(instance, mAuthRestClientProvider.get());
        injectMPrefs(instance, mPrefsProvider.get());
        injectMAuthTokenManager(instance, mAuthTokenManagerProvider.get());
        injectMMixpanelHelper(instance, mMixpanelHelperProvider.get());
        injectAppConfigFacade(instance, appConfigFacadeProvider.get());
        injectUser(instance, userProvider.get());
        injectMUserLogoutManager(instance, mUserLogoutManagerProvider.get());
    }

    /**
     * The static helpers take an already obtained value, so a field can be set without going
     * through a Provider. Each helper is a plain field write with no null check.
     */
    public static void injectMAddAccountRequestSM(AddAccountRequestVM instance, AddAccountRequestSM mAddAccountRequestSM) {
        instance.mAddAccountRequestSM = mAddAccountRequestSM;
    }

    public static void injectMLoadingSpinnerDialogManager(AddAccountRequestVM instance, LoadingSpinnerDialogManager mLoadingSpinnerDialogManager) {
        instance.mLoadingSpinnerDialogManager = mLoadingSpinnerDialogManager;
    }

    public static void injectMAccountRestClient(AddAccountRequestVM instance, AccountRestClient mAccountRestClient) {
        instance.mAccountRestClient = mAccountRestClient;
    }

    public static void injectMAccountDAO(AddAccountRequestVM instance, AccountDAO mAccountDAO) {
        instance.mAccountDAO = mAccountDAO;
    }

    public static void injectMAccountDTO(AddAccountRequestVM instance, AccountDTO mAccountDTO) {
        instance.mAccountDTO = mAccountDTO;
    }

    public static void injectMAuthRestClient(AddAccountRequestVM instance, AuthRestClient mAuthRestClient) {
        instance.mAuthRestClient = mAuthRestClient;
    }

    public static void injectMPrefs(AddAccountRequestVM instance, Prefs mPrefs) {
        instance.mPrefs = mPrefs;
    }

    public static void injectMAuthTokenManager(AddAccountRequestVM instance, AuthTokenManager mAuthTokenManager) {
        instance.mAuthTokenManager = mAuthTokenManager;
    }

    public static void injectMMixpanelHelper(AddAccountRequestVM instance, MixpanelHelper mMixpanelHelper) {
        instance.mMixpanelHelper = mMixpanelHelper;
    }

    public static void injectAppConfigFacade(AddAccountRequestVM instance, AppConfigFacade appConfigFacade) {
        instance.appConfigFacade = appConfigFacade;
    }

    /**
     * Takes the provider's ObservableField as given. Whether views observe one shared field
     * depends on the binding's scope, not on this code.
     */
    public static void injectUser(AddAccountRequestVM instance, ObservableField<AccountDBModel> user) {
        instance.user = user;
    }

    /**
     * Last field in injectMembers' order.
     */
    public static void injectMUserLogoutManager(AddAccountRequestVM instance, UserLogoutManager mUserLogoutManager) {
        instance.mUserLogoutManager = mUserLogoutManager;
    }
}
