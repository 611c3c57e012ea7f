/*
 * Checks DeepLinkManager without launching the app. A full link string resolves to a screen entry,
 * and a query string gives up a parameter's value by name. For navigation, two bare
 * NavHostControllers are built by controller(), each with a two-screen graph that starts at home.
 * They are registered as the activity's controller and the fragment's controller, a forward deals
 * link is sent, and the test checks which one moved. The plain Application in the config means
 * only Robolectric's application context backs the controllers.
 */
package com.ralsator.android.secommon.managers

import android.app.Application
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import app.res.Ids
import com.ralsator.android.secommon.managers.DeepLinkManager.DeepLinkEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Deep links (`sei://dl/<path>`) resolve to the screen their path names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkManagerTest {

    @Test
    fun pathsOfTheDlHostResolveToTheirScreen() {
        // A two-segment path resolves to its own entry, DEALS_BARCODE.
        assertEquals(DeepLinkEnum.DEALS_BARCODE, DeepLinkEnum.getDeepLinkEnum("sei://dl/deals/barcode"))
        // a longer path still matches its screen
        assertEquals(DeepLinkEnum.WALLET, DeepLinkEnum.getDeepLinkEnum("sei://dl/wallet/extra"))
        // another host, or a path no screen has, resolves to none
        assertEquals(DeepLinkEnum.NONE, DeepLinkEnum.getDeepLinkEnum("sei://other/wallet"))
        assertEquals(DeepLinkEnum.NONE, DeepLinkEnum.getDeepLinkEnum("sei://dl/nowhere"))
    }

    @Test
    fun queryParametersAreFoundByName() {
        // The query is passed without a leading "?"; pairs split on "&", and a value's commas stay
        // part of it.
        assertEquals("fuel", DeepLinkManager.findParameterValue("redirect=fuel&features=a,b", "redirect"))
        assertEquals("a,b", DeepLinkManager.findParameterValue("redirect=fuel&features=a,b", "features"))
        // A name missing from the query gives null.
        assertNull(DeepLinkManager.findParameterValue("redirect=fuel", "features"))
    }

    @Test
    fun aForwardDealsLinkNavigatesWithTheActivityController() {
        val activityController = controller()
        val fragmentController = controller()
        // The flag true marks the activity's controller, false the fragment's; both are set before
        // navigating so the choice between them is tested.
        DeepLinkManager.setNavController(activityController, true)
        DeepLinkManager.setNavController(fragmentController, false)

        DeepLinkManager.navigate("sei://dl/deals", isForwardDeeplink = true)

        // the activity's graph shows the deals; the fragment's stays where it was
        assertEquals(Ids.deals, activityController.currentDestination?.id)
        // The fragment's controller is still at its graph's start destination.
        assertEquals(Ids.home, fragmentController.currentDestination?.id)
    }

    /** A controller whose graph starts at home and holds the deals screen. */
    private fun controller(): NavHostController {
        val controller = NavHostController(ApplicationProvider.getApplicationContext())
        // Navigator's default navigate returns the destination it is given, so the controller
        // records it as current without any fragment or activity behind it.
        val screens = object : Navigator<NavDestination>() {
            override fun createDestination() = NavDestination("screen")
        }
        // The name must equal the navigator name passed to NavDestination, or the controller finds
        // no navigator for these screens.
        controller.navigatorProvider.addNavigator("screen", screens)
        val graph = NavGraph(controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        graph.addDestination(screens.createDestination().apply { id = Ids.home })
        graph.addDestination(screens.createDestination().apply { id = Ids.deals })
        // Assigning the graph on the next line moves the controller to this start destination,
        // home.
        graph.setStartDestination(Ids.home)
        controller.graph = graph
        return controller
    }
}
