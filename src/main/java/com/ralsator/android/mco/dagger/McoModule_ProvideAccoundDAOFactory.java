/*
 * Hands out the AccountDAO built by McoModule.provideAccoundDAO, which takes no inputs; each get()
 * calls the module again and fails with a NullPointerException if it returns null.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.model.AccountDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McoModule_ProvideAccoundDAOFactory implements Factory<AccountDAO> {
  private final McoModule module;

  public McoModule_ProvideAccoundDAOFactory(McoModule module) {
    this.module = module;
  }

  /**
   * Same effect as calling the constructor with this module.
   */
  public static McoModule_ProvideAccoundDAOFactory create(McoModule module) {
    return new McoModule_ProvideAccoundDAOFactory(module);
  }

  public static AccountDAO provideAccoundDAO(McoModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAccoundDAO());
  }

  @Override
  public AccountDAO get() {
    return provideAccoundDAO(module);
  }
}
