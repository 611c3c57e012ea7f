package com.ralsator.android

import analytics.RewardsAnalyticsManager
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.injection2.BaseHiltActivity
import app.main.MainActivityDependency
import app.repository.MobileDeviceRepository
import app.scan.databinding.ScanLayoutBinding
import app.session.SessionLogoutHelper
import app.ui.MarketingCloudUtil
import cache2.SecureObjectCache
import com.ralsator.android.core.commands.LogoutCommand
import com.ralsator.android.core.managers.LogoutNotificationManager
import com.ralsator.android.secommon.managers.AppReviewPromptManager
import com.ralsator.android.secommon.util.UserLoginStatusUtil
import kotlinx.coroutines.launch
import notifications.NotificationStore

/**
 * The launcher. It hosts the main navigation graph (activity_main's nav host), whose start
 * destination is SplashFragment. The fields are set by MainActivityMembersInjector as the context
 * becomes available, before onCreate's body runs. A sign-out or forced logout, announced through
 * LogoutNotificationManager, ends the session and returns to the authentication flow.
 */
class MainActivity : BaseHiltActivity() {

    lateinit var reviewPromptManager: AppReviewPromptManager
    lateinit var activityDependency: MainActivityDependency
    lateinit var rewardsAnalyticsManager: RewardsAnalyticsManager
    lateinit var sessionLogoutHelper: SessionLogoutHelper
    lateinit var marketingCloudUtil: MarketingCloudUtil
    lateinit var mobileDeviceRepository: MobileDeviceRepository
    lateinit var secureObjectCache: SecureObjectCache
    lateinit var loginStatusUtil: UserLoginStatusUtil

    lateinit var binding: ScanLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        LogoutNotificationManager.getLogoutNotificationCommand().observe(this) { command ->
            if (command != LogoutCommand.None) {
                lifecycleScope.launch { sessionLogoutHelper.logoutAndNavigate(findNavController(R.id.nav_host_fragment)) }
            }
        }
        // A push marked for review (stored by the messaging service) caches the request.
        NotificationStore.notifications.observe(this) { list ->
            list?.lastOrNull()?.takeIf { reviewPromptManager.isAppReviewNotification(it) }?.let {
                reviewPromptManager.cacheAppReviewPromptRequest()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (reviewPromptManager.shouldDisplayAppReviewPrompt()) {
            reviewPromptManager.displayInAppReviewFlow(this)
        }
    }
}
