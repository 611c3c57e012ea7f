package shared.core.app.managers

/** What biometric sign-in keeps: the member's sign-in id and refresh token, and their encrypted form. */
sealed class BiometricCredentials {

    data class LoginCredentials(val username: String, val refreshToken: String) : BiometricCredentials()

    /** The credentials encrypted by the cipher the prompt unlocked, with the cipher's IV. */
    class EncryptedCredentials(val ciphertext: ByteArray, val initializationVector: ByteArray) : BiometricCredentials()
}
