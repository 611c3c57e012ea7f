package com.ralsator.android.secommon.managers

import android.app.Application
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
        assertEquals(DeepLinkEnum.DEALS_BARCODE, DeepLinkEnum.getDeepLinkEnum("sei://dl/deals/barcode"))
        // a longer path still matches its screen
        assertEquals(DeepLinkEnum.WALLET, DeepLinkEnum.getDeepLinkEnum("sei://dl/wallet/extra"))
        // another host, or a path no screen has, resolves to none
        assertEquals(DeepLinkEnum.NONE, DeepLinkEnum.getDeepLinkEnum("sei://other/wallet"))
        assertEquals(DeepLinkEnum.NONE, DeepLinkEnum.getDeepLinkEnum("sei://dl/nowhere"))
    }

    @Test
    fun queryParametersAreFoundByName() {
        assertEquals("fuel", DeepLinkManager.findParameterValue("redirect=fuel&features=a,b", "redirect"))
        assertEquals("a,b", DeepLinkManager.findParameterValue("redirect=fuel&features=a,b", "features"))
        assertNull(DeepLinkManager.findParameterValue("redirect=fuel", "features"))
    }
}
