package com.ralsator.android.mco

import android.Manifest
import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ralsator.android.mco.view.basket.BasketCheckoutFragment
import com.ralsator.android.mco.view.basket.CheckoutQrCodeFragment
import com.ralsator.android.mco.view.basket.TransactionCompleteScreen
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.cache2.UserServicesCacheImpl
import backend.Backend
import com.ralsator.android.secommon.util.UserLoginStatusUtil
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.EntryPointAccessors
import com.ralsator.android.R
import com.ralsator.android.mco.constants.MCO_ONBOARDING_VIEWED
import com.ralsator.android.mco.constants.STORE_ID
import com.ralsator.android.mco.view.basket.BasketScreen
import com.ralsator.android.mco.view.bottomsheet.AddToBasketBottomSheet
import com.ralsator.android.mco.view.screen.CartScreen
import com.ralsator.android.mco.view.subcategories.ProductSubCategoryFragment
import com.ralsator.android.mco.view.subcategories.SubCategoryContainerFragment
import com.ralsator.android.navigation.NavigationFlow
import com.ralsator.android.navigation.navigateToFlow
import com.ralsator.android.secommon.StoreLocatorTest
import com.ralsator.android.secommon.StoreLocatorTest.Companion.fragments
import com.ralsator.android.start.AppSession
import com.ralsator.android.start.SignIn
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
 * Job 36, mobile checkout at a store to the end: the services of the customer's location name the checkout store,
 * the cart screen stays on it, tap-to-add opens that store's menu, a product tile opens the add-to-basket sheet,
 * adding from it puts the product in the basket the backend keeps; the basket's final price with its tax, paid
 * with the payment widget's card; the order's QR code, which the store's station reads; the transaction complete.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class CheckoutTest {

    private var backend: Backend? = null

    @After
    fun stopBackend() {
        backend?.stop()
        System.clearProperty(Backend.SETTING)
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS)
    }

    @Test
    fun aTappedProductIsPaidForAndConfirmedAtTheStation() {
        backend = Backend.startForApp()
        // at the Haskell Ave checkout store
        StoreLocatorTest.locate(32.8046, -96.7921)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val activity = SignIn.signedIn(backend!!, "5551230036")
        // once the location is fixed, the dashboard's services are refreshed there (the app keeps them; the cart
        // screen reads the kept ones when it resumes)
        for (i in 0 until 100) if (SELocationManager.lastKnownLocation.latitude == 0.0) SignIn.run(500)
        ViewModelProvider(activity as FragmentActivity)[DashboardSharedViewModel::class.java].refreshServices()
        val services = UserServicesCacheImpl(EntryPointAccessors.fromApplication(activity, UserLoginStatusUtil.InjectionInterface::class.java).sEDataCache)
        for (i in 0 until 100) if (services.getUserServices()?.services?.mobileCheckout?.inMspStore != true) SignIn.run(500)
        assertEquals(true, services.getUserServices()?.services?.mobileCheckout?.inMspStore)
        // the onboarding sheet counts as seen: its pager (accompanist) needs snapper, which the build lacks
        MCO_ONBOARDING_VIEWED = true
        NavHostFragment.findNavController(AppSession.shownFragment(activity)).navigateToFlow(NavigationFlow.MCOFlow(""))
        SignIn.run(6000)
        // the store is detected: the cart screen stays, on that store
        val cart = fragments(activity).filterIsInstance<CartScreen>().singleOrNull() ?: throw AssertionError(fragments(activity).toString())
        assertEquals("35001", STORE_ID)
        assertTrue(cart.requireView().findViewById<View>(R.id.mco_layout_tap_to_add_cta).performClick())
        SignIn.run(4000)
        val menu = fragments(activity).filterIsInstance<SubCategoryContainerFragment>().single()
        assertTrue(texts(menu.requireView()).containsAll(listOf("Hot Beverages", "Hot Foods")))
        // a category lists its products as tiles; a tile opens the sheet
        assertTrue(StoreLocatorTest.click(menu.requireView(), "Hot Beverages"))
        SignIn.run(3000)
        val products = fragments(activity).filterIsInstance<ProductSubCategoryFragment>().single()
        assertTrue(StoreLocatorTest.click(products.requireView(), "Coffee 20 oz"))
        SignIn.run(3000)
        val sheet = fragments(activity).filterIsInstance<AddToBasketBottomSheet>().single()
        assertTrue(sheet.requireView().findViewById<View>(R.id.add_to_basket_btn).performClick())
        SignIn.run(4000)
        // the backend accepts the cart: the basket counter of the menu shows the one product
        assertEquals("1", menu.requireView().findViewById<TextView>(R.id.mco_number_counter_tap_to_add).text.toString())
        assertTrue(menu.requireView().findViewById<View>(R.id.mco_layout_basket_info_cta_subcategory).performClick())
        SignIn.run(5000)
        val basket = fragments(activity).filterIsInstance<BasketScreen>().single()
        // a card saved as the add-card screen saves one (Stripe's token, then the server): the widget's default
        val card = JsonObject().apply { addProperty("number", "4242424242424242"); addProperty("exp_month", 12); addProperty("exp_year", 2040); addProperty("cvc", "123") }
        val method = JsonObject().apply { addProperty("gateway", "stripe"); addProperty("payment_mode", "card")
            addProperty("payment_method_source", SignIn.send("POST", "v1/tokens", "Bearer pk_test_card", card).get("id").asString) }
        SignIn.send("POST", "digitalpayments/payment-methods", SignIn.authorization, method)
        // checkout: the basket's final price at the store, with its sales tax
        assertTrue(basket.requireView().findViewById<View>(R.id.ll_checkout_container).performClick())
        SignIn.run(5000)
        val checkout = fragments(activity).filterIsInstance<BasketCheckoutFragment>().single()
        // Coffee 20 oz, $2.19, and 8.25% sales tax at this store
        assertTrue(checkout.requireView().findViewById<TextView>(R.id.mco_taxes_price).text.endsWith("0.18"))
        assertTrue(checkout.requireView().findViewById<TextView>(R.id.mco_price_basket_checkout).text.endsWith("2.37"))
        assertTrue(checkout.requireView().findViewById<View>(R.id.mco_checkout_basket_button).performClick())
        SignIn.run(5000)
        // the order's QR code, shown once the store's station has taken the order over its socket
        val qr = fragments(activity).filterIsInstance<CheckoutQrCodeFragment>().single()
        val bitmap = (qr.requireView().findViewById<ImageView>(R.id.mco_qr_code).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        // the customer shows it to the station, which confirms the order
        val order = SignIn.send("POST", "now/station/35001/scan", SignIn.authorization, JsonObject().apply { addProperty("qr", code) })
        assertEquals(237, order.get("total").asInt)
        SignIn.run(3000)
        // the transaction is complete: the order's number and its store
        val done = fragments(activity).filterIsInstance<TransactionCompleteScreen>().single()
        assertEquals(order.get("order_id").asString.chunked(4).joinToString(" "),
            done.requireView().findViewById<TextView>(R.id.transaction_complete_order_number).text.toString())
        assertEquals("#35001", done.requireView().findViewById<TextView>(R.id.transaction_store_number).text.toString())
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
}
