/*
 * Wraps the age-verification remote call: the scan reference id is placed in a parameter map under
 * scan_reference_id, and the data source's nullable result is returned unchanged.
 */
package dashboard

import app.age.AgeVerifyDataSource
import com.ralsator.android.sedatalayer.models.database.FullAccountDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.FullAccountResponse

class AgeVerifyRepository constructor(private val ageVerifyRemoteDatasource: AgeVerifyDataSource) {

    suspend fun verifyAge(scanReferenceId: String): DataResult<FullAccountDBModel, FullAccountResponse>? {
        val params = HashMap<String, Any>()
        params["scan_reference_id"] = scanReferenceId
        return ageVerifyRemoteDatasource.ageVerify(params)
    }
}
