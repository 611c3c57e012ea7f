/*
 * Supplies QRCodeGenerator instances with their event-tracking manager set. get builds a bare
 * generator through newInstance, then hands it to the members injector to fill in the field.
 */
package com.ralsator.android.mco.qrutils;

import com.ralsator.android.mco.manager.MCOEventTrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodeGenerator_Factory implements Factory<QRCodeGenerator> {
    private final Provider<MCOEventTrackingManager> newrelicManagerProvider;

    public QRCodeGenerator_Factory(Provider<MCOEventTrackingManager> newrelicManagerProvider) {
        this.newrelicManagerProvider = newrelicManagerProvider;
    }

    public static QRCodeGenerator_Factory create(
            Provider<MCOEventTrackingManager> newrelicManagerProvider) {
        return new QRCodeGenerator_Factory(newrelicManagerProvider);
    }

    public static QRCodeGenerator newInstance() {
        return new QRCodeGenerator();
    }

    @Override
    public QRCodeGenerator get() {
        QRCodeGenerator instance = newInstance();
        // The manager is fetched from its provider on every get and only after construction, so
        // the generator's constructor cannot rely on it.
        QRCodeGenerator_MembersInjector.injectNewrelicManager(instance, newrelicManagerProvider.get());
        return instance;
    }
}
