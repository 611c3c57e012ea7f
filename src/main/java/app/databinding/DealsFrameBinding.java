/*
 * Abstract data binding for the layout LayoutIds.dealsFrame, with no bound variables or exposed
 * views. Callers go through inflate, which passes DataBindingUtil's default component to
 * inflateWithComponent, which hands the layout id to the library's inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class DealsFrameBinding extends ViewDataBinding {

    public DealsFrameBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static DealsFrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DealsFrameBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return inflateInternal(inflater, LayoutIds.dealsFrame, root, attachToRoot, bindingComponent);
    }
}
