/*
 * Reads the wallet details screen's argument from a Bundle into this NavArgs data class.
 * fromBundle installs the class loader, then takes the TransactionItem under "model", defaults to
 * null when that key is absent, and throws when the type cannot be stored in a Bundle.
 */
package app.transactions.injection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralsator.android.userframework.model.database.TransactionItem
import java.io.Serializable

data class WalletDetailsScreenArgs(
  val model: TransactionItem? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WalletDetailsScreenArgs {
      // Set before any read, so that the stored TransactionItem's class can be resolved during
      // unparcelling.
      bundle.setClassLoader(WalletDetailsScreenArgs::class.java.classLoader)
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
        // An absent key gives a null model, matching the constructor's default.
        `__value` = null
      }
      return WalletDetailsScreenArgs(model = `__value`)
    }
  }
}
