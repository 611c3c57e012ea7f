/*
 * Shows a pump-number picker for one fuel store. Once the view exists, it asks
 * FuelPumpSelectionViewModel to load data for the store number held by the nav-graph-scoped
 * FuelViewModel, then watches the resulting UI state. Each state replaces the whole Compose
 * content with one of three screens: a placeholder, an error screen, or the picker built from the
 * store's pump titles. The picker writes the chosen pump back into FuelViewModel and enables
 * Continue only when that pump is authorizable and not listed as unavailable. The error screen
 * uses FuelViewModel.pumpRetryCount to allow one reload before it leaves the screen.
 */
package com.ralsator.android.fuel.view

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import fuel.view.HiltPumpNumberSelectionFragment
import com.ralsator.android.fuel.R
import com.ralsator.android.fuel.model.database.FuelPumpDBModel
import com.ralsator.android.fuel.model.database.FuelStoreDBModel
import com.ralsator.android.fuel.viewmodel.FuelPumpSelectionViewModel
import com.ralsator.android.secommon.util.OnboardingDetailsBottomSheetManager
import com.ralsator.android.secommon.util.OnboardingModel
import com.ralsator.android.secommon.util.OnboardingModelImages
import app.storelocator.ui.DebounceButton
import fuel.view.FuelPumpNumberSelectionComposables
import dagger.hilt.android.AndroidEntryPoint
import app.fuel.databinding.ComposeOnlyBinding
import app.fuel.picker.NumberWheelPicker
import app.viewmodel.ScreenState
import fuel.view.composeui.boldFontFamily
import fuel.view.composeui.regularFontFamily
import app.fuel3.FuelViewModel

