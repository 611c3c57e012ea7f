package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariables;
import app.ui.listeners2.IndexedClickListener;

import com.ralsator.android.userframework.model.database.TransactionItem;

import adapter.TransactionAdapter;
import transactions.ui.TransactionBindingAdapters;

/**
 * Binds one transaction row: the type icon, title, date, amount line and store name, and passes
 * row clicks to the row listener with the bound item.
 */
public class TransactionItemBindingImpl extends TransactionItemBinding implements IndexedClickListener.ItemClickCallback {
    public static final IncludedLayouts INCLUDES = null;

    /**
     * Slots 0 to 5 are the tagged views (root, icon, title, date, amount, store name); the four
     * views below are found by id.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(com.ralsator.android.R.id.transaction_details_container, 6);
        VIEW_ID_MAP.put(com.ralsator.android.R.id.transaction_guideline, 7);
        VIEW_ID_MAP.put(com.ralsator.android.R.id.transaction_chevron, 8);
        VIEW_ID_MAP.put(com.ralsator.android.R.id.transaction_footer_container, 9);
    }

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll runs. The bits are 0x1 for the
     * item, 0x2 for the row listener and 0x4 for a full rebind.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    @Nullable
    public final View.OnClickListener clickListener;

    public TransactionItemBindingImpl(DataBindingComponent bindingComponent, View root0) {
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 10, INCLUDES, VIEW_ID_MAP));
    }

    public TransactionItemBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[6]
            , (Guideline) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags used to find these views while mapping.
        this.rootLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.codeText.setTag(null);
        setRootTag(root0);
        // Callback id 1 routes row clicks to onItemClick on this object.
        this.clickListener = new IndexedClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (BindingVariables.transactionItem == variableId) {
            setTransactionItem(((TransactionItem) variable));
        } else if (BindingVariables.rowListener == variableId) {
            setRowListener(((TransactionAdapter.TransactionRowListener) variable));
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTransactionItem(@Nullable TransactionItem transactionItem) {
        this.transactionItem = transactionItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BindingVariables.transactionItem);
        super.requestRebind();
    }

    @Override
    public void setRowListener(@Nullable TransactionAdapter.TransactionRowListener rowListener) {
        // The listener is only read inside onItemClick, so bit 0x2 causes no view update in
        // executeBindings.
        this.rowListener = rowListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BindingVariables.rowListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TransactionItem transactionItem = this.transactionItem;

        String transactionItemTitle = null;
        String transactionItemDate = null;
        String transactionItemSubTitle = null;
        String transactionItemName = null;

        // 0x5 means the item changed (0x1) or a full rebind (0x4). A null item clears the texts.
        if ((dirtyFlags & 0x5L) != 0) {
            if (transactionItem != null) {
                // read transactionItem.title
                transactionItemTitle = transactionItem.getTitle();
                // read transactionItem.date
                transactionItemDate = transactionItem.getDate();
                // read transactionItem.subTitle
                transactionItemSubTitle = transactionItem.getSubTitle();
                // read transactionItem.name
                transactionItemName = transactionItem.getName();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TransactionBindingAdapters.setTransactionIcon(this.statusIcon, transactionItem);
            TextViewBindingAdapter.setText(this.nameText, transactionItemTitle);
            TextViewBindingAdapter.setText(this.dateText, transactionItemDate);
            TextViewBindingAdapter.setText(this.amountText, transactionItemSubTitle);
            TextViewBindingAdapter.setText(this.codeText, transactionItemName);
        }
        // The listener never changes, so it is only set on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {

        TransactionItem transactionItem = this.transactionItem;
        TransactionAdapter.TransactionRowListener rowListener = this.rowListener;

        boolean rowListenerJavaLangObjectNull = false;

        // With no listener set, a click does nothing. A null item is not passed on.
        rowListenerJavaLangObjectNull = (rowListener) != (null);
        if (rowListenerJavaLangObjectNull && transactionItem != null) {


            rowListener.onClick(transactionItem);
        }
    }
}
