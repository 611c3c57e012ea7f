package services

import com.ralsator.android.userframework.model.server.response.TransactionHistoryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Tag

/**
 * One page of the signed-in user's transactions, newest first. type narrows the list to the
 * comma-joined filter ids; null sends every type.
 */
interface TransactionHistoryService {

    @GET("v4/users/me/transactions/")
    suspend fun fetchTransactionHistory(
        @Tag contentType: Boolean?,
        @Query("page") pageNo: Int,
        @Query("type") type: String?
    ): Response<TransactionHistoryResponse>
}
