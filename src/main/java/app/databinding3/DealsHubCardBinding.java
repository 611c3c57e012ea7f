/*
 * Declares the card binding's contract. It has five non-null view references taken once in the
 * constructor, and three bindable values (label, description, icon URL) with plain getters. The
 * setters are abstract; a subclass implements them to mark the value dirty and schedule a rebind.
 * The static inflate methods are the entry point: they inflate the deals_hub_card layout and
 * return the binding built for it.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;

public abstract class DealsHubCardBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;

    /**
     * Current values as last passed to the setters; the getters return them as they are, so each
     * may be null until its setter runs.
     */
    @Bindable
    public String mLabel;
    @Bindable
    public CharSequence mDescription;
    @Bindable
    public String mIconUrl;

    /**
     * The local field count goes up to ViewDataBinding, which sizes its observer slots from it;
     * the views must already be located in the inflated hierarchy.
     */
    public DealsHubCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionView, MaterialButton button, ConstraintLayout rootLayout, ImageView iconView, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.button = button;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.labelView = labelView;
    }
    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }
    public abstract void setDescription(@Nullable CharSequence description);

    @Nullable
    public CharSequence getDescription() {
        return mDescription;
    }
    public abstract void setIconUrl(@Nullable String iconUrl);


    @Nullable
    public String getIconUrl() {
        return mIconUrl;
    }
    @NonNull
    public static DealsHubCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DealsHubCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the deals_hub_card layout and returns the binding created for
        // it, cast to this type.
        return ViewDataBinding.<DealsHubCardBinding>inflateInternal(inflater, LayoutIds.deals_hub_card, root, attachToRoot, component);
    }
}
