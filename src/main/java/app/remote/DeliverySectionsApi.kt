/*
 * Declares suspend calls for the delivery deals feed and the recently-bought section, each taking
 * a header map.
 */
package app.remote

import com.ralsator.android.sedatalayer.models.response.DeliverySectionsResponse
import com.ralsator.android.sedatalayer.models.response.SectionResponse

interface DeliverySectionsApi {
    suspend fun getDeliveryDealsFeed(header:HashMap<String, Any>) : DeliverySectionsResponse
    suspend fun getDeliveryRecentlyBoughtFeed(header: HashMap<String, Any>): SectionResponse
}
