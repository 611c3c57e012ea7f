/*
 * Concrete binding for a payment transaction widget. Eleven view slots (the root, an inner
 * constraint layout, two tagged views, six included sub-bindings and a group) are mapped once and
 * handed to the PaymentTransactionBinding2 constructor. Each of the seven variable setters stores
 * a value, sets one dirty bit under the binding's lock, notifies observers and requests a rebind;
 * setVariable routes BR ids to them. executeBindings takes and clears the bits, works out a
 * visibility for each affected view from the booleans and the transaction request, writes only the
 * views whose bits are set, and then runs the six included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel;

import com.ralsator.android.BR;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class PaymentWidgetBinding extends PaymentTransactionBinding2 {

    public static final @Nullable ViewDataBinding.IncludedLayouts includedLayouts;
    public static final @Nullable SparseIntArray viewIds;

    static {
        // The table has eleven slots. The root (include index 0) includes slots 8 and 9, and the
        // inner layout in slot 1 includes slots 4 to 7. Slot 10 is the content group, found by its
        // id, and slots 2 and 3 are filled from their binding tags.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0
                , new String[] {"layout_insuficient_fund", "layout_info_banner"}
                , new int[] {8, 9}
                , new int[] {LayoutIds.layout_insuficient_fund, LayoutIds.layout_info_banner});
        includedLayouts.setIncludes(1
                , new String[] {"payment_widget_item", "layout_auto_reload_payment_method", "payment_widget_add_payment_method", "payment_widget_errors"}
                , new int[] {4, 5, 6, 7}
                , new int[] {LayoutIds.payment_widget_item, LayoutIds.layout_auto_reload_payment_method, LayoutIds.payment_widget_add_payment_method, LayoutIds.payment_widget_errors});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.content_group, 10);
    }

    // views
    public final ConstraintLayout rootLayout3;

    /**
     * Bits 0x1 to 0x20 mark whole-object changes in the six included bindings. Bits 0x40 to 0x1000
     * mark, in order, cancelled, retryVisible, errorVisible, buttonEnabled, loadingVisible,
     * confirmed and transactionRequest, and 0x2000 means everything is stale. Bits from 0x4000 up
     * are set only inside executeBindings to record branch outcomes. The field holds -1L only
     * until the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public PaymentWidgetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                includedLayouts, viewIds));
    }

    public PaymentWidgetBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 6 is the local field count, matching the six ids dispatched by onFieldChange.
        super(bindingComponent, root, 6
                , (ImageTextBaseBinding) bindings[6]
                , (TextBindingBase) bindings[7]
                , (TextView) bindings[2]
                , (IconLabelBinding) bindings[9]
                , (ToggleRowBinding) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (TransactionBindingBase) bindings[4]
                , (TransactionRequestBinding) bindings[5]
                , (Group) bindings[10]
                , (ProgressBar) bindings[3]
                );
        // Registering the included bindings as contained ties their rebinding to this one. The
        // plain views' tags were needed only by mapBindings and are cleared.
        setContainedBinding(this.summaryBinding);
        setContainedBinding(this.amountBinding);
        this.titleText.setTag(null);
        setContainedBinding(this.feeBinding);
        setContainedBinding(this.checkedRowBinding);
        this.rootLayout.setTag(null);
        // The root view from slot 0 is assigned here rather than by the superclass, and its tag is
        // cleared like the others.
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setContainedBinding(this.bottomBinding);
        setContainedBinding(this.footerBinding);
        this.progressBar.setTag(null);

        setRootTag(root);

        // Called last, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is part of every mask tested in executeBindings, so this one bit makes
                // the next pass recompute and write all views. Any earlier bits are overwritten,
                // not kept.
                dirtyFlags = 0x2000L;
        }
        bottomBinding.invalidateAll();
        footerBinding.invalidateAll();
        summaryBinding.invalidateAll();
        amountBinding.invalidateAll();
        checkedRowBinding.invalidateAll();
        feeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock, then each of the six children. The result is
        // true as soon as one of them has pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        if (amountBinding.hasPendingBindings()) {
            return true;
        }
        if (checkedRowBinding.hasPendingBindings()) {
            return true;
        }
        if (feeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. Each value is cast to its setter's type, so a wrong type throws
        // ClassCastException. An unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.cancelled == variableId) {
            setCancelled((Boolean) variable);
        }
        else if (BR.retryVisible == variableId) {
            setRetryVisible((Boolean) variable);
        }
        else if (BR.errorVisible == variableId) {
            setErrorVisible((Boolean) variable);
        }
        else if (BR.buttonEnabled == variableId) {
            setButtonEnabled((Boolean) variable);
        }
        else if (BR.loadingVisible == variableId) {
            setLoadingVisible((Boolean) variable);
        }
        else if (BR.confirmed == variableId) {
            setConfirmed((Boolean) variable);
        }
        else if (BR.transactionRequest == variableId) {
            setTransactionRequest((PaymentTransactionRequestModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionRequest(@Nullable PaymentTransactionRequestModel TransactionRequest) {
        // Every setter follows the same order. It stores the field first and then sets its bit
        // under the lock, so an executeBindings that sees the bit also sees the new value.
        // Observers are notified next, and a rebind is scheduled last. Bit 0x1000 affects the
        // amount view and the request passed on to two children.
        this.mTransactionRequest = TransactionRequest;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.transactionRequest);
        super.requestRebind();
    }
    @Override
    public void setErrorVisible(@Nullable Boolean ErrorVisible) {
        this.mErrorVisible = ErrorVisible;
        synchronized(this) {
            // 0x100 is in the title, bottom/footer and amount masks, because each of those
            // visibilities depends on the error state.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.errorVisible);
        super.requestRebind();
    }
    @Override
    public void setCancelled(@Nullable Boolean Cancelled) {
        this.mCancelled = Cancelled;
        synchronized(this) {
            // 0x40 appears only in the title mask 0x2140.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.cancelled);
        super.requestRebind();
    }
    @Override
    public void setLoadingVisible(@Nullable Boolean LoadingVisible) {
        this.mLoadingVisible = LoadingVisible;
        synchronized(this) {
            // 0x400 drives only the summary visibility.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.loadingVisible);
        super.requestRebind();
    }
    @Override
    public void setButtonEnabled(@Nullable Boolean ButtonEnabled) {
        this.mButtonEnabled = ButtonEnabled;
        synchronized(this) {
            // 0x200 drives only the progress bar visibility.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.buttonEnabled);
        super.requestRebind();
    }
    @Override
    public void setConfirmed(@Nullable Boolean Confirmed) {
        this.mConfirmed = Confirmed;
        synchronized(this) {
            // 0x800 drives only the checked-row visibility.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.confirmed);
        super.requestRebind();
    }
    @Override
    public void setRetryVisible(@Nullable Boolean RetryVisible) {
        this.mRetryVisible = RetryVisible;
        synchronized(this) {
            // 0x80 appears only in the bottom/footer mask 0x2180.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.retryVisible);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all six included bindings, so LiveData they observe follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.summaryBinding.setLifecycleOwner(lifecycleOwner);
        this.amountBinding.setLifecycleOwner(lifecycleOwner);
        this.checkedRowBinding.setLifecycleOwner(lifecycleOwner);
        this.feeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId selects which included binding reported a change; each of the six ids has
        // its own handler and its own low bit. Any other id returns false.
        switch(localFieldId) {
            case 0 :
                return onChangePaymentItem((ToggleRowBinding) object, fieldId);
            case 1 :
                return onChangeAutoReload((TransactionRequestBinding) object, fieldId);
            case 2 :
                return onChangeAddPaymentMethod((TransactionBindingBase) object, fieldId);
            case 3 :
                return onChangeInsufficientFund((ImageTextBaseBinding) object, fieldId);
            case 4 :
                return onChangeInfoBanner((IconLabelBinding) object, fieldId);
            case 5 :
                return onChangeErrors((TextBindingBase) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePaymentItem(ToggleRowBinding PaymentItem, int fieldId) {
        // Only BR._all counts. The low bits 0x1 to 0x20 set by these handlers make
        // hasPendingBindings true, and returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAutoReload(TransactionRequestBinding AutoReload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddPaymentMethod(TransactionBindingBase AddPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInsufficientFund(ImageTextBaseBinding InsufficientFund, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoBanner(IconLabelBinding InfoBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrors(TextBindingBase Errors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // This local copy shadows the field. The bits are read and the field is reset to 0 in one
        // locked step, so a setter running during this pass sets a fresh bit and causes another
        // pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are read once into locals, so every decision in this pass sees the same
        // values.
        Boolean cancelled = mCancelled;
        Boolean retryVisible = mRetryVisible;
        Boolean errorVisible = mErrorVisible;
        Boolean buttonEnabled = mButtonEnabled;
        Boolean loadingVisible = mLoadingVisible;
        Boolean confirmed = mConfirmed;
        PaymentTransactionRequestModel transactionRequest = mTransactionRequest;
        // Starts at 0, which is View.VISIBLE; it is only ever lowered to GONE further down.
        int amountVisibility = 0;

        // every evaluated condition also records its outcome in the dirty flags,
        // later branches depend on those recorded bits
        long cancelledFlags = dirtyFlags & 0x2140L;
        boolean cancelledValue;
        // Runs when cancelled, errorVisible or everything is dirty (mask 0x2140). safeUnbox turns
        // null into false. The outcome is recorded as 0x80000000 for true and 0x40000000 for
        // false.
        if (cancelledFlags != 0L) {
            cancelledValue = ViewDataBinding.safeUnbox(cancelled);
            if (cancelledFlags != 0L) {
                dirtyFlags |= cancelledValue ? 2147483648L : 1073741824L;
            }
        } else {
            cancelledValue = false;
        }
        long retryFlags = dirtyFlags & 0x2180L;
        boolean retryValue;
        // Mask 0x2180 covers retryVisible, errorVisible and everything. True sets 0x200000 and
        // 0x800000, false sets 0x100000 and 0x400000. 0x200000 is tested later to decide whether
        // errorVisible must be re-read.
        if (retryFlags != 0L) {
            retryValue = ViewDataBinding.safeUnbox(retryVisible);
            if (retryFlags != 0L) {
                if (retryValue) {
                    dirtyFlags |= 0x200000L | 8388608L;
                } else {
                    dirtyFlags |= 0x100000L | 4194304L;
                }
            }
        } else {
            retryValue = false;
        }
        long errorFlags = dirtyFlags & 0x3100L;
        boolean errorValue;
        boolean noError;
        // Mask 0x3100 covers errorVisible, transactionRequest and everything. When the mask is
        // clear, errorValue and noError both stay false here, and the recovery block below may
        // reload them. No error records 0x20000000, which enables the expiry check; an error
        // records 0x10000000.
        if (errorFlags != 0L) {
            errorValue = ViewDataBinding.safeUnbox(errorVisible);
            noError = !errorValue;
            if (errorFlags != 0L) {
                if (noError) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            errorValue = false;
            noError = false;
        }
        long buttonFlags = dirtyFlags & 0x2200L;
        int progressBarVisibility;
        // The progress bar follows buttonEnabled directly: true gives VISIBLE, false gives GONE.
        // The 0 fallback is never written, because the write below tests the same 0x2200 mask.
        if (buttonFlags != 0L) {
            boolean buttonValue = ViewDataBinding.safeUnbox(buttonEnabled);
            if (buttonFlags != 0L) {
                dirtyFlags |= buttonValue ? 134217728L : 67108864L;
            }
            progressBarVisibility = buttonValue ? View.VISIBLE : View.GONE;
        } else {
            progressBarVisibility = 0;
        }
        long loadingFlags = dirtyFlags & 0x2400L;
        int summaryVisibility;
        // The summary follows loadingVisible: true gives VISIBLE, null or false gives GONE. It is
        // written only under the same 0x2400 mask.
        if (loadingFlags != 0L) {
            boolean loadingValue = ViewDataBinding.safeUnbox(loadingVisible);
            if (loadingFlags != 0L) {
                dirtyFlags |= loadingValue ? 34359738368L : 17179869184L;
            }
            summaryVisibility = loadingValue ? View.VISIBLE : View.GONE;
        } else {
            summaryVisibility = 0;
        }
        long confirmedFlags = dirtyFlags & 0x2800L;
        int checkedRowVisibility;
        // The checked row follows confirmed in the same way, under mask 0x2800.
        if (confirmedFlags != 0L) {
            boolean confirmedValue = ViewDataBinding.safeUnbox(confirmed);
            if (confirmedFlags != 0L) {
                dirtyFlags |= confirmedValue ? 131072L : 65536L;
            }
            checkedRowVisibility = confirmedValue ? View.VISIBLE : View.GONE;
        } else {
            checkedRowVisibility = 0;
        }
        // If cancelled or retryVisible has just evaluated true (0x80000000, 0x800000 or 0x200000),
        // errorVisible is re-read, because the title, bottom and footer each combine with it.
        // Example: only retryVisible changed, to true, so mask 0x3100 was clear and noError was
        // false. Here errorValue and noError are reloaded from mErrorVisible, but no outcome bit
        // is recorded, since 0x3100 is still clear.
        if ((dirtyFlags & 0x80a00000L) != 0L) {
            errorValue = ViewDataBinding.safeUnbox(errorVisible);
            if ((dirtyFlags & 0x80200000L) != 0L) {
                noError = !errorValue;
                if ((dirtyFlags & 0x3100L) != 0L) {
                    if (noError) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
        }
        long retryFlagsAgain = dirtyFlags & 0x2180L;
        int bottomVisibility;
        int footerVisibility;
        if (retryFlagsAgain != 0L) {
            // Bottom is visible only when retryVisible is true and there is no error. Footer is
            // visible only when retryVisible is true and there is an error. Example: retry true
            // with error false gives bottom VISIBLE and footer GONE; retry false hides both.
            boolean showBottom = retryValue ? noError : false;
            boolean showFooter = retryValue ? errorValue : false;
            if (retryFlagsAgain != 0L) {
                dirtyFlags |= showBottom ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x2180L) != 0L) {
                dirtyFlags |= showFooter ? 8589934592L : 4294967296L;
            }
            bottomVisibility = showBottom ? View.VISIBLE : View.GONE;
            footerVisibility = showFooter ? View.VISIBLE : View.GONE;
        } else {
            bottomVisibility = 0;
            footerVisibility = 0;
        }
        long cancelledFlagsAgain = dirtyFlags & 0x2140L;
        int titleVisibility;
        if (cancelledFlagsAgain != 0L) {
            // The title is visible only when cancelled is true and there is no error; every other
            // combination gives GONE.
            boolean showTitle = cancelledValue ? noError : false;
            if (cancelledFlagsAgain != 0L) {
                dirtyFlags |= showTitle ? 524288L : 262144L;
            }
            titleVisibility = showTitle ? View.VISIBLE : View.GONE;
        } else {
            titleVisibility = 0;
        }
        boolean expired;
        // isExpired is called only when the no-error outcome bit was recorded and a request
        // exists. A null request counts as not expired.
        if ((dirtyFlags & 0x20000000L) != 0L && transactionRequest != null) {
            expired = transactionRequest.isExpired();
        } else {
            expired = false;
        }
        long errorFlagsAgain = dirtyFlags & 0x3100L;
        // An error forces expired to false. The amount view keeps VISIBLE (0) only when there is
        // no error and the request is expired; otherwise it becomes GONE. Example: errorVisible
        // false with isExpired true keeps it visible, while errorVisible true hides it whatever
        // the request says.
        if (errorFlagsAgain != 0L) {
            if (!noError) {
                expired = false;
            }
            if (errorFlagsAgain != 0L) {
                dirtyFlags |= expired ? 33554432L : 16777216L;
            }
            if (!expired) {
                amountVisibility = View.GONE;
            }
        }

        // Views are written only when their input bits are set. Every outcome bit is 0x4000 or
        // higher, above all of these masks, so OR-ing outcomes in earlier never changes which
        // masks match.
        if ((dirtyFlags & 0x2400L) != 0) {
            this.summaryBinding.getRoot().setVisibility(summaryVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.amountBinding.getRoot().setVisibility(amountVisibility);
        }
        if ((dirtyFlags & 0x2140L) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.checkedRowBinding.getRoot().setVisibility(checkedRowVisibility);
        }
        if ((dirtyFlags & 0x2180L) != 0) {
            this.bottomBinding.getRoot().setVisibility(bottomVisibility);
            this.footerBinding.getRoot().setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // On a new request or a full invalidate, the request is passed to both the bottom and
            // footer bindings before the children are executed below.
            this.bottomBinding.setTransactionRequest(transactionRequest);
            this.footerBinding.setTransactionRequest(transactionRequest);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // The included bindings run last, after this binding's own view writes and the values
        // passed on to them.
        executeBindingsOn(bottomBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(summaryBinding);
        executeBindingsOn(amountBinding);
        executeBindingsOn(checkedRowBinding);
        executeBindingsOn(feeBinding);
    }

}
