/*
 * Builds a CarWashDetailScreenArgs from a navigation Bundle, reading an optional TransactionItem
 * under the "model" key. fromBundle sets the class loader, then casts the stored value, falls back
 * to null when the key is absent, or throws when TransactionItem is neither Parcelable nor
 * Serializable.
 */
package app.transactions.injection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralsator.android.userframework.model.database.TransactionItem
import java.io.Serializable

data class CarWashDetailScreenArgs(
  val model: TransactionItem? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CarWashDetailScreenArgs {
      // Setting the loader before any read lets the Bundle rebuild the TransactionItem class when
      // it unparcels its contents.
      bundle.setClassLoader(CarWashDetailScreenArgs::class.java.classLoader)
      val `__value` : TransactionItem?
      if (bundle.containsKey("model")) {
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
      return CarWashDetailScreenArgs(model = `__value`)
    }
  }
}
