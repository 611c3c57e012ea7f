/*
 * Shows the app's menu screen: a Compose list of rows that each navigate to a destination, plus
 * sign-out and delete-account buttons from the data-bound layout. onViewCreated sets the Compose
 * content and button handlers, watches an activity-scoped shared state that can send the user to
 * the profile screen once, and replays any "paths" argument through consumePath. The menu view
 * model supplies the account, app config and login flag behind the greeting, the delete link and
 * the security row. Sign-out asks for confirmation in a dialog before analytics are reset and a
 * logout notification is sent.
 */
package com.ralsator.android.dashboard.ui

import app.base.DataBoundActivity
import tracking.ProfileAnalyticsManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.dashboard.points.Hilt_MenuFragment
import app.dashboard.points.MenuFragmentDirections
import app.binding3.CarWashCheckOutBinding
import com.ralsator.android.core.commands.LogoutCommand
import com.ralsator.android.core.managers.LogoutNotificationManager
import com.ralsator.android.dashboard.viewmodel.MenuViewModel
import com.ralsator.android.secommon.managers.IAlertDialogManager
import com.ralsator.android.secommon.util.BrowserUtil
import com.ralsator.android.secommon.util.HomeFeedLocalDataStore
import com.ralsator.android.secommon.util.compose.basisGrotesqueProMedium
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
import app.storelocator.ui.MenuRowItem
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ui.MarketingCloudUtil
import app.fuel.res.ColorIds
import app.resources.ids.CoreResourceIds
import app.res.DrawableIds
import app.resources.ids.IdRes
import app.resources.ids.StringRes
import res.StyleIds
import store.Status2
import app.res.ColorDimens
import app.viewmodel.ScreenState

class MenuFragment : Hilt_MenuFragment<CarWashCheckOutBinding>() {
    private val menuViewModel: MenuViewModel by viewModels()

    @Inject
    lateinit var dashboardAnalyticsManager: ProfileAnalyticsManager

    @Inject
    lateinit var alertDialogManager: IAlertDialogManager

    @Inject
    lateinit var marketingCloudUtil: MarketingCloudUtil

