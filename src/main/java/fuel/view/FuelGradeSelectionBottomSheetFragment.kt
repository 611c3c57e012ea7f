/*
 * Shows a bottom-sheet dialog where the user picks one fuel grade from a radio list and saves it
 * as their preference. The shared FuelHubViewModel supplies the categories, the stored preference
 * id and a CarWashPaymentState for the save flow. Each time that state is emitted, the fragment
 * rebuilds the Compose content. Two state holders, created once when the view is set up, carry the
 * current choice and the loading flag across those rebuilds. Approved closes the sheet, and
 * Rejected keeps it open and shows an error snackbar.
 */
package fuel.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsator.android.fuel.viewmodel.FuelHubViewModel
import com.ralsator.android.secommon.util.SeSnackBarUtil
import com.ralsator.android.sedatalayer.models.database.PreferencesDBModel
import app.fuel.databinding.ComposeViewBinding
import app.fuel.state.CarWashPaymentState
import app.model.MessageType
import app.storelocator.ui.ProgressButton
import fuel.R
import fuel.view.composeui.bodyFontFamily
import fuel.view.composeui.Divider
import fuel.view.composeui.titleFontFamily
import common.R as CommonR

/**
 * Dialog fragment whose whole UI is one ComposeView. Selection and save results travel through the
 * parent fragment's view model, not through arguments or results.
 */
class FuelGradeSelectionBottomSheetFragment : FuelBottomSheetHiltBase() {
    /**
     * Scoped to the parent fragment, so this sheet uses the same FuelHubViewModel instance as its
     * host and sees the same uiState.
     */
    private val viewModel: FuelHubViewModel by viewModels({ requireParentFragment() })

    /**
     * Assigned in onCreateView and read in registerViewState, so it must not be touched before
     * onCreateView has run.
     */
    private lateinit var binding: ComposeViewBinding

