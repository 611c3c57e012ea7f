/*
 * Inflates the layout LayoutIds.PAYMENT_METHODS_HEADER and returns its binding typed as this
 * abstract class, which adds no fields. inflate supplies DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ContentInflateBinding extends ViewDataBinding {

    public ContentInflateBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public static ContentInflateBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attach) {
        return inflateWithComponent(inflater, viewGroup, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentInflateBinding inflateWithComponent(LayoutInflater inflater, ViewGroup viewGroup, boolean attach, Object component) {
        // The cast throws ClassCastException if the binding created for this layout does not
        // extend ContentInflateBinding.
        return (ContentInflateBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.PAYMENT_METHODS_HEADER, viewGroup, attach, component);
    }
}
