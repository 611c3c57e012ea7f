/*
 * Provides an ISCOConfigLocalDataSource by handing the ISCOConfigDAO from scoConfigDAOProvider to
 * McoModule.provideSCOConfigLocalDataSource. That DAO type is what
 * McoModule_ProvideSCOConfigDAOFactory yields, so the chain from ObjectCache to DAO to local
 * source can run through these two factories in turn.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.repository.local.ISCOConfigDAO;
import com.ralsator.android.mco.repository.local.ISCOConfigLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class McoModule_ProvideSCOConfigLocalDataSourceFactory implements
    Factory<ISCOConfigLocalDataSource> {
  private final McoModule module;

  private final Provider<ISCOConfigDAO> scoConfigDAOProvider;

  public McoModule_ProvideSCOConfigLocalDataSourceFactory(McoModule module,
      Provider<ISCOConfigDAO> scoConfigDAOProvider) {
    this.module = module;
    this.scoConfigDAOProvider = scoConfigDAOProvider;
  }

  public static McoModule_ProvideSCOConfigLocalDataSourceFactory create(McoModule module,
      Provider<ISCOConfigDAO> scoConfigDAOProvider) {
    return new McoModule_ProvideSCOConfigLocalDataSourceFactory(module, scoConfigDAOProvider);
  }

  public static ISCOConfigLocalDataSource provideSCOConfigLocalDataSource(McoModule module,
      ISCOConfigDAO dao) {
    // checkNotNullFromProvides turns a null data source into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideSCOConfigLocalDataSource(dao));
  }

  @Override
  public ISCOConfigLocalDataSource get() {
    // The DAO is resolved on every call, and if that provider throws, the module method is not
    // called.
    return provideSCOConfigLocalDataSource(module, scoConfigDAOProvider.get());
  }
}
