/*
 * Turns a Retrofit response body into an ApiResult2 subtype with Gson, then applies the response's
 * status to it. If reading or parsing fails, or parsing yields null, a new instance from the
 * no-argument constructor takes its place before the status is set.
 */
package app.auth

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import api.model.ApiResult2
import okhttp3.ResponseBody
import retrofit2.Response
import com.google.gson.JsonSyntaxException
import java.io.IOException

@Instrumented
open class ResponseParser {

    fun <T: ApiResult2> parseResponse(type:Class<T>, response: Response<*>?, body: ResponseBody?): T {
        val mParser = Gson()
        var result: ApiResult2?
        try {
            // Reading the body consumes it, and a null body passes null to the parser.
            result = GsonInstrumentation.fromJson(mParser, body?.string(), type)
        } catch (e: IOException) {
            // Each of these three failures puts an empty instance in place of the parsed one.
            result = createInstance(type)
        } catch (e: NullPointerException) {
            result = createInstance(type)
        } catch (e: JsonSyntaxException) {
            result = createInstance(type)
        }

        // setupStatus always receives the Retrofit response, whether the object was parsed or
        // newly built.
        result?.let {
            result?.setupStatus(response)
        } ?: kotlin.run {
            result = createInstance(type)?.apply {
                setupStatus(response)
            }
        }

        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Builds T through its no-argument constructor. Access or instantiation errors are printed and
     * give null.
     */
    fun <T : ApiResult2> createInstance(c: Class<T>): T? {
        var result: T? = null
        try {
            result = c.newInstance()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }

        return result
    }
}
