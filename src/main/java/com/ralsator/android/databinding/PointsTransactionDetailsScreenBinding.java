/*
 * Holds typed references to the views of the points_transaction_details_screen layout and the four
 * bindable values that screen shows: a transaction item, two detail data blocks and an expired
 * flag. The constructor fills the view fields once. The abstract setters are left to a subclass
 * that stores the value and schedules a rebind, and the getters return whatever was last stored.
 * The static inflate and bind entry points without a component forward to overloads that take one,
 * using DataBindingUtil's default component. Those overloads reach ViewDataBinding with this
 * layout's id.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class PointsTransactionDetailsScreenBinding extends ViewDataBinding {

    /**
     * These public view fields are final and assigned only in the constructor, so they point to
     * the same views for the life of the binding.
     */
    @NonNull
    public final android.widget.ImageView imageViewTransactionIcon;
    @NonNull
    public final android.widget.ImageView imgViewHelpArrow;
    @NonNull
    public final android.widget.RelativeLayout layoutOptionsHelp;
    @NonNull
    public final View layoutOverviewHeader;
    @NonNull
    public final android.widget.LinearLayout layoutPointsExpired;
    @NonNull
    public final com.ralsator.android.views.transaction_history.TransactionDetailDataView pointsDetailsData;
    @NonNull
    public final android.widget.TextView viewHelpTransaction;
    @NonNull
    public final android.widget.TextView viewOptionsTitle;
    @NonNull
    public final com.ralsator.android.views.transaction_history.TransactionDetailDataView viewStoreData;
    /**
     * Written only by the subclass's setModel. getModel returns it as stored, so it is null until
     * the model is first set.
     */
    @Bindable
    protected com.ralsator.android.models.database.transaction_history.TransactionItemDBModel mModel;
    @Bindable
    protected com.ralsator.android.views.transaction_history.TransactionDetailData mPointsData;
    /**
     * Boxed, so it can be null before it is set. The subclass reads it with safeUnbox, which turns
     * null into false.
     */
    @Bindable
    protected java.lang.Boolean mIsPointsExpired;
    /**
     * mPointsData and mPointsDetails share one type but are separate variables, each with its own
     * setter and getter.
     */
    @Bindable
    protected com.ralsator.android.views.transaction_history.TransactionDetailData mPointsDetails;

    /**
     * The view parameters arrive in this fixed order, and the subclass constructor casts its
     * bindings array slots in the same order. _localFieldCount is the number of observable slots
     * the subclass may register.
     */
    protected PointsTransactionDetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageViewTransactionIcon
        , android.widget.ImageView imgViewHelpArrow
        , android.widget.RelativeLayout layoutOptionsHelp
        , View layoutOverviewHeader
        , android.widget.LinearLayout layoutPointsExpired
        , com.ralsator.android.views.transaction_history.TransactionDetailDataView pointsDetailsData
        , android.widget.TextView viewHelpTransaction
        , android.widget.TextView viewOptionsTitle
        , com.ralsator.android.views.transaction_history.TransactionDetailDataView viewStoreData
    ) {
        // The base class is set up first, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewTransactionIcon = imageViewTransactionIcon;
        this.imgViewHelpArrow = imgViewHelpArrow;
        this.layoutOptionsHelp = layoutOptionsHelp;
        this.layoutOverviewHeader = layoutOverviewHeader;
        this.layoutPointsExpired = layoutPointsExpired;
        this.pointsDetailsData = pointsDetailsData;
        this.viewHelpTransaction = viewHelpTransaction;
        this.viewOptionsTitle = viewOptionsTitle;
        this.viewStoreData = viewStoreData;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, as in the Impl class
     * below.
     */
    public abstract void setModel(@Nullable com.ralsator.android.models.database.transaction_history.TransactionItemDBModel Model);

    @Nullable
    public com.ralsator.android.models.database.transaction_history.TransactionItemDBModel getModel() {
        return mModel;
    }

    public abstract void setPointsData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData PointsData);

    @Nullable
    public com.ralsator.android.views.transaction_history.TransactionDetailData getPointsData() {
        return mPointsData;
    }

    public abstract void setIsPointsExpired(@Nullable java.lang.Boolean IsPointsExpired);

    @Nullable
    public java.lang.Boolean getIsPointsExpired() {
        return mIsPointsExpired;
    }

    public abstract void setPointsDetails(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData PointsDetails);

    @Nullable
    public com.ralsator.android.views.transaction_history.TransactionDetailData getPointsDetails() {
        return mPointsDetails;
    }

    /**
     * The parent root and attachToRoot have their LayoutInflater meaning. The default component is
     * filled in here.
     */
    @NonNull
    public static PointsTransactionDetailsScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointsTransactionDetailsScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent the result is not attached, so parent layout params are not applied to
        // the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointsTransactionDetailsScreenBinding bind(@NonNull View view) {
        // Looks up or creates the binding for an already inflated view, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PointsTransactionDetailsScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by resource id and returns the binding created for
        // it, cast to this type.
        return ViewDataBinding.<PointsTransactionDetailsScreenBinding>inflateInternal(inflater, R.layout.points_transaction_details_screen, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PointsTransactionDetailsScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view is returned detached.
        return ViewDataBinding.<PointsTransactionDetailsScreenBinding>inflateInternal(inflater, R.layout.points_transaction_details_screen, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PointsTransactionDetailsScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from points_transaction_details_screen, since the
        // layout id decides which binding class is made.
        return (PointsTransactionDetailsScreenBinding)bind(component, view, R.layout.points_transaction_details_screen);
    }
}
