/*
 * Holds the app config fields kept after the config loads, built from an AppConfigResponse by the
 * companion's convert. Every field is nullable except catalogTiers, which defaults to an empty
 * list, so a model built with no arguments is a valid empty config.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.AppConfigResponse
import com.ralsator.android.sedatalayer.models.response.CcpaData
import com.ralsator.android.sedatalayer.models.response.CcprkaData

/**
 * The cached app config (GET /v4/config/app/): the fields the app reads after the config loads.
 */
class AppConfigDBModel(
    var caPrivacyUrl: String? = null,
    var caTermsUrl: String? = null,
    var carwashInProgressScreenDuration: Int? = null,
    var catalogTiers: List<CatalogTierDBModel> = emptyList(),
    var ccpaData: CcpaData? = null,
    var ccprkaData: CcprkaData? = null,
    var deleteMeConfig: DeleteMeConfigDBModel? = null,
    var enableAppInbox: Boolean? = null,
    var freeCarwashOfferId: String? = null,
    var fuelMinimumPayableValueForDigitalWallet: Int? = null,
    var fuelPreAuthAmount: Int? = null,
    var usPrivacyUrl: String? = null,
    var usTermsUrl: String? = null
) : BaseDBModel() {

  companion object {

    /**
     * Copies each field from the response; null tiers are skipped.
     */
    fun convert(appConfigResponse: AppConfigResponse): AppConfigDBModel {
      // Starts from the all-default model and overwrites each field in turn, so a response field
      // that is null leaves the matching model field null.
      val model = AppConfigDBModel()
      model.caPrivacyUrl = appConfigResponse.caPrivacyUrl
      model.caTermsUrl = appConfigResponse.caTermsUrl
      model.carwashInProgressScreenDuration = appConfigResponse.carwashInProgressScreenDuration
      // The two privacy blocks are stored as the response types themselves, not converted to
      // database models.
      model.ccpaData = appConfigResponse.ccpaData
      model.ccprkaData = appConfigResponse.ccprkaData
      // A null tier list becomes an empty list, and null entries are dropped before conversion:
      // [a, null, b] yields two CatalogTierDBModel entries.
      model.catalogTiers = appConfigResponse.catalogTiers?.filterNotNull()?.map { CatalogTierDBModel.convert(it) } ?: emptyList()
      // Passed to DeleteMeConfigDBModel.convert even when the response field is null; the model
      // keeps whatever that method returns.
      model.deleteMeConfig = DeleteMeConfigDBModel.convert(appConfigResponse.deleteMeConfig)
      model.enableAppInbox = appConfigResponse.enableAppInbox
      model.freeCarwashOfferId = appConfigResponse.freeCarwashOfferId
      model.fuelMinimumPayableValueForDigitalWallet = appConfigResponse.fuelMinimumPayableValueForDigitalWallet
      model.fuelPreAuthAmount = appConfigResponse.fuelPreAuthAmount
      model.usPrivacyUrl = appConfigResponse.usPrivacyUrl
      model.usTermsUrl = appConfigResponse.usTermsUrl
      return model
    }
  }
}
