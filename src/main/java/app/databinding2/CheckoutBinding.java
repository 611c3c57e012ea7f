/*
 * Declares the view fields of the abstract data binding for senow_add_address_layout and the
 * static factories that inflate it. A concrete subclass collects the views and passes them to the
 * constructor, which stores each one in its field. The inflate methods delegate to
 * ViewDataBinding.inflateInternal, which creates the binding class registered for that layout. The
 * layout is inflated with no parent and is not attached, so the caller adds the root to a
 * hierarchy.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

public abstract class CheckoutBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final ImageView closeButton;
    public final ImageView menuButton;
    public final ConstraintLayout headerLayout;
    public final TextView titleText;
    public final ProgressBar loadingBar;
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout footerLayout;
    public final RecyclerView itemsList;
    public final RecyclerView optionsList;
    public final TextView priceText;
    public final TextView statusText;
    public final EditText searchInput;
    public final ImageView logoImage;
    public final TextView emptyText;
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final android.view.View divider;

  public final TextView currentLocationButton;

  public final ProgressBar progress;

    /**
     * The parameter order differs from the field order. priceText and progressBar come right after
     * footerLayout, and logoImage comes before searchInput. A subclass must therefore pass views
     * in this signature's order, not in the declaration order. _localFieldCount tells
     * ViewDataBinding how many observable local fields to track.
     */
    public CheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView backButton,
                              ImageView closeButton,
                              ImageView menuButton,
                              ConstraintLayout headerLayout,
                              TextView titleText,
                              ProgressBar loadingBar,
                              TextView subtitleText,
                              ConstraintLayout footerLayout,
                              TextView priceText,
                              ProgressBar progressBar,
                              RecyclerView itemsList,
                              RecyclerView optionsList,
                              ImageView logoImage,
                              EditText searchInput,
                              TextView emptyText,
                              ConstraintLayout contentLayout,
                              ConstraintLayout bottomLayout,
                              View divider,
                              TextView statusText,
      TextView currentLocationButton,
      ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);

        this.backButton = backButton;
        this.closeButton = closeButton;
        this.menuButton = menuButton;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.loadingBar = loadingBar;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.priceText = priceText;
        this.progressBar = progressBar;
        this.itemsList = itemsList;
        this.optionsList = optionsList;
        this.logoImage = logoImage;
        this.searchInput = searchInput;
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.divider = divider;
        this.statusText = statusText;
    this.currentLocationButton = currentLocationButton;
    this.progress = progress;
    }

    /**
     * Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
     * was set.
     */
    public static CheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root gets no layout params from a container. The cast throws
        // ClassCastException if the layout maps to a binding class outside this hierarchy.
        return (CheckoutBinding) inflateInternal(inflater, LayoutIds.senow_add_address_layout, null, false, bindingComponent);
    }
}
