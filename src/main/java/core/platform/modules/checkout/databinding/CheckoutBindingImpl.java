/*
 * Implements the checkout binding. The constructor maps the inflated tree, hands the four views
 * with ids to the superclass and schedules a first pass. Setting the toolbar config or the view
 * model stores it, notifies a property change and requests a rebind; the activity and the card
 * view model are only stored. executeBindings registers observers on the current config's and view
 * model's observable fields and copies their values into the toolbar and the three amount views. A
 * later change in any observed field then marks the binding dirty and leads to another pass. One
 * dirty bit, guarded by the instance lock, tracks pending work.
 */
package core.platform.modules.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.selfcheckout.BR;
import com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig;
import com.pelvitec.eleven.selfcheckout.payment.viewmodel.CardViewModel;
import com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar;
import com.pelvitec.eleven.selfcheckout.view.activity.CheckOutActivity;
import com.pelvitec.eleven.selfcheckout.viewmodel.CheckoutViewModel;
import com.ralsator.android.R;

/**
 * Slot 0 of the bindings array is the root; slots 1 to 4 are the views with ids. Fields 0 to 6 are
 * the toolbar config's observables, 7 to 9 the view model's subtotal, tax and total.
 */
public class CheckoutBindingImpl extends CheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txt_subtotal_amount, 2);
        sViewsWithIds.put(R.id.txt_tax_amount, 3);
        sViewsWithIds.put(R.id.txt_total_amount, 4);
    }

    /**
     * All bits set counts as pending from the start, before the constructor's invalidateAll
     * narrows it to a single bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 given to mapBindings must cover index 0 and the highest index in sViewsWithIds,
        // which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local field count. It must be one more than the highest registration id used
        // in executeBindings, which is 9.
        super(bindingComponent, root, 10, (MSPSvelToolbar) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so a later lookup by view finds it.
        setRootTag(root);
        // Schedules the first pass. If no variable has been set by then, both null checks in
        // executeBindings skip and the views keep their layout values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every kind of change collapses to bit 0x1. executeBindings never reads the bits and
            // refreshes everything each time it runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id. An id this layout does not declare returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((CheckOutActivity) variable);
        } else if (BR.toolbarConfig == variableId) {
            setToolbarConfig((MSPToolbarConfig) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CheckoutViewModel) variable);
        } else if (BR.cardViewModel == variableId) {
            setCardViewModel((CardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable CheckOutActivity activity) {
        // executeBindings never reads mActivity, so setting it schedules no pass.
        this.mActivity = activity;
    }

    @Override
    public void setCardViewModel(@Nullable CardViewModel cardViewModel) {
        this.mCardViewModel = cardViewModel;
    }

    @Override
    public void setToolbarConfig(@Nullable MSPToolbarConfig toolbarConfig) {
        this.mToolbarConfig = toolbarConfig;
        rebind(BR.toolbarConfig);
    }

    @Override
    public void setViewModel(@Nullable CheckoutViewModel viewModel) {
        this.mViewModel = viewModel;
        rebind(BR.viewModel);
    }

    /**
     * Marks the binding dirty, tells listeners the variable changed and asks for a rebind. The
     * views are only updated later, in executeBindings.
     */
    private void rebind(int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the values are read. A change that arrives during this
            // pass sets the bit again and is handled by the next pass.
            mDirtyFlags = 0;
        }
        MSPToolbarConfig config = mToolbarConfig;
        if (config != null) {
            // updateRegistration replaces whatever was observed under the same id. When a new
            // config object is set, its fields take over from the old config's.
            updateRegistration(0, config.isVisible);
            updateRegistration(1, config.title);
            updateRegistration(2, config.logoVisible);
            updateRegistration(3, config.backgroundColor);
            updateRegistration(4, config.titleColor);
            updateRegistration(5, config.whiteToolbarSupport);
            updateRegistration(6, config.whiteToolbarSupportWithCross);
            // Each value is read after its field is registered, so the toolbar shows the value now
            // being observed. A null config skips the block and leaves the toolbar and its
            // registrations unchanged.
            toolbar.setIsVisible(config.isVisible.get());
            toolbar.setTitle(config.title.get());
            toolbar.setLogoVisible(config.logoVisible.get());
            toolbar.setBackgroundColor(config.backgroundColor.get());
            toolbar.setTitleTextColor(config.titleColor.get());
            toolbar.setWhiteToolbar(config.whiteToolbarSupport.get());
            toolbar.setWhiteToolbarWithCross(config.whiteToolbarSupportWithCross.get());
        }
        CheckoutViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // A null view model skips this block, so the three amount views keep their last text.
            updateRegistration(7, viewModel.subTotal);
            updateRegistration(8, viewModel.salesTax);
            updateRegistration(9, viewModel.totalAmount);
            txtSubtotalAmount.setText(viewModel.subTotal.get());
            txtTaxAmount.setText(viewModel.salesTax.get());
            txtTotalAmount.setText(viewModel.totalAmount.get());
        }
    }
}