    private val dashboardSharedViewModel: DashboardSharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called for this fragment, so the close action
        // would never be added.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(CoreResourceIds.close_menu, menu)
        val langMenuItem = menu.findItem(IdRes.action_close)
        // The listener is set on the item's action view, so the click is handled only when that
        // item has one; navigating up leaves this screen.
        langMenuItem.actionView?.setOnClickListener(::onBackClick)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CarWashCheckOutBinding.inflate(inflater)
        initView(binding)
        // The root returned comes from mViewDataBinding, not from the local binding passed to
        // initView; the two are the same view only if initView stores that binding.
        return mViewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the greeting uses whatever account the view model holds at that
        // moment.
        updateGreeting()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection is tied to the view lifecycle and stops when the view is destroyed; if
        // getState() returns null, nothing is collected.
        viewLifecycleOwner.lifecycleScope.launch {
            dashboardSharedViewModel.getState()?.collect { state ->
                if (state == Status2.Idle) {
                    // Idle causes one navigation to the profile screen. Setting Done right after
                    // stops the same Idle value from navigating again, because the shared view
                    // model is activity-scoped and outlives this view.
                    findNavController().navigate(MenuFragmentDirections.toProfile())
                    dashboardSharedViewModel.setState(Status2.Done)
                }
            }
        }
        mViewDataBinding.composeView.setContent {
            SetUpMenuComposeView()
        }
        mViewDataBinding.confirmButton.setOnClickListener(::onSignOutClick)
        mViewDataBinding.cancelButton.setOnClickListener(::onDeleteMeClick)
        // Runs after the nav-dependent handlers are set, so deep-link navigation starts from a
        // created view.
        consumeArgumentPaths()
    }

    private fun onBackClick(v: View) {
        findNavController().navigateUp()
    }

    private fun onSignOutClick(v: View) {
        showSignOutAlert()
    }

    private fun onDeleteMeClick(v: View) {
        // Nothing happens unless both the app config and the account are present. The country is
        // matched ignoring case, so "us" opens the US link; any country other than US or CA opens
        // nothing, and the link itself is null when deleteMeConfig is missing.
        menuViewModel.appConfig?.let { appHealthUpdateDbModel ->
            menuViewModel.account?.let { accountDBModel ->
                if (accountDBModel.country.equals("US", ignoreCase = true)) {
                    BrowserUtil.openBrowser(requireActivity(), appHealthUpdateDbModel.deleteMeConfig?.us)
                } else if (accountDBModel.country.equals("CA", ignoreCase = true)) {
                    BrowserUtil.openBrowser(requireActivity(), appHealthUpdateDbModel.deleteMeConfig?.ca)
                }

            }
        }
    }

    private fun showSignOutAlert() {
        alertDialogManager.showDialog(
            requireActivity(),
            getString(StringRes.sign_out_title),
            null,
            true,
            getString(StringRes.sign_out),
            {
                // The sign-out event is tracked before the user identity is reset.
                dashboardAnalyticsManager.trackSignOut();
                dashboardAnalyticsManager.resetUserIdentity();
                val homeFeedLocalDataStore = HomeFeedLocalDataStore(requireContext())
                // The loading-animation flag is written in a coroutine not tied to this fragment's
                // lifecycle, and signOut is called without waiting for it.
                GlobalScope.launch {
                    homeFeedLocalDataStore.saveAnimationLoading(false)
                }
                signOut()
            },
            getString(StringRes.cancel),
            {
                // Cancel only dismisses the dialog that the manager reports as showing; no
                // sign-out step runs.
                alertDialogManager.showingDialog?.dismiss()
            },
            null,
            null,
            false
        )
    }

    /**
     * Fills the toolbar text from the greeting format. A null or empty first name is replaced by
     * "There", so an account with no first name still gets a full greeting. With no toolbar config
     * or no account, the text is left as it was.
     */
    private fun updateGreeting() {
        getToolbarConfigObject()?.run {
            menuViewModel.account?.let {
                text.set(
                    String.format(
                        getString(StringRes.greeting),
                        if (it.firstName.isNullOrEmpty()) "There" else it.firstName
                    )
                )
            }
        }
    }

    @Composable
    private fun SetUpMenuComposeView() {
        // One full-width modifier is the base for both dividers and the column.
        val modifierWidth = Modifier.fillMaxWidth()
        val dividerColor = colorResource(id = ColorIds.divider)
        // A 1dp rule sits above the list; the 8dp divider further down separates the main rows
        // from the FAQ, About and Privacy rows.
        Divider(modifier = modifierWidth.height(1.dp), color = dividerColor, thickness = 1.dp)
        Column(
            modifier = modifierWidth.wrapContentHeight().padding(top = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MenuRowItem(icon = DrawableIds.ic_profile, title = resources.getString(StringRes.menu_profile), onClick = {
                findNavController().navigate(
                    MenuFragmentDirections.toProfile()
                )
            })
            MenuRowItem(
                icon = DrawableIds.ic_account,
                title = resources.getString(StringRes.menu_account),
                onClick = { findNavController().navigate(MenuFragmentDirections.toAccount()) },
                badge = if(!marketingCloudUtil.isSdkIdle()) {
                    marketingCloudUtil.getUnreadMessageCount()
                } else {
                    0
                }
            )
            MenuRowItem(icon = DrawableIds.ic_support, title = resources.getString(StringRes.menu_support), onClick = {
                findNavController().navigate(MenuFragmentDirections.toSupport())
            })
            MenuRowItem(icon = DrawableIds.ic_settings, title = resources.getString(StringRes.menu_settings), onClick = {
                findNavController().navigate(MenuFragmentDirections.toSettings())
            })
            // The security row is added only when the view model reports a logged-in user at
            // composition time.
            if (menuViewModel.isLoggedIn) {
                MenuRowItem(icon = DrawableIds.ic_security, title = resources.getString(StringRes.menu_security), onClick = {
                    findNavController().navigate(MenuFragmentDirections.toSecurity())
                })
            }
            MenuRowItem(icon = DrawableIds.ic_help, title = resources.getString(StringRes.menu_help), onClick = {
                findNavController().navigate(MenuFragmentDirections.toHelp())
            })
            MenuRowItem(DrawableIds.ic_legal, resources.getString(StringRes.menu_legal), {
                findNavController().navigate(MenuFragmentDirections.toLegal())
            }, false)
            Divider(modifier = modifierWidth.height(8.dp), color = dividerColor, thickness = 8.dp)
            // Opens the generic web view destination with a staging or production FAQ address,
            // chosen by coreConfig, and the FAQ title for its toolbar.
            MenuRowItem(title = resources.getString(StringRes.menu_faqs), onClick = {
                val bundle = bundleOf(
                    "key_url" to (if (coreConfig.isStaging()) "https://stage.store.example/faqs?app=true" else "https://www.store.example/faqs?app=true"),
                    "key_toolbar_title" to resources.getString(StringRes.menu_faqs)
                )
                findNavController().navigate(IdRes.web_view, bundle)
            })

            MenuRowItem(title = resources.getString(StringRes.menu_about), onClick = {
                findNavController().navigate(MenuFragmentDirections.toAbout())
            })
            MenuRowItem(title = resources.getString(StringRes.menu_privacy_policy), onClick = {
                findNavController().navigate(MenuFragmentDirections.toPrivacyPolicy())
            })
            // The version text is centred within the start-aligned column.
            AppVersion(Modifier.align(Alignment.CenterHorizontally))
        }
    }

    @Composable
    private fun AppVersion(modifierWidth: Modifier) {
        Text(
            text = (requireActivity() as? DataBoundActivity)?.appVersion ?: "",
            modifier = modifierWidth.wrapContentWidth().wrapContentHeight().padding(top = 24.dp, bottom = 20.dp),
            color = colorResource(id = ColorDimens.app_version_text),
            fontSize = 13.sp, fontFamily = basisGrotesqueProMedium, letterSpacing = (-0.1).sp,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Walks the path until a segment matches. "account" passes the segments after it to the user
     * profile flow, while "preferences" passes the whole path, including its own segment. Unknown
     * leading segments are dropped one at a time by recursion, which also calls super.consumePath
     * on each step. For example, ["x","account","edit"] becomes ["account","edit"], then the
     * profile flow gets ["edit"]. Both branches forward the "query" argument, which may be null.
     */
    override fun consumePath(path: List<String>) {
        super.consumePath(path)

        when (path.firstOrNull()) {

            "account" -> {
                val subPath = path.drop(1)
                findNavController().navigate(
                    MenuFragmentDirections.toUserProfileFlow(
                        subPath.toTypedArray(),
                        arguments?.getString("query")
                    )
                )
            }

            "preferences" -> {
                findNavController().navigate(
                    MenuFragmentDirections.toPreferencesFragment(
                        path.toTypedArray(),
                        arguments?.getString("query")
                    )
                )
            }

            // All segments consumed without a match
            null -> {}

            else -> {
                // Ends on an empty list, because firstOrNull then returns null and the null branch
                // does nothing.
                consumePath(path.subList(1, path.size))
            }
        }

    }

    private fun consumeArgumentPaths() {
        // The paths are removed after being consumed, so they are not replayed when the view is
        // created again from the same arguments.
        arguments?.getStringArrayList("paths")?.let { consumePath(it) }
        arguments?.remove("paths")
    }

    private fun signOut() {
        // This only sends the sign-out command through LogoutNotificationManager; nothing else in
        // this fragment acts on logout.
        LogoutNotificationManager.notifyLogout(LogoutCommand.SignOut)
    }

    override fun configureToolbar(toolbarConfig: ScreenState?) {
        toolbarConfig?.run {
            // reset() runs before the setters, so it cannot overwrite the values set here.
            reset()
            titleColor.set(0)
            gravity.set(Gravity.START)
            expanded.set(true)
            maxLines.set(0)
            iconRes.set(StyleIds.toolbar_title)
        }
    }
}
