/*
 * Declares the view-holding base for an onboarding pager layout: a title text, a ViewPager2 and a
 * dots indicator. All three are final fields set once in the constructor. The inflate methods
 * build the binding from the onboardingPager layout with no parent and without attaching it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.resources.LayoutIds;

public abstract class OnboardingPagerBinding extends ViewDataBinding {
  public final TextView pagerTitle;

  public final ViewPager2 viewPager;

  public final DotsIndicator dotsIndicator;

  public OnboardingPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pagerTitle, ViewPager2 viewPager, DotsIndicator dotsIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerTitle = pagerTitle;
    this.viewPager = viewPager;
    this.dotsIndicator = dotsIndicator;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil.
   */
  public static OnboardingPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingPagerBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<OnboardingPagerBinding>inflateInternal(inflater, LayoutIds.onboardingPager, null, false, component);
  }
}
