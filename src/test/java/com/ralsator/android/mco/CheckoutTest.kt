package com.ralsator.android.mco

import android.Manifest
import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ralsator.android.mco.view.basket.BasketCheckoutFragment
import com.ralsator.android.mco.view.basket.CheckoutQrCodeFragment
import com.ralsator.android.mco.view.basket.TransactionCompleteScreen
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.cache2.UserServicesCacheImpl
import backend.Backend
import com.ralsator.android.secommon.util.UserLoginStatusUtil
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import dagger.hilt.android.EntryPointAccessors
import com.ralsator.android.R
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.binding.AddCardBinding
import app.binding.CardFormBinding
import app.binding.PaymentTransactionBinding2
import app.binding.RecyclerLayoutBinding
import app.payments.ui.PaymentMethodsAddCardViewHolder
import com.ralsator.android.garretec.ui.AddCreditCardFragment
import com.ralsator.android.garretec.widget.GarreTecWidgetView
import com.ralsator.android.garretec.widget.PaymentMethodsBottomFragment
import com.ralsator.android.mco.constants.MCO_ONBOARDING_VIEWED
import com.ralsator.android.mco.constants.STORE_ID
import com.ralsator.android.mco.database.MCODatabase
import com.ralsator.android.mco.view.basket.BasketScreen
import com.ralsator.android.mco.view.bottomsheet.AddToBasketBottomSheet
import com.ralsator.android.mco.view.screen.CartScreen
import com.ralsator.android.mco.view.subcategories.ProductSubCategoryFragment
import com.ralsator.android.mco.view.subcategories.SubCategoryContainerFragment
import com.ralsator.android.secommon.StoreLocatorTest
import com.ralsator.android.secommon.StoreLocatorTest.Companion.composeClick
import com.ralsator.android.secommon.StoreLocatorTest.Companion.fragments
import com.ralsator.android.secommon.managers.DeepLinkManager
import com.ralsator.android.start.AppSession
import com.ralsator.android.start.SignIn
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
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 36, mobile checkout at a store to the end: the services of the customer's location name the checkout store,
 * the dashboard's scan-pay link opens mobile checkout, whose onboarding sheet a first-time customer passes, the cart
 * screen stays on the store, tap-to-add opens that store's menu, a product tile opens the add-to-basket sheet,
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
        MCO_ONBOARDING_VIEWED = false
    }

    @Test
    fun aTappedProductIsPaidForAndConfirmedAtTheStation() {
        backend = Backend.startForApp()
        // a frame runs when the looper's clock reaches it (else each posted frame moves the clock on at once, and the
        // onboarding sheet's pages, 4 s each, end and close it before anyone sees it)
        ShadowChoreographer.setPaused(true)
        // at the Haskell Ave checkout store
        StoreLocatorTest.locate(32.8046, -96.7921)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val activity = SignIn.signedIn(backend!!, "5551230036")
        // once the location is fixed, the dashboard refreshes its services there: they name the checkout store
        val services = UserServicesCacheImpl(EntryPointAccessors.fromApplication(activity, UserLoginStatusUtil.InjectionInterface::class.java).sEDataCache)
        assertTrue(Wait.until { services.getUserServices()?.services?.mobileCheckout?.inMspStore == true })
        // the dashboard's scan-pay link opens mobile checkout; a first-time user gets its onboarding sheet and passes it
        DeepLinkManager.navigate("sei://dl/scan-pay")
        assertTrue(Wait.until { onboardingShown(activity) })
        assertTrue(composeClick(activity.window.decorView, activity.getString(R.string.mco_got_it)))
        assertTrue(Wait.until { !onboardingShown(activity) })
        // the store is detected: the cart screen stays, on that store
        Wait.until { STORE_ID == "35001" }
        val cart = fragments(activity).filterIsInstance<CartScreen>().singleOrNull() ?: throw AssertionError(fragments(activity).toString())
        assertEquals("35001", STORE_ID)
        // the cart shows its tap-to-add CTA with a size, apart from the basket CTA and the scanner area
        val tapToAdd = cart.requireView().findViewById<View>(R.id.mco_layout_tap_to_add_cta)
        assertTrue(Wait.until { tapToAdd.isShown && tapToAdd.width > 0 && tapToAdd.height > 0 })
        fun bounds(view: View) = Rect().also { view.getGlobalVisibleRect(it) }
        assertTrue(!bounds(tapToAdd).isEmpty && listOf(R.id.mco_layout_basket_info_cta, R.id.scanner_gradient)
            .none { Rect.intersects(bounds(tapToAdd), bounds(cart.requireView().findViewById(it))) })
        assertTrue(tapToAdd.performClick())
        Wait.until { shown<SubCategoryContainerFragment>(activity)?.let { texts(it.requireView()).containsAll(listOf("Hot Beverages", "Hot Foods")) } == true }
        val menu = fragments(activity).filterIsInstance<SubCategoryContainerFragment>().single()
        assertTrue(texts(menu.requireView()).containsAll(listOf("Hot Beverages", "Hot Foods")))
        // a category lists its products as tiles; a tile opens the sheet
        assertTrue(StoreLocatorTest.click(menu.requireView(), "Hot Beverages"))
        Wait.until { shown<ProductSubCategoryFragment>(activity)?.let { texts(it.requireView()).contains("Coffee 20 oz") } == true }
        val products = fragments(activity).filterIsInstance<ProductSubCategoryFragment>().single()
        assertTrue(StoreLocatorTest.click(products.requireView(), "Coffee 20 oz"))
        Wait.until { shown<AddToBasketBottomSheet>(activity) != null }
        val sheet = fragments(activity).filterIsInstance<AddToBasketBottomSheet>().single()
        assertTrue(sheet.requireView().findViewById<View>(R.id.add_to_basket_btn).performClick())
        // the backend accepts the cart: the basket counter of the menu shows the one product
        val counter = menu.requireView().findViewById<TextView>(R.id.mco_number_counter_tap_to_add)
        Wait.until { counter.text.toString() == "1" }
        assertEquals("1", counter.text.toString())
        assertTrue(menu.requireView().findViewById<View>(R.id.mco_layout_basket_info_cta_subcategory).performClick())
        Wait.until { shown<BasketScreen>(activity) != null }
        val basket = fragments(activity).filterIsInstance<BasketScreen>().single()
        // a card saved as the add-card screen saves one (Stripe's token, then the server): the widget's default
        val card = JsonObject().apply { addProperty("number", "4242424242424242"); addProperty("exp_month", 12); addProperty("exp_year", 2040); addProperty("cvc", "123") }
        val method = JsonObject().apply { addProperty("gateway", "stripe"); addProperty("payment_mode", "card")
            addProperty("payment_method_source", SignIn.send("POST", "v1/tokens", "Bearer pk_test_card", card).get("id").asString) }
        SignIn.send("POST", "digitalpayments/payment-methods", SignIn.authorization, method)
        // checkout: the basket's final price at the store, with its sales tax
        assertTrue(basket.requireView().findViewById<View>(R.id.ll_checkout_container).performClick())
        // the price and the widget's card (it pays with it)
        Wait.until { shown<BasketCheckoutFragment>(activity)?.let { texts(it.requireView()).containsAll(listOf("$2.37", "\u2022\u2022\u2022\u2022 4242")) } == true }
        val checkout = fragments(activity).filterIsInstance<BasketCheckoutFragment>().single()
        // Coffee 20 oz, $2.19, and 8.25% sales tax at this store
        assertTrue(checkout.requireView().findViewById<TextView>(R.id.mco_taxes_price).text.endsWith("0.18"))
        assertTrue(checkout.requireView().findViewById<TextView>(R.id.mco_price_basket_checkout).text.endsWith("2.37"))
        // the widget's sheet: its add-card row opens the add-card screen; the card typed there is saved, and the checkout is
        // back with it as the widget's card
        DataBindingUtil.getBinding<PaymentTransactionBinding2>(checkout.requireView().findViewById<GarreTecWidgetView>(R.id.garretec_widget).getChildAt(0))!!.summaryBinding.root.performClick()
        Wait.until { addCardRow(activity) != null }
        // the row's tap area lies over its words
        val words = android.graphics.Rect().also { addCardRow(activity)!!.actions.root.getGlobalVisibleRect(it) }
        val tapArea = android.graphics.Rect().also { addCardRow(activity)!!.nameText.getGlobalVisibleRect(it) }
        assertTrue("$words $tapArea", !words.isEmpty && tapArea.contains(words.centerX(), words.centerY()))
        addCardRow(activity)!!.nameText.performClick()
        Wait.until { shown<AddCreditCardFragment>(activity) != null }
        val form = DataBindingUtil.getBinding<CardFormBinding>(shown<AddCreditCardFragment>(activity)!!.requireView())!!
        form.inputField.setText("Pat Driver")
        listOf("5555555555554444", "12/40", "123", "75201").forEachIndexed { n, text -> (form.cardInput.getChildAt(n) as EditText).setText(text) }
        form.submitButton.performClick()
        Wait.until { shown<BasketCheckoutFragment>(activity)?.let { texts(it.requireView()).containsAll(listOf("$2.37", "\u2022\u2022\u2022\u2022 4444")) } == true }
        assertTrue(texts(shown<BasketCheckoutFragment>(activity)!!.requireView()).containsAll(listOf("$2.37", "\u2022\u2022\u2022\u2022 4444")))
        // the pay button: shown, with an area a user can tap
        val pay = shown<BasketCheckoutFragment>(activity)!!.requireView().findViewById<View>(R.id.mco_checkout_basket_button)
        assertTrue(AppSession.tappable(pay))
        assertTrue(pay.performClick())
        // the order's QR code, shown once the store's station has taken the order over its socket
        Wait.until { shown<CheckoutQrCodeFragment>(activity)?.requireView()?.findViewById<ImageView>(R.id.mco_qr_code)?.drawable is BitmapDrawable }
        val qr = fragments(activity).filterIsInstance<CheckoutQrCodeFragment>().single()
        val bitmap = (qr.requireView().findViewById<ImageView>(R.id.mco_qr_code).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // a generated code alone in its image: read as such, with no search for finder patterns that random data can mislead
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true)).text
        // the customer shows it to the station, which confirms the order
        val order = SignIn.send("POST", "now/station/35001/scan", SignIn.authorization, JsonObject().apply { addProperty("qr", code) })
        assertEquals(237, order.get("total").asInt)
        Wait.until { shown<TransactionCompleteScreen>(activity) != null }
        // the transaction is complete: the order's number and its store
        val done = fragments(activity).filterIsInstance<TransactionCompleteScreen>().single()
        assertEquals(order.get("order_id").asString.chunked(4).joinToString(" "),
            done.requireView().findViewById<TextView>(R.id.transaction_complete_order_number).text.toString())
        assertEquals("#35001", done.requireView().findViewById<TextView>(R.id.transaction_store_number).text.toString())
    }

    @Test
    fun aTabTappedAfterASectionsViewAllShowsThatTabsProducts() {
        backend = Backend.startForApp()
        StoreLocatorTest.locate(32.8046, -96.7921)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val activity = SignIn.signedIn(backend!!, "5551230036")
        val services = UserServicesCacheImpl(EntryPointAccessors.fromApplication(activity, UserLoginStatusUtil.InjectionInterface::class.java).sEDataCache)
        assertTrue(Wait.until { services.getUserServices()?.services?.mobileCheckout?.inMspStore == true })
        MCO_ONBOARDING_VIEWED = true
        DeepLinkManager.navigate("sei://dl/scan-pay")
        Wait.until { shown<CartScreen>(activity)?.requireView()?.findViewById<View>(R.id.mco_layout_tap_to_add_cta)?.isShown == true }
        assertTrue(shown<CartScreen>(activity)!!.requireView().findViewById<View>(R.id.mco_layout_tap_to_add_cta).performClick())
        // the menu lists each category as a section; the view-all arrow of Hot Beverages opens its products
        fun arrow(v: View): View? = if (v is TextView && v.id == R.id.mco_best_seller_title_text && v.text.toString() == "Hot Beverages")
            (v.parent as View).findViewById(R.id.mco_arrow_title_holder) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { arrow(g.getChildAt(it)) } }
        Wait.until { shown<SubCategoryContainerFragment>(activity)?.let { arrow(it.requireView())?.isShown } == true }
        val menu = fragments(activity).filterIsInstance<SubCategoryContainerFragment>().single()
        assertTrue(arrow(menu.requireView())!!.performClick())
        Wait.until { shown<ProductSubCategoryFragment>(activity)?.let { texts(it.requireView()).contains("Coffee 20 oz") } == true }
        // the customer then taps the Hot Foods tab: its products stay on the screen
        assertTrue(StoreLocatorTest.click(menu.requireView().findViewById(R.id.senow_navigation_bottom), "Hot Foods"))
        Wait.until { shown<ProductSubCategoryFragment>(activity)?.let { texts(it.requireView()).contains("Hot Dog") } == true }
        Wait.looper(2000)
        assertEquals(2, menu.requireView().findViewById<TabLayout>(R.id.senow_navigation_bottom).selectedTabPosition)
        assertTrue(texts(shown<ProductSubCategoryFragment>(activity)!!.requireView()).contains("Hot Dog"))
    }

    @Test
    fun aBasketKeptBeforeAnAppUpdateIsStillThereAfterIt() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // the basket database as the app's version 7 left it, after its own steps from version 2, with the chips in the basket
        context.openOrCreateDatabase("basketDB.db", 0, null).use { db ->
            db.execSQL("CREATE TABLE `BasketItem` (`productID` TEXT NOT NULL, `totalPrice` REAL NOT NULL, `updatedTime` INTEGER NOT NULL, `counter` INTEGER NOT NULL, `saveOldCounter` INTEGER NOT NULL, `upc` TEXT, `hasPromo` INTEGER NOT NULL, `isScanned` INTEGER NOT NULL, `discounted_price` INTEGER NOT NULL, `has_promos` INTEGER NOT NULL, `promo_description` TEXT NOT NULL, `prodID` TEXT, `suiid` TEXT, `age_restriction` INTEGER, `use_department` INTEGER, `productName` TEXT, `isAgeRestricted` INTEGER, `available` INTEGER, `availabilityMessage` TEXT, `size_value` TEXT, `upcs` TEXT, `count` INTEGER, `quantity` INTEGER, `productupc` TEXT, `category` TEXT, `proId` TEXT, `description` TEXT, `subtotal` TEXT, PRIMARY KEY(`productID`))")
            db.execSQL("CREATE TABLE `ProductDetails` (`prodID` TEXT NOT NULL, `suiid` TEXT, `age_restriction` INTEGER NOT NULL, `use_department` INTEGER NOT NULL, `productName` TEXT, `isAgeRestricted` INTEGER, `available` INTEGER, `availabilityMessage` TEXT, `size_value` TEXT, `upcs` TEXT, `count` INTEGER NOT NULL, `quantity` INTEGER, `productupc` TEXT, `category` TEXT, PRIMARY KEY(`prodID`))")
            db.execSQL("CREATE TABLE `DealsInfo` (`proId` TEXT NOT NULL, `description` TEXT NOT NULL, `subtotal` TEXT NOT NULL, PRIMARY KEY(`proId`))")
            for (sql in listOf("ALTER TABLE ProductDetails ADD storeid INTEGER NOT NULL DEFAULT 0", "ALTER TABLE BasketItem ADD storeid INTEGER DEFAULT 0",
                    "ALTER TABLE DealsInfo ADD productType TEXT DEFAULT 0", "ALTER TABLE BasketItem ADD productType TEXT DEFAULT 0",
                    "ALTER TABLE ProductDetails ADD productTypeConfirmation INTEGER NOT NULL DEFAULT 0", "ALTER TABLE BasketItem ADD productTypeConfirmation INTEGER DEFAULT 0",
                    "ALTER TABLE ProductDetails ADD productDescription TEXT DEFAULT 0", "ALTER TABLE BasketItem ADD productDescription TEXT DEFAULT 0",
                    "ALTER TABLE ProductDetails ADD bottleDepositName TEXT DEFAULT 0", "ALTER TABLE ProductDetails ADD totalDepositAmount INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE BasketItem ADD bottleDepositName TEXT DEFAULT 0", "ALTER TABLE BasketItem ADD totalDepositAmount INTEGER DEFAULT 0",
                    "ALTER TABLE ProductDetails ADD ecoFee INTEGER NOT NULL DEFAULT 0", "ALTER TABLE BasketItem ADD ecoFee INTEGER DEFAULT 0")) db.execSQL(sql)
            db.execSQL("INSERT INTO BasketItem (productID, totalPrice, updatedTime, counter, saveOldCounter, upc, hasPromo, isScanned, discounted_price, has_promos, promo_description, prodID, productName, upcs, count, productType)"
                + " VALUES ('1001', 2.49, 1, 1, 0, '028400090858', 0, 1, 0, 0, '', '1001', 'Potato Chips', '028400090858', 1, NULL)")
            db.execSQL("INSERT INTO ProductDetails (prodID, age_restriction, use_department, productName, count) VALUES ('1001', 0, 0, 'Potato Chips', 1)")
            db.version = 7
        }
        // the updated app opens it: the chips are still in the basket
        val items = MCODatabase.create(context).getMCODataBase().getItems()
        assertEquals(listOf("Potato Chips"), items.map { it.productDetails?.productName })
    }

    /** The add-card row of the payment methods sheet, once the sheet shows it. */
    private fun addCardRow(activity: Activity): AddCardBinding? {
        val list = shown<PaymentMethodsBottomFragment>(activity)?.let { DataBindingUtil.getBinding<RecyclerLayoutBinding>(it.requireView())?.recyclerView } ?: return null
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { list.getChildViewHolder(it) is PaymentMethodsAddCardViewHolder }?.let { DataBindingUtil.getBinding(it) }
    }

    /** The fragment of the type with its view, if one is there. */
    private inline fun <reified T : Fragment> shown(activity: Activity): T? =
        fragments(activity).filterIsInstance<T>().singleOrNull()?.takeIf { it.view != null }

    /** Whether mobile checkout's onboarding sheet (its title) is on the screen as it is drawn (Compose places what moved when it draws). */
    private fun onboardingShown(activity: Activity): Boolean {
        val title = activity.getString(R.string.mco_onboarding_title)
        val root = activity.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        val height = root.height
        fun find(n: SemanticsNode): Boolean =
            (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true && n.boundsInRoot.height > 0f && n.boundsInRoot.top < height) || n.children.any { find(it) }
        fun walk(v: View): Boolean =
            (v is RootForTest && find(v.semanticsOwner.unmergedRootSemanticsNode)) || (v is ViewGroup && (0 until v.childCount).any { walk(v.getChildAt(it)) })
        return walk(activity.window.decorView)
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
