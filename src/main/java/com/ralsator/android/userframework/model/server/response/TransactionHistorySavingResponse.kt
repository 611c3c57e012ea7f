/*
 * Holds a savings section: a Double amount with a label and description.
 */
package com.ralsator.android.userframework.model.server.response

class TransactionHistorySavingResponse(

    var amount: Double? = null,

    var label: String? = null,

    var description: String? = null
)
