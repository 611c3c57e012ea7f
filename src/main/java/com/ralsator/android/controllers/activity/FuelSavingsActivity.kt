/*
 * Hosts the fuel savings screen. onCreate injects dependencies before initViews and then places a
 * FuelSavingsScreen fragment in the container.
 */
package com.ralsator.android.controllers.activity

import android.os.Bundle
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.controllers.screen.FuelSavingsScreen

class FuelSavingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewRelic.setInteractionName("FuelSavingsActivity")
        ApplicationComponent2.getInstance().inject(this)
        initViews()
        // The activity shows the fuel savings screen in its container.
        if (savedInstanceState == null) {
            // Only on first creation, because after recreation the fragment manager restores the
            // existing fragment itself.
            supportFragmentManager.beginTransaction().replace(containerId, FuelSavingsScreen()).commit()
        }
    }
}
