/*
 * Base binding for one transaction row. It holds final references to the row's name, amount, date
 * and code texts, its status and chevron icons and two containers. It also holds the bindable
 * transaction and row listener, which a subclass fills through the abstract setters. Inflation
 * goes through ViewDataBinding.inflateInternal for LayoutIds.TRANSACTION_ITEM and casts the
 * result.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.ralsator.android.userframework.model.database.TransactionItem;

import adapter.TransactionAdapter;

public abstract class TransactionItemBinding extends ViewDataBinding {
    @Bindable
    public TransactionItem transactionItem;

    @Bindable
    public TransactionAdapter.TransactionRowListener rowListener;

    public final TextView nameText;
    public final LinearLayout detailsContainer;
    public final Guideline guideline;
    public final ImageView statusIcon;
    public final ImageView chevronIcon;
    public final LinearLayout footerContainer;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView codeText;

    /**
     * Views are stored as given, in parameter order. Four of them are TextViews, so the caller's
     * argument order decides which text goes where.
     */
    public TransactionItemBinding(Object _bindingComponent, View root, int localFieldCount,
        TextView nameText0, LinearLayout detailsContainer0,
        Guideline guideline0, ImageView statusIcon0, ImageView chevronIcon0,
        LinearLayout footerContainer0, TextView amountText0, TextView dateText0, TextView codeText0) {

        super(_bindingComponent, root, localFieldCount);
        this.nameText = nameText0;
        this.detailsContainer = detailsContainer0;
        this.guideline = guideline0;
        this.statusIcon = statusIcon0;
        this.chevronIcon = chevronIcon0;
        this.footerContainer = footerContainer0;
        this.amountText = amountText0;
        this.dateText = dateText0;
        this.codeText = codeText0;
    }

    /**
     * Uses the default binding component. root supplies layout parameters, and attachToRoot
     * decides whether the view is also added to it.
     */
    public static TransactionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransactionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object _bindingComponent) {

        return (TransactionItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.TRANSACTION_ITEM, root, attachToRoot, _bindingComponent);
    }

    /**
     * This class only declares these setters; storing the values and updating the views is up to
     * the concrete binding.
     */
    public abstract void setTransactionItem(TransactionItem item);

    public abstract void setRowListener(TransactionAdapter.TransactionRowListener listener);
}
