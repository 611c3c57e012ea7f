/*
 * Binds a car wash transaction's header and five amount rows to the details layout. Each setter
 * stores its value, sets its own dirty bit and requests a rebind; executeBindings then takes and
 * clears the flags under the lock and refreshes only the views whose bit, or the full-rebind bit
 * 0x40, is set. The header reads title, date and subtitle from the transaction, and each amount
 * goes to one TransactionDetailDataView through TransactionBindingAdapters. Views listed in the id
 * map get no values and are only handed to the parent class.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.CarwashTransactionDetailsScreenBinding;
import app.res.BindingVariables;

import com.ralsator.android.userframework.model.database.TransactionItem;

import model.Amount;
import transactions.ui.TransactionBindingAdapters;

/**
 * Binds the car wash transaction details: the type icon, title, date and subtitle of the
 * transaction and its five amount blocks.
 */
public class CarwashTransactionDetailsBinding extends CarwashTransactionDetailsScreenBinding {
    public static final IncludedLayouts INCLUDES = null;

    /**
     * Maps the ids of views that receive no values to slots 10 to 24 of the bindings array; the
     * views this class fills sit in slots 0 to 9, the ten whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(com.ralsator.android.R.id.carwash_details_time_text, 10);
        VIEW_ID_MAP.put(com.ralsator.android.R.id.carwash_details_amount_text, 11);
        VIEW_ID_MAP.put(com.ralsator.android.R.id.carwash_details_status_text, 12);
        VIEW_ID_MAP.put(com.ralsator.android.R.id.carwash_details_note_text, 13);
        VIEW_ID_MAP.put(com.ralsator.android.R.id.carwash_details_guideline, 14);
        VIEW_ID_MAP.put(com.ralsator.android.R.id.carwash_details_end_icon, 15);
        VIEW_ID_MAP.put(com.ralsator.android.R.id.carwash_details_label_one, 16);
        VIEW_ID_MAP.put(com.ralsator.android.R.id.carwash_details_label_two, 17);
        VIEW_ID_MAP.put(com.ralsator.android.R.id.carwash_details_label_three, 18);
        VIEW_ID_MAP.put(com.ralsator.android.R.id.carwash_details_divider_view, 19);
        VIEW_ID_MAP.put(com.ralsator.android.R.id.carwash_details_footer_text, 20);
        VIEW_ID_MAP.put(com.ralsator.android.R.id.carwash_details_value_text, 21);
        VIEW_ID_MAP.put(com.ralsator.android.R.id.carwash_details_extra_text, 22);
        VIEW_ID_MAP.put(com.ralsator.android.R.id.carwash_details_caption_text, 23);
        VIEW_ID_MAP.put(com.ralsator.android.R.id.carwash_details_footer_text_two, 24);
    }

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll runs. Bit 0x1 is the
     * transaction, the next bits the amounts in setter order, and the highest the full rebind.
     */
    public long dirtyFlags = -1;

    /**
     * The root LinearLayout from slot 0; its tag is cleared like those of the bound views.
     */
    public final android.widget.LinearLayout mboundView0;

