/*
 * Dagger factory that builds a SubCategoriesLocalDataSource around an ISubCategoriesDAO. The
 * provider is held, not resolved, at construction, so the DAO is fetched only when get runs and
 * again on every later call. newInstance skips the provider for callers that already hold a DAO.
 */
package com.ralsator.android.mco.datasource;

import com.ralsator.android.mco.database.ISubCategoriesDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCategoriesLocalDataSource_Factory implements Factory<SubCategoriesLocalDataSource> {
  private final Provider<ISubCategoriesDAO> iSubCategoriesDAOProvider;

  public SubCategoriesLocalDataSource_Factory(
      Provider<ISubCategoriesDAO> iSubCategoriesDAOProvider) {
    this.iSubCategoriesDAOProvider = iSubCategoriesDAOProvider;
  }

  @Override
  public SubCategoriesLocalDataSource get() {
    return newInstance(iSubCategoriesDAOProvider.get());
  }

  public static SubCategoriesLocalDataSource_Factory create(
      Provider<ISubCategoriesDAO> iSubCategoriesDAOProvider) {
    return new SubCategoriesLocalDataSource_Factory(iSubCategoriesDAOProvider);
  }

  public static SubCategoriesLocalDataSource newInstance(ISubCategoriesDAO iSubCategoriesDAO) {
    return new SubCategoriesLocalDataSource(iSubCategoriesDAO);
  }
}
