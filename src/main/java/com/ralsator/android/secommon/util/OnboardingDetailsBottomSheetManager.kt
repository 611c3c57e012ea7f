/*
 * Shows onboarding content in a bottom sheet in one of two ways: as a fragment dialog through the
 * manager class, or as a Compose modal sheet added directly onto an activity's content view. The
 * Activity and Fragment extensions both find the android.R.id.content ViewGroup and hand it to
 * addContentToView, which creates a ComposeView, sets BottomSheetWrapper as its content and
 * attaches it. BottomSheetWrapper starts the sheet expanded and hides it on the CTA, on close and
 * on back. Once the sheet reaches Hidden, its LaunchedEffect removes the ComposeView from the
 * group, which ends the composition.
 */
package com.ralsator.android.secommon.util

import androidx.fragment.app.FragmentManager
import app.detail.sheet.OnboardingDetailsBottomSheet
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.storelocator.ui.OnboardingContent
import app.res.ColorDimens

class OnboardingDetailsBottomSheetManager {
    /**
     * The tag is this class's simple name, so the sheet can be looked up in childFragmentManager
     * under that name.
     */
    fun show(childFragmentManager : FragmentManager, data: OnboardingModel) {
        OnboardingDetailsBottomSheet.create(data).show(childFragmentManager, this::class.java.simpleName)
    }
}

@ExperimentalMaterialApi
@Composable
private fun BottomSheetWrapper(
    model: OnboardingModel,
    group: ViewGroup,
    view: ComposeView,
    onCTAButtonClick: () -> Unit,
) {
    group.javaClass.simpleName
    val coroutineScope = rememberCoroutineScope()

    // Starts expanded, so the sheet is visible on first composition. skipHalfExpanded means hiding
    // goes straight from Expanded to Hidden. confirmValueChange returns false, so every change the
    // sheet asks to confirm is rejected.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        confirmValueChange = {
            return@rememberModalBottomSheetState false
        },
        skipHalfExpanded = true,
    )
    // Never written after creation, so it stays false and the Hidden branch below always removes
    // the view.
    val isSheetOpened by remember {
        mutableStateOf(
            false,
        )
    }
    val shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)

    // The empty trailing lambda draws no screen content, so only the sheet and scrim show over the
    // host. The CTA callback runs before the hide animation is launched and does not wait for the
    // sheet to close.
    ModalBottomSheetLayout(
        sheetContent = {
            OnboardingContent(
                onboardingModel = model,
                navigateEvent = {
                    onCTAButtonClick()
                    animateHideBottomSheet(
                        coroutineScope = coroutineScope,
                        modalBottomSheetState = modalBottomSheetState,
                    )
                },
                closeOnboarding = {
                    animateHideBottomSheet(coroutineScope, modalBottomSheetState)
                },
            )
        },
        sheetState = modalBottomSheetState,
        sheetShape = shape,
        sheetBackgroundColor = Color.Transparent,
        scrimColor = colorResource(id = ColorDimens.scrimColor),
    ) {
    }

    // Enabled only while the sheet is visible, so once it is hidden, back presses go to other
    // handlers.
    BackHandler(enabled = modalBottomSheetState.isVisible) {
        animateHideBottomSheet(coroutineScope, modalBottomSheetState)
    }

    // Keyed on the sheet's current value, so this block reruns only when that value changes.
    LaunchedEffect(key1 = modalBottomSheetState.currentValue) {
        when (modalBottomSheetState.currentValue) {
            ModalBottomSheetValue.Hidden -> {
                if (isSheetOpened) {
                    modalBottomSheetState.show()
                } else {
                    // Sheet was dismissed: detach the compose view from the host
                    group.removeView(view)
                    modalBottomSheetState.hide()
                }
            }
            ModalBottomSheetValue.Expanded -> {
            }
            ModalBottomSheetValue.HalfExpanded -> {
            }
        }
    }
}

@ExperimentalMaterialApi
private fun addContentToView(group: ViewGroup, model: OnboardingModel, onCTAButtonClick: () -> Unit) {
    val context = group.context
    // Each call creates a new ComposeView, so two calls stack two sheets on the same content view.
    val view = ComposeView(context)
    view.setContent {
        BottomSheetWrapper(model, group, view, onCTAButtonClick)
    }
    group.addView(view)
}

@ExperimentalMaterialApi
internal fun animateHideBottomSheet(coroutineScope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState) {
    // hide() suspends while it animates, so it runs in a coroutine launched from the composition's
    // scope rather than directly in the click handler.
    coroutineScope.launch { modalBottomSheetState.hide() }
}

@ExperimentalMaterialApi
fun Activity.showAsBottomSheet(
    data: OnboardingModel,
    onCTAButtonClick: () -> Unit = {},
) {
    val view = findViewById<View>(android.R.id.content) as ViewGroup
    addContentToView(view, data, onCTAButtonClick)
}

@ExperimentalMaterialApi
fun Fragment.showAsBottomSheet(
    data: OnboardingModel,
    onCTAButtonClick: () -> Unit = {},
) {
    // requireActivity() throws if the fragment is not attached; the sheet goes on the activity's
    // content view, not on the fragment's own view.
    val view = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup
    addContentToView(view, data, onCTAButtonClick)
}