    public CarwashTransactionDetailsBinding(DataBindingComponent bindingComponent, View root0) {
        // 25 is the bindings array size, slots 0 to 24, which covers the highest slot in
        // VIEW_ID_MAP.
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 25, INCLUDES, VIEW_ID_MAP));
    }

    public CarwashTransactionDetailsBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The leading 0 is the count of observed local fields, which is why onFieldChange never
        // starts a rebind.
        super(bindingComponent, root0, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView) bindings[6]
            , (com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView) bindings[7]
            , (com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView) bindings[8]
            , (com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startIcon.setTag(null);
        this.headerText.setTag(null);
        this.dateText.setTag(null);
        this.typeText.setTag(null);
        this.leftDetail.setTag(null);
        this.detailOne.setTag(null);
        this.detailTwo.setTag(null);
        this.detailThree.setTag(null);
        this.detailFour.setTag(null);
        // invalidateAll comes last so the first pass fills every view, even before any variable is
        // set.
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces the initial -1 with just 0x40, the full-rebind
            // bit that every section of executeBindings tests.
            dirtyFlags = 0x40L;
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

        // Each known variable id goes to its typed setter; an unknown id returns false and leaves
        // every field as it was. A value of the wrong type throws ClassCastException at the cast.
        if (BindingVariables.transaction == variableId) {
            setTransaction(((TransactionItem) variable));
        } else if (BindingVariables.primaryAmount == variableId) {
            setPrimaryAmount(((Amount) variable));
        } else if (BindingVariables.secondaryAmount == variableId) {
            setSecondaryAmount(((Amount) variable));
        } else if (BindingVariables.feeAmount == variableId) {
            setFeeAmount(((Amount) variable));
        } else if (BindingVariables.totalAmount == variableId) {
            setTotalAmount(((Amount) variable));
        } else if (BindingVariables.balanceAmount == variableId) {
            setBalanceAmount(((Amount) variable));
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTransaction(@Nullable TransactionItem transaction) {
        this.mTransaction = transaction;
        synchronized(this) {
            // Storing the value, OR-ing its own bit and requesting a rebind is the pattern each
            // setter below repeats; bits only accumulate until executeBindings clears them.
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BindingVariables.transaction);
        // notifyPropertyChanged tells callbacks registered on this binding of the change, while
        // requestRebind schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    public void setPrimaryAmount(@Nullable Amount primaryAmount) {
        this.mPrimaryAmount = primaryAmount;
        synchronized(this) {
            // The amount setters take 0x2, 0x4, 0x8, 0x10 and 0x20 in order, so each amount row
            // can be refreshed alone.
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
    public void setFeeAmount(@Nullable Amount feeAmount) {
        this.mFeeAmount = feeAmount;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(BindingVariables.feeAmount);
        super.requestRebind();
    }

    @Override
    public void setTotalAmount(@Nullable Amount totalAmount) {
        this.mTotalAmount = totalAmount;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(BindingVariables.totalAmount);
        super.requestRebind();
    }

    @Override
    public void setBalanceAmount(@Nullable Amount balanceAmount) {
        this.mBalanceAmount = balanceAmount;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(BindingVariables.balanceAmount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing here ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Fields are read once into locals, so this pass works from the values as they stood when
        // it began.
        TransactionItem transaction = this.mTransaction;
        Amount primaryAmount = this.mPrimaryAmount;
        Amount secondaryAmount = this.mSecondaryAmount;
        Amount feeAmount = this.mFeeAmount;
        Amount totalAmount = this.mTotalAmount;
        Amount balanceAmount = this.mBalanceAmount;
        String transactionTitle = null;
        String transactionDate = null;
        String transactionSubTitle = null;

        // 0x41 means the transaction changed (0x1) or a full rebind. A null transaction
        // clears the texts and shows the generic icon.
        if ((dirtyFlags & 0x41L) != 0) {
            // Example: after setTransaction alone the flags are 0x1; 0x1 & 0x41 is nonzero, so the
            // header refreshes, while 0x1 & 0x42 is 0 and the amount rows are left untouched.
            if (transaction != null) {
                transactionTitle = transaction.getTitle();
                transactionDate = transaction.getDate();
                transactionSubTitle = transaction.getSubTitle();
            }
            TransactionBindingAdapters.setTransactionIcon(this.startIcon, transaction);
            TextViewBindingAdapter.setText(this.headerText, transactionTitle);
            TextViewBindingAdapter.setText(this.dateText, transactionDate);
            TextViewBindingAdapter.setText(this.typeText, transactionSubTitle);
        }
        // 0x42 is the primary amount bit or the full rebind; a null amount still reaches the
        // adapter for leftDetail.
        if ((dirtyFlags & 0x42L) != 0) {
            TransactionBindingAdapters.setTransactionData(this.leftDetail, primaryAmount);
        }
        // The same test repeats for the secondary (0x4), fee (0x8), total (0x10) and balance
        // (0x20) amounts, each also matching the full-rebind bit 0x40.
        if ((dirtyFlags & 0x44L) != 0) {
            TransactionBindingAdapters.setTransactionData(this.detailOne, secondaryAmount);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TransactionBindingAdapters.setTransactionData(this.detailTwo, feeAmount);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TransactionBindingAdapters.setTransactionData(this.detailThree, totalAmount);
        }
        // 0x60 is 0x20 | 0x40: the balance row refreshes only after its own setter or a full
        // rebind.
        if ((dirtyFlags & 0x60L) != 0) {
            TransactionBindingAdapters.setTransactionData(this.detailFour, balanceAmount);
        }
    }
}
