/* Stand-in for the Stripe Android SDK (not served by any registry): the client that turns card
 * details into a token. Stripe's servers cannot be reached from here; the tokens API is asked of
 * the backend stand-in instead (the setting app.backend.url, environment APP_BACKEND_URL: POST
 * v1/tokens with the publishable key). Without that setting, or when it refuses the card, the
 * request is answered with an error on the main thread, never with a token. */
package com.stripe.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class Stripe(context: Context, private val publishableKey: String) {

    @JvmOverloads
    fun createCardToken(
        cardParams: CardParams,
        idempotencyKey: String? = null,
        stripeAccountId: String? = null,
        callback: ApiResultCallback<Token>
    ) {
        val main = Handler(Looper.getMainLooper())
        val server = System.getProperty("app.backend.url") ?: System.getenv("APP_BACKEND_URL")
        if (server.isNullOrEmpty()) {
            val error = IllegalStateException("The card could not be tokenized: Stripe is not available.")
            main.post { callback.onError(error) }
            return
        }
        Thread {
            val result = try {
                Result.success(requestToken(server, cardParams))
            } catch (e: Exception) {
                Result.failure(e)
            }
            main.post {
                result.fold({ callback.onSuccess(it) }, { callback.onError(it as? Exception ?: Exception(it)) })
            }
        }.start()
    }

    private fun requestToken(server: String, cardParams: CardParams): Token {
        val connection = URL(server.trimEnd('/') + "/v1/tokens").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Authorization", "Bearer $publishableKey")
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(JSONObject(cardParams.toParamMap()).toString().toByteArray()) }
            val status = connection.responseCode
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            val body = JSONObject(stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: "{}")
            if (status !in 200..299) {
                throw IllegalStateException(body.optString("message", "The card could not be tokenized."))
            }
            return Token.fromJson(body) ?: throw IllegalStateException("The card could not be tokenized.")
        } finally {
            connection.disconnect()
        }
    }
}
