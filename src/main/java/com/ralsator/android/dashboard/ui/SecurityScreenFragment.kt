/*
 * Shows a security settings screen whose Compose content lets the user switch a passcode on or off
 * and, while it is on, open the passcode screen to change it. onViewCreated collects the view
 * model's unlocked state and passes it to SetupSecurityView, which keeps its own copy of the
 * switch position. When the switch is toggled, the fragment either navigates to the passcode
 * screen to set a passcode or asks the view model to clear it, depending on the view model's
 * current value. The lock state is refreshed after the view is created and again on every onStart,
 * which also runs when the user comes back from the passcode screen.
 */
package com.ralsator.android.dashboard.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.dashboard.points.Hilt_SecurityScreenFragment
import app.storelocator.ui.ButtonWithIconAndText
import app.storelocator.ui.SwitchiOSStyle
import binding.FragmentSecurityBinding
import app.viewmodel.ScreenState
import app.fuel.res.ColorIds
import app.resources.ids.IdRes
import app.resources.ids.StringRes
import com.ralsator.android.dashboard.viewmodel.SecurityViewModel
import com.ralsator.android.secommon.util.StatusBarUtils
import com.ralsator.android.secommon.util.compose.basisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.basisGrotesqueProMedium

class SecurityScreenFragment : Hilt_SecurityScreenFragment<FragmentSecurityBinding>() {
    /**
     * Created lazily through viewModels(), so it is scoped to this fragment and survives
     * configuration changes.
     */
    val viewModel: SecurityViewModel by viewModels()

    @Composable
    fun ChangePasscodeButton() {
        val context = LocalContext.current
        ButtonWithIconAndText(
            modifier = Modifier
                .fillMaxWidth()
                .height(83.dp)
                .padding(top = 26.dp),
            text = context.getString(StringRes.passcode_fragment_change_passcode),
            textColorRes = ColorIds.button_foreground,
            backgroundRes = ColorIds.accent
        ) {
            // A tap opens the passcode screen in change mode through launchPasscodeChange.
            launchPasscodeChange()
        }
    }

    @Composable
    fun PasscodeSection(passcodeEnabled: Boolean, activateSecurityPasscode: (Boolean) -> Unit) {
        val context = LocalContext.current

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp)
        ) {
            Text(
                text = context.getString(StringRes.passcode_fragment_header),
                modifier = Modifier
                    .padding(top = 24.dp),
                style = TextStyle(
                    color = colorResource(ColorIds.body_text),
                    fontWeight = FontWeight.Bold,
                    fontFamily = basisGrotesqueProBold,
                    fontSize = 13.sp,
                    lineHeight = 20.sp,
                    letterSpacing = (-0.1).em
                )
            )

            Text(
                text = context.getString(StringRes.passcode_fragment_activate),
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp),
                style = TextStyle(
                    color = colorResource(ColorIds.body_text),
                    fontWeight = FontWeight.Medium,
                    fontFamily = basisGrotesqueProMedium,
                    fontSize = 13.sp,
                    lineHeight = 20.sp,
                    letterSpacing = (-0.1).em
                )
            )

            Row(
                Modifier
                    .fillMaxWidth()
                    .height(60.dp),
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = stringResource(id = StringRes.passcode_switch_label),
                    modifier = Modifier
                        .padding(top = 31.dp),
                    style = TextStyle(
                        color = colorResource(ColorIds.accent),
                        fontWeight = FontWeight.Bold,
                        fontFamily = basisGrotesqueProBold,
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                        letterSpacing = (-0.2).em
                    )
                )

                SwitchiOSStyle(
                    modifier = Modifier
                        .padding(top = 28.dp),
                    checked = passcodeEnabled,
                    onCheckedChange = activateSecurityPasscode
                )
            }
        }
    }

    @Composable
    fun SetupSecurityView(
        enabled: Boolean,
        activateSecurityPasscode: (Boolean) -> Unit
    ) {
        // remember has no key, so this holds enabled as it was on first composition. After that it
        // changes only through the switch callback below.
        val securityUnlockStateChecked = remember { mutableStateOf(enabled) }

        Column {
            // The callback reports the new value to the caller first, then updates the local copy.
            // The switch and the change button follow at once, without waiting for the view model.
            PasscodeSection(securityUnlockStateChecked.value) {
                activateSecurityPasscode(it)
                securityUnlockStateChecked.value = it
            }

            // The change-passcode button slides in and out with the switch, so it is visible only
            // while the local state is true.
            AnimatedVisibility(
                visible = securityUnlockStateChecked.value
            ) {
                ChangePasscodeButton()
            }

            // An 8dp strip filled with the divider colour, placed 20dp below the section, marks
            // the end of the block.
            Spacer(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(colorResource(id = ColorIds.divider))
            )
        }
    }

    fun launchPasscodeChange() {
        // The "preferences_passcode_change" flag marks this navigation as a change. First-time
        // setup in onViewCreated sends "preferences_passcode" instead.
        val bundle = bundleOf("preferences_passcode_change" to true)
        // Single-top launch keeps a repeated tap from stacking a second passcode screen when one
        // is already on top.
        findNavController().navigate(
            IdRes.passcode_fragment,
            bundle,
            NavOptions.Builder().setLaunchSingleTop(true)
                .build()
        )
    }

    override fun configureToolbar(screenState: ScreenState?) {
        // A null screenState skips the setup. reset runs first so that settings from an earlier
        // screen do not carry into this toolbar.
        screenState?.apply {
            reset()
            title.set(StringRes.security_title)
            visible.set(true)
            clickable.set(true)
            gravity.set(Gravity.CENTER_HORIZONTAL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned here, and the one onViewCreated later fills, comes from
        // mViewDataBinding, not from this local binding.
        val binding = FragmentSecurityBinding.inflate(inflater)
        initView(binding)
        return mViewDataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so a passcode set or cleared elsewhere shows up when the screen
        // becomes visible again.
        viewModel.refreshLockState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets the window draw under the status bar before the Compose content is set.
        StatusBarUtils.windowToExtendOverStatusBar(true, requireActivity())
        mViewDataBinding.composeView.setContent {
            // Collected as Compose state, so each new value recomposes SetupSecurityView with an
            // updated enabled argument.
            val securityUnlockState by viewModel.getUnlockedState().collectAsState()
            SetupSecurityView(securityUnlockState) { state ->
                if (!viewModel.getUnlockedState().value) {
                    val bundle = bundleOf("preferences_passcode" to true)
                    findNavController().navigate(IdRes.passcode_fragment, bundle)
                } else {
                    viewModel.clearPasscode()
                }
            }
        }
        // Loads the initial lock state once the Compose content is attached.
        viewModel.refreshLockState()
    }
}
