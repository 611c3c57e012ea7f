/*
 * Encrypts and decrypts UTF-8 strings with AES in CBC mode with PKCS5 padding, using the UTF-8
 * bytes of `secretKey` as the key and the UTF-8 bytes of a caller-given init vector string as the
 * IV. Ciphertext goes through `base64` in both directions, so callers only handle text. The
 * checked crypto and encoding exceptions are rethrown as RuntimeException, and the Safe variants
 * turn any failure into an empty string. AES accepts only 16, 24 or 32 key bytes and a 16-byte IV,
 * so a 16-character ASCII key gives AES-128.
 */
package com.ralsator.android.core.utils.legacy

import com.ralsator.android.commons.StringRandom
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AESUtil(
   val secretKey: String? = null,
   val stringRandom: StringRandom? = null,
   val base64: Base64Wrapper
) {
   private val ALGORITHM = "AES"
   private val TRANSFORMATION = "AES/CBC/PKCS5PADDING"
   private val CHARSET = "UTF-8"

   /**
    * Returns null only when the Base64 encoder returns null.
    */
   fun encrypt(initVector: String, value: String): String? {
      try {
         val iv = IvParameterSpec(initVector.toByteArray(charset(CHARSET)))
         // A null `secretKey` throws NullPointerException, which is not among the caught types and
         // so is not wrapped.
         val skeySpec = SecretKeySpec(secretKey!!.toByteArray(charset(CHARSET)), ALGORITHM)

         val cipher = Cipher.getInstance(TRANSFORMATION)
         cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)

         // Padding rounds up to whole 16-byte blocks, so a 5-byte "hello" becomes 16 cipher bytes,
         // or 24 Base64 characters.
         val encrypted = cipher.doFinal(value.toByteArray(charset(CHARSET)))
         val encoded = base64.encode(encrypted)
         return encoded?.let { String(it, StandardCharsets.UTF_8) }
      } catch (e: NoSuchAlgorithmException) {
         throw RuntimeException(e)
      } catch (e: IllegalBlockSizeException) {
         throw RuntimeException(e)
      } catch (e: BadPaddingException) {
         throw RuntimeException(e)
      } catch (e: InvalidAlgorithmParameterException) {
         throw RuntimeException(e)
      } catch (e: InvalidKeyException) {
         throw RuntimeException(e)
      } catch (e: UnsupportedEncodingException) {
         throw RuntimeException(e)
      } catch (e: NoSuchPaddingException) {
         throw RuntimeException(e)
      }
   }

   /**
    * Catches every exception, including a missing key or a bad IV length, and returns "" in its
    * place.
    */
   fun encryptSafe(initVector: String, value: String): String? = try {
      encrypt(initVector, value)
   } catch (ex: Exception) {
      ""
   }

   fun decrypt(initVector: String, encrypted: String): String {
      try {
         val iv = IvParameterSpec(initVector.toByteArray(charset(CHARSET)))
         val skeySpec = SecretKeySpec(secretKey!!.toByteArray(charset(CHARSET)), ALGORITHM)

         val cipher = Cipher.getInstance(TRANSFORMATION)
         cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)

         // A malformed Base64 string fails here with an exception outside the caught list, so it
         // escapes unwrapped.
         val original = cipher.doFinal(base64.decode(encrypted))
         return String(original, StandardCharsets.UTF_8)
      } catch (e: NoSuchAlgorithmException) {
         throw RuntimeException(e)
      } catch (e: IllegalBlockSizeException) {
         throw RuntimeException(e)
      } catch (e: BadPaddingException) {
         throw RuntimeException(e)
      } catch (e: InvalidAlgorithmParameterException) {
         throw RuntimeException(e)
      } catch (e: InvalidKeyException) {
         throw RuntimeException(e)
      } catch (e: UnsupportedEncodingException) {
         throw RuntimeException(e)
      } catch (e: NoSuchPaddingException) {
         throw RuntimeException(e)
      }
   }

   /**
    * As with encryptSafe, a wrong key, a wrong IV or corrupted input all give "" and cannot be
    * told apart.
    */
   fun decryptSafe(initVector: String, encrypted: String): String = try {
      decrypt(initVector, encrypted)
   } catch (ex: Exception) {
      ""
   }

   /**
    * Returns null when no StringRandom was given; the IV has as many characters as the key, so a
    * 16-character key gives a 16-character IV.
    */
   fun getIv(): String? = stringRandom?.nextString(secretKey!!.length)
}
