/*
 * Base for activities that keeps the New Relic trace set through _nr_setTrace, reports start and
 * stop to New Relic's state monitor, and gives subclasses keyboard helpers and a permission
 * launcher.
 */
package com.ralsator.android.core.base

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import permission.PermissionLauncher

@Instrumented
abstract class BaseActivity : AppCompatActivity(), TraceFieldInterface {
    // Trace holder used by New Relic instrumentation
    @JvmField
    var _nr_trace: Trace? = null

    /**
     * Created while the activity is constructed, before any lifecycle callback runs.
     */
    val permissionManager: PermissionLauncher = PermissionLauncher.create(this)

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the decor view's window token, so it works whichever view has focus;
        // HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(this.window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun showKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Shows the keyboard for the focused view; if it is already up, it stays up.
        imm.showSoftInput(currentFocus ?: this.window.decorView, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun _nr_setTrace(trace: Trace?) {
        try {
            _nr_trace = trace
        } catch (e: Exception) {
        }
    }

    public override fun onStart() {
        super.onStart()
        // Each activityStarted must be matched by the activityStopped call in onStop, or the
        // monitor's foreground count goes out of balance.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    public override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped ()
    }
}
