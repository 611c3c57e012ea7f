/*
 * Declares two suspending calls, one for a single section and one for the delivery sections, each
 * taking a free-form parameter map and returning a nullable result.
 */
package app.remote.api

import com.ralsator.android.sedatalayer.models.response.DeliverySectionsResponse
import com.ralsator.android.sedatalayer.models.response.SectionResponse

interface DeliverySectionsService {

    suspend fun getSection(
        params: HashMap<String, Any>
    ): SectionResponse?

    suspend fun getDeliverySections(
        params: HashMap<String, Any>
    ): DeliverySectionsResponse?

}
