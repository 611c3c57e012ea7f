/*
 * Declares the views and the one bindable PointCardViewHolder.StatusBarViewData of the
 * section-item layout, and inflates that layout without a parent. A concrete subclass applies the
 * data in setItem; getItem only returns the stored value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.barcode.ui.PointCardViewHolder;
import app.resources.LayoutIds;

public abstract class SectionItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    /**
     * Assigning this field directly skips the dirty bit and the rebind that setItem performs.
     */
    @Bindable
    public PointCardViewHolder.StatusBarViewData mItem;

    /**
     * The argument order guideline, container, image, label differs from the field order;
     * subclasses must match it.
     */
    public SectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline, ConstraintLayout container, ImageView image, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.container = container;
        this.image = image;
        this.label = label;
    }

    public abstract void setItem(@Nullable PointCardViewHolder.StatusBarViewData item);


    @Nullable
    public PointCardViewHolder.StatusBarViewData getItem() {
        return mItem;
    }
    @NonNull
    public static SectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the view unattached and without parent
        // layout parameters. The cast fails if the layout maps to another binding type.
        return (SectionItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.sectionItem, null, false, component);
    }
}
