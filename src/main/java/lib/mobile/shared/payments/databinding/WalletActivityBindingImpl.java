/*
 * Binds the activity_wallet layout to its variables. Each setter stores its variable, sets the
 * single dirty bit and requests a rebind. executeBindings later pushes the activity's click
 * handler and the toolbar config into the views. The config's seven observables are registered as
 * local fields 0 to 6, so a change to any of them marks the binding dirty again.
 */
package lib.mobile.shared.payments.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.selfcheckout.BR;
import com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig;
import com.pelvitec.eleven.selfcheckout.payment.ui.PaymentMethodsActivity;
import com.pelvitec.eleven.selfcheckout.ui.WalletActivity;
import com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar;
import com.pelvitec.eleven.sevenwallet.viewmodel.WalletViewModel;
import com.ralsator.android.R;

/**
 * Slot 0 of the bindings array is the root, 1 the toolbar, 2 the Google Pay button and 3 the
 * add-payment button, whose click goes to the activity's addPaymentBtnClicked.
 */
public class WalletActivityBindingImpl extends WalletActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.google_pay_button, 2);
        sViewsWithIds.put(R.id.add_payment_button, 3);
    }

    @NonNull
    private final Button addPaymentButton;

    public WalletActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three ids mapped above. No included layouts are
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WalletActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 reserves one local field for each toolbar config observable that executeBindings
        // registers, ids 0 to 6.
        super(bindingComponent, root, 7, (MSPSvelToolbar) bindings[1], (Button) bindings[2]);
        addPaymentButton = (Button) bindings[3];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared first, then the root is tied to this binding. invalidateAll
        // then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the activity, viewModel and toolbarConfig ids. A value of the
        // wrong type for one of these fails its cast with ClassCastException.
        if (BR.activity == variableId) {
            // A WalletActivity goes to its own overload. A null value clears the handler, and any
            // other value must be a PaymentMethodsActivity.
            if (variable instanceof WalletActivity) setActivity((WalletActivity) variable);
            else setActivity((PaymentMethodsActivity) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((WalletViewModel) variable);
            return true;
        }
        if (BR.toolbarConfig == variableId) {
            setToolbarConfig((MSPToolbarConfig) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable PaymentMethodsActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // mActivity is read when executeBindings runs, not here, so several setter calls before
        // that pass cost one rebind.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /** The wallet screen adds cards from its menu: its add-payment button gets no handler. */
    @Override
    public void setActivity(@Nullable WalletActivity activity) {
        setActivity((PaymentMethodsActivity) null);
    }

    @Override
    public void setToolbarViewModel(@Nullable MSPToolbarConfig toolbarConfig) {
        setToolbarConfig(toolbarConfig);
    }

    @Override
    public void setViewModel(@Nullable WalletViewModel viewModel) {
        // Only stores the model. Unlike the other setters it sets no dirty bit, requests no
        // rebind, and executeBindings does not read it.
        this.mViewModel = viewModel;
    }

    @Override
    public void setToolbarConfig(@Nullable MSPToolbarConfig toolbarConfig) {
        this.mToolbarConfig = toolbarConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarConfig);
        super.requestRebind();
    }

    /**
     * Fields 0 to 6 are the toolbar config observables; a change to any of them rebinds the toolbar.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true for any field id makes the base binding request the rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the variables are read, so a setter that runs during this
            // pass sets the bit again and causes another pass.
            mDirtyFlags = 0;
        }
        PaymentMethodsActivity activity = mActivity;
        addPaymentButton.setOnClickListener(activity != null ? activity::addPaymentBtnClicked : null);
        MSPToolbarConfig config = mToolbarConfig;
        // With a null config the toolbar keeps what it last showed, and earlier registrations stay
        // in place.
        if (config != null) {
            // updateRegistration moves local field i's listener to the observable passed, dropping
            // an earlier one that differs.
            updateRegistration(0, config.isVisible);
            updateRegistration(1, config.title);
            updateRegistration(2, config.logoVisible);
            updateRegistration(3, config.backgroundColor);
            updateRegistration(4, config.titleColor);
            updateRegistration(5, config.whiteToolbarSupport);
            updateRegistration(6, config.whiteToolbarSupportWithCross);
            toolbar.setIsVisible(config.isVisible.get());
            toolbar.setTitle(config.title.get());
            toolbar.setLogoVisible(config.logoVisible.get());
            toolbar.setBackgroundColor(config.backgroundColor.get());
            toolbar.setTitleTextColor(config.titleColor.get());
            toolbar.setWhiteToolbar(config.whiteToolbarSupport.get());
            toolbar.setWhiteToolbarWithCross(config.whiteToolbarSupportWithCross.get());
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll assigns 0x1. After that only
     * 0x1 is ever set, and a nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
