/*
 * Base RecyclerView holder storing its bound feed item; reading item before assignment throws
 * UninitializedPropertyAccessException.
 */
package app.barcode.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel

open class FeedItemViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    lateinit var item: FeedItemDBModel
}
