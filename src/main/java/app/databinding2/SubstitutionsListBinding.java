/*
 * Abstract base for a list binding: a subclass constructor passes in eight view references, and
 * this class holds them for callers. The static `inflate` methods inflate `fragment_pre_order`
 * without a parent through the data binding library, which returns the binding class registered
 * for that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;

public abstract class SubstitutionsListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MaterialButton addButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    public SubstitutionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, MaterialButton addButton, ProgressBar progressBar,
        ImageView icon, RecyclerView recyclerView, TextView titleText, TextView subtitleText,
        TextView footerText) {
        // The local field count goes to the library base; `BasketListBinding` passes 0 because it
        // watches nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.addButton = addButton;
        this.progressBar = progressBar;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    public static SubstitutionsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which may be null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubstitutionsListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the root receives no container layout params,
        // and the library's result is typed as this class.
        return ViewDataBinding.<SubstitutionsListBinding>inflateInternal(inflater, LayoutIds.fragment_pre_order, null, false, component);
    }
}
