/*
 * Implements DeliverySectionsService over DeliverySectionsApi, passing each header map to one of
 * two feed calls and returning the parsed result.
 */
package app.remote.api

import app.remote.DeliverySectionsApi
import com.ralsator.android.sedatalayer.models.response.DeliverySectionsResponse
import com.ralsator.android.sedatalayer.models.response.SectionResponse

class DeliverySectionDataSource(private val restClient: DeliverySectionsApi) :
    DeliverySectionsService {
    /**
     * The section comes from the recently bought feed.
     */
    override suspend fun getSection(headerMap: HashMap<String, Any>): SectionResponse {
        return restClient.getDeliveryRecentlyBoughtFeed(headerMap)
    }

    /**
     * Sections come from the deals feed call.
     */
    override suspend fun getDeliverySections(headerMap: HashMap<String, Any>): DeliverySectionsResponse {
        return restClient.getDeliveryDealsFeed(headerMap)
    }
}
