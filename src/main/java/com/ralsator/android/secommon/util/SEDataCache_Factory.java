/*
 * Dagger factory for SEDataCache. Each get() reads an EncryptedPrefs from the stored provider and
 * wraps it in a new cache, and newInstance builds one directly from a given EncryptedPrefs.
 */
package com.ralsator.android.secommon.util;

import dagger.internal.Factory;

import prefs.EncryptedPrefs;

import javax.inject.Provider;

public final class SEDataCache_Factory implements Factory<SEDataCache> {
  private final Provider<EncryptedPrefs> secureStorageProvider;

  public SEDataCache_Factory(Provider<EncryptedPrefs> secureStorageProvider) {
    this.secureStorageProvider = secureStorageProvider;
  }

  public static SEDataCache_Factory create(Provider<EncryptedPrefs> secureStorageProvider) {
    return new SEDataCache_Factory(secureStorageProvider);
  }

  public static SEDataCache newInstance(EncryptedPrefs secureStorage) {
    return new SEDataCache(secureStorage);
  }

  @Override
  public SEDataCache get() {
    return newInstance(secureStorageProvider.get());
  }
}
