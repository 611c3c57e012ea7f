/*
 * Gives typed access to four views of the barcode bottom sheet layout and static entry points that
 * bind an existing view or inflate that layout. The shorter overloads pass DataBindingUtil's
 * default component to the deprecated ones, which take a component explicitly. Every entry point
 * casts the result to this type, so it only works for views of feed_item_barcode_bottom_sheet.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class FeedItemBarcodeBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final TextView barcodeErrorMessage;

    @NonNull
    public final ImageView barcodeFeedItem;

    @NonNull
    public final ImageView barcodeFeedItemLogo;

    @NonNull
    public final TextView loyaltyId;

    /**
     * Passes root and observable slot count to ViewDataBinding and keeps the four views as final
     * fields.
     */
    protected FeedItemBarcodeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView barcodeErrorMessage, ImageView barcodeFeedItem, ImageView barcodeFeedItemLogo, TextView loyaltyId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeErrorMessage = barcodeErrorMessage;
        this.barcodeFeedItem = barcodeFeedItem;
        this.barcodeFeedItemLogo = barcodeFeedItemLogo;
        this.loyaltyId = loyaltyId;
    }

    @NonNull
    public static FeedItemBarcodeBottomSheetBinding bind(@NonNull View view) {
        return FeedItemBarcodeBottomSheetBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedItemBarcodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FeedItemBarcodeBottomSheetBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedItemBarcodeBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the given view against the bottom sheet layout id.
        return (FeedItemBarcodeBottomSheetBinding)bind(component, view, R.layout.feed_item_barcode_bottom_sheet);
    }

    @NonNull
    @Deprecated
    public static FeedItemBarcodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view.
        return (FeedItemBarcodeBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feed_item_barcode_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FeedItemBarcodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return FeedItemBarcodeBottomSheetBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedItemBarcodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view somewhere itself.
        return (FeedItemBarcodeBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feed_item_barcode_bottom_sheet, null, false, component);
    }
}
