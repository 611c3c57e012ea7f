/*
 * Wraps the mobile checkout screen's navigation argument, an optional TransactionItem under the
 * "model" key. fromBundle fixes the Bundle's class loader before reading, then copies the stored
 * value, uses null for a missing key, or throws when TransactionItem is neither Parcelable nor
 * Serializable.
 */
package app.transactions.injection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralsator.android.userframework.model.database.TransactionItem
import java.io.Serializable

data class MobileCheckoutDetailsScreenArgs(
  val model: TransactionItem? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MobileCheckoutDetailsScreenArgs {
      // Without this loader, unparcelling the stored object could fail to find the TransactionItem
      // class.
      bundle.setClassLoader(MobileCheckoutDetailsScreenArgs::class.java.classLoader)
      val `__value` : TransactionItem?
      if (bundle.containsKey("model")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
          `__value` = bundle.get("model") as TransactionItem?
        } else {
          // This branch runs for every Bundle that has the key, whatever its value, when the type
          // check above fails.
          throw UnsupportedOperationException(TransactionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        `__value` = null
      }
      return MobileCheckoutDetailsScreenArgs(model = `__value`)
    }
  }
}
