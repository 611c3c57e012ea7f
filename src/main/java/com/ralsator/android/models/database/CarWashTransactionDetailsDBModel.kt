/*
 * Holds a car wash payment's transaction details as a mutable record whose fields are all
 * nullable, and builds one from a server response. The companion's convert creates a blank
 * instance and then fills every field from the response, so data flows one way, from the server
 * model into this model.
 */
package com.ralsator.android.models.database

import com.ralsator.android.models.server.CarWashTransactionDetailsResponseSM

/**
 * Every constructor parameter defaults to null, so the no-argument call in convert yields an empty
 * record. As a data class, its equals, hashCode and copy cover all 23 properties.
 */
data class CarWashTransactionDetailsDBModel(
    var amount: Int? = null,

    var approvalCode: String? = null,

    var batchNumber: Int? = null,

    var batchSequenceNumber: Int? = null,

    var vposDeviceId: Int? = null,

    var cardId: String? = null,

    var cardName: String? = null,

    var companyId: String? = null,

    var customerReferenceNumber: String? = null,

    var entryType: String? = null,

    var foreignAmount: Int? = null,

    var hostTransactionTime: Long? = null,

    var paymentMediaNumber: Int? = null,

    var paymentMediaType: String? = null,

    var receiptMaskedPan: String? = null,

    var reportMaskedPan: String? = null,

    var responseCode: String? = null,

    var splitSequence: Int? = null,

    var expMonth: Int? = null,

    var expYear: Int? = null,

    var brand: String? = null,

    var paymentMode: String? = null,

    var currency: String? = null
) {
    companion object {
        /**
         * Copies each response property into the field of the same name, one to one, with no
         * checks or changes. A null in the response stays null here. A new field must be added
         * both to the constructor and to this method, or it will always be left null.
         */
        fun convert(response: CarWashTransactionDetailsResponseSM): CarWashTransactionDetailsDBModel {
            val dbModel = CarWashTransactionDetailsDBModel()
            // The let block only groups the assignments. Its result is discarded, and the same
            // instance is returned afterwards.
            dbModel.let {
                it.amount = response.amount
                it.approvalCode = response.approvalCode
                it.batchNumber = response.batchNumber
                it.batchSequenceNumber = response.batchSequenceNumber
                it.vposDeviceId = response.vposDeviceId
                it.cardId = response.cardId
                it.cardName = response.cardName
                it.companyId = response.companyId
                it.customerReferenceNumber = response.customerReferenceNumber
                it.entryType = response.entryType
                it.foreignAmount = response.foreignAmount
                it.hostTransactionTime = response.hostTransactionTime
                it.paymentMediaNumber = response.paymentMediaNumber
                it.paymentMediaType = response.paymentMediaType
                it.receiptMaskedPan = response.receiptMaskedPan
                it.reportMaskedPan = response.reportMaskedPan
                it.responseCode = response.responseCode
                it.splitSequence = response.splitSequence
                it.expMonth = response.expMonth
                it.expYear = response.expYear
                it.brand = response.brand
                it.paymentMode = response.paymentMode
                it.currency = response.currency
            }
            return dbModel
        }
    }
}
