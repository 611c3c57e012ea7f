/*
 * Builds navigation directions from the transaction history screen to six detail destinations,
 * each carrying an optional TransactionItem. A companion factory method wraps the item in a data
 * class. That class's actionId picks the destination, and its arguments getter packs the item into
 * a fresh Bundle under the key "model". NavController.navigate reads both properties from the
 * returned NavDirections.
 */
package app.transactions.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources.ViewIds
import com.ralsator.android.userframework.model.database.TransactionItem
import java.io.Serializable

class TransactionHistoryFragmentDirections {

    /**
     * Direction to the in-store detail destination. As a data class, two instances with equal
     * models are equal, and leaving out the model makes it null.
     */
    data class ActionTransactionHistoryFragmentToTransactionHistoryInstoreDetail(
        val model: TransactionItem? = null,
    ) : NavDirections {
        /**
         * A custom getter, so ViewIds.actionInstoreDetail is read on each access rather than
         * stored.
         */
        override val actionId get() = ViewIds.actionInstoreDetail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments
            get(): Bundle {
                // A new Bundle is built on every read of arguments, so changes to one returned
                // Bundle do not reach the next.
                val result = Bundle()
                // The branch is picked from the TransactionItem class, not from the model value,
                // so every call takes the same branch. A null model is still stored under "model"
                // as null. If the class is neither Parcelable nor Serializable, the Bundle comes
                // back empty.
                if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    result.putParcelable("model", this.model)
                } else if (Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    result.putSerializable("model", this.model as Serializable?)
                }
                // The receiving screen must read the same "model" key, using the getter that
                // matches the branch taken here.
                return result
            }
    }

    /**
     * Wallet detail direction; its arguments are built exactly as for the in-store action.
     */
    data class ActionTransactionHistoryFragmentToTransactionHistoryWalletDetail(
        val model: TransactionItem? = null,
    ) : NavDirections {
        override val actionId get() = ViewIds.actionWalletDetail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments
            get(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    result.putParcelable("model", this.model)
                } else if (Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    result.putSerializable("model", this.model as Serializable?)
                }
                return result
            }
    }

    /**
     * Fuel purchase detail direction, with the same "model" packing.
     */
    data class ActionTransactionHistoryFragmentToTransactionHistoryFuelPurchaseDetail(
        val model: TransactionItem? = null,
    ) : NavDirections {
        override val actionId get() = ViewIds.actionFuelPurchaseDetail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments
            get(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    result.putParcelable("model", this.model)
                } else if (Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    result.putSerializable("model", this.model as Serializable?)
                }
                return result
            }
    }

    /**
     * Point detail direction, with the same "model" packing.
     */
    data class ActionTransactionHistoryFragmentToTransactionHistoryPointDetail(
        val model: TransactionItem? = null,
    ) : NavDirections {
        override val actionId get() = ViewIds.actionPointDetail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments
            get(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    result.putParcelable("model", this.model)
                } else if (Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    result.putSerializable("model", this.model as Serializable?)
                }
                return result
            }
    }

    /**
     * Direction to the Mco detail destination, with the same "model" packing.
     */
    data class ActionTransactionHistoryFragmentToTransactionHistoryMcoDetail(
        val model: TransactionItem? = null,
    ) : NavDirections {
        override val actionId get() = ViewIds.actionMcoDetail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments
            get(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    result.putParcelable("model", this.model)
                } else if (Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    result.putSerializable("model", this.model as Serializable?)
                }
                return result
            }
    }

    /**
     * Carwash detail direction, with the same "model" packing.
     */
    data class ActionTransactionHistoryFragmentToTransactionHistoryCarwashDetail(
        val model: TransactionItem? = null,
    ) : NavDirections {
        override val actionId get() = ViewIds.actionCarwashDetail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments
            get(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    result.putParcelable("model", this.model)
                } else if (Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    result.putSerializable("model", this.model as Serializable?)
                }
                return result
            }
    }

    /**
     * The factories return the NavDirections interface type, so callers pick a destination by
     * method and never name the data classes. Each factory passes the item through unchanged, null
     * included.
     */
    companion object {
        fun actionToInstoreDetail(model: TransactionItem?): NavDirections =
            ActionTransactionHistoryFragmentToTransactionHistoryInstoreDetail(model)

        fun actionToWalletDetail(model: TransactionItem?): NavDirections =
            ActionTransactionHistoryFragmentToTransactionHistoryWalletDetail(model)

        fun actionToFuelPurchaseDetail(model: TransactionItem?): NavDirections =
            ActionTransactionHistoryFragmentToTransactionHistoryFuelPurchaseDetail(model)

        fun actionToPointDetail(model: TransactionItem?): NavDirections =
            ActionTransactionHistoryFragmentToTransactionHistoryPointDetail(model)

        fun actionToMcoDetail(model: TransactionItem?): NavDirections =
            ActionTransactionHistoryFragmentToTransactionHistoryMcoDetail(model)

        fun actionToCarwashDetail(model: TransactionItem?): NavDirections =
            ActionTransactionHistoryFragmentToTransactionHistoryCarwashDetail(model)
    }
}
