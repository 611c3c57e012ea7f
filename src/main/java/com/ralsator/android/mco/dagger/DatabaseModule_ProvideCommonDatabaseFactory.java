/*
 * Supplies an MCODatabase by passing a Context from contextProvider into
 * DatabaseModule.provideCommonDatabase and rejecting a null result. The factory keeps no built
 * instance, so each get() fetches the Context anew and calls the module again.
 */
package com.ralsator.android.mco.dagger;

import android.content.Context;

import com.ralsator.android.mco.database.MCODatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCommonDatabaseFactory implements Factory<MCODatabase> {
  private final DatabaseModule module;

  /**
   * Read only inside get(), so the Context is looked up on every request rather than when the
   * factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideCommonDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DatabaseModule_ProvideCommonDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideCommonDatabaseFactory(module, contextProvider);
  }

  public static MCODatabase provideCommonDatabase(DatabaseModule module, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null database never reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.provideCommonDatabase(context));
  }

  @Override
  public MCODatabase get() {
    return provideCommonDatabase(module, contextProvider.get());
  }
}
