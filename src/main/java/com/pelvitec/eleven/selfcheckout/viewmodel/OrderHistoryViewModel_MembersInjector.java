package com.pelvitec.eleven.selfcheckout.viewmodel;

import com.pelvitec.eleven.selfcheckout.utils.p_2;

import g.b_2;

import j.a.a_2;

/**
 * Assigns alertDialogManager from its provider. This must happen before
 * showFailedToFetchRecordDialog runs, which uses it. A null instance throws NullPointerException.
 */
public final class OrderHistoryViewModel_MembersInjector implements b_2<OrderHistoryViewModel> {
    private final a_2<p_2> alertDialogManagerProvider;

    public OrderHistoryViewModel_MembersInjector(a_2<p_2> alertDialogManagerProvider) {
        this.alertDialogManagerProvider = alertDialogManagerProvider;
    }

    public static b_2<OrderHistoryViewModel> create(a_2<p_2> alertDialogManagerProvider) {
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
