/*
 * Holds typed handles to the eleven views of the proximity dialog layout: two ConstraintLayouts,
 * four TextViews, one SvelTextView, two ImageViews, a RecyclerView and a plain View. It also keeps
 * a ProximityDialogVM slot and provides static factories that inflate proximity_dialog_screen or
 * bind an existing view of it. Each non-deprecated factory adds the library's default binding
 * component and delegates to its deprecated overload, which does the work through ViewDataBinding
 * and casts the result to this type. Subclasses pass all the views to the constructor in one fixed
 * order and implement setVm to store the model.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.models.view.ProximityDialogVM;
import com.ralsator.android.views.SvelTextView;

public abstract class ProximityDialogScreenBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomSection;
    @NonNull
    public final TextView canTFindStore;
    @NonNull
    public final TextView currentStoreFlag;
    @NonNull
    public final ImageView exitDialog;
    @NonNull
    public final ImageView qrIcon;
    @NonNull
    public final ConstraintLayout rootDialog;
    @NonNull
    public final TextView scanCode;
    @NonNull
    public final View splitView;
    @NonNull
    public final RecyclerView storeList;
    @NonNull
    public final SvelTextView title1;
    @NonNull
    public final TextView title2;
    @Bindable
    protected ProximityDialogVM mVm;

    /**
     * Each view is stored exactly as given, in this parameter order; _localFieldCount goes to the
     * base class unchanged.
     */
    protected ProximityDialogScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bottomSection, TextView canTFindStore, TextView currentStoreFlag, ImageView exitDialog,
        ImageView qrIcon, ConstraintLayout rootDialog, TextView scanCode, View splitView, RecyclerView storeList,
        SvelTextView title1, TextView title2) {
        // The base class receives the component, the root and the field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSection = bottomSection;
        this.canTFindStore = canTFindStore;
        this.currentStoreFlag = currentStoreFlag;
        this.exitDialog = exitDialog;
        this.qrIcon = qrIcon;
        this.rootDialog = rootDialog;
        this.scanCode = scanCode;
        this.splitView = splitView;
        this.storeList = storeList;
        this.title1 = title1;
        this.title2 = title2;
    }
    public abstract void setVm(@Nullable ProximityDialogVM vm);
    @Nullable
    public ProximityDialogVM getVm() {
        return mVm;
    }
    @NonNull
    public static ProximityDialogScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component; attachToRoot matters only when root is not null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProximityDialogScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates proximity_dialog_screen under root and casts the binding the library returns.
        return (ProximityDialogScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ralsator.android.R.layout.proximity_dialog_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProximityDialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProximityDialogScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and never attaches, so the caller adds the returned root
        // itself.
        return (ProximityDialogScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ralsator.android.R.layout.proximity_dialog_screen, null, false, bindingComponent);
    }
    @NonNull
    public static ProximityDialogScreenBinding bind(@NonNull View view) {
        // Binds an existing view of proximity_dialog_screen instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProximityDialogScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the base bind resolves the binding for proximity_dialog_screen.
        return (ProximityDialogScreenBinding)bind(bindingComponent, view, com.ralsator.android.R.layout.proximity_dialog_screen);
    }
}
