/*
 * Declares an abstract binding for a layout whose only referenced view is a CoordinatorLayout,
 * together with a bindable position. Callers obtain it through inflate, which supplies the default
 * binding component and lets ViewDataBinding inflate the layout and return the binding mapped to
 * it. The constructor just keeps the coordinator reference after the base class records the root.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class CoordinatorBinding extends ViewDataBinding {

    /**
     * Bindable value for layout expressions; nothing in this class writes it.
     */
    @Bindable
    public int position;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CoordinatorLayout coordinatorLayout) {

        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * When root is non-null and attachToRoot is false, root only supplies layout params. When
     * attachToRoot is true, the inflated view is also added to root.
     */
    public static CoordinatorBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoordinatorBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {

        // inflateInternal performs the inflation and returns the binding object created for this
        // layout id.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.senow_bottom_sheet_navigation_container, root,
                attachToRoot, component);
    }
}
