/*
 * Shows a passcode sheet built with Compose inside a fragment, choosing the screen content, its
 * digit handler and any delayed navigation from the state that PasscodeViewModel exposes.
 * onCreateView hides the system UI and lets the window lay out past its bounds, onViewCreated
 * mounts the composable, and onStop shows the system UI again. Each digit callback forwards to one
 * of three view model methods, so the method that gets input depends on the current state and on
 * the "preferences_passcode" and "preferences_passcode_change" arguments. The failed state and the
 * forgot action both send a sign-out through LogoutNotificationManager.
 */
package com.ralsator.android.secommon.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseSheetFragment
import com.ralsator.android.core.commands.LogoutCommand
import com.ralsator.android.core.managers.LogoutNotificationManager
import com.ralsator.android.navigation.MainNavGraphDirections
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.managers.IAlertDialogManager
import com.ralsator.android.secommon.util.hideSystemUI
import com.ralsator.android.secommon.util.showSystemUI
import com.ralsator.android.secommon.viewmodel.PasscodeViewModel
import com.ralsator.android.secommon.viewmodel.PasscodeViewModel.PasscodeState
import app.databinding.ComposeContainerBinding
import kotlinx.coroutines.delay
import app.res.ColorDimens
import app.res.DrawableIds
import com.pelvitec.eleven.selfcheckout.StringResources
import app.viewmodel.ScreenState
import app.storelocator.ui.PasscodeScreen

/**
 * Passcode screen rendered with Jetpack Compose. The shown content follows the
 * state collected from the PasscodeViewModel.
 */
class PasscodeFragment : BaseSheetFragment<ComposeContainerBinding>() {

