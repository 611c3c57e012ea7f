/*
 * Holds typed references to the twelve views of the tabbed_pager layout and inflates that layout
 * through the data binding library. The views include two progress buttons, a card, a tab strip
 * with its ViewPager2, and a guideline. A subclass passes the views through the constructor, which
 * stores each argument in the field at the same position, so the order of the twelve arguments
 * must match exactly. Both inflate methods inflate detached, with a null parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ralsator.android.secommon.view.customViews.ProgressButton;

import app.resources.LayoutIds;

/**
 * Base binding class for the tabbed_pager layout.
 */
public abstract class TabbedPagerBinding extends ViewDataBinding {

    /**
     * primaryButton and secondaryButton share a type, as do titleText and subtitleText, so
     * swapping them in a subclass call would compile without error.
     */
    public final ProgressButton primaryButton;
    public final ProgressButton secondaryButton;
    public final MaterialCardView cardView;
    public final ImageView iconImage;
    public final View dividerView;
    public final Guideline guideline;
    public final ScrollView scrollView;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final ConstraintLayout contentContainer;
    public final ViewPager2 pager;
    public final TextView subtitleText;

    public TabbedPagerBinding(Object component,
                                  View root,
                                  int localFieldCount,
                                  ProgressButton primaryButton,
                                  ProgressButton secondaryButton,
                                  MaterialCardView cardView,
                                  ImageView iconImage,
                                  View dividerView,
                                  Guideline guideline,
                                  ScrollView scrollView,
                                  TabLayout tabLayout,
                                  TextView titleText,
                                  ConstraintLayout contentContainer,
                                  ViewPager2 pager,
                                  TextView subtitleText) {
        // The base class gets the component, root view and observed-field count before the view
        // fields are assigned.
        super(component, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
        this.guideline = guideline;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.contentContainer = contentContainer;
        this.pager = pager;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and delegates to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // The cast expects tabbed_pager to produce a TabbedPagerBinding subclass; the root is
        // returned unattached.
        return (TabbedPagerBinding) ViewDataBinding.inflateInternal(
                inflater, LayoutIds.tabbed_pager, null, false, component);
    }
}
