/*
 * Recovers the in-store purchase screen's single optional argument from a Bundle. fromBundle first
 * sets this class's loader, then returns args with the TransactionItem stored under "model", or
 * with null when that key is absent. It throws when TransactionItem cannot be stored in a Bundle.
 */
package app.transactions.injection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralsator.android.userframework.model.database.TransactionItem
import java.io.Serializable

data class InStorePurchaseDetailsScreenArgs(
  val model: TransactionItem? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InStorePurchaseDetailsScreenArgs {
      bundle.setClassLoader(InStorePurchaseDetailsScreenArgs::class.java.classLoader)
      val `__value` : TransactionItem?
      if (bundle.containsKey("model")) {
        // This check looks only at the declared type, so its result is the same for every call.
        if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
          `__value` = bundle.get("model") as TransactionItem?
        } else {
          throw UnsupportedOperationException(TransactionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        `__value` = null
      }
      return InStorePurchaseDetailsScreenArgs(model = `__value`)
    }
  }
}
