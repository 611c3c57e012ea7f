package com.pelvitec.eleven.selfcheckout.viewmodel;

import com.pelvitec.eleven.selfcheckout.utils.AlertDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns alertDialogManager from its provider. This must happen before
 * showFailedToFetchRecordDialog runs, which uses it. A null instance throws NullPointerException.
 */
public final class OrderHistoryViewModel_MembersInjector implements MembersInjector<OrderHistoryViewModel> {
    private final Provider<AlertDialogManager> alertDialogManagerProvider;

    public OrderHistoryViewModel_MembersInjector(Provider<AlertDialogManager> alertDialogManagerProvider) {
        this.alertDialogManagerProvider = alertDialogManagerProvider;
    }

    public static MembersInjector<OrderHistoryViewModel> create(Provider<AlertDialogManager> alertDialogManagerProvider) {
        return new OrderHistoryViewModel_MembersInjector(alertDialogManagerProvider);
    }

    @Override
    public void injectMembers(OrderHistoryViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.alertDialogManager = alertDialogManagerProvider.get();
    }
}
