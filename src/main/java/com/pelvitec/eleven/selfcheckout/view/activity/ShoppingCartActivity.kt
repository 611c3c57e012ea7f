/*
 * Hosts the shopping cart. onCreate logs the screen, builds a generic layout whose toolbar is
 * titled for the cart, and puts a new CartFragment into its frame. Back presses are offered to
 * hosted fragments before the default handling. notifyCartFragments lets other code ask each
 * hosted CartFragment to refresh.
 */
package com.pelvitec.eleven.selfcheckout.view.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pelvitec.eleven.selfcheckout.view.fragment.CartFragment
import lib.mobile.core.res.IdResources
import lib.mobile.core.res.LayoutResources
import com.pelvitec.eleven.selfcheckout.StringResources
import analytics.AnalyticsTracker
import com.pelvitec.eleven.selfcheckout.ui.BaseActivity
import app.shared.mobile.checkout.databinding.ShoppingCartBinding
import app.shared.mobile.checkout.navigation.BackPressHandler

class ShoppingCartActivity : BaseActivity() {

    private lateinit var binding: ShoppingCartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsTracker.trackScreen(this.javaClass.simpleName)

        initBinding()
        // Must follow initBinding, because the fragment goes into a container that exists only
        // once the layout is set.
        showCartFragment()
    }

    private fun initBinding(): ShoppingCartBinding {
        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_generic_mco)
        binding.toolbarConfig = toolbarConfig
        toolbarConfig.title.set(StringResources.shopping_cart)
        toolbarConfig.backEnabled.set(true)
        setSupportActionBar(binding.toolbar)
        return binding
    }

    private fun showCartFragment() {
        supportFragmentManager.beginTransaction().apply {
            // replace drops any fragment the frame already holds, so repeated calls leave one cart
            // fragment there.
            replace(IdResources.frameLayout, CartFragment.newInstance())
            commit()
        }
    }

    /**
     * Fragments are asked in the manager's list order. The first BackPressHandler that returns
     * true consumes the press, and the default back runs only if none does. With no handlers, this
     * behaves like the base class.
     */
    override fun onBackPressed() {
        supportFragmentManager.fragments.forEach {
            if (it is BackPressHandler) {
                val handled = it.handleBackPress()
                if (handled) {
                    return
                }
            }
        }
        super.onBackPressed()
    }

    /**
     * Fragments of other types are skipped; with no CartFragment attached, nothing happens.
     */
    fun notifyCartFragments() {
        supportFragmentManager.fragments.forEach {
            if (it is CartFragment) {
                it.refresh()
            }
        }
    }
}
