/*
 * Binding base for the punch_card_item layout, exposing its card, container, image and title views
 * and the PunchCardDBModel the item shows. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.punch_card_item, and the bind overloads attach to
 * a view tree already inflated from that layout. Filling the views from the model is left to the
 * subclass's setPunchCardData and its rebinding pass.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.PunchCardDBModel;

public abstract class PunchCardItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final RelativeLayout cardContainer;
    @NonNull
    public final ImageView punchCardImage;
    @NonNull
    public final TextView title;
    /**
     * Null until setPunchCardData is called; getPunchCardData returns whatever was last set, null
     * included.
     */
    @Bindable
    protected PunchCardDBModel mPunchCardData;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected PunchCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CardView card, RelativeLayout cardContainer, ImageView punchCardImage, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.cardContainer = cardContainer;
        this.punchCardImage = punchCardImage;
        this.title = title;
    }

    public abstract void setPunchCardData(@Nullable PunchCardDBModel punchCardData);

    @Nullable
    public PunchCardDBModel getPunchCardData() {
        return mPunchCardData;
    }

    @NonNull
    public static PunchCardItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default data binding component; the parent and the attach flag go to the
        // inflater unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PunchCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PunchCardItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PunchCardItemBinding>inflateInternal(inflater, R.layout.punch_card_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PunchCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return ViewDataBinding.<PunchCardItemBinding>inflateInternal(inflater, R.layout.punch_card_item, null, false, component);
    }

    public static PunchCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PunchCardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from punch_card_item.
        return (PunchCardItemBinding) bind(component, view, R.layout.punch_card_item);
    }
}
