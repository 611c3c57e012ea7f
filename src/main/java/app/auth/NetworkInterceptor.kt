package app.auth

import auth.TokenManager
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import api.model.ApiResult2
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Invocation
import app.status.HttpStatus
import wallet.WalletConfig
import java.io.IOException

@Instrumented
class NetworkInterceptor(
		private val tokenManager: TokenManager,
		private val coreConfig: WalletConfig):
		Interceptor {

	private val contentType = "application/json"
	private val offlineErrorBody = "{  \"type\": \"error\", \"message\": \"Network is not available ...\"}"
	private val offlineMessage = "Internet is not available."

	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response {

		// The request is this call's own: calls run through this one interceptor side by side.
		var request = chain.request()
		val builder = request.newBuilder().apply {
			// addHeader appends, so a config header already on the request is sent twice.
			coreConfig.headers.entries.forEach {
				addHeader(it.key, it.value)
			}
		}

		// Only Retrofit calls carry an Invocation tag. For other requests the annotation-based
		// steps below are skipped.
		val invocation: Invocation? = request.tag(Invocation::class.java)
		// True only when the first method argument is Boolean true; null for methods with no
		// arguments.
		val offline: Boolean? = invocation?.arguments()?.let {
			if (it.isNotEmpty()) it[0] == true else null
		}

		// Adding trip id to headers
		tokenManager.createSignedClientToken()?.let {
			builder.addHeader("X-SEI-TRIP-ID", it)
		}

		//Adding Authorization unless the method is annotated with NetworkRequired
		if (invocation?.method()?.getAnnotation(NetworkRequired::class.java) == null) {
			tokenManager.getAuthorization().takeIf { it -> it.isNotEmpty() }?.let {
				builder.addHeader("Authorization", it)
			}
		}

		// override (base)url
		invocation?.method()?.let { method ->
			method.getAnnotation(Endpoint::class.java)?.let { endpoint ->
				coreConfig.getEndpoint(endpoint.type).toHttpUrlOrNull()?.let {
					// The configured endpoint replaces the whole URL. A value that is not a valid
					// HttpUrl keeps the original.
					builder.url(it)
				}
			}
		}

		// The request now carries the added headers and URL; this is what proceed sends.
		request = builder.build()

		//Apply Api per call time out
		val newChain = invocation?.method()?.getAnnotation(Timeout::class.java)?.let {
			// One Timeout annotation sets the same duration for read, connect and write.
			chain.withReadTimeout(it.duration, it.unit).withConnectTimeout(it.duration, it.unit).withWriteTimeout(it.duration, it.unit)
		} ?: chain

		//current response
		var apiResponse = try {
			newChain.proceed(request)
		} catch (e: IOException) {
			// An IOException becomes a synthetic response with networkConnectTimeout and a JSON
			// error body, so callers get a response rather than an exception.
			Response.Builder()
					.request(Request.Builder().url(request.url).build())
					.protocol(Protocol.HTTP_2)
					.code(HttpStatus.networkConnectTimeout)
					.message(offlineMessage)
					.apply {
						body(offlineErrorBody.toResponseBody(contentType.toMediaTypeOrNull())) }
					.build()
		}

		//Return the raw response when the first call argument is true.
		if (offline == true) {
			return apiResponse
		}

		// The body can be read only once. This string is the copy used to build the new body.
		var responseBody = apiResponse.body?.string()

		//Retry on internal server error; the last answer is handled below like the first
		var call = 0
		try {
			while (call < 3 && apiResponse.code == HttpStatus.internalServerError) {
				val retried = newChain.proceed(request)
				responseBody = retried.body?.string()
				apiResponse = retried
				call++
			}
		} catch (e: IOException) {
			e.printStackTrace()
		}
		val baseResponse = ApiResult2().apply {
			//Set current Api result
			setupStatus(apiResponse, responseBody)
		}

		//Set current Api Response
		val baseResponseJsonObject = JSONObject(Gson().toJson(baseResponse))
		// Successful responses and 400s with a body get the status fields merged into their JSON.
		// Other responses with a body are replaced by the status object alone.
		when {
			apiResponse.isSuccessful -> {
				//Append current response to base response
				apiResponse = mergeResponseBody(responseBody, baseResponseJsonObject, apiResponse)
			}
			!apiResponse.isSuccessful && apiResponse.code == HttpStatus.badRequest && apiResponse.body != null -> {
				//Bad request
				apiResponse = mergeResponseBody(responseBody, baseResponseJsonObject, apiResponse)
			}
			responseBody != null -> {
				//Just copy all value
				try {
					  val response = baseResponseJsonObject.toString()
						apiResponse = buildResponse(response, contentType.toMediaTypeOrNull(), apiResponse)
					} catch (e: Exception) {
						e.printStackTrace()
				}
			}
		}

		return apiResponse
	}

	/**
	 * Always rewrites the code to HttpStatus.ok. The body becomes null when the text is neither a
	 * JSON object nor an array.
	 */
	private fun buildResponse(baseResponse: String, mediaType: MediaType?, apiResponse: Response): Response {
		val resultBody = if(isJson(baseResponse)) baseResponse.toResponseBody(mediaType) else null
		return apiResponse.newBuilder()
				.code(HttpStatus.ok)
				.body(resultBody)
				.build()
	}

	/**
	 * Status keys overwrite same-named body keys, e.g. body {"a":1} with status {"b":2} gives
	 * {"a":1,"b":2}. An empty body counts as {}. A body that is not a JSON object keeps the
	 * response as passed in, with its original text as the body.
	 */
	private fun mergeResponseBody(finalBody: String?, baseResponseJsonObject: JSONObject, apiResponse: Response): Response {

		var returnValue = apiResponse
		if (finalBody != null) {
			try {
				val mainBody = if (finalBody.isNotEmpty()) finalBody else "{}"
				val newJsonObj = JSONObject(mainBody)

				baseResponseJsonObject.keys().iterator().forEach { key ->
					newJsonObj.put(key, baseResponseJsonObject[key])
				}

				returnValue = buildResponse(newJsonObj.toString(), contentType.toMediaTypeOrNull(), apiResponse)
			} catch (e: java.lang.Exception) {
				e.printStackTrace()
				returnValue = apiResponse.newBuilder().body(finalBody.toResponseBody(apiResponse.body?.contentType())).build()
			}
		}

		return returnValue
	}

	/**
	 * True when the text parses as a JSON object or a JSON array.
	 */
	private fun isJson(json: String?): Boolean {
		try {
			JSONObject(json)
		} catch (ex: JSONException) {
			return try {
				JSONArray(json)
				true
			} catch (ex1: JSONException) {
				return false
			}
		}

		return true
	}
}
