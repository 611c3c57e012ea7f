/*
 * Holds final references to the four views of the promo-card layout and inflates that layout
 * through ViewDataBinding.inflateInternal with LayoutIds.promoCard. No bindable variables are
 * declared, so callers fill the image, label and badge themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class PromoCardBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout badge;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Arguments arrive as root, image, label, badge, which differs from the field declaration
     * order. Subclasses must follow this sequence.
     */
    public PromoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, ImageView image, TextView label, RelativeLayout badge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.image = image;
        this.label = label;
        this.badge = badge;
    }

    @NonNull
    public static PromoCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root provides layout parameters and receives the
        // view only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PromoCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast fails with ClassCastException if the layout maps to a different binding type.
        return (PromoCardBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.promoCard, root, attachToRoot, component);
    }
}