    /**
     * Supplies the dialog style from the common module in place of the default bottom-sheet theme.
     */
    override fun getTheme(): Int {
        return CommonR.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the binding that holds the ComposeView, using the activity's inflater and
        // attaching it to the container.
        binding = ComposeViewBinding.inflate(
            LayoutInflater.from(requireActivity()),
            container,
            true,
        )
        // Lets any data-binding expressions in the layout follow the view lifecycle rather than
        // the fragment lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // A tap outside the sheet does not close it. The close icon or an Approved state are the
        // ways out shown here.
        dialog?.setCanceledOnTouchOutside(false)
        // Open the sheet fully expanded once it is shown
        dialog?.setOnShowListener {
            // The as? cast gives null if the dialog is not a BottomSheetDialog, and the null-safe
            // chain then leaves the state unchanged.
            val bottomSheetDialog = dialog as? BottomSheetDialog
            val behavior = bottomSheetDialog?.behavior
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The Compose content is only set up once the view exists, because the observer below is
        // bound to viewLifecycleOwner.
        registerViewState()
    }

    private fun registerViewState() {
        // Read once when the view is created, this is the stored preference, or null if uiState
        // has no value yet. Later changes come only from radio taps.
        val preSelectedId = mutableStateOf(viewModel.uiState.value?.fuelGradePreferenceId)
        // Passed to the button as its isLoading flag. It is set true on save and reset to false
        // whenever a result state is rendered.
        val showError = mutableStateOf(false)

        // Emissions with a null fuelGradeSelectionState are ignored and leave the current content
        // as it was.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            state?.fuelGradeSelectionState?.let { viewState ->
                binding.composeView.apply {
                    // Disposes the composition when the view tree's lifecycle is destroyed, so a
                    // recreated view gets fresh content.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    // Replaces the content on every emission. Because the same preSelectedId and
                    // showError holders are passed each time, the choice and the loading flag
                    // survive the swap.
                    setContent {
                        RenderFuelGradeSelectionState(
                            viewState,
                            preSelectedId,
                            showError
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws the sheet: a header with the title and close icon, a divider, a lazy list of radio
     * rows, and a save button that appears only when the choice differs from the stored
     * preference. It reads and writes the caller's state holders directly.
     */
    @Composable
    private fun FuelGradeSelectionBottomSheetLayout(
        onDismiss: () -> Unit = {},
        list: List<PreferencesDBModel.PreferencesItemDBModel>,
        preSelectedId: MutableState<String?>? = null,
        showError: MutableState<Boolean>,
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp,
            ),
            color = Color.White
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            ) {
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(bottom = 48.dp)
                        .fillMaxWidth()
                        .clip(
                            RoundedCornerShape(
                                topStart = 16.dp,
                                topEnd = 16.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp,
                            )
                        ),
                ) {
                    Row(
                        modifier = Modifier
                            .height(56.dp)
                            .fillMaxWidth()
                            .padding(0.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Weighted spacers on both sides keep the title centred between the left
                        // edge and the close icon.
                        Spacer(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                        )
                        Text(
                            text = stringResource(id = R.string.fuel_grade_selection_title),
                            modifier = Modifier.padding(start = 30.dp),
                            color = colorResource(id = R.color.text_primary),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = titleFontFamily,
                            letterSpacing = (-0.1).sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp,
                        )
                        Spacer(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                        )
                        // Tapping it runs onDismiss, which is a no-op unless the caller passes a
                        // handler.
                        Image(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = "",
                            modifier = Modifier
                                .width(39.dp)
                                .clickable(onClick = onDismiss)
                                .wrapContentSize()
                                .padding(top = 15.dp, end = 24.dp, bottom = 15.dp),
                            contentScale = ContentScale.Fit,
                        )
                    }

                    Divider(1, R.color.divider)

                    LazyColumn(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The subtitle is the first lazy item, so it scrolls together with the
                        // grade rows.
                        item {
                            Text(
                                text = stringResource(id = R.string.fuel_grade_selection_subtitle),
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 12.dp, bottom = 8.dp)
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .align(Alignment.CenterHorizontally),
                                color = colorResource(id = R.color.text_secondary),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = bodyFontFamily,
                                letterSpacing = (-0.1).sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 20.sp,
                            )
                        }

                        // One row per category, in list order. The index is used only to decide
                        // where dividers go.
                        itemsIndexed(
                            items = list,
                        ) { index, item ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 8.dp, top = 10.dp, bottom = 10.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {

                                // A row is selected when its id equals the holder's value, so a
                                // null item id matches a null selection. If the holder itself is
                                // null, no row is selected and taps do nothing.
                                RadioButton(
                                    selected = preSelectedId?.value == item.id,
                                    onClick = {
                                        preSelectedId?.value = item.id
                                    },
                                    colors = RadioButtonDefaults.colors(
                                        selectedColor = Color.Black,
                                        unselectedColor = Color.Black,
                                        disabledColor = Color.LightGray,
                                    ),
                                )

                                Spacer(modifier = Modifier.width(10.dp))

                                // A null title shows as empty text. The selected row uses the
                                // primary text colour and the others use the secondary one.
                                Text(
                                    text = item.title ?: "",
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .align(Alignment.CenterVertically),
                                    color = if (preSelectedId?.value == item.id) colorResource(id = R.color.text_primary)
                                    else colorResource(id = R.color.text_secondary),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = bodyFontFamily,
                                    letterSpacing = (-0.1).sp,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 24.sp,
                                )
                            }

                            // Puts dividers between rows but not after the last one. With three
                            // items, indexes 0 and 1 get one and index 2 does not.
                            if (index != list.size - 1) {
                                Divider(1.dp, colorResource(id = R.color.divider), 20.dp)
                            }
                        }
                    }

                    // Saving is only offered when the choice differs from the stored preference
                    if (viewModel.uiState.value?.fuelGradePreferenceId != preSelectedId?.value) {
                        // Reading preSelectedId during composition makes a radio tap recompose
                        // this check. For example, if the stored id is "A" and the user taps "B",
                        // the button appears. Tapping it sets the loading flag and sends "B" (or
                        // null) to saveFuelGradePreferenceAPI.
                        ProgressButton(
                            98,
                            text = stringResource(id = R.string.fuel_grade_selection_confirm),
                            onClick = {
                                showError.value = true
                                viewModel.saveFuelGradePreferenceAPI(preSelectedId?.value)
                            },
                            isLoading = showError.value,
                        )
                    }
                }
            }
        }
    }

    /**
     * Chooses what to render for the current save state. All three handled states draw the same
     * layout and reset the loading flag, and they differ only in the side effect that follows.
     */
    @Composable
    private fun RenderFuelGradeSelectionState(
        viewState: CarWashPaymentState,
        preSelectedId: MutableState<String?>?,
        showError: MutableState<Boolean>,
    ) {
        // Categories come from the view model's latest value rather than from viewState. A missing
        // uiState or missing list gives an empty list, which shows only the header and subtitle.
        val uiState = viewModel.uiState.value
        val categoryList =
            uiState?.fuelGradeCategories ?: emptyList()

        when (viewState) {
            // While a save is in progress the sheet is drawn as usual with the loading flag
            // cleared.
            CarWashPaymentState.Processing -> {
                showError.value = false
                FuelGradeSelectionBottomSheetLayout(
                    onDismiss = { dismiss() },
                    list = categoryList,
                    preSelectedId = preSelectedId,
                    showError = showError,
                )
            }
            CarWashPaymentState.Approved -> {
                showError.value = false
                FuelGradeSelectionBottomSheetLayout(
                    onDismiss = { dismiss() },
                    list = categoryList,
                    preSelectedId = preSelectedId,
                    showError = showError,
                )
                // The layout is composed first and the sheet is then closed, so a successful save
                // ends the dialog.
                dismiss()
            }
            CarWashPaymentState.Rejected -> {
                showError.value = false
                FuelGradeSelectionBottomSheetLayout(
                    onDismiss = { dismiss() },
                    list = categoryList,
                    preSelectedId = preSelectedId,
                    showError = showError,
                )
                // The sheet stays open so the user can retry. Each time this branch is composed,
                // it shows the error snackbar.
                showErrorSnackBar()
            }
            else -> { /* Don't do anything */
            }
        }
    }

    /**
     * Shows the "not updated" error over the dialog's own window. If the window, its decor view or
     * the activity is missing, it returns without showing anything.
     */
    private fun showErrorSnackBar() {
        val window: Window = dialog?.window ?: return
        val rootView: View = window.decorView ?: return
        val activity = activity ?: return

        SeSnackBarUtil.showSeSnackBar(
            message = getString(R.string.fuel_grade_not_updated),
            activity = activity,
            anchor = null,
            toastType = MessageType.ERROR,
            view = rootView
        )
    }

    companion object

}
