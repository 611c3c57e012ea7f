/*
 * Declares the views of a payment amount form: a progress submit button, a title, a container, an
 * icon and a formatted numeric input. It also holds a nullable Boolean that controls visibility.
 * Callers obtain an instance through inflate and then call setVisible to update the bound view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.garretec.utils.CustomNumFormatEditText;

import app.resources.LayoutIds;

/**
 * Abstract binding for the LayoutIds.FRAGMENT_GIFT_CARD layout. A concrete subclass implements setVisible
 * and hands the views to this constructor.
 */
public abstract class PaymentFormBinding extends ViewDataBinding {

    @Bindable
    public Boolean mVisible;
    @NonNull
    public final ProgressButton submitButton;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final CustomNumFormatEditText amountInput;

    /**
     * Only stores the views. The subclass constructor clears tags and schedules the first bind
     * after this returns.
     */
    public PaymentFormBinding(Object o, View root, int localFieldCount, ProgressButton btn, MaterialTextView titleText, LinearLayout container, ImageView icon, CustomNumFormatEditText editText) {
        super(o, root, localFieldCount);
        this.submitButton = btn;
        this.titleText = titleText;
        this.container = container;
        this.icon = icon;
        this.amountInput = editText;
    }

    @NonNull
    public static PaymentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return PaymentFormBinding.inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // attachToParent decides whether the inflated root is added to container or only measured
        // against it.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.FRAGMENT_GIFT_CARD, container, attachToParent, component);
    }

    public abstract void setVisible(@Nullable Boolean visible);

    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }
}
