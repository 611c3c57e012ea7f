/*
 * Reads the fuel purchase screen's navigation arguments: fromBundle pulls an optional
 * TransactionItem from the "model" key of a Bundle and wraps it in this NavArgs holder. A missing
 * key gives a null model, and a TransactionItem type that is neither Parcelable nor Serializable
 * fails with UnsupportedOperationException.
 */
package app.transactions.injection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralsator.android.userframework.model.database.TransactionItem
import java.io.Serializable

data class FuelPurchaseDetailsScreenArgs(
  val model: TransactionItem? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FuelPurchaseDetailsScreenArgs {
      bundle.setClassLoader(FuelPurchaseDetailsScreenArgs::class.java.classLoader)
      val `__value` : TransactionItem?
      if (bundle.containsKey("model")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
          // The cast is nullable, so a key that is present but holds null also gives a null model.
          `__value` = bundle.get("model") as TransactionItem?
        } else {
          throw UnsupportedOperationException(TransactionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        `__value` = null
      }
      return FuelPurchaseDetailsScreenArgs(model = `__value`)
    }
  }
}
