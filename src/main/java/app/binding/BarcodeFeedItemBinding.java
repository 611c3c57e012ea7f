package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.resources.LayoutIds;

/**
 * Binding class for a barcode feed item view, bound to a BarcodeFeedItemDBModel data model.
 */
@SuppressWarnings("unchecked")
public abstract class BarcodeFeedItemBinding extends androidx.databinding.ViewDataBinding {
    // views
    /**
     * A view for displaying the barcode's icon.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * A view for displaying the progress bar.
     */
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressView;

    /**
     * A text view for displaying the code text.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView codeText;

    /**
     * A text view for displaying the count text.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView countText;

    /**
     * A badge icon.
     */
    @NonNull
    public final ImageView badgeIcon;

    /**
     * A text view for displaying the detail text.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView detailText;

    /**
     * A text view for displaying the amount text.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView amountText;

    /**
     * A shaped image view for displaying the avatar.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarView;

    /**
     * A text view for displaying the status text.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView statusText;

    /**
     * A text view for displaying the sub-title text.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;

    /**
     * A text view for displaying the title text.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;

    /**
     * A text view for displaying the date text.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView dateText;

    /**
     * The root constraint layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    // variables
    /**
     * The bound barcode feed item.
     */
    @Nullable
    @Bindable
    public com.ralsator.android.sedatalayer.models.database.BarcodeFeedItemDBModel barcodeFeedItem;

    /**
     * The initializer for this binding class.
     */
    public BarcodeFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root, ImageView iconView, ImageView badgeIcon, ShapeableImageView avatarView, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView amountText, MaterialTextView dateText, MaterialTextView statusText, MaterialTextView detailText, CircularProgressIndicator progressView, MaterialTextView countText, MaterialTextView codeText
        ) {
        // _localFieldCount is the number of observed fields; BarcodeFeedItemBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter order fixes which view goes into which final field, so callers must pass views
        // in exactly this order.
        this.root = root;
        this.iconView = iconView;
        this.badgeIcon = badgeIcon;
        this.avatarView = avatarView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.progressView = progressView;
        this.countText = countText;
        this.codeText = codeText;
    }


    /**
     * Sets the bound barcode feed item.
     *
     * @param BarcodeFeedItem
     */
    public abstract void setBarcodeFeedItem(@Nullable com.ralsator.android.sedatalayer.models.database.BarcodeFeedItemDBModel BarcodeFeedItem);


    /**
     * Uses DataBindingUtil's default component. Prefer this overload over the deprecated one.
     */
    @NonNull
    public static BarcodeFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the barcode feed item layout with the given binding component.
     *
     * @param inflater
     * @param root
     * @param attachToRoot
     * @param component
     */
    @NonNull
    @Deprecated
    public static BarcodeFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The garretec mapper binds fragment_load_cash_in_store to BarcodeFeedItemBindingImpl, a
        // subclass. root and attachToRoot keep their LayoutInflater meaning.
        return (BarcodeFeedItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.FRAGMENT_LOAD_CASH_IN_STORE, root, attachToRoot, component);
    }


}
