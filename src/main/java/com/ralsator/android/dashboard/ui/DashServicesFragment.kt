/*
 * Hosts the services tab in a single-frame layout with its toolbar hidden. Each time its view is
 * created, it asks the activity-scoped dashboard model to refresh. The model comes from
 * activityViewModels, so it lives as long as the host activity rather than this fragment's view.
 * setupViewModel is overridden with an empty body, so the model is reached only through the
 * delegate.
 */
package com.ralsator.android.dashboard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding3.SingleFrameBinding
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard.points.Hilt_DashServicesFragment
import app.fuel.res.ColorIds
import app.res.DrawableIds
import app.resources.ids.StringRes
import app.viewmodel.ScreenState

@AndroidEntryPoint
class DashServicesFragment : Hilt_DashServicesFragment<SingleFrameBinding>() {
    /**
     * This is scoped to the host activity, so any fragment of that activity that asks for the same
     * class gets this instance.
     */
    val dashboardSharedViewModel: DashboardSharedViewModel by activityViewModels()

    override fun configureToolbar(state: ScreenState?) {
        state?.apply {
            // reset is called first, so the values below are the last ones written to the shared
            // toolbar state.
            reset()
            visible.set(false)
            maxLines.set(DrawableIds.servicesToolbar)
            title.set(StringRes.servicesTitle)
            dismissed.set(true)
            width.set(ColorIds.dashboardBackground)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        SingleFrameBinding.inflate(inflater).also { view ->
            initView(view)
        }

        // This runs on every view creation, including a return from the back stack, and only after
        // the binding has been passed to initView.
        dashboardSharedViewModel.requestRefresh()

        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    override fun setupViewModel() {
    }

    companion object
}
