/*
 * Shows a full-screen notice with a toolbar and lets the user leave it. onCreate logs the screen
 * to analytics and then builds the layout through data binding. The toolbar's look comes from the
 * shared toolbarConfig. Both the exit handler and any menu item take the user away from the
 * screen.
 */
package com.pelvitec.eleven.selfcheckout.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import lib.mobile.core.res.LayoutResources
import com.pelvitec.eleven.selfcheckout.StringResources
import analytics.AnalyticsTracker
import com.pelvitec.eleven.selfcheckout.ui.BaseActivity
import app.shared.mobile.checkout.databinding.ServiceDownInfoBinding

class ServiceDownInfoActivity : BaseActivity() {

    private lateinit var binding: ServiceDownInfoBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsTracker.trackScreen(this.javaClass.simpleName)

        initBinding()
    }

    private fun initBinding(): ServiceDownInfoBinding {
        binding = DataBindingUtil.setContentView(this, LayoutResources.service_down_info_layout)
        // The binding gets toolbarConfig before its fields are changed with set(), so the layout
        // reads the values assigned on the next lines.
        binding.toolbarConfig = toolbarConfig
        toolbarConfig.title.set(StringResources.service_down_layout_title)
        toolbarConfig.backEnabled.set(true)
        toolbarConfig.whiteToolbarSupportWithCross.set(true)
        toolbarConfig.dividerEnabled.set(true)
        // Needs binding.toolbar, so it can only run after setContentView has built the layout.
        setSupportActionBar(binding.toolbar)
        return binding
    }

    fun onExitFromServiceDownScreen(view:View){
        // Closes the screen; the view argument is not used.
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any selected item, not only the home arrow, triggers back navigation before the base
        // result is returned.
        super.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

}
