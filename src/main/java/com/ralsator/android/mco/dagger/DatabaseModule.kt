/*
 * Supplies the Room database built by MCODatabase.create and the BasketDAO taken from it. Both are
 * singletons, so everything in the component shares one database and one DAO.
 */
package com.ralsator.android.mco.dagger

import android.content.Context

import com.ralsator.android.mco.database.MCODatabase
import com.ralsator.android.mco.database.dao.BasketDAO

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DatabaseModule {
    @Singleton
    @Provides
    fun provideCommonDatabase(context: Context): MCODatabase {
        return MCODatabase.create(context)
    }

    @Singleton
    @Provides
    fun providesMCOProductDao(demoDatabase: MCODatabase): BasketDAO {
        return demoDatabase.getMCODataBase()
    }
}
