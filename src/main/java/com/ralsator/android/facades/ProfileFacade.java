package com.ralsator.android.facades;

import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.FullAccountDBModel;
import com.ralsator.android.models.server.AccountResponseSM;
import com.ralsator.android.models.server.FullAccountResponseSM;

import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;
import app.ui.kit.core.network.callback.ResponseCallback;

import java.util.function.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the signed-in user's profile: the short profile (AccountDBModel) and the full profile
 * (FullAccountDBModel), each as one observable that every screen shares. The getters are
 * different names for those two observables.
 */
@Singleton
public class ProfileFacade {

    private final AppDataFacade appDataFacade;
    private final AccountDBModel.Observable account = new AccountDBModel.Observable();
    private final FullAccountDBModel.Observable fullAccount = new FullAccountDBModel.Observable();

    @Inject
    public ProfileFacade(AppDataFacade appDataFacade) {
        this.appDataFacade = appDataFacade;
    }

    public AccountDBModel.Observable getAccount() {
        return account;
    }

    public AccountDBModel.Observable getAccountObservable() {
        return account;
    }

    public AccountDBModel.Observable getAccountField() {
        return account;
    }

    public AccountDBModel.Observable getAccountModel() {
        return account;
    }

    public AccountDBModel.Observable getObservableAccount() {
        return account;
    }

    public AccountDBModel.Observable getCachedData() {
        return account;
    }

    public AccountDBModel.Observable getUser() {
        return account;
    }

    public AccountDBModel.Observable getUserObservable() {
        return account;
    }

    public AccountDBModel.Observable getShortProfile() {
        return account;
    }

    public AccountDBModel.Observable getShortProfileModel() {
        return account;
    }

    public AccountDBModel.Observable getShortProfileObservableModel() {
        return account;
    }

    public AccountDBModel.Observable shortProfile() {
        return account;
    }

    public AccountDBModel.Observable observe() {
        return account;
    }

    public FullAccountDBModel.Observable getFullProfile() {
        return fullAccount;
    }

    public FullAccountDBModel.Observable getFullProfileModel() {
        return fullAccount;
    }

    public FullAccountDBModel.Observable getFullAccount() {
        return fullAccount;
    }

    public FullAccountDBModel.Observable getFullAccountModel() {
        return fullAccount;
    }

    public boolean isUserLogin() {
        return appDataFacade.getAppData().isLoggedIn.get();
    }

    /**
     * A profile needs loading while none is held.
     */
    public boolean isExpired() {
        return account.get() == null;
    }

    public boolean isRefreshNeeded() {
        return account.get() == null;
    }

    public boolean needsShortProfileLoad() {
        return account.get() == null;
    }

    public boolean needsFullProfileLoad() {
        return fullAccount.get() == null;
    }

    /**
     * The short profile follows the full one: a held full profile fills in the short profile.
     */
    public AccountDBModel downloadAccount(boolean showRefreshIndicator, String source) {
        syncShortProfile();
        return account.get();
    }

    public void load(boolean showRefreshIndicator, String source) {
        downloadAccount(showRefreshIndicator, source);
    }

    public void refresh() {
        downloadAccount(false, null);
    }

    public void refresh(boolean showRefreshIndicator) {
        downloadAccount(showRefreshIndicator, null);
    }

    public void refreshProfile(boolean showRefreshIndicator) {
        downloadAccount(showRefreshIndicator, null);
    }

    public void refreshProfile(boolean showRefreshIndicator, String source) {
        downloadAccount(showRefreshIndicator, source);
    }

    /**
     * The callbacks get the model held after the load; the response is null because no server
     * answer is read here.
     */
    public void loadShortProfile(boolean showRefreshIndicator, Consumer<ApiResult<AccountDBModel, AccountResponseSM>> callback) {
        AccountDBModel model = downloadAccount(showRefreshIndicator, null);
        if (callback != null) {
            callback.accept(new ApiResult<>(model, null));
        }
    }

    public void downloadShortProfile(boolean showRefreshIndicator, ResponseCallback<AccountDBModel, AccountResponseSM> callback) {
        loadShortProfile(showRefreshIndicator, callback == null ? null : callback::onCompletion);
    }

