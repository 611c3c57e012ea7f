/*
 * Declares a ViewModel that takes the basket, store and profile repositories, the secure cache and
 * the API service; with no body, it uses none of them.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.ViewModel
import cache2.SecureObjectCache
import app.repository3.BasketRepository2
import app.repository3.ProfileRepository
import app.repository3.StoreRepository
import app.network.api.ApiService

class SEPreloadViewModel(
    private val basketRepository: BasketRepository2,
    private val storesRepository: StoreRepository,
    private val profileRepository: ProfileRepository,
    private val seDataCache: SecureObjectCache,
    private val deliveryServices: ApiService
):ViewModel()