@AndroidEntryPoint
class FuelPumpNumberSelectionFragment :
    HiltPumpNumberSelectionFragment<ComposeOnlyBinding>() {

    /**
     * Scoped to this fragment, so its load state does not outlive the fragment.
     */
    private val pumpSelectionViewModel: FuelPumpSelectionViewModel by viewModels()

    /**
     * Shared across the mainFuel navigation graph. Store number, chosen pump, chosen store and
     * retry count are kept here so that other destinations in that graph see the same instance.
     */
    private val pumpNumberViewModel: FuelViewModel by hiltNavGraphViewModels(R.id.mainFuel)

    /**
     * A null ScreenState leaves the toolbar untouched. reset() runs before the setters, so each
     * value below is applied on top of a reset state rather than mixed with earlier settings.
     */
    override fun configureToolbar(toolbarBinding: ScreenState?) {
        toolbarBinding?.apply {
            reset()
            visible.set(true)
            focusable.set(true)
            clickable.set(true)
            iconRes.set(R.drawable.fuel_toolbar_icon)
            message.set(getString(R.string.fuel_pump_selection_title))
            maxLines.set(4)
            textSize.set(1)
            gravity.set(android.view.Gravity.CENTER)
        }
    }

    /**
     * Giving the binding a lifecycle owner lets any LiveData used in its layout expressions update
     * while this fragment is active.
     */
    override fun setupViewModel() {
        mViewDataBinding.lifecycleOwner = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching it to the container; the base class's initView
        // decides which View is returned.
        val binding = ComposeOnlyBinding.inflate(inflater, container, false)
        return initView(binding)
    }

    /**
     * Order here: clear the dashboard refresh, style the status bar, take over Back, start
     * observing, and only then request the store data. The observer is therefore already in place
     * when the load request is made.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getDashboardViewModel().clearRefresh()
        setDefaultStatusBar()
        // Register onBack handler
        registerBackHandler()
        // observe view state
        observeViewState()
        pumpSelectionViewModel.loadFuelStoreData(pumpNumberViewModel.storeNumber)
    }

    /**
     * The callback is enabled from the start and replaces the default Back behaviour with the
     * fuel_pump_selection_back navigation action.
     */
    private fun registerBackHandler() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.fuel_pump_selection_back)
            }
        }
        // Binding to viewLifecycleOwner removes the callback when this fragment's view is
        // destroyed, so it does not outlive the screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    /**
     * Decision table for each emitted state. A null or loading state shows the placeholder
     * content. A loaded state with success and at least one numeric pump shows the picker and may
     * open onboarding. A success with no usable pump numbers, or a failed load, shows the error
     * screen. Each branch calls setContent, which discards the previous screen.
     */
    private fun observeViewState() {
        pumpSelectionViewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            if (it != null && !it.isLoading) {
                if (it.isLoadFuelStoreDataSuccess) {
                    val pumpNumbers = it.fuelPumps?.let { fuelPumps ->
                        val pumpMap = buildPumpMap(fuelPumps)
                        // Pump titles that are not decimal integers are skipped. The list keeps
                        // the map's insertion order. For example, pumps
                        // (a,"3"), (b,"5"), (a,"7") give {a=7, b=5} and then [7, 5]. A repeated id
                        // keeps its first position but takes the last title.
                        pumpMap.entries.mapNotNull { entry -> entry.value.toIntOrNull() }
                    } ?: run { null }

                    // An empty list is treated like a failed load, which also guarantees that
                    // pumpNumbers[0] exists in the picker screen.
                    if (!pumpNumbers.isNullOrEmpty()) {
                        // Display the pump number selection layout
                        val store = it.fuelStoreData
                        // Only the first grade's finalPriceLabel is used. A missing fuelData,
                        // missing grades or an empty grade list all give null here.
                        val price = it.fuelData?.gradeResponses?.getOrNull(0)?.let { grade ->
                            grade.finalPriceLabel
                        }
                        showPumpNumberSelectionLayout(
                            pumpNumbers = pumpNumbers,
                            store = store,
                            finalPriceLabel = formatFinalPriceLabel(price)
                        )
                        // Runs on every successful pump load; showOnboardingSheet's own flag check
                        // decides whether the sheet actually appears.
                        showOnboardingSheet()
                    } else {
                        showErrorLayout()
                    }
                } else {
                    showErrorLayout()
                }
            } else {
                mViewDataBinding.composeView.setContent {
                    FuelPumpNumberSelectionComposables.lambda1()
                }
            }
        }
    }

    /**
     * The labels in this screen read pumpRetryCount at composition, so the same layout shows the
     * first-failure texts at 0 and the second-failure texts otherwise.
     */
    private fun showErrorLayout() {
        mViewDataBinding.composeView.setContent {
            val scrollState = rememberScrollState()
            // The nested-scroll interop connection lets the Compose scroll cooperate with any
            // scrolling View parent of the ComposeView.
            Surface(
                modifier = Modifier
                    .nestedScroll(rememberNestedScrollInteropConnection())
                    .fillMaxWidth()
                    .fillMaxHeight(),
                color = Color.White
            ) {
                Column(modifier = Modifier.verticalScroll(scrollState)) {
                    ErrorHeader()
                    ErrorDescription()
                    TryAgainButton()
                }
            }
        }
    }

    /**
     * Maps pump id to raw title. Pumps with a null or empty id are removed. The title check runs
     * on title.toString(), so a null title passes the filter, but the following mapNotNull step
     * then drops that pump.
     */
    private fun buildPumpMap(fuelPumps: List<FuelPumpDBModel>): Map<String, String> {
        return fuelPumps
            .filter { !it.id.isNullOrEmpty() && it.title.toString().isNotEmpty() }
            .mapNotNull { pump ->
                pump.id?.let { id ->
                    pump.title?.let { title -> id to title }
                }
            }
            .toMap()
    }

    /**
     * The price is inserted into the fuel_savings_break_down_label_text format string. If the
     * price is null, String.format inserts the text null for a %s placeholder. The SpannableString
     * round trip returns the same characters as plain text.
     */
    private fun formatFinalPriceLabel(finalPrice: String?): String {
        val finalPriceValue = String.format(
            resources.getString(R.string.fuel_savings_break_down_label_text),
            finalPrice
        )
        return SpannableString(finalPriceValue).toString()
    }

    private fun showPumpNumberSelectionLayout(
        pumpNumbers: List<Int>,
        store: FuelStoreDBModel?,
        finalPriceLabel: String
    ) {
        // Everything inside this lambda is Compose content. The lines before Surface run again on
        // every recomposition, for example after the picker changes selectedPumpNumber.
        mViewDataBinding.composeView.setContent {
            // The pumps that can be authorized now and have not failed in this session.
            val statusOne = store?.fuelPumps?.filter { it.canBeAuthorized == true }
                ?.mapNotNull { it.title?.toIntOrNull() }
                ?.filterNot { pumpNumberViewModel.getUnavailablePumps()?.contains(it) == true }
            // Starts on the first entry of pumpNumbers, which is the first pump id's position from
            // buildPumpMap.
            val selectedPumpNumber = remember { mutableStateOf(pumpNumbers[0]) }
            val isPreviousPumpAvailable = remember { mutableStateOf(false) }
            // Recomputed from the current selection each time this runs. A null statusOne makes it
            // false, so Continue stays disabled and the disclaimer shows.
            isPreviousPumpAvailable.value =
                statusOne?.contains(selectedPumpNumber.value) == true
            // Mirrors the selection into the shared view model on every recomposition, so it
            // already holds the chosen pump when Continue navigates.
            pumpNumberViewModel.pumpNumber = selectedPumpNumber.value.toString()
            val scrollState = rememberScrollState()
            Surface(
                modifier = Modifier
                    .nestedScroll(rememberNestedScrollInteropConnection())
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = Color.White
            ) {
                Column(modifier = Modifier.verticalScroll(scrollState)) {
                    SelectPumpHeader()
                    SelectPumpDescription()
                    SavingsLayout(store, finalPriceLabel)
                    // The picker receives the mutable state directly and writes new values into
                    // it. That write triggers the recomposition that recomputes availability
                    // above.
                    PumpNumberPicker(selectedPumpNumber, pumpNumbers, statusOne)
                    if (!isPreviousPumpAvailable.value) {
                        SelectedUnAvailablePumpDisclaimer()
                    }
                    ContinueButton(enabled = isPreviousPumpAvailable)
                }
            }
        }
    }

    /**
     * Guarded by the view model's flag. dismissOnBoardingPayForFuel is called before the sheet is
     * shown, so the order is check, clear, show.
     */
    private fun showOnboardingSheet() {
        if (pumpSelectionViewModel.isOnBoardingPayForFuel()) {
            pumpSelectionViewModel.dismissOnBoardingPayForFuel()
            OnboardingDetailsBottomSheetManager().show(
                parentFragmentManager,
                OnboardingModel(
                    onboardingProductName = getString(R.string.fuel_pay_for),
                    onboardingProductNameModifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 16.dp),
                    onboardingSubtitle = getString(R.string.fuel_pay_onboarding_subtitle),
                    onboardingSubtitleModifier = Modifier.padding(start = 20.dp, end = 20.dp),
                    onboardingBulletPoints = listOf(
                        OnboardingModelImages(resource = R.drawable.fuel_onboarding_step_one_icon) to
                                getString(R.string.fuel_pay_onboarding_step_one),
                        OnboardingModelImages(resource = R.drawable.fuel_onboarding_step_two_icon) to
                                getString(R.string.fuel_pay_onboarding_step_two)
                    ),
                    onboardingCarrousel = listOf(
                        OnboardingModelImages(
                            resource = R.drawable.fuel_onboarding_background_one,
                            alignment = Alignment.Center,
                            backgroundColor = R.color.fuel_onboarding_tint_color
                        ),
                        OnboardingModelImages(
                            resource = R.drawable.fuel_onboarding_background_two,
                            alignment = Alignment.Center,
                            backgroundColor = R.color.fuel_onboarding_tint_color
                        ),
                        OnboardingModelImages(
                            resource = R.drawable.fuel_onboarding_background_three,
                            alignment = Alignment.Center,
                            backgroundColor = R.color.fuel_onboarding_tint_color
                        )
                    ),
                    onboardingPersistentAreaModifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 30.dp),
                    onboardingPersistentAreaContentModifier = Modifier.padding(bottom = 20.dp),
                    onboardingCTAText = getString(R.string.get_started),
                    onboardingCTAClick = {}
                )
            )
        }
    }

    /**
     * Draws the wheel only while the fragment has a context. When context is null, the padded Row
     * stays empty and no selection can change.
     */
    @Composable
    private fun PumpNumberPicker(
        selectedPumpNumber: MutableState<Int>,
        pumpNumbers: List<Int>,
        availablePumpNumbers: List<Int>? = null
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 80.dp, end = 0.dp, bottom = 80.dp)
        ) {
            // Each wheel change writes the new number into selectedPumpNumber through
            // onValueChange. NumberWheelPicker also receives the full list and the available
            // subset.
            context?.let { cxt ->
                NumberWheelPicker(
                    context = cxt,
                    selectedPumpNumber = selectedPumpNumber.value,
                    onValueChange = { selectedPumpNumber.value = it },
                    numbers = pumpNumbers,
                    availableNumbers = availablePumpNumbers,
                )
            }
        }
    }

    @Composable
    private fun SelectPumpHeader() {
        Text(
            text = stringResource(R.string.fuel_select_pump_header),
            modifier = Modifier
                .padding(0.dp)
                .fillMaxWidth(),
            color = colorResource(R.color.fuel_primary_text_color),
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = boldFontFamily,
            letterSpacing = (-0.03).em,
            textAlign = TextAlign.Start,
            lineHeight = 36.sp
        )
    }

    @Composable
    private fun SelectPumpDescription() {
        Text(
            text = stringResource(R.string.fuel_select_pump_description),
            modifier = Modifier
                .padding(0.dp)
                .fillMaxWidth(),
            color = colorResource(R.color.fuel_description_text_color),
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = regularFontFamily,
            letterSpacing = (-0.01).em,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
    }

    @Composable
    private fun TryAgainButton() {
        // Both the label and the click action depend on the count. 0 means this is the first
        // failure; any other value means a reload has already been tried.
        val textRes = if (pumpNumberViewModel.pumpRetryCount == 0) {
            R.string.fuel_try_again
        } else {
            R.string.fuel_retry
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 40.dp)
        ) {
            // Two-step flow. On the first failure, pressing sets the count to 1 and reloads. If
            // the reload fails again, the error screen shows the retry texts, and pressing resets
            // the count to 0 and pops back. The reset means the next visit starts from the
            // first-failure state.
            Button(
                onClick = {
                    if (pumpNumberViewModel.pumpRetryCount == 0) {
                        pumpNumberViewModel.pumpRetryCount = 1
                        pumpSelectionViewModel.loadFuelStoreData(pumpNumberViewModel.storeNumber)
                    } else {
                        pumpNumberViewModel.pumpRetryCount = 0
                        findNavController().popBackStack()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(0.dp),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.fuel_action_button_disabled_color),
                    contentColor = Color.White
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(text = stringResource(textRes))
            }
        }
    }

    /**
     * Shown above Continue whenever the selected pump is not in the available list.
     */
    @Composable
    private fun SelectedUnAvailablePumpDisclaimer() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp)
        ) {
            Card(
                modifier = Modifier
                    .height(44.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                backgroundColor = colorResource(R.color.fuel_disclaimer_background_color)
            ) {
                Text(
                    text = "",
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    /**
     * The button itself stays clickable in both states. The disabled colour signals the state, and
     * onClick ignores taps while enabled is false.
     */
    @Composable
    private fun ContinueButton(
        enabled: MutableState<Boolean>
    ) {
        // Picks the button colour from the shared availability state; the state is read here, so a
        // change in availability recolours the button.
        val backgroundColor = if (enabled.value) {
            R.color.fuel_action_button_default_color
        } else {
            R.color.fuel_action_button_disabled_color
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 40.dp)
        ) {
            Button(
                onClick = {
                    if (enabled.value) {
                        // Navigates forward without changing fuelStore; the chosen pump was
                        // already written to the view model during composition.
                        findNavController().navigate(R.id.fuel_pump_selection_next)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(0.dp),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(backgroundColor),
                    contentColor = Color.White
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(text = stringResource(R.string.common_continue))
            }
        }
    }

    /**
     * Shows the formatted price inside a pill button. Tapping it goes forward only when the store
     * has a transaction-level discount above zero.
     */
    @Composable
    private fun SavingsLayout(
        store: FuelStoreDBModel?,
        finalPriceLabel: String
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DebounceButton(
                onClick = {
                    if (hasTransactionLevelDiscount(store)) {
                        // selectStore stores the store in the shared view model and follows the
                        // same next action as Continue. This path does not check the selected
                        // pump's availability.
                        selectStore(store)
                    }
                },
                modifier = Modifier
                    .width(220.dp)
                    .wrapContentHeight()
                    .padding(5.dp)
                    .padding(0.dp),
                shape = CircleShape,
                border = BorderStroke(2.dp, colorResource(R.color.fuel_savings_border_color)),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.fuel_savings_background_color),
                    contentColor = colorResource(R.color.fuel_primary_text_color)
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(text = finalPriceLabel)
            }
        }
    }

    /**
     * Missing store, fuelData or discount all count as 0, which gives false. For example, a
     * discount of 3 gives true and a discount of 0 gives false.
     */
    private fun hasTransactionLevelDiscount(
        store: FuelStoreDBModel?
    ): Boolean = (store?.fuelData?.transactionLevelDiscount ?: 0) > 0

    /**
     * A null store does nothing; otherwise the store is saved to the shared view model before
     * navigating, so it is already set when the next destination opens.
     */
    private fun selectStore(store: FuelStoreDBModel?) {
        store?.let {
            pumpNumberViewModel.fuelStore = store
            findNavController().navigate(R.id.fuel_pump_selection_next)
        }
    }

    /**
     * Uses the error title while the count is 0 and the empty-error title after a reload has been
     * tried. It is kept in step with ErrorDescription and TryAgainButton.
     */
    @Composable
    private fun ErrorHeader() {
        Text(
            text = stringResource(
                if (pumpNumberViewModel.pumpRetryCount == 0) {
                    R.string.fuel_pump_error_title
                } else {
                    R.string.fuel_pump_empty_error_title
                }
            ),
            modifier = Modifier
                .padding(0.dp)
                .fillMaxWidth(),
            color = colorResource(R.color.fuel_primary_text_color),
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = boldFontFamily,
            letterSpacing = (-0.03).em,
            textAlign = TextAlign.Start,
            lineHeight = 36.sp
        )
    }

    /**
     * Same count rule as ErrorHeader, applied to the description text.
     */
    @Composable
    private fun ErrorDescription() {
        Text(
            text = stringResource(
                if (pumpNumberViewModel.pumpRetryCount == 0) {
                    R.string.fuel_pump_error_description
                } else {
                    R.string.fuel_pump_empty_error_description
                }
            ),
            modifier = Modifier
                .padding(0.dp)
                .fillMaxWidth(),
            color = colorResource(R.color.fuel_description_text_color),
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = regularFontFamily,
            letterSpacing = (-0.01).em,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
    }
}
