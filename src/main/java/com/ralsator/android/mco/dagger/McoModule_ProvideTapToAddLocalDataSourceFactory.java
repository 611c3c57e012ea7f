/*
 * Provides an ITapToAddLocalDataSource by handing the ITapToAddDAO from tapToAddDAOProvider to
 * McoModule.provideTapToAddLocalDataSource. That DAO type is what
 * McoModule_ProvideTapToAddDAOFactory yields, so a request can run from ObjectCache through the
 * DAO to this source.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.repository.local.ITapToAddDAO;
import com.ralsator.android.mco.repository.local.ITapToAddLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class McoModule_ProvideTapToAddLocalDataSourceFactory implements
    Factory<ITapToAddLocalDataSource> {
  private final McoModule module;

  private final Provider<ITapToAddDAO> tapToAddDAOProvider;

  public McoModule_ProvideTapToAddLocalDataSourceFactory(McoModule module,
      Provider<ITapToAddDAO> tapToAddDAOProvider) {
    this.module = module;
    this.tapToAddDAOProvider = tapToAddDAOProvider;
  }

  public static McoModule_ProvideTapToAddLocalDataSourceFactory create(McoModule module,
      Provider<ITapToAddDAO> tapToAddDAOProvider) {
    return new McoModule_ProvideTapToAddLocalDataSourceFactory(module, tapToAddDAOProvider);
  }

  public static ITapToAddLocalDataSource provideTapToAddLocalDataSource(McoModule module,
      ITapToAddDAO dao) {
    // A null data source from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideTapToAddLocalDataSource(dao));
  }

  @Override
  public ITapToAddLocalDataSource get() {
    // The DAO is looked up on every call; a failure in that provider stops before the module is
    // reached.
    return provideTapToAddLocalDataSource(module, tapToAddDAOProvider.get());
  }
}
