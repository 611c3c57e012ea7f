/*
 * Base binding for the barcode hub layout. It holds final references to the layout's refresh
 * container, empty-state image, barcode list and root layout, plus a bindable view model that a
 * subclass sets through setViewModel. Instances come from inflate, which casts whatever
 * ViewDataBinding.inflateInternal returns for LayoutIds.BARCODE_HUB.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.LayoutIds;

import com.ralsator.android.userframework.viewmodel.BarcodeHubViewModel;

public abstract class BarcodeHubBinding extends ViewDataBinding {
    @Bindable
    public BarcodeHubViewModel viewModel;

    public final SwipeRefreshLayout refreshLayout;
    public final ImageView emptyImage;
    public final RecyclerView barcodeList;
    public final ConstraintLayout rootLayout;

    public BarcodeHubBinding(Object _bindingComponent, View root, int localFieldCount,
        SwipeRefreshLayout refreshLayout0, ImageView emptyImage0, RecyclerView barcodeList0,
        ConstraintLayout rootLayout0) {

        super(_bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout0;
        this.emptyImage = emptyImage0;
        this.barcodeList = barcodeList0;
        this.rootLayout = rootLayout0;
    }

    /**
     * Inflates with no parent and without attaching, using DataBindingUtil's default binding
     * component. The caller must add binding.getRoot() to a view hierarchy itself.
     */
    public static BarcodeHubBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BarcodeHubBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (BarcodeHubBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.BARCODE_HUB, null, false, _bindingComponent);
    }

    public abstract void setViewModel(BarcodeHubViewModel viewModel);
}
