/*
 * Declares the binding for the store-locator extra-info row: three views (an error button, message
 * and title) plus a bindable StoreItemExInfoVM. Static bind and inflate methods resolve to layout
 * store_locator_exinfo_row_item, and the two-argument forms use DataBindingUtil's default
 * component. How the view model reaches the views is left to the abstract setVm.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.StoreItemExInfoVM;

public abstract class StoreLocatorExinfoRowItemBinding extends ViewDataBinding {


    public final Button errorButton;
    public final TextView errorMessage;
    public final TextView errorTitle;
    @Bindable
    protected StoreItemExInfoVM mVm;

    /**
     * localFieldCount is the number of observable slots the concrete binding uses.
     */
    protected StoreLocatorExinfoRowItemBinding(Object bindingComponent, View root, int localFieldCount,
                                               Button errorButton,
                                               TextView errorMessage, TextView errorTitle) {
        super(bindingComponent, root, localFieldCount);
        this.errorButton = errorButton;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static StoreLocatorExinfoRowItemBinding bind(View view) {
        return StoreLocatorExinfoRowItemBinding
                .bind(
                        view, DataBindingUtil
                                .getDefaultComponent());
    }

    public static StoreLocatorExinfoRowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return StoreLocatorExinfoRowItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public StoreItemExInfoVM getVm() {
        return this.mVm;
    }

    /**
     * The cast assumes the view was inflated from store_locator_exinfo_row_item.
     */
    @Deprecated
    public static StoreLocatorExinfoRowItemBinding bind(View view, Object component) {
        return ((StoreLocatorExinfoRowItemBinding) (ViewDataBinding
                .bind(
                        component, view, R.layout.store_locator_exinfo_row_item)));
    }

    @Deprecated
    public static StoreLocatorExinfoRowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((StoreLocatorExinfoRowItemBinding) (ViewDataBinding
                .inflateInternal(
                        inflater, R.layout.store_locator_exinfo_row_item, root, attachToRoot, component)));
    }


    /**
     * Inflates without a parent, so the root is not attached to any view group.
     */
    public static StoreLocatorExinfoRowItemBinding inflate(LayoutInflater inflater) {
        return StoreLocatorExinfoRowItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreLocatorExinfoRowItemBinding inflate(LayoutInflater inflater, Object component) {
        return ((StoreLocatorExinfoRowItemBinding) (ViewDataBinding
                .inflateInternal(inflater, R.layout.store_locator_exinfo_row_item, null, false, component)));
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setVm(StoreItemExInfoVM vm);
}