    lateinit var alertDialogManager: IAlertDialogManager

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives configuration
     * changes but not the fragment.
     */
    private val viewModel: PasscodeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The system UI is hidden here and shown again in onStop.
        hideSystemUI()
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // root is read from mViewDataBinding right after this call, so it relies on initView
        // storing the inflated binding.
        initView(ComposeContainerBinding.inflate(inflater))
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Content is set once the view exists, and the composition keeps collecting view model
        // state for the life of this view.
        mViewDataBinding.composeView.setContent {
            PasscodeComponentView()
        }
    }

    override fun onStop() {
        super.onStop()
        showSystemUI()
    }

    @Composable
    fun PasscodeComponentView() {
        // Each new state value triggers a recomposition, which reruns the when below and can swap
        // the screen and its digit handler.
        val state by viewModel.getState().collectAsState()

        // Any state not matched here renders nothing.
        when (state) {
            is PasscodeState.PasscodeEntryState.PasscodeCreated -> {
                // In the created state, digits go to submitPasscodeEntry through deleteDigit.
                PasscodeScreen(
                    title = StringResources.passcodeCreatedTitle,
                    updatePasscode = { deleteDigit(it) }
                )
            }

            is PasscodeState.PasscodeEntryState.PasscodeConfirmed -> {
                // The locked screen has an empty handler, so digit input is ignored during the
                // delay.
                PasscodeScreen(
                    icon = DrawableIds.statusIcon,
                    title = StringResources.passcodeConfirmedTitle,
                    backgroundColor = ColorDimens.statusColor,
                    isLocked = true,
                    updatePasscode = { }
                )
                // Leave the screen shortly after the confirmation is shown
                LaunchedEffect(true) {
                    // LaunchedEffect keyed on a constant starts once when this branch enters
                    // composition; if the state changes within the 700 ms, the coroutine is
                    // cancelled and no pop happens.
                    delay(700)
                    findNavController().popBackStack()
                }
            }

            is PasscodeState.PasscodeErrorState.PasscodeAccepted -> {
                PasscodeScreen(
                    icon = DrawableIds.statusIcon,
                    title = StringResources.passcodeLockedTitle,
                    backgroundColor = ColorDimens.statusColor,
                    isLocked = true,
                    updatePasscode = { }
                )
                // Go on to the main flow shortly after the state is shown
                LaunchedEffect(true) {
                    delay(700)
                    // The same once-per-entry rule applies, so navigation to the main flow only
                    // happens if the state stays accepted for 700 ms.
                    findNavController().navigate(MainNavGraphDirections.actionGlobalMainFlow(false))
                }
            }

            is PasscodeState.PasscodeErrorState.PasscodeFailed -> {
                // This call runs during composition, so it repeats on every recomposition while
                // the state stays failed.
                signOut()
            }

            is PasscodeState.PasscodeErrorState.PasscodeWrong -> {
                // A missing argument or bundle counts as false.
                val isPasscodePreference = arguments?.getBoolean("preferences_passcode") ?: false
                val isPasscodeChange = arguments?.getBoolean("preferences_passcode_change") ?: false
                // With neither flag set this is the unlock flow: the screen shows
                // viewModel.attemptsCount and input keeps going to submitDigit. Otherwise the
                // mismatch message is shown and input goes to submitPasscodeEntry.
                if (!isPasscodePreference && !isPasscodeChange) {
                    PasscodeScreen(
                        remainingAttempts = viewModel.attemptsCount,
                        showError = true,
                        updatePasscode = { inputDigit(it) }
                    )
                } else {
                    PasscodeScreen(
                        errorMessage = stringResource(StringResources.mismatchSubtitle),
                        showError = true,
                        updatePasscode = { deleteDigit(it) }
                    )
                }
            }

            is PasscodeState.PasscodeErrorState.PasscodeAttempting -> {
                PasscodeScreen(
                    updatePasscode = { inputDigit(it) }
                )
                // The error dialog opens once each time this state is entered, not on each
                // recomposition.
                LaunchedEffect(true) {
                    showErrorDialog()
                }
            }

            is PasscodeState.PasscodeEntryState.PasscodePending -> {
                PasscodeScreen(
                    title = StringResources.passcodePendingTitle,
                    updatePasscode = { deleteDigit(it) }
                )
            }

            is PasscodeState.PasscodeEntryState.PasscodeMismatch -> {
                // After a mismatch, digits go to verifyPasscode.
                PasscodeScreen(
                    errorMessage = stringResource(StringResources.mismatchSubtitle),
                    showError = true,
                    updatePasscode = { selectDigit(it) }
                )
            }

            is PasscodeState.PasscodeIdle -> {
                // preferences_passcode is checked first, so when both flags are true the change
                // title is never shown.
                if (arguments?.getBoolean("preferences_passcode") == true) {
                    PasscodeScreen(
                        title = StringResources.passcodePendingTitle,
                        updatePasscode = { deleteDigit(it) }
                    )
                } else if (arguments?.getBoolean("preferences_passcode_change") == true) {
                    PasscodeScreen(
                        title = StringResources.passcodeChangeTitle,
                        updatePasscode = { selectDigit(it) }
                    )
                } else {
                    // With no flags the screen unlocks through submitDigit and also offers the
                    // forgot action.
                    PasscodeScreen(
                        title = StringResources.passcodeIdleTitle,
                        // The forgot-passcode action signs the user out
                        showForgot = true,
                        onForgot = { signOut() },
                        updatePasscode = { inputDigit(it) }
                    )
                }
            }

            else -> {
                // no-op
            }
        }
    }

    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.apply {
            // reset() runs before the setters, so these values are applied after whatever reset
            // does.
            reset()
            maxLines.set(DrawableIds.toolbarIcon)
            titleColor.set(0)
            visible.set(false)
            width.set(ColorDimens.toolbarColor)
        }
    }

    /**
     * Each handler only forwards the digit; the view model method it calls decides what the digit
     * means in the current state.
     */
    private fun inputDigit(number: Int) {
        viewModel.submitDigit(number)
    }

    private fun deleteDigit(number: Int) {
        viewModel.submitPasscodeEntry(number)
    }

    private fun selectDigit(number: Int) {
        viewModel.verifyPasscode(number)
    }

    private fun signOut() {
        // No local navigation happens here; the sign-out is only broadcast as a
        // LogoutCommand.SignOut.
        LogoutNotificationManager.notifyLogout(LogoutCommand.SignOut)
    }

    private fun showErrorDialog() {
        // A new AlertDialogManager is built for each call. The button action is empty, and the
        // boolean and null arguments are positional, with their meaning set by showDialog.
        AlertDialogManager().showDialog(
            requireActivity(),
            getString(StringResources.errorDialogTitle),
            getString(StringResources.errorDialogMessage),
            false,
            getString(StringResources.errorDialogButton),
            {},
            null,
            null,
            null,
            null,
            true
        )
    }
}
