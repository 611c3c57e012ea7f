package com.ralsator.android.mco

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.ralsator.android.MainActivity
import com.ralsator.android.R
import com.ralsator.android.mco.constants.MCO_ONBOARDING_VIEWED
import com.ralsator.android.mco.constants.STORE_ID
import com.ralsator.android.mco.view.basket.BasketScreen
import com.ralsator.android.mco.view.bottomsheet.AddToBasketBottomSheet
import com.ralsator.android.mco.view.screen.CartScreen
import com.ralsator.android.mco.view.subcategories.ProductSubCategoryFragment
import com.ralsator.android.mco.view.subcategories.SubCategoryContainerFragment
import com.ralsator.android.navigation.NavigationFlow
import com.ralsator.android.secommon.StoreLocatorTest
import com.ralsator.android.secommon.StoreLocatorTest.Companion.fragments
import com.ralsator.android.start.AppSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Mobile checkout's basket: at the checkout store, a product tile from tap-to-add opens the add-to-basket sheet,
 * and adding from it puts the product in the basket the backend keeps.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class BasketTest {

    private var backend: Backend? = null

    @After
    fun stopBackend() {
        backend?.stop()
        System.clearProperty(Backend.SETTING)
    }

    @Test
    fun aTappedProductGoesIntoTheBasket() {
        backend = Backend.startForApp()
        // at the Haskell Ave checkout store
        StoreLocatorTest.locate(32.8046, -96.7921)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val activity = AppSession.launch(5000)
        MCO_ONBOARDING_VIEWED = true
        SignIn.newCustomer(backend!!, activity, "5551230036", NavigationFlow.DashboardFlow)
        run(4000)
        // the dashboard has the services at the customer's location; the app's MCO link (module=MCO) opens the cart
        val mco = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sei://dl?module=MCO"))).setup().get()
        run(6000)
        for (i in 0 until 20) if (fragments(mco).none { it is CartScreen }) run(500)
        // the store is detected: the cart screen stays, on that store
        val cart = fragments(mco).filterIsInstance<CartScreen>().single()
        assertEquals("35001", STORE_ID)
        assertTrue(cart.requireView().findViewById<View>(R.id.mco_layout_tap_to_add_cta).performClick())
        run(4000)
        val menu = fragments(mco).filterIsInstance<SubCategoryContainerFragment>().single()
        assertTrue(texts(menu.requireView()).containsAll(listOf("Hot Beverages", "Hot Foods")))
        // a category lists its products as tiles
        assertTrue(StoreLocatorTest.click(menu.requireView(), "Hot Beverages"))
        run(3000)
        val products = fragments(mco).filterIsInstance<ProductSubCategoryFragment>().single()
        assertTrue(StoreLocatorTest.click(products.requireView(), "Coffee 20 oz"))
        run(3000)
        val sheet = fragments(mco).filterIsInstance<AddToBasketBottomSheet>().single()
        assertTrue(texts(sheet.requireView()).contains("Coffee 20 oz"))
        assertTrue(sheet.requireView().findViewById<View>(R.id.add_to_basket_btn).performClick())
        run(4000)
        // the backend accepts the cart: the basket counter of the menu shows the one product
        assertEquals("1", menu.requireView().findViewById<TextView>(R.id.mco_number_counter_tap_to_add).text.toString())
        // its basket button opens the basket
        assertTrue(menu.requireView().findViewById<View>(R.id.mco_layout_basket_info_cta_subcategory).performClick())
        run(5000)
        fragments(mco).filterIsInstance<BasketScreen>().single()
    }

    /** The texts the views under the root show. */
    private fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun run(millis: Long) {
        var t = 0L
        while (t < millis) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            t += 100
        }
    }
}
