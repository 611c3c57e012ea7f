package app.remote.api

import com.ralsator.android.sedatalayer.models.response.PointStreaksResponse
import ix.t_2

interface PointStreaksService {
    /**
     * Language is supplied by the caller; the wrapped response may be null.
     */
    suspend fun getPointStreaks(language: String): t_2<PointStreaksResponse?>
}
