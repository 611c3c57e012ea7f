/*
 * Shows a preferences screen as a Compose list of rows, each opening its own sub-screen, and
 * routes deep-link paths to the age-restricted page. onCreateView builds the binding, and
 * onViewCreated puts the Compose content into it. onViewCreated then asks the shared dashboard
 * model to refresh and observes two LiveData streams from the activity-scoped PreferenceViewModel.
 * It starts the preference fetch and, last, consumes any path passed in the navigation arguments.
 * labelState is the only state shared between the LiveData observer and the composables: writing
 * it recomposes the fuel row's value text.
 */
package com.ralsator.android.dashboard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralsator.android.dashboard.viewmodel.PreferenceViewModel
import com.ralsator.android.secommon.util.SeSnackBarUtil
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProMedium
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
import dashboard.R
import app.binding3.ComposeViewBinding
import app.dashboard.points.Hilt_PreferencesFragment
import app.dashboard.points.PreferencesFragmentArgs
import app.dashboard.points.PreferencesFragmentDirections
import secommon.R as CommonR
import app.model.MessageType
import app.viewmodel.ScreenState
import app.storelocator.ui.DividerLine
import app.storelocator.ui.MenuRowItem

/**
 * The binding type parameter is ComposeViewBinding, which is why onViewCreated can cast
 * mViewDataBinding to it.
 */
class PreferencesFragment : Hilt_PreferencesFragment<ComposeViewBinding>() {
    /**
     * paths and query from these arguments feed the deep-link routing in consumePath.
     */
    private val navArgs by navArgs<PreferencesFragmentArgs>()
    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance, and
     * it outlives this fragment's view.
     */
    private val preferenceViewModel: PreferenceViewModel by activityViewModels()
    val dashboardSharedViewModel: DashboardSharedViewModel by activityViewModels()

    /**
     * Starts as an empty string, so the fuel row's value text is blank until snackBarMessages
     * first emits.
     */
    private val labelState = mutableStateOf("")

