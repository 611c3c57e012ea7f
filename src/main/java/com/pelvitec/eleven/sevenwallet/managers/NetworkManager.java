/*
 * Holds observable network state for data binding: whether the API is offline, whether the account
 * is disabled, and the title and description to show for a disabled account. Server error
 * responses go to updateAccountDisabledStatus, which recomputes the disabled flag and replaces the
 * texts when the response carries them. The offline flag changes only through setApiOffline;
 * apiIsOffline only classifies a response.
 */
package com.pelvitec.eleven.sevenwallet.managers;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.pelvitec.eleven.sevenwallet.model.server.BaseResponseSM;

public class NetworkManager implements INetworkManager {

    public static final String INVALID_LOGIN = "invalid_login";
    public static final String ACCOUNT_IS_DISABLED = "account_disabled";
    public static final String API_OFFLINE_ERROR = "api_offline";

    public ObservableBoolean apiOffline = new ObservableBoolean(false);
    public final ObservableBoolean accountIsDisabled = new ObservableBoolean(false);

    public final ObservableString disabledAccountTitle;
    public final ObservableString disabledAccountDescription;

    /**
     * Starts with texts from string resources, so the UI has something to show before any server
     * error arrives.
     */
    public NetworkManager(Context context) {
        disabledAccountTitle = new ObservableString(context.getString(R.string.account_is_disabled_title));
        disabledAccountDescription = new ObservableString(context.getString(R.string.account_is_disabled_description));
    }

    /**
     * Example: error "api_offline" gives true, while a null response or an empty error gives
     * false. This method does not update the apiOffline field.
     */
    public static boolean apiIsOffline(BaseResponseSM baseServerResponseSM) {
        if (baseServerResponseSM == null || TextUtils.isEmpty(baseServerResponseSM.getError())) {
            return false;
        }

        return baseServerResponseSM.getError().equals(API_OFFLINE_ERROR);
    }

    private boolean accountIsDisabled(BaseResponseSM error) {
        // Both conditions must hold. Status 423 with error "account_disabled" gives true; 423 with
        // "invalid_login", or 403 with "account_disabled", gives false.
        boolean statusCode = error.getStatusCode() == 423;
        boolean value = ACCOUNT_IS_DISABLED.equals(error.getError());

        return statusCode && value;
    }

    private void setAccountIsDisabled(boolean accountIsDisabled) {
        this.accountIsDisabled.set(accountIsDisabled);
    }

    private void setDisabledAccountTitle(String title) {
        // An empty value keeps the previous title, whether it came from resources or from an
        // earlier response.
        if (TextUtils.isEmpty(title)) {
            return;
        }

        disabledAccountTitle.set(title);
    }

    private void setDisabledAccountDescription(String description) {
        if (TextUtils.isEmpty(description)) {
            return;
        }

        disabledAccountDescription.set(description);
    }

    @Override
    public ObservableBoolean getAccountIsDisabled() {
        return accountIsDisabled;
    }

    @Override
    public ObservableBoolean getApiOffline() {
        return apiOffline;
    }

    @Override
    public String getDisabledAccountDescription() {
        return disabledAccountDescription.get();
    }

    @Override
    public String getDisabledAccountTitle() {
        return disabledAccountTitle.get();
    }

    @Override
    public void setApiOffline(boolean value) {
        apiOffline.set(value);
    }

    /**
     * Delegates the connectivity check to NetworkStatusManager.
     */
    public static boolean connectedToNetwork(Context context) {
        return NetworkStatusManager.isConnectedToNetwork(context);
    }

    @Override
    public void updateAccountDisabledStatus(BaseResponseSM error) {
        // Any non-null response that is not a disabled-account error resets accountIsDisabled to
        // false.
        if (error == null) {
            return;
        }

        boolean isDisabled = accountIsDisabled(error);
        setAccountIsDisabled(isDisabled);
        setDisabledAccountTitle(error.getErrorTitle());
        setDisabledAccountDescription(error.getErrorDescription());
    }
}
