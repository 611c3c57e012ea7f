/*
 * Request body holding the id of the order whose receipt is emailed.
 */
package com.pelvitec.eleven.selfcheckout.request

class EmailReceiptRequest(
    val order_id: String
)
