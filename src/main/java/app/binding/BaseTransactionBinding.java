/*
 * Declares the typed views of the load-cash-out-of-store screen binding and how to inflate it. A
 * concrete binding passes in the views it found, and the constructor stores each one in a final
 * field, so the argument order fixes which view lands in which field. Both inflate overloads reach
 * the same layout id through inflateInternal. That call returns whatever binding class the mapper
 * registers for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.ralsator.android.secommon.view.customViews.ProgressButton;

import app.resources.LayoutIds;

/**
 * Base for the fragment_load_cash_out_of_store layout. It declares no variables, only the views
 * ProgressButtonLayoutBinding finds by id, in the order it passes them.
 */
public abstract class BaseTransactionBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final ShapeableImageView rightIcon;
    @NonNull
    public final ProgressButton progressButton;
    @NonNull
    public final ShapeableImageView leftIcon;
    @NonNull
    public final MaterialTextView leftText;
    @NonNull
    public final MaterialTextView rightText;
    @NonNull
    public final MaterialTextView leftValue;
    @NonNull
    public final MaterialTextView rightValue;
    @NonNull
    public final MaterialTextView leftLabel;
    @NonNull
    public final MaterialTextView rightLabel;
    @NonNull
    public final MaterialTextView subtitle;
    @NonNull
    public final MaterialTextView title;

    /**
     * localFieldCount goes to ViewDataBinding to size its observable slots, and the twelve views
     * follow. Swapping two views of the same type, such as leftText and rightText, would still
     * compile but bind the wrong views.
     */
    public BaseTransactionBinding(Object bindingComponent, View root, int localFieldCount,
            CircularProgressIndicator progressIndicator, ShapeableImageView rightIcon,
            ProgressButton progressButton, ShapeableImageView leftIcon, MaterialTextView leftText,
            MaterialTextView rightText, MaterialTextView leftValue, MaterialTextView rightValue,
            MaterialTextView leftLabel, MaterialTextView rightLabel, MaterialTextView subtitle,
            MaterialTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.progressIndicator = progressIndicator;
        this.rightIcon = rightIcon;
        this.progressButton = progressButton;
        this.leftIcon = leftIcon;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftValue = leftValue;
        this.rightValue = rightValue;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static BaseTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The erased generic result is cast to this type on return, so if the mapper returns
        // another binding for this layout, this call fails with ClassCastException.
        return ViewDataBinding.<BaseTransactionBinding>inflateInternal(inflater, LayoutIds.FRAGMENT_LOAD_CASH_OUT_OF_STORE, root, attachToRoot, component);
    }
}
