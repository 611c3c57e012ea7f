/*
 * Abstract data-binding base for a transaction details layout. It holds two icons, a container,
 * three TextViews and two detail views, plus three bindable values: a transaction and two amounts.
 * Subclasses implement the three setters, and the getters return the backing fields, which stay
 * null until set. Both inflate methods go through ViewDataBinding.inflateInternal with the given
 * parent and attach flag. The three-argument form supplies DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.userframework.model.database.TransactionItem;
import com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView;

import app.resources.LayoutIds;
import model.Amount;

public abstract class TransactionRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TransactionDetailDataView leftDetail;

    @NonNull
    public final TransactionDetailDataView rightDetail;

    @Bindable
    public TransactionItem mTransaction;

    @Bindable
    public Amount mPrimaryAmount;

    @Bindable
    public Amount mSecondaryAmount;

    /**
     * Views are assigned by position, so callers must pass them in this parameter order. The two
     * TransactionDetailDataView arguments share a type and could be swapped without a compile
     * error, as could the two ImageViews.
     */
    public TransactionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView startIcon, ImageView endIcon, RelativeLayout container, TextView titleText,
        TextView dateText, TextView statusText, TransactionDetailDataView leftDetail,
        TransactionDetailDataView rightDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.container = container;
        this.titleText = titleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.leftDetail = leftDetail;
        this.rightDetail = rightDetail;
    }

    public abstract void setTransaction(@Nullable TransactionItem transaction);


    @Nullable
    public TransactionItem getTransaction() {
        return mTransaction;
    }
    @NonNull
    public static TransactionRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransactionRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike FormLayoutBinding.inflate, this forwards root and attachToRoot, so the view can
        // be added to the parent during inflation.
        return ViewDataBinding.<TransactionRowBinding>inflateInternal(inflater, app.resources.LayoutIds.wallet_transaction_details_screen, root, attachToRoot, component);
    }

    public abstract void setPrimaryAmount(@Nullable Amount primaryAmount);


    @Nullable
    public Amount getPrimaryAmount() {
        return mPrimaryAmount;
    }
    public abstract void setSecondaryAmount(@Nullable Amount secondaryAmount);

    @Nullable
    public Amount getSecondaryAmount() {
        return mSecondaryAmount;
    }
}
