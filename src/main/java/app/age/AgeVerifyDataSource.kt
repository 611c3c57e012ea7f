package app.age

import com.ralsator.android.sedatalayer.models.database.FullAccountDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.FullAccountResponse

/**
 * AgeVerifyDataSource - Interface for the age verification data source
 */
interface AgeVerifyDataSource {
    /**
     * Verify user age
     * @param request request parameters
     * @return DataResult containing the account data, or null when there is no response
     */
    suspend fun ageVerify(request: HashMap<String, Any>): DataResult<FullAccountDBModel, FullAccountResponse>?
}
