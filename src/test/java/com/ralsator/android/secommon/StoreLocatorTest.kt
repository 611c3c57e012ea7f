package com.ralsator.android.secommon

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.ralsator.android.dashboard.ui.DashboardFragment
import com.ralsator.android.secommon.managers.DeepLinkManager
import com.ralsator.android.secommon.view.fragments.StoreLocatorFragment
import com.ralsator.android.secommon.view.fragments.StoreLocatorListBottomSheetFragment
import com.ralsator.android.secommon.viewmodel.StoreLocatorViewModel
import com.ralsator.android.start.AppSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import store.Sync
import java.util.concurrent.TimeUnit

/**
 * Find a store: the store-finder deep link opens the locator; a filter tapped on its list sheet
 * asks the backend's stores query for that feature and the sheet gets the matching stores.
 * The map itself can't run here: without Play services the Maps SDK is never initialised, so
 * the map's first camera move throws (the only uncaught error allowed) and the window's Compose
 * effects stop, so the sheet's rows, which it collects from a flow, are not drawn.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StoreLocatorTest {

    private var backend: Backend? = null
    private val uncaught = ArrayList<Throwable>()

    @After
    fun stopBackend() {
        backend?.stop()
        System.clearProperty(Backend.SETTING)
    }

    @Test
    fun storeFinderLinkFiltersTheStoresOfTheBackend() {
        backend = Backend.startForApp()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = AppSession.launch(5000)
        // "Get started": the dashboard as a guest, then the link the fuel hub also opens
        click(activity.window.decorView, "Get started")
        run(2000)
        assertTrue(fragments(activity).any { it is DashboardFragment })
        DeepLinkManager.navigate("sei://dl/store-finder")
        run(3000)
        val locator = fragments(activity).filterIsInstance<StoreLocatorFragment>().single()
        val list = fragments(activity).filterIsInstance<StoreLocatorListBottomSheetFragment>().single()
        assertTrue(composeTexts(list.requireView()).containsAll(listOf("Search by Location, Zip or City", "Mobile Car Wash")))

        assertTrue(composeClick(list.requireView(), "Mobile Car Wash"))
        run(3000)
        val viewModel = ViewModelProvider(locator)[StoreLocatorViewModel::class.java]
        assertEquals(Sync.Synced, viewModel.screenState.value)
        // of the two stations only the one with a car wash
        assertEquals(listOf("1001"), viewModel.storesFlow.value.map { it.id })
        assertTrue(uncaught.toString(), uncaught.all { it.message == "CameraUpdateFactory is not initialized" })
    }

    private fun run(millis: Long) {
        var t = 0L
        while (t < millis) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            t += 100
        }
    }

    companion object {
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