    public void loadFullProfile(Consumer<ApiResult<FullAccountDBModel, FullAccountResponseSM>> callback) {
        if (callback != null) {
            callback.accept(new ApiResult<>(fullAccount.get(), null));
        }
    }

    public void fetchFullAccount(Consumer<ApiResult<FullAccountDBModel, FullAccountResponseSM>> callback) {
        loadFullProfile(callback);
    }

    public void fetchFullAccount(ApiCallback<FullAccountDBModel, FullAccountResponseSM> callback) {
        if (callback != null) {
            callback.onCompletion(new ApiResult<>(fullAccount.get(), null));
        }
    }

    /**
     * The account changes below are server calls of the legacy account service, which this app
     * has no client for: each reports the profile as held, with a response that did not succeed,
     * so the screen keeps (or reverts to) the profile it had.
     */
    public void updateFavoriteStores(java.util.List<Integer> favoriteStoreIds, ApiCallback<AccountDBModel, AccountResponseSM> callback) {
        if (callback != null) {
            callback.onCompletion(new ApiResult<>(account.get(), new AccountResponseSM()));
        }
    }

    public void addRewardCard(String cardNumber, ApiCallback<FullAccountDBModel, FullAccountResponseSM> callback) {
        if (callback != null) {
            callback.onCompletion(new ApiResult<>(fullAccount.get(), new FullAccountResponseSM()));
        }
    }

    public void refreshLinkedCards(ApiCallback<FullAccountDBModel, FullAccountResponseSM> callback) {
        if (callback != null) {
            callback.onCompletion(new ApiResult<>(fullAccount.get(), new FullAccountResponseSM()));
        }
    }

    public void updateScanReference(String scanReference, ResponseCallback<FullAccountDBModel, FullAccountResponseSM> callback) {
        if (callback != null) {
            callback.onCompletion(new ApiResult<>(fullAccount.get(), new FullAccountResponseSM()));
        }
    }

    public void updateProfile(java.util.Map<String, Object> changes, ResponseCallback<FullAccountDBModel, FullAccountResponseSM> callback) {
        if (callback != null) {
            callback.onCompletion(new ApiResult<>(fullAccount.get(), new FullAccountResponseSM()));
        }
    }

    public void updatePreferences(java.util.Map<String, Boolean> preferences, ResponseCallback<FullAccountDBModel, FullAccountResponseSM> callback) {
        if (callback != null) {
            callback.onCompletion(new ApiResult<>(fullAccount.get(), new FullAccountResponseSM()));
        }
    }

    /**
     * One-time codes for the account are a legacy account call with no client here: the answer
     * carries the held account and a response with no status, so no code counts as sent or verified.
     */
    public void requestOtp(ResponseCallback<AccountDBModel, AccountResponseSM> callback, boolean forSignIn) {
        if (callback != null) {
            callback.onCompletion(new ApiResult<>(account.get(), new AccountResponseSM()));
        }
    }

    /** A resent code (to the mobile number when resendMobile), answered like requestOtp. */
    public void sendOtp(ResponseCallback<AccountDBModel, AccountResponseSM> callback, boolean resendMobile) {
        requestOtp(callback, false);
    }

    public void verifyOtp(String code, String source, ResponseCallback<AccountDBModel, AccountResponseSM> callback) {
        if (callback != null) {
            callback.onCompletion(new ApiResult<>(account.get(), new AccountResponseSM()));
        }
    }

    /**
     * Keeps the given short profile as the one every screen shares.
     */
    public void save(AccountDBModel model) {
        account.set(model);
    }

    /**
     * Drops both profiles, as after sign-out.
     */
    public void clear() {
        account.set(null);
        fullAccount.set(null);
    }

    private void syncShortProfile() {
        FullAccountDBModel full = fullAccount.get();
        if (full == null) {
            return;
        }
        if (account.get() == null) {
            account.set(AccountDBModel.fromFullProfile(full));
        } else {
            AccountDBModel.fromFullProfile(full, account.get());
            account.notifyChange();
        }
    }
}
