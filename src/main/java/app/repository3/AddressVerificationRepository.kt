/*
 * Declares one suspending call that sends address post data and returns a verification response
 * model.
 */
package app.repository3

import com.ralsator.android.sevennowdelivery.model.usps.USPSResponseModel
import com.ralsator.android.sevennowdelivery.model.usps.VerifyAddressPostData

interface AddressVerificationRepository {
    suspend fun verifyAddress(postData: VerifyAddressPostData): USPSResponseModel
}
