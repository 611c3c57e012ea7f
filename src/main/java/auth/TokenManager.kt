/*
 * Keeps the app's authorization, refresh and client tokens in EncryptedPrefs and builds
 * short-lived RS256-signed client tokens. saveTokens is the write path. It replaces the stored
 * Authorization, keeps a new refresh token if one is given, and copies the digital and loyalty ids
 * out of the auth token's payload. The readers fall back in order: getAuthorization falls back to
 * the client token, and getRefreshToken falls back to the migration utility's value.
 */
package auth

import android.util.Base64
import com.ralsator.android.core.managers.CoreEventTrackingManager
import com.ralsator.android.core.utils.legacy.IMigrationUtil
import com.nimbusds.jose.JOSEObject
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.crypto.RSASSASigner
import org.json.JSONException
import org.json.JSONObject
import com.nimbusds.jose.util.Base64URL
import prefs.EncryptedPrefs
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import java.text.ParseException
import java.util.Date
import wallet.WalletConfig
import com.nimbusds.jose.JOSEException
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.SignedJWT

class TokenManager(
    private val coreConfig: WalletConfig,
    val secureStorage: EncryptedPrefs,
    private val migrationUtil: IMigrationUtil
) {
    /**
     * Lifetime of tokens built by buildJwt: 10 x 60 x 1000 = 600,000 ms after issue.
     */
    private val tokenLifetimeMinutes = 10

    fun clearTokens() {
        secureStorage.remove("Authorization")
        secureStorage.remove("RefreshToken")
    }

    fun clearAuthorization() {
        secureStorage.remove("Authorization")
    }

    /**
     * Returns the exp claim as text. Returns null when the token cannot be parsed, when the
     * payload is not JSON, or when it has no exp.
     */
    fun getTokenExpiry(token: String?): String? {
        val jwsObject = try {
            parseJws(token)
        } catch (e: ParseException) {
            e.printStackTrace()
            return null
        }

        val payload = jwsObject.payload
        try {
            payload.toJSONObject()?.let {
                return it["exp"]?.toString()
            }
        } catch (e: NoSuchMethodError) {
            e.printStackTrace()
        }

        return null
    }

    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun decodeJwtPayload(jwtPayload: String?): JSONObject {
        // Expects the URL-safe Base64 alphabet used by JWT segments. The bytes are read as UTF-8
        // and must form a JSON object, or JSONException is thrown.
        val decodedBytes: ByteArray = Base64.decode(jwtPayload, Base64.URL_SAFE)
        val charset = Charset.forName("UTF-8")
        val decodedString = String(decodedBytes, charset)
        return JSONObject(decodedString)
    }

    fun getRefreshTokenOrEmpty(): String {
        return migrationUtil.refreshToken.orEmpty()
    }

    /**
     * A failure in key decoding or key generation is printed and reported with the config's
     * apiKey, scheme and path, and the method then returns the string "null".
     */
    fun createSignedClientToken(): String =
        try {
            // coreConfig.version must hold a Base64 PKCS#8 RSA private key, and coreConfig.path
            // becomes the token's subject.
            val bytes = Base64.decode(coreConfig.version, Base64.DEFAULT)
            val keySpecPKCS8 = PKCS8EncodedKeySpec(bytes)
            val privateKey: PrivateKey = KeyFactory.getInstance("RSA").generatePrivate(keySpecPKCS8)

            buildJwt(privateKey, coreConfig.path)
        } catch (ex:Exception) {
            ex.printStackTrace()
            CoreEventTrackingManager().recordEventForTripIdException(ex.localizedMessage, ex.message, coreConfig.apiKey, coreConfig.scheme, coreConfig.path)
            "null"
        }

    private fun buildJwt(privateKey: PrivateKey, userId: String): String {
        val nowMs = System.currentTimeMillis()
        val expMs = nowMs + tokenLifetimeMinutes * 60 * 1000
        val now = Date(nowMs)
        val expDate = Date(expMs)

        val jwsSigner = RSASSASigner(privateKey, true)

        val claims = JWTClaimsSet.Builder()
            .subject(userId)
            .issuer("droid")
            .issueTime(now)
            .expirationTime(expDate)
            .build()

        val jwsHeader = JWSHeader.Builder(JWSAlgorithm.RS256).build()
        val jws = SignedJWT(jwsHeader, claims)
        try {
            jws.sign(jwsSigner)
        }catch (ex: JOSEException)
        {
            ex.printStackTrace()
            CoreEventTrackingManager().recordEventForJwtException(ex.localizedMessage, ex.message, coreConfig.apiKey, coreConfig.scheme, coreConfig.path)
            return "null"
        }

        return jws.serialize()
    }

    @Throws(ParseException::class)
    fun parseJws(s: String?): SignedJWT {
        // split throws ParseException when there are too few dot-separated parts. The size check
        // rejects the five-part form split can also return.
        val parts: Array<Base64URL> = JOSEObject.split(s)
        if (parts.size != 3) {
            throw ParseException("Unexpected number of Base64URL parts, must be three", 0)
        }
        return SignedJWT(parts[0], parts[1], parts[2])
    }

    fun getClientToken() = secureStorage.getValue("ClientToken", "")

    /**
     * An empty stored value falls back to the migration utility, so the result is empty only when
     * both are empty.
     */
    fun getRefreshToken() = secureStorage.getValue("RefreshToken", "").ifEmpty {
        getRefreshTokenOrEmpty()
    }

    fun getAuthorization(): String {
        var auth = secureStorage.getValue("Authorization", "")
        if(auth.isEmpty())
            auth = getClientToken()
        return auth
    }

    /**
     * The payload is the second dot-separated segment, and its sub claim must be a JSON object.
     * digital_id is saved before loyalty_id is read, so a payload lacking loyalty_id still updates
     * digital_id.
     */
    private fun storeUserIds(token: String?) {
        if(token != null){
            try {
                val parts: List<String?> = token.split("\\.".toRegex())
                val jwtPayload = parts[1]

                val jsonObject: JSONObject = decodeJwtPayload(jwtPayload).getJSONObject("sub")
                val digitalId = jsonObject.getString("digital_id")
                secureStorage.setValue("digital_id", digitalId)

                val loyaltyId = jsonObject.getString("loyalty_id")
                secureStorage.setValue("loyalty_id", loyaltyId)

            } catch (e: UnsupportedEncodingException) {
                return
            } catch (e: JSONException) {
                return
            }
        }
    }

    fun storeClientToken(token: String?) {
        token?.apply {
            secureStorage.setValue("ClientToken", "Bearer $this")
        }
    }

    /**
     * A null refresh keeps the previous refresh token. storeUserIds gets the raw auth value,
     * without the prefix added for storage.
     */
    fun saveTokens(auth: String?, refresh: String?) {
        if (secureStorage.contains("Authorization")) {
            clearAuthorization()
        }

        secureStorage.setValue("Authorization", "Bearer $auth")
        refresh?.let {
            secureStorage.setValue("RefreshToken", it)
        }
        storeUserIds(auth)
    }

}
