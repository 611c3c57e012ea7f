/*
 * Creates a keystore AES key once, hands out an encrypt-mode cipher on it, and turns sign-in
 * credentials into ciphertext plus IV that are stored as Base64 in private preferences. The steps
 * run in order: initializeSecretKey, getEncryptionCipher, a biometric prompt unlocking that
 * cipher, then encryptCredentials and saveEncryptedCredentials. No keystore or cipher is held
 * between calls.
 */
package shared.core.app.managers

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Biometric sign-in's key and cipher: an AES key in the Android keystore that only a biometric
 * authentication unlocks, the cipher the prompt unlocks, and the credentials it encrypts, kept in
 * the app's preferences.
 */
@Singleton
class CryptographyManager @Inject constructor(private val context: Context) {

    /**
     * A fresh handle on each call; load(null) must run before the Android keystore's entries can
     * be read.
     */
    private fun keyStore(): KeyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }

    /** Makes the key once; an existing key is kept. */
    fun initializeSecretKey() {
        if (keyStore().containsAlias(KEY_NAME)) return
        // AES-256 in GCM needs no padding; requiring user authentication means the key will not
        // encrypt until an authentication unlocks the cipher using it.
        val spec = KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .setUserAuthenticationRequired(true)
            .build()
        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE).apply { init(spec) }.generateKey()
    }

    fun getEncryptionCipher(): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, keyStore().getKey(KEY_NAME, null) as SecretKey) }

    fun encryptCredentials(credentials: BiometricCredentials.LoginCredentials, cipher: Cipher): BiometricCredentials.EncryptedCredentials {
        // Username and refresh token are joined by a newline into one UTF-8 plaintext; the
        // cipher's IV must be kept, since GCM decryption needs the same IV.
        val plain = credentials.username + SEPARATOR + credentials.refreshToken
        return BiometricCredentials.EncryptedCredentials(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), cipher.iv)
    }

    fun saveEncryptedCredentials(credentials: BiometricCredentials.EncryptedCredentials) {
        // NO_WRAP keeps each Base64 value on one line; apply() writes in the background and
        // replaces any earlier pair under the same keys.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_CIPHERTEXT, Base64.encodeToString(credentials.ciphertext, Base64.NO_WRAP))
            .putString(KEY_IV, Base64.encodeToString(credentials.initializationVector, Base64.NO_WRAP))
            .apply()
    }

    private companion object {
        const val ANDROID_KEYSTORE = "AndroidKeyStore"
        const val KEY_NAME = "biometric_credentials_key"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val SEPARATOR = "\n"
        const val PREFS = "biometric_credentials"
        const val KEY_CIPHERTEXT = "ciphertext"
        const val KEY_IV = "iv"
    }
}
