/*
 * Shows the welcome screen: an auto-advancing, looping image carousel, a line of clickable terms
 * and privacy links, and buttons to continue as a guest or log in by phone. onCreateView sets the
 * window flags, inflates the binding, starts loading the app config and wires the buttons and back
 * handling. onViewCreated starts the nearby-store scan and builds the pager, its wrap-around and
 * page callbacks, and the slider handler and runnable. onResume and onPause then post and cancel
 * that runnable. Each page selection restarts the countdown and swaps the icon above the pager.
 */
package com.ralsator.android.userframework.ui

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.binding2.TabbedPagerBinding
import app.config.AppConfig
import app.fragment.inject.WelcomeFragmentBase
import app.fragment.inject.WelcomeFragmentDirections
import app.model.DisplayMode
import app.onboarding.WelcomeSlide
import app.onboarding.WelcomeSlideAdapter
import app.resources.ArrayIds
import app.res.DrawableIds
import app.resources.StringIds
import app.resources.ViewIds
import app.scan.NearbyStoreViewModel
import app.viewmodel.ScreenState
import com.google.android.material.tabs.TabLayoutMediator
import com.ralsator.android.core.commands.LoginCommand
import com.ralsator.android.core.managers.LoginNotificationManager
import com.ralsator.android.secommon.util.showSystemUI
import com.ralsator.android.userframework.util.underline
import com.ralsator.android.userframework.viewmodel.SplashViewModel
import com.ralsator.android.userframework.viewmodel.WelcomeScreenViewModel

class WelcomeFragment : WelcomeFragmentBase<TabbedPagerBinding>() {
    companion object

    /**
     * Both come from ViewModelProvider(this) in setupViewModel, so they are scoped to this
     * fragment, unlike the activity-scoped beaconViewModel.
     */
    private lateinit var viewModel: WelcomeScreenViewModel
    private lateinit var splashViewModel: SplashViewModel

    /**
     * Assigned only in onViewCreated, yet onResume and onPause use them, so they depend on
     * onViewCreated running before onResume.
     */
    lateinit var sliderHandler: Handler
    lateinit var sliderRunnable: Runnable
    /**
     * Used both for the first advance after resume and for the restarted countdown after every
     * page selection.
     */
    private val sliderDelay = 4000L // ms

    // SHARED VIEWMODEL to access beacons in landing screen
    val beaconViewModel: NearbyStoreViewModel by activityViewModels()

    /**
     * Returns five slides in a fixed order; the adapter receives the list as built.
     */
    fun buildSlides(): List<WelcomeSlide> {
        val list = mutableListOf<WelcomeSlide>()

        // { topLabel, topColor, bottomLabel, bottomColor, drawable }
        list.add(
            WelcomeSlide(
                topLabel     = "ALWAYS GOOD",
                topLabelColor    = "#FFFFFF",
                bottomLabel  = "ALWAYS OPEN",
                bottomLabelColor = "#FF9900",
                drawableRes  =   DrawableIds.welcome_slide_always_open))

        list.add(
            WelcomeSlide(
                topLabel     = "SHOP HERE",
                topLabelColor    = "#FFFFFF",
                bottomLabel  = "EARN REWARDS",
                bottomLabelColor = "#00E682",
                drawableRes  =   DrawableIds.welcome_slide_earn_rewards))

        list.add(
            WelcomeSlide(
                topLabel     = "PARTY ON",
                topLabelColor    = "#FFFFFF",
                bottomLabel  = "GET DELIVERY",
                bottomLabelColor = "#EC0F20",
                drawableRes  =   DrawableIds.welcome_slide_get_delivery))

        list.add(
            WelcomeSlide(
                topLabel     = "GOOD TIMES",
                topLabelColor    = "#FFFFFF",
                bottomLabel  = "GREAT DEALS",
                bottomLabelColor = "#FF63B1",
                drawableRes  =   DrawableIds.welcome_slide_great_deals))

        list.add(
            WelcomeSlide(
                topLabel     = "FILL'ER UP",
                topLabelColor    = "#FFFFFF",
                bottomLabel  = "FUEL REWARDS",
                bottomLabelColor = "#FFC81E",
                drawableRes  =   DrawableIds.welcome_slide_fuel_rewards))

        return list
    }

