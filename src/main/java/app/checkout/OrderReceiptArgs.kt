/*
 * Carries the order identifier handed to the receipt screen through navigation. fromBundle is the
 * only way shown to build it from a Bundle, and equals and hashCode depend on orderId alone. Two
 * instances with the same id, including two null ids, are therefore equal and hash alike.
 */
package app.checkout

import android.os.Bundle
import androidx.navigation.NavArgs

class OrderReceiptArgs(orderId: String?) : NavArgs {

    private val orderId: String? = orderId

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderReceiptArgs {
            // The class loader is set on the bundle before any key is read, so stored values are
            // resolved with this class's loader.
            bundle.classLoader = OrderReceiptArgs::class.java.classLoader
            // This checks that the key exists, not that it has a value. A bundle that maps
            // "orderId" to null passes and gives a null id, while a missing key throws.
            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            } else {
                val orderId = bundle.getString("orderId")
                return OrderReceiptArgs(orderId)
            }
        }
    }

    fun getOrderId(): String? {
        return this.orderId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is OrderReceiptArgs) {
            return false
        } else {
            return this.orderId == other.orderId
        }
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which matches equals treating two null ids as equal.
        return this.orderId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SENOrderReceiptArgs(orderId=${this.orderId})"
    }
}
