/*
 * Response with a status text that only the class itself can assign.
 */
package com.pelvitec.eleven.selfcheckout.response

class EmailReceiptResponse {
    var status: String? = null
        private set
}
