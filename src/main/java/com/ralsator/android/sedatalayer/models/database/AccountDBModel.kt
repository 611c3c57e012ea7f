/*
 * Turns a network AccountResponse into an AccountDBModel that can be stored as a database record,
 * by copying it field by field. There are two ways in: the companion convert, which takes a
 * nullable response and fills a default instance, and a secondary constructor, which passes the
 * same values by position to the primary constructor. Both paths fill all 38 properties from the
 * same response fields. Nested values are handed to their own converters, and the two private
 * helpers skip any message or required-term entry that converts to null.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.AccountResponse
import com.ralsator.android.sedatalayer.models.response.MessageResponse
import com.ralsator.android.sedatalayer.models.response.RequiredTermResponse

/**
 * The defaults (null, false, 0 and empty lists) only matter when the model is built with no
 * arguments or a property is left unassigned, because both conversion paths overwrite every
 * property.
 */
open class AccountDBModel(
    var accountStatus: String? = null,
    var ageVerifiedStatus: String? = null,
    var androidPayEnabled: Boolean? = false,
    var barcode: String? = null,
    var bonusOffersEnabled: Boolean? = false,
    var canVerifyAge: Boolean? = false,
    var checkLegacyPass: Boolean? = false,
    var country: String? = null,
    var digitalId: String? = null,
    var digitalWalletDBModel: DigitalWalletDBModel? = null,
    var email: String? = null,
    var enrollDate: String? = null,
    var facebookMergeAvailable: String? = null,
    var favoriteStoreIds: List<Int> = emptyList(),
    var firstName: String? = null,
    var isAgeVerified: Boolean? = false,
    var isEmailVerified: Boolean? = false,
    var isFacebookUser: Boolean? = false,
    var isSmsVerified: Boolean? = false,
    var loyaltyId: String? = null,
    var loyaltyIdReceivedAt: String? = null,
    var loyaltyStatus: String? = null,
    var messages: List<MessageDBModel> = emptyList(),
    var mobileNumber: String? = null,
    var mpAliasId: String? = null,
    var mpNeedsAlias: Boolean? = false,
    var mspTransactionsPlaced: Boolean? = false,
    var paypalVerificationAttempted: Boolean? = false,
    var paypalVerifiedStatus: Boolean? = false,
    var phoneNumber: String? = null,
    var pointsEnabled: Boolean? = false,
    var requiredDataDBModel: RequiredDataDBModel? = null,
    var requiredTermsDBModels: List<RequiredTermDBModel> = emptyList(),
    var rewardsCash: Int? = 0,
    var rewardsCashState: String? = null,
    var rewardsLoaded: Int? = 0,
    var rewardsPoints: Int? = 0,
    var welcomeOverlayId: String? = null
) : BaseDBModel() {

  // The helpers live in the companion so that both convert and the secondary constructor can call
  // them; the constructor's arguments are evaluated before the instance exists.
  companion object {

    /**
     * Returns null only when the response itself is null; a nested value that converts to null
     * leaves just that property null.
     */
    fun convert(response: AccountResponse?): AccountDBModel? {
      if (response == null) return null
      // Starts from the no-argument defaults, then overwrites them one by one, so the order of the
      // assignments below does not matter.
      val model = AccountDBModel()
      model.accountStatus = response.accountStatus
      model.ageVerifiedStatus = response.ageVerifiedStatus
      model.androidPayEnabled = response.androidPayEnabled
      model.barcode = response.barcode
      model.bonusOffersEnabled = response.bonusOffersEnabled
      model.canVerifyAge = response.canVerifyAge
      model.checkLegacyPass = response.checkLegacyPass
      model.country = response.country
      model.digitalId = response.digitalId
      model.email = response.email
      model.enrollDate = response.enrollDate
      model.facebookMergeAvailable = response.facebookMergeAvailable
      model.favoriteStoreIds = response.favoriteStoreIds
      model.firstName = response.firstName
      model.isAgeVerified = response.isAgeVerified
      model.isEmailVerified = response.isEmailVerified
      model.isFacebookUser = response.isFacebookUser
      model.isSmsVerified = response.isSmsVerified
      model.loyaltyId = response.loyaltyId
      model.loyaltyIdReceivedAt = response.loyaltyIdReceivedAt
      model.loyaltyStatus = response.loyaltyStatus
      // The list is rebuilt rather than copied, so entries that fail to convert are dropped, and
      // messages can end up shorter than the response's list.
      model.messages = convertMessages(response.messages)
      model.mobileNumber = response.mobileNumber
      model.mpAliasId = response.mpAliasId
      model.mpNeedsAlias = response.mpNeedsAlias
      model.mspTransactionsPlaced = response.mspTransactionsPlaced
      model.paypalVerificationAttempted = response.paypalVerificationAttempted
      model.paypalVerifiedStatus = response.paypalVerifiedStatus
      model.phoneNumber = response.phoneNumber
      model.pointsEnabled = response.pointsEnabled
      model.rewardsCash = response.rewardsCash
      model.rewardsCashState = response.rewardsCashState
      model.rewardsLoaded = response.rewardsLoaded
      model.rewardsPoints = response.rewardsPoints
      model.welcomeOverlayId = response.welcomeOverlayId
      // These three nested converters are kept apart from the plain copies because each one builds
      // its own DB model type instead of reusing the response object.
      model.digitalWalletDBModel = DigitalWalletDBModel.convert(response.digitalWallet)
      model.requiredTermsDBModels = convertRequiredTerms(response.requiredTerms)
      model.requiredDataDBModel = RequiredDataDBModel.convert(response.requiredData)
      return model
    }

    /**
     * Takes a non-null Iterable, so an empty source yields an empty ArrayList rather than null.
     * For example, three responses of which one converts to null give a list of two, in their
     * original order.
     */
    private fun convertMessages(responses: Iterable<MessageResponse>): ArrayList<MessageDBModel> {
      val messages: ArrayList<MessageDBModel> = ArrayList()

      responses.forEach { messageResponse ->
        val messageDBModel = MessageDBModel.convert(messageResponse)
        if (messageDBModel != null) messages.add(messageDBModel)
      }
      return messages
    }

    /**
     * Follows the same rule as convertMessages. Each term is converted on its own and nulls are
     * filtered out, so the result holds at most as many entries as the input and keeps their
     * order.
     */
    private fun convertRequiredTerms(responses: Iterable<RequiredTermResponse>): ArrayList<RequiredTermDBModel> {
      val requiredTerms: ArrayList<RequiredTermDBModel> = ArrayList()
      responses.forEach { requiredTermResponse ->
        val requiredTermDBModel = RequiredTermDBModel.convert(requiredTermResponse)
        if (requiredTermDBModel != null) requiredTerms.add(requiredTermDBModel)
      }
      return requiredTerms
    }
  }

  // The arguments are positional and must follow the primary constructor's parameter order
  // exactly. Many neighbours share a type, such as String? or Boolean?, so swapping two of them
  // would still compile but would store values in the wrong fields. Note that digitalWallet comes
  // tenth and requiredData comes before requiredTerms.
  constructor(response: AccountResponse) : this(
      response.accountStatus,
      response.ageVerifiedStatus,
      response.androidPayEnabled,
      response.barcode,
      response.bonusOffersEnabled,
      response.canVerifyAge,
      response.checkLegacyPass,
      response.country,
      response.digitalId,
      DigitalWalletDBModel.convert(response.digitalWallet),
      response.email,
      response.enrollDate,
      response.facebookMergeAvailable,
      response.favoriteStoreIds,
      response.firstName,
      response.isAgeVerified,
      response.isEmailVerified,
      response.isFacebookUser,
      response.isSmsVerified,
      response.loyaltyId,
      response.loyaltyIdReceivedAt,
      response.loyaltyStatus,
      convertMessages(response.messages),
      response.mobileNumber,
      response.mpAliasId,
      response.mpNeedsAlias,
      response.mspTransactionsPlaced,
      response.paypalVerificationAttempted,
      response.paypalVerifiedStatus,
      response.phoneNumber,
      response.pointsEnabled,
      RequiredDataDBModel.convert(response.requiredData),
      convertRequiredTerms(response.requiredTerms),
      response.rewardsCash,
      response.rewardsCashState,
      response.rewardsLoaded,
      response.rewardsPoints,
      response.welcomeOverlayId
  )
}
