package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding class for the payment method list view.
 */
@SuppressWarnings("unchecked")
public abstract class PaymentListBinding extends ViewDataBinding {
    /**
     * May be null, unlike the other views here, so check it before use.
     */
    @Nullable
    public final IconLabelBinding emptyStateInclude;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView listView;

    /**
     * This class declares no setter for empty, unlike loading.
     */
    @Nullable
    @Bindable
    public Boolean empty;

    @Nullable
    @Bindable
    public Boolean loading;

    /**
     * The initializer for this binding class.
     *
     * @param bindingComponent data binding component
     * @param root container root view
     * @param localFieldCount number of observable local fields
     * @param emptyStateInclude included empty state binding
     * @param titleText title for the payment methods list
     * @param listView list of the available payment methods
     */
    public PaymentListBinding(Object bindingComponent, View root, int localFieldCount
            , IconLabelBinding emptyStateInclude, TextView titleText, RecyclerView listView
    ) {
        // Parameter order fixes which view goes into which final field, so callers must pass views
        // in exactly this order.
        super(bindingComponent, root, localFieldCount);
        this.emptyStateInclude = emptyStateInclude;
        this.titleText = titleText;
        this.listView = listView;
    }

    /**
     * A nullable component bindable loading data value.
     * @param loading
     */
    public abstract void setLoading(@Nullable Boolean loading);

}
