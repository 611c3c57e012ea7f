/*
 * Implements the age verification data source through the REST client, and pairs each response
 * with a database model converted from it.
 */
package app.age

import api.RestClient
import com.ralsator.android.sedatalayer.models.database.FullAccountDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.FullAccountResponse

/**
 * AgeVerifyRemoteDatasource - Remote implementation of [AgeVerifyDataSource]
 * Makes the age verification call through [RestClient]
 */
class AgeVerifyRemoteDatasource(
    private val restClient: RestClient
) : AgeVerifyDataSource {
    
    override suspend fun ageVerify(request: HashMap<String, Any>): DataResult<FullAccountDBModel, FullAccountResponse>? {
        return restClient.ageVerify(request).let { it ->
            val dbModel = FullAccountDBModel.convert(it ?: return@let null)
            return@let DataResult(dbModel, it)
        }
    }
}
