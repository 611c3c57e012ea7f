/*
 * Plugs AES into ObscuredSharedPreferences by forwarding its encrypt and decrypt hooks to AESUtil,
 * with the same `iv` for every value. A failed operation is recorded in New Relic as a handled
 * exception and yields "" instead of throwing.
 */
package com.ralsator.android.core.utils.legacy

import android.content.Context
import android.content.SharedPreferences

import com.newrelic.agent.android.NewRelic

import app.security.ObscuredSharedPreferences

class AesObscuredSharedPreferences(
   val context: Context,
   val delegate: SharedPreferences,
   private val aesUtil: AESUtil,
   val iv: String
) : ObscuredSharedPreferences(context, delegate, true) {

   override fun encrypt(value: String?): String? {
      return try {
         // A null value throws NullPointerException, a RuntimeException, so it is caught and
         // reported like a cipher failure.
         aesUtil.encrypt(iv, value!!)
      } catch (e: RuntimeException) {
         // The plain value is not reported
         NewRelic.recordHandledException(e, object : HashMap<String?, Any?>() {
            init {
               put("iv", iv)
            }
         })
         ""
      }
   }

   override fun decrypt(value: String?): String {
      return try {
         aesUtil.decrypt(iv, value!!)
      } catch (e: RuntimeException) {
         NewRelic.recordHandledException(e, object : HashMap<String?, Any?>() {
            init {
               // The report attaches the ciphertext together with the iv.
               put("decrypt value", value)
               put("iv", iv)
            }
         })
         ""
      }
   }
}
