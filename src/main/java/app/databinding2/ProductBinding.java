/*
 * Holds the view handles and three bindable variables of the senow_search_preload_products layout,
 * plus static methods that inflate it. The constructor only stores the five views it is given.
 * SenowSearchPreloadProductsBindingImpl finds those views with mapBindings and writes
 * errorDrawable, price and productDetails through its setters.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.sedatalayer.models.mcodelivery.response.ProductDetails;

public abstract class ProductBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewMiddle;
    @NonNull
    public final View viewTop;
    /**
     * Primitive int that stays 0 until set. setVariable unboxes the value it is given, so passing
     * null there throws NullPointerException.
     */
    @Bindable
    public int errorDrawable;
    @Bindable
    public Double price;
    @Bindable
    public ProductDetails productDetails;

    /**
     * Parameter order differs from field order: a subclass must pass the views as top, middle,
     * bottom, content, footer.
     */
    public ProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          View viewTop, View viewMiddle, View viewBottom,
                          ConstraintLayout contentLayout, ConstraintLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTop = viewTop;
        this.viewMiddle = viewMiddle;
        this.viewBottom = viewBottom;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated root is added to root; when
     * root is null it stays unattached.
     */
    @NonNull
    public static ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductBinding inflateWithComponent( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component ) {
        return (ProductBinding)ViewDataBinding.inflateInternal(inflater, app.resources.LayoutIds.senow_search_preload_products, root, attachToRoot, component);
    }
}
