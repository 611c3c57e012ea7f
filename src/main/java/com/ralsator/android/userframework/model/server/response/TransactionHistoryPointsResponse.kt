/*
 * Holds a points section: a whole-number amount, label and subtype, all nullable.
 */
package com.ralsator.android.userframework.model.server.response

class TransactionHistoryPointsResponse(

    var amount: Int? = null,

    var label: String? = null,

    var subtype: String? = null
)
