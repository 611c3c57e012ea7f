/*
 * Drives an offline-mode indicator through a bindable boolean that is set from the outcome of a
 * load.
 */
package com.pelvitec.eleven.sevenwallet.viewmodel;

import androidx.databinding.ObservableBoolean;

import java.util.Observable;

public final class WalletViewModel extends Observable {

    public final ObservableBoolean showOfflineMode = new ObservableBoolean();

    public void onLoadComplete() {
        showOfflineMode.set(false);
    }

    public void onLoadFailed(boolean hasNoData) {
        // Offline mode shows only when a load fails while data is still present, that is when
        // hasNoData is false.
        showOfflineMode.set(!hasNoData);
    }
}
