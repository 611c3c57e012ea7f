/*
 * Drives passcode creation, confirmation and later checking, reporting each outcome through a
 * PasscodeState StateFlow. The confirmed passcode is kept in SecureObjectCache under the key
 * passcode_input. The first submitPasscodeEntry holds the digits as pending, and the next one goes
 * to confirmNewPasscode, which saves them on a match. submitDigit and verifyPasscode compare
 * entries against the cached value through matchesStored.
 */
package com.ralsator.android.secommon.viewmodel

import androidx.lifecycle.ViewModel
import cache2.SecureObjectCache
import com.ralsator.android.secommon.viewmodel.PasscodeViewModel.PasscodeState.PasscodeEntryState
import com.ralsator.android.secommon.viewmodel.PasscodeViewModel.PasscodeState.PasscodeErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PasscodeViewModel(private val seDataCache: SecureObjectCache) : ViewModel() {
	private val state =
		MutableStateFlow<PasscodeState>(PasscodeState.PasscodeIdle)

	sealed interface PasscodeState {
		object PasscodeIdle : PasscodeState

		sealed class PasscodeEntryState : PasscodeState {
			object PasscodeCreated : PasscodeEntryState()
			object PasscodeConfirmed : PasscodeEntryState()
			object PasscodeMismatch : PasscodeEntryState()

			object PasscodePending : PasscodeEntryState()
		}

		sealed class PasscodeErrorState : PasscodeState {
			object PasscodeAccepted : PasscodeErrorState()
			object PasscodeWrong : PasscodeErrorState()
			object PasscodeAttempting : PasscodeErrorState()

			object PasscodeFailed : PasscodeEntryState()
		}

	}

	/**
	 * Counts failed checks in submitDigit: a wrong entry at 1 moves it to 2, a wrong entry at 2
	 * moves it to 3, and a wrong entry at 3 fails and removes the stored passcode; a correct entry
	 * leaves the count unchanged.
	 */
	private var attempts = 1
	private var pendingPasscode: Int? = null

	init {
		// Restore a passcode entered earlier from the cache
		pendingPasscode =
			seDataCache.getObjectFromCache(
				"passcode_input",
				PasscodeInputDefaultTypeToken()
			)
	}

	fun getState(): StateFlow<PasscodeState> {
		return state
	}

	val attemptsCount: Int get() = attempts


	// 🔹 User selects any passcode
	fun submitPasscodeEntry(digits: Int) {
		// When init has already restored a passcode from the cache, the first entry goes straight
		// to confirmation.
		if (pendingPasscode == null) {
			pendingPasscode = digits
			state.value = PasscodeEntryState.PasscodeCreated
			return
		}

		confirmNewPasscode(digits)
	}

	fun verifyPasscode(passcode: Int) {
		// A missing stored passcode gives null, which counts as a mismatch here.
		if (matchesStored(passcode) == true) {
			state.value = PasscodeEntryState.PasscodePending

			pendingPasscode = null
		} else {
			state.value = PasscodeEntryState.PasscodeMismatch
		}
	}

	// 🔹 User confirms passcode
	fun confirmNewPasscode(passcode: Int) {
		// Without a pending passcode the call does nothing and the state stays as it was.
		val expected = pendingPasscode ?: return

		if (expected == passcode) {
			state.value = PasscodeEntryState.PasscodeConfirmed

			seDataCache.saveObjectToCache("passcode_input", passcode)
		} else {
			state.value = PasscodeErrorState.PasscodeWrong

		}
	}


	// 🔹 Verify passcode later
	fun submitDigit(digits: Int) {
		// A null from matchesStored, which means nothing is cached, counts as wrong.
		val isWrong = matchesStored(digits) != true

		when (attempts) {
			2 -> {
				if (isWrong) {
					attempts++
					state.value = PasscodeErrorState.PasscodeAttempting
				} else {
					state.value = PasscodeErrorState.PasscodeAccepted
				}
			}

			3 -> {
				if (isWrong) {
					state.value = PasscodeErrorState.PasscodeFailed

					clearStoredPasscode()
				} else {
					state.value = PasscodeErrorState.PasscodeAccepted
				}
			}

			else -> {
				if (isWrong) {
					attempts++
					state.value = PasscodeErrorState.PasscodeWrong
				} else {
					state.value = PasscodeErrorState.PasscodeAccepted
				}
			}
		}

	}


	/**
	 * Returns null when no passcode is cached; otherwise it returns whether the cached value
	 * equals passcode.
	 */
	fun matchesStored(passcode: Int): Boolean? {
		return seDataCache.getObjectFromCache(
			"passcode_input",
			PasscodeInputTypeToken()
		)
			?.let { it == passcode }
	}

	fun clearStoredPasscode() {
		seDataCache.removeObjectFromCache("passcode_input")
	}


}
