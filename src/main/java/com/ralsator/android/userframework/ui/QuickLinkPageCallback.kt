/*
 * Declares a ViewPager2 page callback that overrides no event.
 */
package com.ralsator.android.userframework.ui

import androidx.viewpager2.widget.ViewPager2

class QuickLinkPageCallback : ViewPager2.OnPageChangeCallback()
