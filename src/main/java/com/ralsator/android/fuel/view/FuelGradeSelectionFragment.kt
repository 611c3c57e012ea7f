/*
 * Shows the fuel grades held by a nav-graph-shared view model as a Compose list, lets the user
 * pick one and passes that choice on to the next screen. onCreateView inflates the binding and
 * hands it to the base class's initView. onViewCreated then either fills the binding's composeView
 * or pops back when there is no hub. One MutableState<Int> holds the selected group id and is
 * shared by the grade buttons and the confirm button. A price-lock onboarding sheet may appear
 * from inside the composed content, and the file-wide suppression lets calls to APIs deprecated at
 * error level compile.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ralsator.android.fuel.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.ralsator.android.fuel.model.database.FuelHubDBModel
import com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel
import com.ralsator.android.secommon.util.OnboardingDetailsBottomSheetManager
import com.ralsator.android.secommon.util.OnboardingModel
import com.ralsator.android.secommon.util.OnboardingModelImages
import fuel.view.FuelGradeSelectionHiltBase
import app.storelocator.ui.ClearRippleTheme
import app.storelocator.ui.ProgressButton
import app.fuel.databinding.FuelPriceLockBinding
import app.fuel3.FuelViewModel
import app.viewmodel.ScreenState
import res.R
import fuel.view.composeui.mediumFont
import fuel.view.composeui.regularFont
import fuel.view.composeui.semiBoldFont

/**
 * Fragment for the grade picker, built on a Hilt base class that supplies mViewDataBinding,
 * initView, addBackPressedCallback and getDashboardViewModel.
 */
