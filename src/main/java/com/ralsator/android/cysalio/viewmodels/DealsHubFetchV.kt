package com.ralsator.android.cysalio.viewmodels

import com.google.gson.reflect.TypeToken
/**
 * Adds no members; only binds TypeToken to DealErrorState under this class name.
 */
class DealsHubFetchV : TypeToken<DealsHubViewModel.DealErrorState>()
