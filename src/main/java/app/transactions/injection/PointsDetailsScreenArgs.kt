/*
 * Turns a navigation Bundle into PointsDetailsScreenArgs. fromBundle sets the class loader, then
 * reads the optional TransactionItem under "model", returning null for it when the key is missing.
 * It throws UnsupportedOperationException when TransactionItem is neither Parcelable nor
 * Serializable.
 */
package app.transactions.injection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralsator.android.userframework.model.database.TransactionItem
import java.io.Serializable

data class PointsDetailsScreenArgs(
  val model: TransactionItem? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PointsDetailsScreenArgs {
      bundle.setClassLoader(PointsDetailsScreenArgs::class.java.classLoader)
      val `__value` : TransactionItem?
      if (bundle.containsKey("model")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
          // A present key holding null passes the nullable cast and also yields a null model.
          `__value` = bundle.get("model") as TransactionItem?
        } else {
          throw UnsupportedOperationException(TransactionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is not an error; the screen receives args with a null model.
        `__value` = null
      }
      return PointsDetailsScreenArgs(model = `__value`)
    }
  }
}
