/*
 * Wires two RecyclerViews from a binding: a horizontal list of subcategory titles and a vertical
 * list of the items in the chosen subcategory. Both lists come from the cache returned by
 * b_2.c(...).u(). Tapping a title hands its position to the titles adapter's b, then rank-sorts
 * that subcategory's items and passes them to the items adapter. Item taps are forwarded to the
 * listener given to setupUI. setupUI must run first, because it initializes every lateinit field.
 */
package com.pelvitec.eleven.selfcheckout.viewmodel

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvitec.eleven.selfcheckout.model.server.CategoryResponseSM
import com.pelvitec.eleven.selfcheckout.view.a.a.C
import com.pelvitec.eleven.selfcheckout.view.a.a.D
import f.j.a.a.j.d_2
import f.j.a.c.b.a_2
import f.j.a.c.f.b_2
import f.j.a.c.g.o_2
import java.util.Collections
import java.util.Comparator

class CartCategoryManager {
    /**
     * Reading any lateinit field before setupUI throws UninitializedPropertyAccessException.
     */
    private lateinit var subCategoryTitlesAdapter: D
    private lateinit var subCategoryItemsAdapter: C

    private lateinit var subCategoryTitlesRecyclerView: RecyclerView
    private lateinit var subCategoryItemsRecyclerView: RecyclerView

    private lateinit var categoryItemClickListener: a_2

    private fun getSubCategoryItems(): MutableList<CategoryResponseSM.Item>? {
        val dataCache = b_2.c(d_2.b().applicationContext)
        // Returns null if the cached subcategory list is empty.
        val subCategory = dataCache.u().firstOrNull()
        // Also null when the first subcategory has null items, and restoreData then does nothing.
        return subCategory?.items
    }

    private fun getSubcategories(): MutableList<CategoryResponseSM.Subcategory> {
        val dataCache = b_2.c(d_2.b().applicationContext)
        return dataCache.u()
    }

    private fun onItemRangeChanged() {
        subCategoryItemsRecyclerView.g(0)
    }

    /**
     * A null list is ignored, so the adapter keeps whatever it last showed.
     */
    private fun restoreData(subCategoryItemList: MutableList<CategoryResponseSM.Item>?) {
        subCategoryItemList?.let { itemList ->
            //sort list by rank in ascending order first
            Collections.sort(itemList, SubCategoryItemListComparator())
            subCategoryItemsAdapter.a(itemList)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupUI(binding: o_2, listener: a_2) {
        categoryItemClickListener = listener
        subCategoryTitlesRecyclerView = binding.j
        subCategoryItemsRecyclerView = binding.g

        subCategoryTitlesAdapter =
            D(D.a_2 { subCategoryItemList, position ->
                subCategoryTitlesAdapter.b(position)
                restoreData(subCategoryItemList)
            })

        subCategoryItemsAdapter =
            C(C.a_2 { mItemData, position ->
                categoryItemClickListener.a(mItemData, position)
            })

        // Only insertions and removals call onItemRangeChanged; plain item changes do not.
        subCategoryItemsAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onItemRangeChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onItemRangeChanged()

        })

        subCategoryTitlesRecyclerView.adapter = subCategoryTitlesAdapter
        subCategoryItemsRecyclerView.adapter = subCategoryItemsAdapter

        subCategoryTitlesRecyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        subCategoryItemsRecyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)

        // Stops the parent from intercepting, so drags inside a scrolling parent stay with this
        // list. The event is passed to the view's own handler and then marked consumed.
        subCategoryTitlesRecyclerView.setOnTouchListener { view, motionEvent ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            view.onTouchEvent(motionEvent)
            true
        }

        subCategoryItemsRecyclerView.setOnTouchListener { view, motionEvent ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            view.onTouchEvent(motionEvent)
            true
        }

        // Items are loaded before the titles, so the first cached subcategory's items show before
        // any title is tapped.
        restoreData(getSubCategoryItems())
        subCategoryTitlesAdapter.a(getSubcategories())
    }

    /**
     * Orders items by ascending rank; Collections.sort is stable, so equal ranks keep their
     * existing order.
     */
    class SubCategoryItemListComparator : Comparator<CategoryResponseSM.Item> {
        override fun compare(itemOne: CategoryResponseSM.Item, itemTwo: CategoryResponseSM.Item): Int =
            itemOne.rank.compareTo(itemTwo.rank)
    }
}
