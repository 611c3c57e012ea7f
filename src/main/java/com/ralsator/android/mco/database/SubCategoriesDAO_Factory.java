/*
 * Dagger factory that builds a SubCategoriesDAO from an ObjectCache. Each get call takes a cache
 * from the provider and passes it to newInstance, which calls the constructor directly, so every
 * get returns a newly constructed SubCategoriesDAO.
 */
package com.ralsator.android.mco.database;

import cache2.ObjectCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCategoriesDAO_Factory implements Factory<SubCategoriesDAO> {
    private final Provider<ObjectCache> seDataCacheProvider;

    public SubCategoriesDAO_Factory(Provider<ObjectCache> provider) {
        this.seDataCacheProvider = provider;
    }

    public static SubCategoriesDAO_Factory create(Provider<ObjectCache> provider) {
        return new SubCategoriesDAO_Factory(provider);
    }

    public static SubCategoriesDAO newInstance(ObjectCache objectCache) {
        return new SubCategoriesDAO(objectCache);
    }

    @Override // javax.inject.Provider
    public SubCategoriesDAO get() {
        return newInstance(this.seDataCacheProvider.get());
    }
}
