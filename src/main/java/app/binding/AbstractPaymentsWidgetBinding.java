/*
 * Base type for a payment widget screen made of a progress indicator, header and footer bindings,
 * an action button and a widget view inside root and content layouts. A subclass maps the inflated
 * hierarchy and passes the views to the constructor, which keeps them in final fields. The inflate
 * overloads create that subclass from LayoutIds.FRAGMENT_LOAD_WITH_PAYMENT_METHOD. No bindable
 * variables are declared at this level.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralsator.android.secommon.view.customViews.ProgressLeftRightTextButton;
import com.ralsator.android.garretec.widget.GarreTecWidgetView;

import app.resources.LayoutIds;

public abstract class AbstractPaymentsWidgetBinding extends ViewDataBinding {

    public final CircularProgressIndicator progressIndicator;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    /**
     * headerBinding and footerBinding are nested binding objects for included layouts; the views
     * inside them are reached through these objects, not through fields of this class.
     */
    public final app.binding.CardOptionBinding headerBinding;

    public final app.binding.MethodListBinding footerBinding;

    public final ProgressLeftRightTextButton actionButton;

    public final GarreTecWidgetView widgetView;

    /**
     * The parameter order differs from the field declaration order, and a subclass must follow the
     * parameter order. The two ConstraintLayout parameters share a type, so a swap of rootLayout
     * and contentLayout would still compile.
     */
    public AbstractPaymentsWidgetBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , app.binding.CardOptionBinding headerBinding
            , app.binding.MethodListBinding footerBinding
            , ProgressLeftRightTextButton actionButton
            , GarreTecWidgetView widgetView
            , CircularProgressIndicator progressIndicator
            , ConstraintLayout contentLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.actionButton = actionButton;
        this.widgetView = widgetView;
        this.progressIndicator = progressIndicator;
        this.contentLayout = contentLayout;
    }

    public static AbstractPaymentsWidgetBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            boolean attachToParent
    ) {
        // Fills in DataBindingUtil.getDefaultComponent() and defers to the deprecated overload,
        // which does the actual inflation.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractPaymentsWidgetBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            boolean attachToParent,
            final Object bindingComponent
    ) {
        // The mapper binds fragment_load_with_payment_method to WalletLoadBinding, a subclass.
        return (AbstractPaymentsWidgetBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.FRAGMENT_LOAD_WITH_PAYMENT_METHOD,
                parent,
                attachToParent,
                bindingComponent
        );
    }
}
