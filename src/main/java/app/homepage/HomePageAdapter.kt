/*
 * Shows the home page as one row per section, picking a row holder from the section's name and
 * content. View type equals position, so onCreateViewHolder reads the section at that index and
 * onBindViewHolder hands the same section to the holder. setHomePage supplies the sections and
 * setBasketItems the basket map for product rows; updateSections then merges fetched content into
 * them by index. Empty or removed sections stay in the item count and are collapsed to zero height
 * by tasks posted on the main thread.
 */
package app.homepage

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemListBinding
import app.databinding2.ListFooterBinding
import app.databinding2.ListItemBinding
import app.databinding2.RecyclerBinding
import app.databinding2.SimpleConstraintBinding
import app.sections.ui.SectionViewHolder
import com.ralsator.android.sevennowdelivery.basketitems.ISENBasketManager
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.model.homepage.HomePageDBModel
import com.ralsator.android.sevennowdelivery.model.homepage.Section
import navigation.FragmentNavigator
import navigation.HomeScreen

open class HomePageAdapter(
    private val qntyStepperHomePageCommunicator: HomeScreen,
    private val basketManager: ISENBasketManager,
    private val viewHolderComm: FragmentNavigator,
    private val recyclerDeliveryHomePage: RecyclerView,
    private val shoppingMode: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced only by setHomePage when the incoming model has a sections list; nothing in the
     * adapter reads it after construction.
     */
    private var homePage: HomePageDBModel = HomePageDBModel()
    /**
     * Empty until setBasketItems gets a non-null map; every product row receives the whole map on
     * bind.
     */
    private var basketItems: Map<String, SENBasketItem> = mutableMapOf()
    private var sections: MutableList<Section?>? = mutableListOf()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts as the default model's sections and is replaced by updateSections; only
     * updateSections and removeSectionByName touch it.
     */
    private var displaySections: MutableList<Section?>? = homePage.sections
    /**
     * Read only when holders are created, so changing it affects rows created afterwards, not ones
     * already built.
     */
    var isTablet: Boolean = false

    /**
     * Values are the strings getSectionType returns; EMPTY's value is never returned, so empty
     * rows come from a null type.
     */
    enum class SectionType(val value: String) {
        BANNER("banners"),
        PROMO_BANNER("promo_banners"),
        SPECIAL_BANNER("special_banners"),
        PRODUCTTILE("product"),
        EMPTY("empty"),
    }

    /**
     * Returns null when the name or content is missing; any name other than the three banner names
     * counts as a product row, e.g. a section named "deals" with content gives "product".
     */
    fun getSectionType(section: Section): String? {
        return if (section.section_name != null && section.content != null) {
            when {
                section.section_name == "banners" -> SectionType.BANNER.value
                section.section_name == "promo_banners" -> SectionType.PROMO_BANNER.value
                section.section_name == "special_banners" -> SectionType.SPECIAL_BANNER.value
                else -> SectionType.PRODUCTTILE.value
            }
        } else {
            null
        }
    }

    /**
     * Every position is its own view type, so a holder is only ever reused for the same position
     * and onCreateViewHolder can treat viewType as an index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return sections?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a position here, so it indexes sections; a null section or null type falls
        // to EmptyViewHolder.
        val section = sections?.get(viewType)?.let { getSectionType(section = it) }
        val rowBinding = RecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val listBinding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val listFooterBinding = ListFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val emptyViewBinding = SimpleConstraintBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val itemListBinding = ItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return when (section) {
            SectionType.BANNER.value -> {
                SectionRowViewHolder(rowBinding, isTablet, viewHolderComm)
            }

            SectionType.PROMO_BANNER.value -> {
                SectionCarouselViewHolder(rowBinding, isTablet)
            }

            SectionType.SPECIAL_BANNER.value -> {
                SectionListViewHolder(rowBinding, isTablet)
            }

            // product row
            SectionType.PRODUCTTILE.value -> {
                ProductTileViewHolder(
                    listBinding,
                    qntyStepperHomePageCommunicator,
                    isTablet,
                    basketManager,
                    viewHolderComm,
                    shoppingMode,
                )
            }
            else -> EmptyViewHolder(emptyViewBinding)
        }
    }

    /**
     * The first matching branch wins; EmptyViewHolder matches none, so nothing is bound to it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionRowViewHolder -> {
                holder.bind(sections?.get(position))
            }

            is SectionCarouselViewHolder -> {
                holder.bindSection(sections?.get(position))
            }

            is SectionListViewHolder -> {
                holder.bindSection(sections?.get(position))
            }

            is ProductTileViewHolder -> {
                holder.bind(sections?.get(position), basketItems)
            }

            is SectionViewHolder -> {
                holder.bind(sections?.get(position))
            }
        }
    }

    /**
     * Rows are matched by index between model.sections and the adapter's sections, so both lists
     * must share one order. A finished section with empty content schedules a collapse after 2 s;
     * otherwise its flag and content are copied onto the adapter's section at that index and the
     * row is notified. Sections whose flag is not true are skipped, and a null or empty model
     * changes nothing.
     */
    fun updateSections(model: HomePageDBModel?) {
        if (!model?.sections.isNullOrEmpty()) {
            displaySections = model?.sections
            displaySections?.forEachIndexed { index, section ->
                if (section != null) {
                    if (section.content_fetch_status == true) {
                        // Null content does not count as empty; it takes the copy branch and
                        // overwrites the row's content with null.
                        if (section.content != null && section.content?.isEmpty() == true) {
                            handler.postDelayed({
                                this.collapseItemAt(index)
                            }, 2000)
                        } else {
                            val updatedSection = sections?.get(index)?.apply {
                                this.content_fetch_status = true
                                this.content = section.content
                            }
                            updatedSection?.let { sections?.set(index, it) }

                            // this addition is to inform the adapter
                            notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Scrolls the list to the first section named [name]; an unknown name leaves the list where it
     * is.
     */
    fun selectCategory(name: String) {
        val index = sections?.indexOfFirst { it?.section_name == name } ?: -1
        if (index >= 0) recyclerDeliveryHomePage.scrollToPosition(index)
    }

    /**
     * The list is shared, not copied, so later changes to the model's list show up here. An empty
     * or null sections list keeps the previous rows. Neither this nor setBasketItems notifies the
     * adapter.
     */
    fun setHomePage(homePage: HomePageDBModel?) {
        if (homePage != null && homePage.sections != null) {
            this.homePage = homePage
        }

        if (!homePage?.sections.isNullOrEmpty()) {
            this.sections = homePage?.sections!!
        }
    }

    /**
     * Runs when the delayed task fires: with no attached holder at that moment nothing collapses;
     * otherwise height 0 keeps the row counted but takes no space.
     */
    private fun collapseItemAt(index: Int) {
        val viewHolder = recyclerDeliveryHomePage.findViewHolderForAdapterPosition(index)
        val layoutParams = viewHolder?.itemView?.layoutParams
        layoutParams?.height = 0
        viewHolder?.itemView?.layoutParams = layoutParams
    }

    fun setBasketItems(basketItems: Map<String, SENBasketItem>?) {
        if (basketItems != null) {
            this.basketItems = basketItems
        }
    }

    private fun collapseItem(index: Int) {
        val viewHolder = recyclerDeliveryHomePage.findViewHolderForAdapterPosition(index)
        val layoutParams = viewHolder?.itemView?.layoutParams
        layoutParams?.height = 0
        viewHolder?.itemView?.layoutParams = layoutParams
    }

    /**
     * Removes matching entries from displaySections only, so the item count is unchanged and the
     * row is collapsed after 700 ms. Each match collapses the adapter position equal to its
     * original list index.
     */
    fun removeSectionByName(sectionName: String?) {
        if (!displaySections.isNullOrEmpty() == true) {
            val iterator = displaySections?.iterator()
            var index = 0
            while (iterator?.hasNext() == true) {
                // A val per loop keeps each posted lambda on its own value of the counter.
                val position = index++
                val section = iterator.next()
                if (section?.section_name == sectionName) {
                    iterator.remove()
                    handler.postDelayed({
                        this.collapseItem(position)
                    }, 700)
                }
            }
        }
    }
}
