/*
 * Base activity that owns a lazily created ScreenState and reflects two of its observable flags in
 * the UI. The clickable flag toggles the action bar's up arrow and decides whether a home press
 * goes back, while dismissed picks which navigation hook runs. The same callback instances are
 * attached in onCreate and detached in onDestroy. The activity is also a data binding Observable
 * whose callback registry exists only after the first add.
 */
package app.base

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.PropertyChangeRegistry
import com.ralsator.android.core.base.BaseActivity
import app.viewmodel.ScreenState

@Suppress("unused")
abstract class DataBoundActivity : BaseActivity(), Observable {
    val viewModel by lazy { ScreenState(this) }
    var screenTitle: String? = null

    private val returningOnBack: Boolean
        get() = viewModel.clickable.get()

    /**
     * Calls onBackPressed and returns true only when clickable is set; otherwise it does nothing
     * and returns false, which onOptionsItemSelected passes on as the home item's result.
     */
    open fun handleBackIfNeeded(): Boolean {
        if (returningOnBack) {
            onBackPressed()
            return true
        }

        return false
    }

    /**
     * The installed version name, shown at the bottom of the menu.
     */
    val appVersion: String
        get() = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

    open fun onNavigationShown() {}
    open fun onNavigationHidden() {}

    @Volatile
    private var propertyChangeRegistry: PropertyChangeRegistry? = null

    @Synchronized
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // The registry is built on the first add, so a remove before any add does nothing.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = PropertyChangeRegistry()
        }
        propertyChangeRegistry?.add(callback)
    }

    @Synchronized
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback){
        propertyChangeRegistry?.remove(callback)
    }

    private val actionBarCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable, propertyId: Int) {
            // The cast holds because onCreate attaches this callback only to clickable.
            supportActionBar?.setDisplayHomeAsUpEnabled((observable as ObservableBoolean).get())
        }
    }

    private val stateCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable, propertyId: Int) {
            // With no action bar, neither hook runs, whatever the value of dismissed.
            if (supportActionBar != null) {
                if (viewModel.dismissed.get()) {
                    onNavigationShown()
                } else {
                    onNavigationHidden()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.clickable.addOnPropertyChangedCallback(actionBarCallback)
        viewModel.dismissed.addOnPropertyChangedCallback(stateCallback)
        // Runs after both registrations, so any change notifications it sends reach the callbacks
        // above.
        viewModel.notifyAllChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clickable.removeOnPropertyChangedCallback(actionBarCallback)
        viewModel.dismissed.removeOnPropertyChangedCallback(stateCallback)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            handleBackIfNeeded()
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
