package com.ralsator.android.mco

import android.Manifest
import android.app.Application
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.ralsator.android.R
import com.ralsator.android.mco.constants.MCO_ONBOARDING_VIEWED
import com.ralsator.android.mco.view.screen.OutStoreScreen
import com.ralsator.android.secommon.StoreLocatorTest
import com.ralsator.android.secommon.managers.DeepLinkManager
import com.ralsator.android.secommon.StoreLocatorTest.Companion.composeClick
import com.ralsator.android.secommon.StoreLocatorTest.Companion.fragments
import com.ralsator.android.secommon.view.fragments.StoreLocatorFragment
import com.ralsator.android.secommon.view.fragments.StoreLocatorListBottomSheetFragment
import com.ralsator.android.secommon.viewmodel.StoreLocatorViewModel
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

/**
 * Mobile checkout, as far as it runs without a camera and a Scandit licence: away from the checkout stores, the
 * MCO flow (the cart screen, by the dashboard's scan-pay link) detects no store and hands over to the out-of-store screen, whose "find a
 * participating store" opens the locator on the mobile checkout filter, whose "use my location" gets the
 * checkout stores around the customer. (At a store: TapToAddTest.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class MobileCheckoutTest {

    private var backend: Backend? = null

    @After
    fun stopBackend() {
        backend?.stop()
        System.clearProperty(Backend.SETTING)
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS)
    }

    @Test
    fun outOfStoreCustomerFindsTheCheckoutStoresAroundThem() {
        backend = Backend.startForApp()
        // between the two checkout stores, at neither
        StoreLocatorTest.locate(32.7960, -96.7980)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val activity = SignIn.signedIn(backend!!, "5551230036")
        // the onboarding sheet counts as seen (CheckoutTest has a first-time customer pass it)
        MCO_ONBOARDING_VIEWED = true
        // the dashboard's scan-pay link opens mobile checkout
        DeepLinkManager.navigate("sei://dl/scan-pay")
        Wait.until { fragments(activity).any { it is OutStoreScreen && it.view != null } }
        // no store detected: the cart screen has handed over to the out-of-store screen
        val outStore = fragments(activity).filterIsInstance<OutStoreScreen>().single()
        outStore.requireView().findViewById<View>(R.id.btn_find_participating_store).performClick()
        Wait.until { fragments(activity).any { it is StoreLocatorListBottomSheetFragment && it.view != null } }
        val locator = fragments(activity).filterIsInstance<StoreLocatorFragment>().single()
        val list = fragments(activity).filterIsInstance<StoreLocatorListBottomSheetFragment>().single()
        val viewModel = ViewModelProvider(locator)[StoreLocatorViewModel::class.java]
        assertEquals(listOf("self_checkout"), viewModel.selectedFilters)
        // the address field takes the focus, which offers "use my location"
        assertTrue(focus(list.requireView()))
        assertTrue(Wait.until { composeClick(list.requireView(), activity.getString(R.string.useMyLocationLabel)) })
        Wait.until { StoreLocatorTest.composeTexts(list.requireView()).contains("Routh St") }
        // the checkout stores around the customer, the nearest first
        assertEquals(listOf("35002", "35001"), viewModel.storesFlow.value.map { it.id })
        assertTrue(StoreLocatorTest.composeTexts(list.requireView()).contains("Routh St"))
    }

    /** Focuses the first Compose text field under the view. */
    private fun focus(root: View): Boolean {
        fun find(n: SemanticsNode): SemanticsNode? {
            if (n.config.getOrNull(SemanticsActions.RequestFocus) != null && n.config.getOrNull(SemanticsProperties.EditableText) != null) return n
            n.children.forEach { c -> find(c)?.let { return it } }
            return null
        }
        fun walk(v: View): Boolean {
            if (v is RootForTest) find(v.semanticsOwner.unmergedRootSemanticsNode)?.let {
                return it.config[SemanticsActions.RequestFocus].action?.invoke() ?: false
            }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) if (walk(v.getChildAt(i))) return true
            return false
        }
        return walk(root)
    }
}
