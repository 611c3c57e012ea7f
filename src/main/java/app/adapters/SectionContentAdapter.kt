/*
 * Renders section content items, choosing one layout for the whole list from sectionContentType
 * rather than for each item. getItemViewType maps the type string to a code, and
 * onCreateViewHolder maps that code to a full or compact holder. onBindViewHolder first writes the
 * adapter's category into the item, then passes the item, its position and its first and last
 * flags to the holder. SectionContentDiffCallback decides which rows change when a new list is
 * submitted.
 */
package app.adapters

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.barcode.ui.SectionContentCompactViewHolder
import app.barcode.ui.SectionContentViewHolder
import com.ralsator.android.sedatalayer.models.database.SectionContentItemDBModel

class SectionContentAdapter(
    private val context: Context,
    private val sourceScreenName: String,
    private val sectionContentType: String
) :
    ListAdapter<SectionContentItemDBModel, RecyclerView.ViewHolder>(
        SectionContentDiffCallback()
    ) {

    private var category: String? = null

    fun isFirstPosition(position: Int) = position == 0
    
    fun isLastPosition(position: Int) = (itemCount) - 1 == position

    /**
     * Does not notify the adapter, so the new category reaches rows only when they are next bound.
     */
    fun setCategory(category: String?) {
        this.category = category
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same code: "delivery_deals" gives 2, "recently_bought" gives 3,
        // and anything else gives 1.
        return if(sectionContentType == "delivery_deals") {
            2
        }
        else if (sectionContentType == "recently_bought"){
            3
        }
        else{
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Changes the list item itself, replacing any category it held with the adapter's value,
        // which may be null.
        item.category = category
        if(holder is SectionContentViewHolder) {
            holder.bind(
                position,
                item,
                isFirstPosition(position),
                isLastPosition(position),
                context
            )
        } else if(holder is SectionContentCompactViewHolder){
            holder.bind(
                position,
                item,
                isFirstPosition(position),
                isLastPosition(position),
                context
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Codes 2 and 1 both build the full SectionContentViewHolder; only code 3 builds the
            // compact one.
            return when(viewType){
                2 -> {
                    SectionContentViewHolder.create(parent, sourceScreenName)
                }
                3 -> {
                    SectionContentCompactViewHolder.create(parent, sourceScreenName)
                }
                else -> {
                    SectionContentViewHolder.create(parent, sourceScreenName)
                }
            }
    }

    companion object {
        val spanCount=8
    }

    class SectionContentDiffCallback : DiffUtil.ItemCallback<SectionContentItemDBModel>() {

        /**
         * Rows count as the same item when their ids match. Each comparison logs both items, so
         * large lists produce many log lines.
         */
        override fun areItemsTheSame(
            oldItem: SectionContentItemDBModel,
            newItem: SectionContentItemDBModel
        ): Boolean {
            Log.d("SectionContentAdapter","Home - SectionContentItemDiffCallBack areItemsTheSame old = $oldItem new = $newItem")
            Log.d("SectionContentAdapter","Home - SectionContentItemDiffCallBack areItemsTheSame ${newItem.id == oldItem.id}")
            return newItem.id == oldItem.id
        }

        /**
         * A row is rebound whenever the model's equals reports a difference between old and new.
         */
        override fun areContentsTheSame(
            oldItem: SectionContentItemDBModel,
            newItem: SectionContentItemDBModel
        ): Boolean {
            Log.d("SectionContentAdapter","Home - SectionContentItemDiffCallBack areContentsTheSame old = $oldItem new = $newItem")
            Log.d("SectionContentAdapter","Home - SectionContentItemDiffCallBack areContentsTheSame ${newItem == oldItem}")
            return newItem == oldItem
        }
    }
}