    override fun setupViewModel() {
        viewModel     = ViewModelProvider(this)[WelcomeScreenViewModel::class.java]
        splashViewModel     = ViewModelProvider(this)[SplashViewModel::class.java]
    }

    /**
     * A null state leaves the toolbar untouched; otherwise the state is reset, then hidden,
     * disabled, unchecked and given a white title.
     */
    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.apply {
            reset()
            visible.set(false)
            errorShown.set(false)
            enabled.set(false)
            titleColor.set(Color.WHITE)
            checked.set(false)
        }
    }

    fun initSplash() {
        // Runs on every onCreateView, so recreating the view triggers another config load.
        splashViewModel.loadApplicationConfig()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        showSystemUI()

        // SYSTEM UI
        requireActivity().window.apply {
            // Passing 0 clears every system UI visibility flag; FLAG_LAYOUT_NO_LIMITS lets the
            // window lay out past the screen decorations, so content can draw behind the system
            // bars.
            decorView.setSystemUiVisibility(0)
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }

        // BINDING VIEW
        val binding = TabbedPagerBinding.inflate(inflater)
        // Everything below reads mViewDataBinding, not the local binding.
        initView(binding)

        // CALL SPLASH
        initSplash()

        // TERMS TEXT
        mViewDataBinding.subtitleText.underline(
            StringIds.privacy_policy_and_terms,
            resources.getStringArray(ArrayIds.style_under_t_and_c).toList()
        )
        // Builds the clickable link text through appendClickableTerms.
        setTermsText(
            mViewDataBinding.subtitleText, getString(StringIds.privacy_policy_and_terms),
            getString(StringIds.privacy_policy), getString(StringIds.terms_of_use)
        )

        // BUTTON
        mViewDataBinding.primaryButton.setOnClickListener {
            // Guest path: the token is requested and the login manager told Guest before
            // navigating to the dashboard with false.
            viewModel.getClientToken()

            val destination = WelcomeFragmentDirections.actionWelcomeToDashboard(false)
            LoginNotificationManager.onAppLaunch(LoginCommand.Guest)

            findNavController().navigate(destination)
        }
        mViewDataBinding.secondaryButton.setOnClickListener {
            findNavController().navigate(WelcomeFragmentDirections.toLoginPhoneFragment(false))
        }

        // BACK BUTTON
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            // Back on this screen finishes the activity instead of popping; the callback is tied
            // to viewLifecycleOwner, so it is removed with the view.
            requireActivity().finish()
        }

        return mViewDataBinding.root
    }


    /**
     * Appends join and the terms label, then " and " and the privacy label; each span runs from
     * the first index of its label to the builder's length at that moment. Example: join "By using
     * you accept " (20 chars) and terms label "Terms" give a span from 20 to 25, before " and " is
     * appended.
     */
    fun appendClickableTerms(
        builder: SpannableStringBuilder,
        join: String,
        termsText: String,
        termsUrl: String,
        privacyText: String,
        privacyurl: String,
        view: TextView
    ) {
        builder.append(join)
        builder.append(termsText)

        // TERMS CLICK
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // A tap on the span navigates straight away.
                    run {
                        // Opens the web view destination with this span's URL, an empty toolbar
                        // title and DisplayMode.APP.
                        findNavController().navigate(
                            ViewIds.web_view_fragment,
                            bundleOf(
                                "key_url" to termsUrl,
                                "key_toolbar_title" to "",
                                "key_toolbar" to DisplayMode.APP
                            )
                        )
                    }
                }

                // Draws both links in the paint's link colour, underlined and fake-bold.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ds.linkColor
                    ds.isUnderlineText = true
                    ds.isFakeBoldText = true
                }
            },
            builder.indexOf(termsText),
            builder.length,
            0
        )

        builder.append(" and ")
        builder.append(privacyText)

        // PRIVACY CLICK
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    run {
                        // Unlike the terms span, this one creates an AppConfig and calls start()
                        // before navigating.
                        AppConfig().start()
                        findNavController().navigate(
                            ViewIds.web_view_fragment,
                            bundleOf(
                                "key_url" to privacyurl,
                                "key_toolbar_title" to "",
                                "key_toolbar" to DisplayMode.APP
                            )
                        )
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ds.linkColor
                    ds.isUnderlineText = true
                    ds.isFakeBoldText = true
                }
            },
            builder.indexOf(privacyText),
            builder.length,
            0
        )

        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpans, so the
        // links would do nothing.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.setText(builder, TextView.BufferType.SPANNABLE)
    }

    fun setTermsText(
        view: TextView,
        join: String,
        privacyText: String,
        termsText: String
    ) {
        // A new builder on each call, so a second call replaces the text instead of extending it.
        val builder: SpannableStringBuilder = SpannableStringBuilder()
        val termsUrl = "https://www.convenience-store.example/lp/us-ca-terms-privacy?app=true"

        // The same termsUrl is given for both URL slots.
        appendClickableTerms(
            builder,
            join,
            privacyText,
            termsUrl,
            termsText,
            termsUrl,
            view
        )
    }

    override fun onPause() {
        super.onPause()
        // Cancels any pending auto-advance while the fragment is paused.
        sliderHandler.removeCallbacks(sliderRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Schedules the first advance; onPageSelected reposts it after each page change.
        sliderHandler.postDelayed(sliderRunnable, sliderDelay)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // START SCAN
        beaconViewModel.startScan()

        // PAGER
        val pager = mViewDataBinding.pager

        // BUILD SLIDES
        val slides = buildSlides()

        // ADAPTER – attach custom SlideAdapter
        val adapter = WelcomeSlideAdapter(requireActivity(), slides)
        pager.adapter = adapter
        // Posted to the main looper with a 10 ms delay rather than set directly; position 1 is
        // where the wrap logic below returns from the last page.
        Handler(Looper.getMainLooper()).postDelayed(
            {
            pager.currentItem = 1
        }, 10)

        // Read once here; the wrap callback keeps using this count even if the adapter changes
        // later.
        val itemCount = adapter.itemCount

        // SWIPE INFINITE
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Jumps only once scrolling has settled, so a swipe in progress is not cut off.
                // With 7 items, settling on 6 jumps to 1 and settling on 0 jumps to 5, both
                // without animation.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    val pos = pager.currentItem
                    if (pos == itemCount - 1) {
                        pager.setCurrentItem(1, false)   // jump to first “real” page
                    } else if (pos == 0) {
                        pager.setCurrentItem(itemCount - 2, false) // jump to last “real” page
                    }
                }
            }
        })

        // Unclipped children let neighbouring pages show; three offscreen pages stay bound; child
        // 0 is the pager's internal RecyclerView, whose overscroll effect is turned off.
        pager.clipToPadding     = false
        pager.clipChildren      = false
        pager.offscreenPageLimit  = 3
        pager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        // CAROUSEL AUTO SCROLL ------------------------------
        sliderHandler = Looper.getMainLooper().let { Handler(it) }
        // Only steps one page forward; the wrap callback moves it back once the scroll to the last
        // position settles.
        sliderRunnable = Runnable {
            val next = pager.currentItem + 1
            pager.currentItem = next
        }

        // IMAGE CHANGE
        pager.apply {
            // PAGE CHANGE
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Restart the auto-scroll delay
                    sliderHandler.removeCallbacks(sliderRunnable)
                    sliderHandler.postDelayed(sliderRunnable, sliderDelay)

                    // IMAGE CHANGE
                    val newImageRes = when (position) {
                        0, 5 -> DrawableIds.welcome_icon_fuel_rewards
                        1, 6 -> DrawableIds.welcome_icon_always_open
                        2 -> DrawableIds.welcome_icon_earn_rewards
                        3 -> DrawableIds.welcome_icon_get_delivery
                        4 -> DrawableIds.welcome_icon_great_deals
                        else -> DrawableIds.welcome_icon_always_open
                    }

                    mViewDataBinding.iconImage.setImageResource(newImageRes)
                }
            })
        }

        // TAB LAYOUT – indicator without labels
        val tabLayout = mViewDataBinding.tabLayout
        // The empty configure callback leaves each tab untitled, so the layout shows only
        // indicators, one tab per adapter item.
        TabLayoutMediator(tabLayout, pager) { _, _ -> }.attach()
    }
}
