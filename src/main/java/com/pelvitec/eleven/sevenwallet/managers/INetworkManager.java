/*
 * Declares the network state the app reads and updates: observable flags for an offline API and a
 * disabled account, plus the title and description shown for a disabled account.
 */
package com.pelvitec.eleven.sevenwallet.managers;

import androidx.databinding.ObservableBoolean;

import com.pelvitec.eleven.sevenwallet.model.server.BaseResponseSM;

public interface INetworkManager {
    void updateAccountDisabledStatus(BaseResponseSM error);

    void setApiOffline(boolean value);

    ObservableBoolean getAccountIsDisabled();
    ObservableBoolean getApiOffline();

    String getDisabledAccountTitle();
    String getDisabledAccountDescription();
}
