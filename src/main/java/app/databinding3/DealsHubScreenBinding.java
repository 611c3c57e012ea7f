/*
 * Declares the screen binding as a set of view references plus an enabled flag and an error
 * display model. Besides plain views it holds two bindings for included layouts, sectionBinding
 * and footerBinding. It also holds three RecyclerViews, the second and third each grouped with
 * their own panel and title. Values are read through getters that return the stored fields, and
 * the abstract setters are left for a subclass to implement.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel;

public abstract class DealsHubScreenBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView firstList;
    /**
     * These two are binding objects rather than views; the included layouts' own views are reached
     * through them.
     */
    @NonNull
    public final ProgressButtonLayoutBinding sectionBinding;
    @NonNull
    public final CardRewardBinding footerBinding;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final ConstraintLayout secondPanel;
    @NonNull
    public final TextView secondTitle;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final ConstraintLayout thirdPanel;
    @NonNull
    public final TextView thirdTitle;

    /**
     * Boxed and nullable; both fields stay null until their setters run.
     */
    @Bindable
    public Boolean mEnabled;
    @Bindable
    public DealsHubViewModel.ErrorDisplayModel mItem;

    /**
     * All twelve references are assigned only here and are final, so a subclass must locate every
     * view and included binding before calling this constructor.
     */
    public DealsHubScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, ConstraintLayout rootLayout, TextView titleView, RecyclerView firstList, ProgressButtonLayoutBinding sectionBinding, CardRewardBinding footerBinding, RecyclerView secondList, ConstraintLayout secondPanel, TextView secondTitle, RecyclerView thirdList, ConstraintLayout thirdPanel, TextView thirdTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.firstList = firstList;
        this.sectionBinding = sectionBinding;
        this.footerBinding = footerBinding;
        this.secondList = secondList;
        this.secondPanel = secondPanel;
        this.secondTitle = secondTitle;
        this.thirdList = thirdList;
        this.thirdPanel = thirdPanel;
        this.thirdTitle = thirdTitle;
    }
    public abstract void setEnabled(@Nullable Boolean enabled);

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }
    public abstract void setItem(@Nullable DealsHubViewModel.ErrorDisplayModel item);

    @Nullable
    public DealsHubViewModel.ErrorDisplayModel getItem() {
        return mItem;
    }
}
