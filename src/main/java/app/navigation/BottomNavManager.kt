/*
 * Fills a `BottomNavigationView` menu from a list of item models and ties it to a `NavController`.
 * `setup()` must run first: it adds each item with its title and state-based icon, can inflate a
 * custom view into one item, and then routes selection through `onItemSelected`. Tab navigation
 * goes through `navigateTo`, which clears the back stack down to the graph's start destination.
 * Other methods hide or show the bar's parent and jump to the first item.
 */
package app.navigation

import android.graphics.drawable.StateListDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ScaleXSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.ralsator.android.secommon.managers.CommonAnalyticsManager
import com.ralsator.android.secommon.util.ImageResourceUtil
import androidx.appcompat.content.res.AppCompatResources
import app.res.ColorDimens
import app.res.Ids

class BottomNavManager(
    private var bottomNavigationView: BottomNavigationView,
    private val navController: NavController,
    private val items: List<BottomNavMenuItemModel>
) {

    private val context = bottomNavigationView.context
    private val density = context.resources.displayMetrics.density

    private val analytics = CommonAnalyticsManager(context)

    /**
     * Created once and set after `NavigationUI` wiring, so every tab tap reaches `onItemSelected`.
     */
    private val itemSelectedListener: NavigationBarView.OnItemSelectedListener = NavigationBarView.OnItemSelectedListener {
        onItemSelected(
            it
        )
    }

    fun setup() {

        val navItemBinder = NavItemBinder()
        // If items 1 and 3 both need customizing, index 3 and its layout are used. An item flagged
        // but left at the default layout id of -1 adds no custom view.
        var needCustomizedIndex = -1
        var customItemLayoutId = -1
        for (i in 0 until items.size) {
            val item = items[i]
            navItemBinder.addItem(item)
            // keep updating it, so the last item that needs customizing is used.
            if (items[i].needCustomized) {
                customItemLayoutId = items[i].customItemLayoutId
                needCustomizedIndex = i
            }
        }

        // this can't be called before bottomNavigationView is populated with items.
        if (needCustomizedIndex != -1 && customItemLayoutId != -1) {
            addCustomItemView(needCustomizedIndex, customItemLayoutId)
        }

        bottomNavigationView.itemTextColor = AppCompatResources.getColorStateList(context, ColorDimens.bottomNavTextColor)
        // Tinting is cleared so the `StateListDrawable` icons from `applyIcon` keep their own
        // selected and unselected colors.
        bottomNavigationView.itemIconTintList = null

        NavigationUI.setupWithNavController(bottomNavigationView, navController)
        // `setupWithNavController` sets its own item-selected listener, and this call replaces it.
        // That order is what makes selection go through `onItemSelected` rather than the default
        // handler.
        bottomNavigationView.setOnItemSelectedListener(itemSelectedListener)
    }

    // add customized view at the given index of MenuItem
    fun addCustomItemView(index: Int, viewId: Int) {
        // This relies on the menu view being the bar's first child and on `index` being inside the
        // menu, otherwise the cast or `getChildAt` fails. The inflated view sits on top of the
        // stock item view.
        val navigationMenuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val itemView = navigationMenuView.getChildAt(index) as BottomNavigationItemView
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view = inflater.inflate(viewId, bottomNavigationView, false)
        itemView.addView(view)

        // add icon button click listener
        val button = view.findViewById<ImageButton>(Ids.iconButton)
        // A tap on the custom button navigates straight to that item's destination, without the
        // single-top and pop-up options or the analytics in `onItemSelected`.
        button.setOnClickListener {
            onItemClick(index, it)
        }
    }

    private fun onItemClick(index: Int, view: View) {
        val menuItem = bottomNavigationView.menu.getItem(index)
        navController.navigate(menuItem.itemId)
    }

    private fun onItemSelected(item: MenuItem): Boolean {
        // Returning true lets the bar mark the tapped item as selected. Returning false for the
        // current item leaves the selection unchanged.
        if (!item.isChecked) {
            // if item is already selected, don't navigate again.
            if (!item.title.toString().equals(other = "Services", ignoreCase = true)) {
                analytics.trackBottomNavigationClick(item.title.toString(), item.title.toString())
            }
            navigateTo(item.itemId)
            return true
        }
        return false
    }

    fun getBottomNavigationView(): BottomNavigationView {
        return bottomNavigationView
    }

    fun hide() {
        // The parent is toggled rather than the bar itself, and nothing happens if the parent is
        // not a `View`.
        val parent = bottomNavigationView.parent as? View
        parent?.visibility = View.GONE
    }

    fun show() {
        val parent = bottomNavigationView.parent as? View
        parent?.visibility = View.VISIBLE
    }

    fun selectFirstItem() {
        // An empty item list makes `items[0]` throw. Since `id` is a non-null `Int`, this always
        // navigates.
        navigateToOptional(items[0].id)
    }

    fun navigateTo(destinationId: Int) {
        // Single-top stops the same destination from being stacked twice, and popping to the start
        // destination (kept, since inclusive is false) stops tab switches from growing the back
        // stack.
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(navController.graph.startDestinationId, false)
            .build()
        try {
            // `NavController` throws `IllegalArgumentException` for an id it cannot reach from the
            // current graph. That is caught here, so an unknown id just leaves the screen
            // unchanged.
            navController.navigate(destinationId, null, options)
        } catch (exception: IllegalArgumentException) {
            exception.printStackTrace()
        }
    }

    fun navigateToOptional(destinationId: Int?) {
        destinationId?.let {
            navigateTo(it)
        }
    }

    inner class NavItemBinder() {

        fun addItem(navItemModel: BottomNavMenuItemModel) {
            // Every item uses group 0 and order 0, so items appear in the order the list gives.
            val menuItem = getBottomNavigationView().menu.add(0, navItemModel.id, 0, navItemModel.title)
            menuItem.isEnabled = true

            navItemModel.icon?.let { icon ->
                menuItem.applyIcon(icon)
            }

            menuItem.title?.let { title ->
                if (title.containsDeals()) {
                    val spannableTitle = SpannableString(title)
                    spannableTitle.setSpan(
                        ScaleXSpan(0.9f),
                        0, 15,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    menuItem.title = spannableTitle
                }
            }
        }

        private fun MenuItem?.applyIcon(icon: String) {
            // Only local assets get an icon, and other icon strings leave the item without one.
            if (ImageResourceUtil.isLocalAsset(icon)) {
                val stateListDrawable = StateListDrawable()
                // A `StateListDrawable` uses the first state that matches, so the selected state
                // must be added before the empty state set, which matches everything.
                stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_selected),
                    AppCompatResources.getDrawable(
                        context,
                        icon.selectedIconRes()
                    )
                )
                stateListDrawable.addState(
                    intArrayOf(),
                    AppCompatResources.getDrawable(
                        context,
                        icon.iconRes()
                    )
                )
                this?.icon = stateListDrawable
            }
        }

        private fun CharSequence.containsDeals(): Boolean {
            return this.contains("deals", true)
        }

        private fun String.iconRes(): Int {
            // This gives -1 when `ImageResourceUtil` finds no drawable for the name.
            return ImageResourceUtil.getDrawableIdByResName(ImageResourceUtil.removeDefaultToImageResource(this)) ?: -1
        }

        private fun String.selectedIconRes(): Int {
            // The selected variant is looked up by appending "_selected" to the icon name before
            // the default prefix handling, so "home" becomes "home_selected".
            return ImageResourceUtil.getDrawableIdByResName(ImageResourceUtil.removeDefaultToImageResource("${this}_selected")) ?: -1
        }
    }

    data class BottomNavMenuItemModel(
        val id: Int,
        val title: String?,
        val icon: String?,
        val needCustomized: Boolean,
        var customItemLayoutId: Int = -1
    )

    companion object
}
