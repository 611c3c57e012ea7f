/*
 * Binds one wallet transaction to its details view. setTransaction, setPrimaryAmount and
 * setSecondaryAmount each store a value, OR their bit into dirtyFlags and request a rebind.
 * executeBindings later takes and clears the flags under the lock and updates only the views whose
 * bits are set. The transaction drives the icon, title and subtitle, and each amount drives one
 * TransactionDetailDataView. The close button, header and date views are found by id and handed to
 * the base class but are not bound here.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.TransactionRowBinding;
import app.res.BindingVariables;

import com.ralsator.android.userframework.model.database.TransactionItem;

import model.Amount;
import transactions.ui.TransactionBindingAdapters;

/**
 * Binds the wallet transaction details: the type icon, title and subtitle of the transaction and its two amount blocks.
 */
public class WalletTransactionDetailsBinding extends TransactionRowBinding {
    public static final IncludedLayouts INCLUDES = null;

    /**
     * Maps three ids to slots 6 to 8; mapBindings fills slots 0 to 5 from the root and the
     * layout's other bound views.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(com.ralsator.android.R.id.wallet_details_close, 6);
        VIEW_ID_MAP.put(com.ralsator.android.R.id.wallet_details_header, 7);
        VIEW_ID_MAP.put(com.ralsator.android.R.id.wallet_details_date, 8);
    }

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll runs. Bit 0x1 is the
     * transaction, the next bits the amounts in setter order, and the highest the full rebind.
     */
    public long dirtyFlags = -1;

    public final android.widget.LinearLayout mboundView0;

    public WalletTransactionDetailsBinding(DataBindingComponent bindingComponent, View root0) {
        // 9 slots: the root, the five bound views and the three views mapped by id.
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 9, INCLUDES, VIEW_ID_MAP));
    }

    public WalletTransactionDetailsBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView) bindings[4]
            , (com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startIcon.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.leftDetail.setTag(null);
        this.rightDetail.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set. Each mask in executeBindings (0x9, 0xa and 0xc)
            // includes 0x8, so every bound view is refreshed.
            dirtyFlags = 0x8L;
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

        // A value of the wrong type throws ClassCastException at the cast; null is passed on to
        // the setter unchanged.
        if (BindingVariables.transaction == variableId) {
            setTransaction(((TransactionItem) variable));
        } else if (BindingVariables.primaryAmount == variableId) {
            setPrimaryAmount(((Amount) variable));
        } else if (BindingVariables.secondaryAmount == variableId) {
            setSecondaryAmount(((Amount) variable));
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTransaction(@Nullable TransactionItem transaction) {
        // The value is stored before its bit is set, so the pass that consumes the bit reads the
        // new value.
        this.mTransaction = transaction;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BindingVariables.transaction);
        super.requestRebind();
    }

    @Override
    public void setPrimaryAmount(@Nullable Amount primaryAmount) {
        this.mPrimaryAmount = primaryAmount;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BindingVariables.primaryAmount);
        super.requestRebind();
    }

    @Override
    public void setSecondaryAmount(@Nullable Amount secondaryAmount) {
        this.mSecondaryAmount = secondaryAmount;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(BindingVariables.secondaryAmount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass sets
        // a fresh bit for the next pass instead of losing its change.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The fields are read into locals once, so every check below works on the same values.
        TransactionItem transaction = this.mTransaction;
        Amount primaryAmount = this.mPrimaryAmount;
        Amount secondaryAmount = this.mSecondaryAmount;
        String transactionTitle = null;
        String transactionSubTitle = null;

        // 0x9 means the transaction changed (0x1) or a full rebind. A null transaction
        // clears the texts and shows the generic icon.
        if ((dirtyFlags & 0x9L) != 0) {
            if (transaction != null) {
                transactionTitle = transaction.getTitle();
                transactionSubTitle = transaction.getSubTitle();
            }
            TransactionBindingAdapters.setTransactionIcon(this.startIcon, transaction);
            TextViewBindingAdapter.setText(this.titleText, transactionTitle);
            TextViewBindingAdapter.setText(this.statusText, transactionSubTitle);
        }
        // 0xa is 0x2 (primary amount) plus 0x8 (full rebind). After only setPrimaryAmount the
        // flags are 0x2, so this block runs while the other two skip, since 0x2 & 0x9 and 0x2 &
        // 0xc are both 0.
        if ((dirtyFlags & 0xaL) != 0) {
            TransactionBindingAdapters.setTransactionData(this.leftDetail, primaryAmount);
        }
        // 0xc is 0x4 (secondary amount) plus 0x8; a null amount is still passed to the adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            TransactionBindingAdapters.setTransactionData(this.rightDetail, secondaryAmount);
        }
    }
}
