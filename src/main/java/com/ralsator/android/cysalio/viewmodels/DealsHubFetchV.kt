package com.ralsator.android.cysalio.viewmodels

import registry.ModelRegistry

/**
 * Adds no members; only binds ModelRegistry to DealErrorState under this class name.
 */
class DealsHubFetchV : ModelRegistry<DealsHubViewModel.DealErrorState>()
