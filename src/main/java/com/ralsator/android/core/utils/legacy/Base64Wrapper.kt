/*
 * Routes byte-to-text conversion through Android's Base64 with the DEFAULT flag, as a separate
 * object that AESUtil receives as a dependency.
 */
package com.ralsator.android.core.utils.legacy

import android.util.Base64

class Base64Wrapper {
   fun encode(bytes: ByteArray?): ByteArray? {
      return Base64.encode(bytes, Base64.DEFAULT)
   }

   fun decode(text: String?): ByteArray? {
      return Base64.decode(text, Base64.DEFAULT)
   }
}
