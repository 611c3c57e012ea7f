/*
 * Sets the event-tracking manager on an already constructed QRCodeGenerator. injectMembers takes
 * the manager from a stored provider, while the static injectNewrelicManager takes one given
 * directly.
 */
package com.ralsator.android.mco.qrutils;

import com.ralsator.android.mco.manager.MCOEventTrackingManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class QRCodeGenerator_MembersInjector implements MembersInjector<QRCodeGenerator> {
    private final Provider<MCOEventTrackingManager> newrelicManagerProvider;

    public QRCodeGenerator_MembersInjector(Provider<MCOEventTrackingManager> newrelicManagerProvider) {
        this.newrelicManagerProvider = newrelicManagerProvider;
    }

    public static MembersInjector<QRCodeGenerator> create(Provider<MCOEventTrackingManager> newrelicManagerProvider) {
        return new QRCodeGenerator_MembersInjector(newrelicManagerProvider);
    }

    public static void injectNewrelicManager(QRCodeGenerator instance,
                                             MCOEventTrackingManager newrelicManager) {
        // This is a plain field assignment, so newrelicManager must stay visible inside this
        // package, and a later call overwrites any earlier value.
        instance.newrelicManager = newrelicManager;
    }

    public void injectMembers(QRCodeGenerator instance) {
        injectNewrelicManager(instance, newrelicManagerProvider.get());
    }
}
