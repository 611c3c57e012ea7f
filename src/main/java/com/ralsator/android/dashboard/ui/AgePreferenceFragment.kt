/*
 * Builds its screen in Compose inside a data-binding host view, then asks the view model to fetch
 * the settings and hands any deep-link path beyond the first segment to consumePath. The
 * composable reads the view model's category list, age flag, saving flag and popup flag, and
 * recomposes whenever one changes. Each switch queues its change with toggleSelection, and the OK
 * button sends them all with savePreferences. Verification is started through AgeVerifyManager
 * with this fragment as listener: errors come back through onAgeVerifyException, the age flag is
 * re-read in onResume, and the manager is cleaned up in onDestroy.
 */
package com.ralsator.android.dashboard.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import app.binding3.ComposeBinding
import app.dashboard.points.AgePreferenceFragmentArgs
import app.dashboard.points.HiltAgePreferenceFragment
import app.storelocator.ui.DefaultButton
import app.storelocator.ui.DividerLine
import app.storelocator.ui.SwitchiOSStyle
import app.viewmodel.ScreenState
import com.ralsator.android.dashboard.viewmodel.AgePreferenceViewModel
import com.ralsator.android.secommon.managers.AgeVerifyManager
import com.ralsator.android.secommon.managers.IAlertDialogManager
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProMedium
import dagger.hilt.android.AndroidEntryPoint
import dashboard.R
import javax.inject.Inject
import secommon.R as CommonR
import tracking.ProfileAnalyticsManager

/**
 * Age-restricted offer preferences: the age_verified categories, each switched on or off, saved
 * together. Switching needs a verified age; an unverified member is offered the ID verification.
 */
@AndroidEntryPoint
class AgePreferenceFragment : HiltAgePreferenceFragment<ComposeBinding>(),
    AgeVerifyManager.AgeVerificationListener {

    /**
     * Launched by the verify button with this fragment as its listener, and cleaned up in
     * onDestroy.
     */
    @Inject
    lateinit var ageVerifyManager: AgeVerifyManager

    /**
     * Used here only to show the dialog for verification errors.
     */
    @Inject
    lateinit var alertDialogManager: IAlertDialogManager

    @Inject
    lateinit var analyticsManager: ProfileAnalyticsManager

    /**
     * Scoped to this fragment and created on first access.
     */
    private val viewModel: AgePreferenceViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView receives the binding from the base class, and its root is returned as the
        // fragment's view.
        initView(ComposeBinding.inflate(inflater))
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding.composeView.setContent {
            AgePreferenceView()
        }
        // Runs after setContent, so the rows appear or change as soon as the fetch updates
        // categories.
        viewModel.fetchAgePreferenceSettingFromAPI()
        // A deep link into this screen (age-restricted) with no further path leaves nothing to do.
        arguments?.let { AgePreferenceFragmentArgs.fromBundle(it).paths }
            ?.drop(1)?.let { consumePath(it) }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the ID verification re-reads the account's age flag.
        viewModel.refreshAgeVerifiedStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with launchIxrerex, which was given this fragment as listener.
        ageVerifyManager.cleanUp()
    }

    /**
     * reset() runs first, so only the values set after it differ from the reset state.
     */
    override fun configureToolbar(toolbarConfig: ScreenState?) {
        toolbarConfig?.apply {
            reset()
            visible.set(true)
            title.set(R.string.age_restricted_preferences)
            clickable.set(true)
            gravity.set(Gravity.CENTER_HORIZONTAL)
        }
    }

    /**
     * Both ids are string resources from AgeVerifyManager, shown as the title and the message of a
     * dialog with one OK button.
     */
    override fun onAgeVerifyException(titleResId: Int, exceptionResId: Int) {
        alertDialogManager.showDialog(
            activity,
            getString(titleResId),
            getString(exceptionResId),
            true,
            getString(android.R.string.ok),
            null,
            null,
            null,
            null,
            null,
            true
        )
    }

    @Composable
    private fun AgePreferenceView() {
        val categories by viewModel.categories.collectAsState()
        val ageVerified by viewModel.ageVerifiedFlow.collectAsState()
        val saving by viewModel.showAlertDialogFlow.collectAsState()
        // popupVisible is LiveData, and observeAsState with no initial value yields null until the
        // first value arrives.
        val popupVisible by viewModel.popupVisible.observeAsState()

        Column(modifier = Modifier.fillMaxWidth()) {
            // A null popupVisible counts as hidden, so the verified banner shows only once the
            // flag is true and the age is verified.
            if (popupVisible == true && ageVerified) {
                Text(
                    text = getString(R.string.age_verification_did_verify),
                    modifier = Modifier.padding(16.dp),
                    fontFamily = getBasisGrotesqueProMedium(),
                    fontSize = 16.sp
                )
                // All categories are enabled before shownVerifiedDialog is called, in that order.
                DefaultButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    text = getString(R.string.age_verification_preferences_dialog_positive_button_text),
                    onClick = {
                        viewModel.enableAllCategories()
                        viewModel.shownVerifiedDialog()
                    }
                )
            }
            // A null title is shown as an empty string. A display-only category can never be
            // toggled; for example, with a verified age and displayOnly true, the switch still
            // shows its state but ignores taps.
            categories.forEach { category ->
                CategoryRow(
                    title = category.title ?: "",
                    initiallyChecked = category.enabled,
                    enabled = ageVerified && !category.displayOnly,
                    onCheckedChange = { checked -> viewModel.toggleSelection(checked, category.id) }
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Only one of three footers is shown. An unverified age always shows the verify
            // prompt, even while saving. A verified age shows the spinner while saving, and the OK
            // button otherwise.
            if (!ageVerified) {
                Text(
                    text = getString(R.string.age_verification_set_preferences_message),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    fontFamily = getBasisGrotesqueProMedium(),
                    fontSize = 14.sp
                )
                // requireActivity throws if the fragment is detached; after the verification the
                // flag is re-read in onResume.
                DefaultButton(
                    modifier = Modifier.fillMaxWidth().padding(20.dp),
                    text = getString(R.string.age_verification_title),
                    onClick = { ageVerifyManager.launchIxrerex(requireActivity(), this@AgePreferenceFragment) }
                )
            } else if (saving) {
                // The spinner takes the OK button's place, so a save can't be started again while
                // one is running.
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            } else {
                DefaultButton(
                    modifier = Modifier.fillMaxWidth().padding(20.dp),
                    text = getString(android.R.string.ok),
                    onClick = { viewModel.savePreferences() }
                )
            }
        }
    }

    /**
     * Because remember is keyed by initiallyChecked, a new value from the view model (for example
     * after enableAllCategories) resets the switch. Otherwise a local toggle survives
     * recomposition.
     */
    @Composable
    private fun CategoryRow(
        title: String,
        initiallyChecked: Boolean,
        enabled: Boolean,
        onCheckedChange: (Boolean) -> Unit
    ) {
        // The switch keeps its own state; the view model only queues the change until saved.
        val checked = remember(initiallyChecked) { mutableStateOf(initiallyChecked) }
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                fontFamily = getBasisGrotesqueProBold(),
                fontSize = 16.sp
            )
            SwitchiOSStyle(
                modifier = Modifier,
                checked = checked.value,
                onCheckedChange = {
                    if (enabled) {
                        // The switch is updated before the callback, so it shows the tap at once.
                        checked.value = it
                        onCheckedChange(it)
                    }
                }
            )
        }
        // Drawn under every row, including the last.
        DividerLine(1, CommonR.color.divider)
    }
}
