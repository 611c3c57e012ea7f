/*
 * Lets the user choose one fuel grade from radio buttons and save it. Once the view exists, it
 * observes fuelGrades on the activity-scoped view model and rebuilds the radio group on every
 * emission, then asks the view model to fetch preferences. The save button sends the grade at the
 * checked button's index and starts a progress animation. The errorEventsLiveData observer stops
 * that animation, then navigates up on OK or shows an error dialog. Each radio id is set to its
 * list index, so the button ids and the list in fuelGrades must stay in step.
 */
package com.ralsator.android.dashboard.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.dashboard.points.Hilt_FuelGradeFragment
import app.bindings.showProgressWithAnimation
import com.ralsator.android.dashboard.viewmodel.FuelGradeViewModel
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.util.FontsManager
import com.ralsator.android.sedatalayer.models.database.PreferencesDBModel
import app.binding3.ProgressRadioBinding
import app.status.HttpStatus
import resources.R
import app.viewmodel.ScreenState

class FuelGradeFragment : Hilt_FuelGradeFragment<ProgressRadioBinding>() {

    /**
     * activityViewModels ties this view model to the host activity, so it outlives a recreated
     * fragment view and is shared with other fragments of that activity.
     */
    private val viewModel: FuelGradeViewModel by activityViewModels()

    /**
     * Resets the shared toolbar state before setting a centered, clickable title; a null state is
     * ignored.
     */
    override fun configureToolbar(context: ScreenState?) {
        context?.run {
            reset()
            visible.set(true)
            title.set(R.string.title)
            clickable.set(true)
            dismissed.set(false)
            gravity.set(Gravity.CENTER_HORIZONTAL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initView(ProgressRadioBinding.inflate(inflater))
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so old
        // views are not rebuilt.
        viewModel.fuelGrades.observe(viewLifecycleOwner) {
            renderFuelGrades(it)
        }
        setupErrorHandling()
        // The fetch is started after both observers are registered, so its result and status reach
        // them.
        viewModel.fetchPreferencesFromAPI()
    }


    private fun setupErrorHandling() {
        mViewDataBinding.button.setOnClickListener {
            showProgressWithAnimation(mViewDataBinding.button, true)
            viewModel.fuelGrades.value?.let { my ->
                val checkedId = mViewDataBinding.group.checkedRadioButtonId
                // The checked id is used as a list index, which holds because renderFuelGrades
                // assigns each button its index as id.
                viewModel.saveFuelGradePreference(my.get(checkedId))
            }
        }
        viewModel.errorEventsLiveData.observe(viewLifecycleOwner) { eventStatus ->
            eventStatus.getContentIfNotHandled()?.let {
                // Every branch stops the progress animation before navigating or showing a dialog.
                when (it) {
                    HttpStatus.OK -> {
                        showProgressWithAnimation(mViewDataBinding.button, false)
                        findNavController().navigateUp()
                    }
                    HttpStatus.INTERNAL_SERVER_ERROR -> {
                        showProgressWithAnimation(mViewDataBinding.button, false)
                        showErrorDialog(
                            getString(R.string.internal_server_error),
                            getString(R.string.network_error_message),
                            getString(R.string.got_it)
                        )
                    }
                    else -> {
                        showProgressWithAnimation(mViewDataBinding.button, false)
                        // Any status other than OK or INTERNAL_SERVER_ERROR is shown as a network
                        // error with the same message text.
                        showErrorDialog(
                            getString(R.string.network_error),
                            getString(R.string.network_error_message),
                            getString(R.string.got_it)
                        )
                    }
                }
            }
        }
    }

    private fun renderFuelGrades(list: List<PreferencesDBModel.PreferencesItemDBModel>) {
        mViewDataBinding.apply {
            val lp = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            // Converts 15dp to pixels for the top and bottom margins, e.g. 30px at a display
            // density of 2.0.
            val i = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15F,
                resources.displayMetrics
            ).toInt()
            lp.setMargins(-10, i, 0, i)
            // The listener is removed before clearing and removing views, so the rebuild does not
            // change the button's visibility; it is attached again at the end.
            group.setOnCheckedChangeListener(null)
            group.clearCheck()
            group.removeAllViews()
            list.onEachIndexed { index, fuelGradeItem ->
                    val radio = RadioButton(requireContext()).apply {
                        id = index
                        typeface = FontsManager.getBasisGrotesque(
                            requireContext(),
                            FontsManager.FontsWeight.MEDIUM
                        )
                        text = fuelGradeItem.title
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                        setTextColor(resources.getColorStateList(R.color.radioColor))
                        buttonTintList =
                            resources.getColorStateList(R.color.radioColor)
                    }
                    // A checked button added to a RadioGroup unchecks any earlier one, so if
                    // several items are enabled the last one stays checked.
                    if (fuelGradeItem.enabled)
                        radio.isChecked = fuelGradeItem.enabled
                    group.addView(radio, lp)
                    // Dividers only go between buttons: three grades give three buttons and two
                    // 2px dividers, and the dividers are plain Views that do not affect the radio
                    // ids.
                    if (index != list.size - 1) {
                        val dividerView = View(requireContext())
                        dividerView.setBackgroundColor(resources.getColor(R.color.divider))
                        group.addView(
                            dividerView,
                            RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.MATCH_PARENT,
                                2
                            )
                        )
                    }
                }
            // The save button is hidden only while the checked grade matches the saved one
            group.setOnCheckedChangeListener { _, checked ->
                viewModel.fuelGrades.value?.let {
                    // The first enabled item counts as the saved grade; if its title equals the
                    // checked item's title the button is hidden, and with no enabled item the
                    // button is always shown.
                    it.firstOrNull { it2 -> it2.enabled }?.let { value ->
                        button.visibility =
                            if (value.title != it[checked].title)
                                View.VISIBLE
                            else View.GONE
                    } ?: run {
                        button.visibility = View.VISIBLE
                    }
                }

            }
        }
    }

    private fun showErrorDialog(title: String, message: String, ok: String) {
        // The only lambda passed to the dialog calls navigateUp.
        AlertDialogManager().showDialog(
            requireActivity(),
            title,
            message,
            false,
            ok,

            { findNavController().navigateUp() },
            null,
            null,
            null,
            null,
            false
        )
    }
}