    /**
     * Lays out a 60dp-tall clickable row: optional icon, title, a flexible gap, a value and an
     * arrow. The value always comes from labelState rather than a parameter, so every row built
     * with this function shows the same text.
     */
    @Composable
    fun FuelMenuRowItem(
        @DrawableRes leftIconRes: Int?,
        iconTint: Color = colorResource(R.color.preference_value_text),
        listText: String = "",
        action: () -> Unit = { },
        showDivider: Boolean = true
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable(onClick = action)
            ) {

                // A null icon skips the image, but the title keeps its own 16dp start padding, so
                // the text still clears the edge.
                if (leftIconRes != null) {
                    Image(
                        painterResource(leftIconRes), contentDescription = "",
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .padding(start = 16.dp)
                            .align(Alignment.CenterVertically),
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(iconTint)
                    )
                }

                //MainTitle
                Text(
                    text = listText,
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(
                            start = 16.dp,
                            top = 18.dp,
                            end = 10.dp,
                            bottom = 18.dp,
                        )
                        .align(Alignment.CenterVertically),
                    color = colorResource(CommonR.color.menu_title_text),
                    fontFamily = getBasisGrotesqueProBold(),
                    fontSize = 16.sp,
                    letterSpacing = (-0.2).sp,
                    textAlign = TextAlign.Center
                )
                // The weighted spacer takes all leftover width, pushing the value text and arrow
                // to the right edge.
                Spacer(modifier = Modifier.weight(1f))

                Text(
                    text = labelState.value,
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(top = 18.dp, end = 16.dp, bottom = 18.dp)
                        .align(Alignment.CenterVertically),
                    color = colorResource(R.color.preference_value_text),
                    fontFamily = getBasisGrotesqueProMedium(),
                    fontSize = 16.sp,
                    letterSpacing = (-0.1).sp,
                    textAlign = TextAlign.Right
                )
                // The arrow gets no tint, unlike the optional left icon, which is tinted with
                // iconTint.
                Image(
                    painterResource(CommonR.drawable.ic_row_arrow), contentDescription = "",
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(end = 16.dp)
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.Fit
                )
            }
            // The divider sits below the clickable Row, inside the fixed 60dp Column, so it takes
            // part of that height.
            if (showDivider) {
                DividerLine(1, CommonR.color.divider)
            }
        }
    }

    /**
     * Builds the four rows top to bottom. Each row's click navigates through findNavController, so
     * it only works while this fragment is attached to a NavController.
     */
    @Composable
    fun SetUpPreferenceView() {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
        ) {
            // Each row opens its page with the row title as the toolbar title
            MenuRowItem(
                R.drawable.ic_preferences_primary,
                resources.getString(R.string.preferences_primary_title),
                {
                    val bundle = bundleOf("key_toolbar_title" to resources.getString(R.string.preferences_primary_title))
                    findNavController().navigate(R.id.preferencesPrimaryFragment, bundle)
                },
                true
            )
            // This row passes no toolbar-title bundle, and its screen sets up its own arguments
            // through generated directions.
            MenuRowItem(
                R.drawable.ic_age_restricted,
                resources.getString(R.string.age_restricted_preferences),
                {
                    // A null paths argument means the age screen gets no deep-link path, unlike
                    // the branch in consumePath, which passes the full remaining path and the
                    // query.
                    findNavController().navigate(PreferencesFragmentDirections.toAgePreferenceFragment(null))
                },
                true
            )
            MenuRowItem(
                R.drawable.ic_preferences_secondary,
                resources.getString(R.string.preferences_secondary_title),
                {
                    val bundle = bundleOf("key_toolbar_title" to resources.getString(R.string.preferences_secondary_title))
                    findNavController().navigate(R.id.preferencesSecondaryFragment, bundle)
                },
                true
            )
            // showDivider and iconTint keep their defaults, so this row draws a divider and tints
            // its icon with preference_value_text.
            FuelMenuRowItem(
                leftIconRes = R.drawable.ic_fuel_grade,
                listText = resources.getString(R.string.Fuel_Grade),
                action = {
                    val bundle = bundleOf("key_toolbar_title" to resources.getString(R.string.Fuel_Grade))
                    findNavController().navigate(R.id.fuelGradeFragment, bundle)
                }
            )
            Spacer(modifier = Modifier.weight(1f))
        }

    }

    /**
     * Nothing happens when paths is null. Otherwise the array is copied into an ArrayList before
     * being handed to consumePath.
     */
    private fun consumeInitialPath() {
        navArgs.paths?.let { consumePath(it.toCollection(ArrayList())) }
    }

    /**
     * A null config is ignored. reset() runs first so settings left by an earlier screen do not
     * carry over, and then this screen's title and single-line, clickable, non-focusable setup is
     * applied.
     */
    override fun configureToolbar(config: ScreenState?) {
        config?.apply {
            reset()
            visible.set(true)
            title.set(R.string.preferences_title)
            clickable.set(true)
            focusable.set(false)
            maxLines.set(1)
        }
    }

    /**
     * Recursive: each call strips the first segment unless it is "age-restricted". For
     * ["preferences","age-restricted","x"], super sees all three segments, then
     * ["age-restricted","x"], and navigation gets ["age-restricted","x"] plus navArgs.query. For
     * ["foo"], super sees ["foo"] and then [], where the call returns.
     */
    override fun consumePath(path: List<String>) {

        super.consumePath(path)

        // All segments consumed without a match
        if (path.isEmpty()) return
        // Only the first segment picks the branch, and super sees every path handed down, including
        // each shortened one.
        when (path.first()) {
            "preferences" -> consumePath(path.subList(1, path.size))
            "age-restricted" -> findNavController().navigate(
                PreferencesFragmentDirections.toAgePreferenceFragment(
                    path.toTypedArray(),
                    navArgs.query
                )
            )
            else -> consumePath(path.subList(1, path.size))
        }

    }

    /**
     * The binding built here goes through initView, but the returned view is mViewDataBinding's
     * root, which onViewCreated later casts back to ComposeViewBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        configBundle: Bundle?,
    ): View {

        val composeViewBinding = ComposeViewBinding.inflate(inflater)
        initView(composeViewBinding)
        return mViewDataBinding.root
    }

    override fun onViewCreated(rootView: View, configBundle: Bundle?) {

        val composeViewBinding = mViewDataBinding as ComposeViewBinding

        // Setting content here, instead of in onCreateView, ties the composition to the view that
        // was just created.
        composeViewBinding.composeView.setContent {
            SetUpPreferenceView()
        }
        // Asks the shared dashboard model to refresh each time this view is created.
        dashboardSharedViewModel.requestRefresh()

        // Registered with viewLifecycleOwner, so updates stop once the view is destroyed and no
        // late value writes a dead screen's label.
        preferenceViewModel.snackBarMessages.observe(viewLifecycleOwner)
        {
            // The enabled fuel grade's title (snackBarMessages) fills the right-hand value of the
            // fuel row, not a snackbar.
            labelState.value = it
        }

        // Only "success" and "fail" show a snackbar. Any other non-empty value shows nothing but
        // is still cleared below.
        preferenceViewModel.uiSnackBar.observe(viewLifecycleOwner)
        { success ->
            if (success == "success") {

                //show snack
                SeSnackBarUtil.show(
                    message = "Preferences Saved",
                    activity = requireActivity(),
                    anchor = null,
                    showDismiss = true,
                    toastType = MessageType.SUCCESS
                )

            } else if (success == "fail") {
                SeSnackBarUtil.show(
                    message = "An error has occurred.  Try again.",
                    activity = requireActivity(),
                    anchor = null,
                    showDismiss = true,
                    toastType = MessageType.ERROR
                )
            }
            // Cleared after a result, so a stored result is not shown again (clearing the cleared
            // value would post "" again, endlessly).
            if (success.isNotEmpty()) preferenceViewModel.clearSnackBar()
        }
        // The fetch starts after both observers are registered, so its results reach labelState
        // and the snackbar handler.
        preferenceViewModel.fetchPreferencesFromAPI()
        // Runs last, after content and observers are set up, because a matching "age-restricted"
        // path navigates straight away from this screen.
        consumeInitialPath()
    }
}
