/*
 * Builds AESUtil instances after checking their inputs. The one-argument form supplies a
 * StringRandom backed by SecureRandom and a new Base64Wrapper.
 */
package com.ralsator.android.core.utils.legacy

import com.ralsator.android.commons.StringRandom
import dagger.internal.Preconditions

import java.security.SecureRandom

class AESUtilFactory {
   companion object {
      private fun checkSecretKey(value: String?) {
         // Length is counted in characters, so a null key or one of any other length throws
         // IllegalArgumentException before any AESUtil exists.
         require(!(value == null || value.length != 16)) { "Secret key must be of length 16" }
      }

      fun create(secretKey: String): AESUtil {
         return create(
            secretKey,
            StringRandom(SecureRandom()),
            Base64Wrapper()
         )
      }

      fun create(secretKey: String, stringRandom: StringRandom, base64: Base64Wrapper): AESUtil {
         checkSecretKey(secretKey)
         Preconditions.checkNotNull(stringRandom, "StringRandom must not be null")
         Preconditions.checkNotNull(base64, "Base64Wrapper must not be null")

         return AESUtil(
            secretKey,
            stringRandom,
            base64
         )
      }
   }
}
