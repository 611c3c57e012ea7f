/*
 * Builds a TabbedPagerBinding from an inflated tabbed_pager view tree. mapBindings scans the tree
 * into a thirteen-slot array: slot 0 is the root ConstraintLayout, kept here as container1. Slots
 * 1 to 12 hold the views whose ids appear in viewIdMap, and the constructor forwards them to the
 * base class. The layout has no variables and observes no fields, so the dirty flag only marks a
 * requested rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ralsator.android.secommon.view.customViews.ProgressButton;

import app.resources.ViewIds;

/**
 * DataBinding implementation for tabbed_pager layout.
 */
public class TabbedPagerBindingImpl extends TabbedPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;


    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.scrollView, 1);
        viewIdMap.put(ViewIds.guideline, 2);
        viewIdMap.put(ViewIds.contentContainer, 3);
        viewIdMap.put(ViewIds.pager, 4);
        viewIdMap.put(ViewIds.tabLayout, 5);
        viewIdMap.put(ViewIds.iconImage, 6);
        viewIdMap.put(ViewIds.cardView, 7);
        // The ids pagerSubtitleText and pagerTitleText fill slots 8 and 12, which become the
        // subtitleText and titleText fields of the base class.
        viewIdMap.put(ViewIds.pagerSubtitleText, 8);
        viewIdMap.put(ViewIds.dividerView, 9);
        viewIdMap.put(ViewIds.primaryButton, 10);
        viewIdMap.put(ViewIds.secondaryButton, 11);
        viewIdMap.put(ViewIds.pagerTitleText, 12);
    }

    @NonNull
    public final ConstraintLayout container1;
    public long dirtyFlags = -1L;

    public TabbedPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    public TabbedPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 10 goes first as
        // primaryButton, and slot 12 is passed ninth as titleText.
        super(bindingComponent, root, 0,
                (ProgressButton) bindings[10],          // primaryButton
                (ProgressButton) bindings[11],          // secondaryButton
                (MaterialCardView) bindings[7],    // cardView
                (ImageView) bindings[6],        // iconImage
                (View) bindings[9],                   // dividerView
                (Guideline) bindings[2],             // guideline
                (ScrollView) bindings[1],              // scrollView
                (TabLayout) bindings[5],             // tabLayout
                (TextView) bindings[12],                 // titleText
                (ConstraintLayout) bindings[3],          // contentContainer
                (ViewPager2) bindings[4],             // pager
                (TextView) bindings[8]);                  // subtitleText
        this.container1 = (ConstraintLayout) bindings[0];
        // Clears the root container's plain tag before setRootTag links this binding to the root
        // view.
        this.container1.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a new instance reports pending bindings
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

}