class FuelGradeSelectionFragment :
    FuelGradeSelectionHiltBase<FuelPriceLockBinding>() {

    /**
     * Scoped to this fragment alone, so its state is dropped when the fragment is destroyed.
     */
    private val priceLockViewModel: FuelPriceLockViewModel by viewModels()
    /**
     * Scoped to the R.id.mainFuel navigation graph, so every destination in that graph shares this
     * instance. That sharing is what lets the next screen read selectedIndex after navigation.
     */
    private val gradeViewModel: FuelViewModel by hiltNavGraphViewModels(R.id.mainFuel)

    /**
     * Stacks a title, a subtitle, a scrolling button list and an optional confirm button.
     * selectedGroup stores a group id, not a list position. For example, with grades whose
     * groupIds are 3 and 7, tapping the second sets the value to 7. That button then gets the
     * selected border and background, and confirming writes 7 into selectedIndex. If two grades
     * share a groupId, both buttons show as selected.
     */
    @Composable
    fun FuelGradesList(
        gradeList: List<FuelHubDBModel.FuelGradesDBModel>?,
        selectedGroup: MutableState<Int>
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Text(
                text = stringResource(R.string.fuel_grade_selection_title),
                modifier = Modifier.padding(10.dp).align(Alignment.CenterHorizontally),
                color = colorResource(R.color.fuel_grade_text),
                fontSize = 28.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = mediumFont,
                letterSpacing = (-0.03).sp,
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(R.string.fuel_grade_selection_subtitle),
                modifier = Modifier.padding(10.dp).align(Alignment.CenterHorizontally),
                color = colorResource(R.color.fuel_grade_text),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = semiBoldFont,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.Center,
            )
            // The grade buttons are drawn without a ripple.
            CompositionLocalProvider(LocalRippleTheme provides ClearRippleTheme) {
                // weight(1f) gives the Scaffold whatever height the headings and confirm button
                // leave, so the button stays pinned below the list instead of being pushed off
                // screen. The Scaffold's content padding is passed on to the LazyColumn.
                Scaffold(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth().padding(it),
                        contentPadding = PaddingValues(10.dp),
                    ) {
                        // A null list renders no rows. The confirm button can still appear if the
                        // seeded value is not -1.
                        if (gradeList != null) {
                            items(gradeList) { grade ->
                                OutlinedButton(
                                    onClick = {
                                        selectedGroup.value = grade.groupId
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .padding(start = 25.dp, top = 16.dp, end = 25.dp, bottom = 0.dp)
                                        .padding(0.dp)
                                        .clickable(
                                            interactionSource = MutableInteractionSource(),
                                            indication = null,
                                        ) {},
                                    shape = RoundedCornerShape(16.dp),
                                    border = if (selectedGroup.value == grade.groupId) {
                                        // Border and colors test the same condition, so a button
                                        // is always fully in the selected style or fully in the
                                        // unselected style.
                                        BorderStroke(1.dp, colorResource(R.color.grade_selected_border))
                                    } else {
                                        BorderStroke(1.dp, colorResource(R.color.grade_unselected_border))
                                    },
                                    colors = if (selectedGroup.value == grade.groupId) {
                                        ButtonDefaults.buttonColors(
                                            backgroundColor = colorResource(R.color.grade_selected_background),
                                            contentColor = Color.Black,
                                        )
                                    } else {
                                        ButtonDefaults.buttonColors(
                                            backgroundColor = colorResource(R.color.grade_unselected_background),
                                            contentColor = Color.Black,
                                        )
                                    },
                                ) {
                                    // A grade with a null name still gets a tappable button with
                                    // empty text.
                                    Text(
                                        text = grade.grade ?: "",
                                        modifier = Modifier.padding(24.dp),
                                        color = colorResource(R.color.fuel_grade_text),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Thin,
                                        fontFamily = regularFont,
                                        letterSpacing = (-0.01).sp,
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // -1 means no grade has been picked yet.
            if (selectedGroup.value != -1) {
                // selectedIndex is written before navigating, so the destination finds the choice
                // already in the shared view model.
                ProgressButton(text = stringResource(R.string.fuel_grade_selection_confirm), onClick = {
                    gradeViewModel.selectedIndex = selectedGroup.value
                    findNavController().navigate(R.id.action_grade_selected)
                })
            }
        }
    }

    /**
     * Does nothing unless the price-lock view model reports that the onboarding should be shown.
     */
    private fun showOnboardingSheet() {
        if (priceLockViewModel.shouldShowOnBoarding()) {

            // The onboarding is marked as seen before the sheet is built and shown.
            priceLockViewModel.dismissOnBoardingPriceLock()

            // The model has no bullet points and a single carousel image. Its CTA click handler is
            // empty, so the button triggers nothing from this fragment.
            val onboardingModel = OnboardingModel(
                onboardingProductName = getString(R.string.fuel_price_lock_onboarding_title),
                onboardingSubtitle = getString(R.string.fuel_price_lock_onboarding_subtitle),
                onboardingBulletPoints = emptyList(),
                onboardingProductNameModifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 16.dp),
                onboardingSubtitleModifier = Modifier.padding(start = 20.dp, end = 20.dp),
                onboardingPersistentAreaModifier = Modifier.fillMaxWidth().padding(bottom = 30.dp),
                onboardingPersistentAreaContentModifier = Modifier.padding(bottom = 20.dp),
                onboardingCTAText = getString(R.string.get_started),
                onboardingCTAClick = {},
                onboardingCarrousel = listOf(
                    OnboardingModelImages(
                        resource = R.drawable.fuel_price_lock_onboarding,
                        alignment = Alignment.TopStart,
                        backgroundColor = R.color.onboarding_image_background
                    )
                )
            )

            // A new manager is created for each call and shows the sheet through the parent
            // fragment's manager.
            OnboardingDetailsBottomSheetManager().show(parentFragmentManager, onboardingModel)
        }
    }

    /**
     * A null state is ignored. reset() runs first, so no setting left from an earlier screen
     * survives before the title, color and visibility are applied. The color lookup uses
     * requireContext(), so this must run while the fragment is attached.
     */
    override fun configureToolbar(toolbarState: ScreenState?) {
        toolbarState?.apply {
            reset()
            clickable.set(true)
            visible.set(true)
            titleColor.set(ContextCompat.getColor(requireContext(), R.color.toolbar_text_color))
            title.set(R.string.fuel_grade_selection_toolbar_title)
        }
    }

    /**
     * The back-press callback is registered before inflation. The layout is inflated with
     * attachToRoot false because the fragment returns the view itself, and initView turns the
     * binding into the returned root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        addBackPressedCallback()
        val fuelPriceLockBinding = FuelPriceLockBinding.inflate(inflater, container, false)
        return initView(fuelPriceLockBinding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Services are refreshed on every view creation, including returns from the back stack.
        getDashboardViewModel().refreshServices()

        // The hub is copied to a local so the non-null check stays valid inside the setContent
        // lambda. It is read once per view creation, so later changes to fuelHub are not picked up
        // by this content.
        val fuelHub = gradeViewModel.fuelHub
        if (fuelHub != null) {
            mViewDataBinding.composeView.apply {
                setContent {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = colorResource(R.color.fuel_screen_background),
                    ) {
                        // The selection is seeded once from selectedIndex and kept across
                        // recompositions, so a tap is not overwritten by the view model's value. A
                        // value of -1 here means nothing is preselected.
                        val selectedGroup = remember {
                            mutableStateOf(gradeViewModel.selectedIndex)
                        }
                        FuelGradesList(
                            gradeList = fuelHub.fuelGrades,
                            selectedGroup = selectedGroup
                        )
                        // This call sits in the composable body, so it runs whenever this content
                        // composes, not once per view creation. Whether a sheet appears depends
                        // only on shouldShowOnBoarding().
                        showOnboardingSheet()
                    }
                }
            }
        } else {
            // With no hub there is nothing to list, so the fragment leaves at once and no Compose
            // content is set.
            findNavController().popBackStack()
        }
    }

    /**
     * Binds the price-lock view model into the layout. The view's lifecycle, rather than the
     * fragment's, is used as owner, so observed data stops updating once the view is destroyed.
     */
    override fun setupViewModel() {
        mViewDataBinding.setViewModel(priceLockViewModel)
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

}
