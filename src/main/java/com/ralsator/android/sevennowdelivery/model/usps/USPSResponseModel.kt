package com.ralsator.android.sevennowdelivery.model.usps

import api.model.ApiResult2

/**
 * Result of the address verification call. dpv_confirmation is the USPS delivery-point code:
 * "Y" or "D" for a deliverable address, anything else (or null) for one that is not.
 */
class USPSResponseModel : ApiResult2() {
    var dpv_confirmation: String? = null
}
