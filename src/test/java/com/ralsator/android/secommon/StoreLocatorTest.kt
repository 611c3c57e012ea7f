package com.ralsator.android.secommon

import android.Manifest
import android.app.Activity
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.BaselineShift
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralsator.android.R
import com.ralsator.android.dashboard.ui.DashboardFragment
import com.ralsator.android.secommon.managers.DeepLinkManager
import com.ralsator.android.secommon.view.fragments.StoreLocatorDetailsBottomSheetFragment
import com.ralsator.android.secommon.view.fragments.StoreLocatorFragment
import com.ralsator.android.secommon.view.fragments.StoreLocatorListBottomSheetFragment
import com.ralsator.android.secommon.viewmodel.StoreLocatorViewModel
import com.ralsator.android.start.AppSession
import com.ralsator.android.start.Wait
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Find a store: around the customer's location, the store-finder deep link opens the locator, whose map, once
 * loaded, has the backend's stores query fill the list sheet; a filter chip leaves out the stores without that
 * service, and a row opens the store's details sheet, whose directions open the maps app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StoreLocatorTest {

    private var backend: Backend? = null

    @After
    fun stopBackend() {
        backend?.stop()
        System.clearProperty(Backend.SETTING)
    }

    @Test
    fun storesAroundTheCustomerNarrowByAChipAndOpenTheirDetails() {
        backend = Backend.startForApp()
        locate(32.7820, -96.7960)
        val activity = AppSession.launch()
        // "Get started": the dashboard as a guest, then the link the fuel hub also opens
        click(activity.window.decorView, "Get started")
        Wait.until { fragments(activity).any { it is DashboardFragment } }
        assertTrue(fragments(activity).any { it is DashboardFragment })
        DeepLinkManager.navigate("sei://dl/store-finder")
        // the list sheet, once the stores query has filled it
        Wait.until {
            fragments(activity).filterIsInstance<StoreLocatorListBottomSheetFragment>().singleOrNull()
                ?.view?.let { composeTexts(it).contains("Main St & 5th") } == true
        }
        val list = fragments(activity).filterIsInstance<StoreLocatorListBottomSheetFragment>().single()
        val stores = ViewModelProvider(fragments(activity).filterIsInstance<StoreLocatorFragment>().single())[StoreLocatorViewModel::class.java].storesFlow
        // the stores around the customer, the nearest first in the list
        assertEquals(listOf("1001", "35002", "1002", "35001"), stores.value.map { it.id })
        assertTrue(composeTexts(list.requireView()).contains("Main St & 5th"))
        // the filter chips' labels each fit on one line of their 32dp chip
        for (chip in listOf("Mobile Fuel Pay", "Mobile Car Wash", "Delivery", "Pickup")) {
            val layouts = ArrayList<TextLayoutResult>()
            textNode(list.requireView(), chip)!!.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
            assertEquals(chip, 1, layouts.single().lineCount)
        }

        val around = stores.value.map { it.id }
        assertTrue(composeClick(list.requireView(), "Mobile Car Wash"))
        Wait.until { stores.value.map { it.id } != around }
        // of the stores only the station with a car wash
        assertEquals(listOf("1001"), stores.value.map { it.id })
        assertTrue(composeTexts(list.requireView()).contains("Main St & 5th"))

        assertTrue(composeClick(list.requireView(), "Main St & 5th"))
        val directions = activity.getString(R.string.get_directions)
        Wait.until {
            fragments(activity).filterIsInstance<StoreLocatorDetailsBottomSheetFragment>().singleOrNull()
                ?.view?.let { composeTexts(it).contains(directions) } == true
        }
        val details = fragments(activity).filterIsInstance<StoreLocatorDetailsBottomSheetFragment>().single()
        val shown = composeTexts(details.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Main St & 5th", directions)))
        // the Unleaded price's last digit is raised, as a superscript
        val price = textNode(details.requireView(), "\$3.199")!!.config[SemanticsProperties.Text].single()
        assertEquals(BaselineShift.Superscript, price.spanStyles.single { it.start == 5 }.item.baselineShift)
        assertTrue(composeClick(details.requireView(), directions))
        val intent = shadowOf(activity).nextStartedActivity
        assertTrue(intent.toString(), intent.dataString!!.contains("Dallas"))
    }

    @Test
    fun aStoreChosenAfterTheSheetMovesGoesBackOneScreen() {
        backend = Backend.startForApp()
        locate(32.7820, -96.7960)
        val activity = AppSession.launch()
        click(activity.window.decorView, "Get started")
        Wait.until { fragments(activity).any { it is DashboardFragment } }
        // the finder opened over the services
        DeepLinkManager.navigate("sei://dl/services")
        DeepLinkManager.navigate("sei://dl/store-finder")
        Wait.until {
            fragments(activity).filterIsInstance<StoreLocatorFragment>().singleOrNull()
                ?.takeIf { it.view != null }?.viewLifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true
        }
        val locator = fragments(activity).filterIsInstance<StoreLocatorFragment>().single()
        val nav = NavHostFragment.findNavController(locator)
        val below = nav.previousBackStackEntry!!.destination.id
        // the sheet settles expanded, then collapsed
        locator.storeLocatorViewModel.setRadius(BottomSheetBehavior.STATE_EXPANDED)
        shadowOf(Looper.getMainLooper()).idle()
        locator.storeLocatorViewModel.setRadius(BottomSheetBehavior.STATE_COLLAPSED)
        shadowOf(Looper.getMainLooper()).idle()
        // a store is chosen: back to the screen under the finder, and no further
        locator.storeLocatorViewModel.setAction("returnWithResultAction")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(below, nav.currentDestination!!.id)
    }

    @Test
    fun aStoreFinderLinkWithoutFeaturesShowsEveryStoreAfterALinkWithOne() {
        backend = Backend.startForApp()
        locate(32.7820, -96.7960)
        val activity = AppSession.launch()
        click(activity.window.decorView, "Get started")
        Wait.until { fragments(activity).any { it is DashboardFragment } }
        fun stores() = fragments(activity).filterIsInstance<StoreLocatorFragment>().singleOrNull()?.takeIf { it.view != null }
            ?.let { ViewModelProvider(it)[StoreLocatorViewModel::class.java].storesFlow.value.map { store -> store.id } }
        // a link with the car wash feature: the finder shows only the station with a car wash
        DeepLinkManager.navigate("sei://dl/store-finder?features=mobile_carwash_pay")
        Wait.until { stores() == listOf("1001") }
        assertEquals(listOf("1001"), stores())
        // back on the dashboard, a link without features: every store around the customer
        DeepLinkManager.navigate("sei://dl/home")
        Wait.until { fragments(activity).none { it is StoreLocatorFragment } }
        DeepLinkManager.navigate("sei://dl/store-finder")
        Wait.until { stores()?.isNotEmpty() == true }
        assertEquals(listOf("1001", "35002", "1002", "35001"), stores())
    }

    companion object {
        /** The device's location, as its location providers give it. */
        fun locate(latitude: Double, longitude: Double) {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val location = Location(LocationManager.GPS_PROVIDER)
            location.latitude = latitude
            location.longitude = longitude
            location.accuracy = 20f
            location.time = System.currentTimeMillis()
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        }

        fun fragments(activity: Activity): List<Fragment> {
            val out = ArrayList<Fragment>()
            fun walk(f: Fragment) {
                out.add(f)
                f.childFragmentManager.fragments.forEach { walk(it) }
            }
            (activity as FragmentActivity).supportFragmentManager.fragments.forEach { walk(it) }
            return out
        }

        /** Clicks the view (or its nearest clickable parent) that shows the text. */
        fun click(root: View, text: String): Boolean {
            if (root is TextView && root.text.toString() == text) {
                var v: View? = root
                while (v != null && !v.isClickable) v = v.parent as? View
                return v?.performClick() ?: false
            }
            if (root is ViewGroup) for (i in 0 until root.childCount) if (click(root.getChildAt(i), text)) return true
            return false
        }

        /** Runs the click action of the Compose node showing the text (or of its nearest clickable parent). */
        fun composeClick(root: View, text: String): Boolean {
            fun find(n: SemanticsNode): SemanticsNode? {
                if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return n
                n.children.forEach { c -> find(c)?.let { return it } }
                return null
            }
            fun walk(v: View): Boolean {
                if (v is RootForTest) {
                    var n = find(v.semanticsOwner.unmergedRootSemanticsNode)
                    while (n != null) {
                        n.config.getOrNull(SemanticsActions.OnClick)?.let { return it.action?.invoke() ?: false }
                        n = n.parent
                    }
                }
                if (v is ViewGroup) for (i in 0 until v.childCount) if (walk(v.getChildAt(i))) return true
                return false
            }
            return walk(root)
        }

        /** The Compose node that shows the text. */
        fun textNode(root: View, text: String): SemanticsNode? {
            fun find(n: SemanticsNode): SemanticsNode? {
                if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return n
                n.children.forEach { c -> find(c)?.let { return it } }
                return null
            }
            fun walk(v: View): SemanticsNode? {
                if (v is RootForTest) find(v.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
                return null
            }
            return walk(root)
        }

        /** The texts the Compose content under a view shows. */
        fun composeTexts(root: View): List<String> {
            val out = ArrayList<String>()
            fun node(n: SemanticsNode) {
                n.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
                n.children.forEach { node(it) }
            }
            fun walk(v: View) {
                if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            return out
        }
    }
}
