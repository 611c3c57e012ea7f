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

import com.ralsator.android.userframework.model.database.FilterItemDBModel;

import app.resources.LayoutIds;
import adapter.FilterAdapter;

/**
 * DataBinding for filter_item layout.
 * This class provides view references from the inflated layout.
 */
public abstract class FilterItemBinding extends ViewDataBinding {

    /**
     * The model bound to this filter item.
     */
    @Nullable
    @Bindable
    public FilterItemDBModel filterItem;

    /**
     * The option handler bound to this filter item.
     */
    @Nullable
    @Bindable
    public FilterAdapter.FilterOption selectedOption;

    /**
     * ImageView for the filter icon.
     */
    public final ImageView icon;


    /**
     * The container that holds the icon and the label.
     */
    public final RelativeLayout container;
    public final TextView labelText;

    /**
     * Constructor.
     *
     * @param component    The data binding component.
     * @param root         The root of the hierarchy
     * @param localFieldCount           The number of observable local fields.
     * @param icon         The ImageView for the filter icon.
     * @param container    The RelativeLayout container for the filter item.
     * @param labelText    The TextView for the filter label.
     */
    public FilterItemBinding(Object component,
                                 View root,
                                 int localFieldCount,
                                 ImageView icon,
                                 RelativeLayout container,
                                 TextView labelText) {
        // localFieldCount is passed straight to ViewDataBinding; the three views are stored as
        // given.
        super(component, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.labelText = labelText;
    }

    /**
     * Inflate a FilterItemBinding in the given LayoutInflater.
     */
    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Uses the default component; attachToParent follows LayoutInflater rules for the given
        // parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate a FilterItemBinding in the given LayoutInflater, with DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent,
                                             @Nullable Object component) {
        // The cast holds only while filter_item is bound by a FilterItemBinding subclass.
        return (FilterItemBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.filter_item,
                parent,
                attachToParent,
                component
        );
    }

    /**
     * Implemented by the generated subclass. Null is allowed, matching the nullable field above.
     */
    public abstract void setSelectedOption(@Nullable FilterAdapter.FilterOption selectedOption);

    /**
     * Implemented by the generated subclass. Null is allowed, so layout expressions must handle a
     * missing item.
     */
    public abstract void setFilterItem(@Nullable FilterItemDBModel filterItem);
}
