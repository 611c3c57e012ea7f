/*
 * Implements DeliverySectionsApi over PersonalizedContentApi: each method passes true and the
 * header map to one endpoint, then hands the response and its body to the inherited parseResponse
 * with the target class.
 */
package app.remote

import app.api.PersonalizedContentApi
import app.auth.ResponseParser
import com.ralsator.android.sedatalayer.models.response.DeliverySectionsResponse
import com.ralsator.android.sedatalayer.models.response.SectionResponse

class DeliverySectionsRestClient(private val deliverySectionsService: PersonalizedContentApi) : ResponseParser(), DeliverySectionsApi {
    override suspend fun getDeliveryDealsFeed(header: HashMap<String, Any>): DeliverySectionsResponse {
        // The deals feed comes from the home page content endpoint, not a deals-specific one.
        deliverySectionsService.getHomePageContent(true, header).apply {
            return parseResponse(DeliverySectionsResponse::class.java, this, this?.body())
        }
    }

    override suspend fun getDeliveryRecentlyBoughtFeed(header: HashMap<String, Any>): SectionResponse {
        // Recently bought items come from the personalized content endpoint, parsed as one
        // SectionResponse.
        deliverySectionsService.getPersonalizedContent(true, header).apply {
            return parseResponse(SectionResponse::class.java, this, this?.body())
        }
    }
}
