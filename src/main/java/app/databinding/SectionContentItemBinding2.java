/*
 * Abstract data-binding base for a section content item layout, holding twelve view references
 * plus two bindable variables: an item model and an error drawable id. inflate builds it from
 * LayoutIds.sectionContentItem, and the three-argument form uses the default binding component.
 * setErrorDrawable and setItem are abstract, and the getters just return the stored fields.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.sedatalayer.models.database.SectionContentItemDBModel;

import app.resources.LayoutIds;

public abstract class SectionContentItemBinding2  extends ViewDataBinding {

    @NonNull
    public final Guideline dividerGuideline;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RelativeLayout badgeLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * The field defaults to 0. This class never assigns it, so it holds whatever an implementing
     * subclass stores.
     */
    @Bindable
    public int mErrorDrawable;

    @Bindable
    public SectionContentItemDBModel mItem;

    /**
     * Views arrive in a fixed order that differs from the field declaration order. A subclass must
     * pass each view in that order, because each parameter accepts any view of its declared type.
     */
    public SectionContentItemBinding2(Object dataBindingComponent, View root, int localFieldCount, RelativeLayout headerLayout, ConstraintLayout containerLayout, TextView titleText, ImageView iconImage, Guideline dividerGuideline, RelativeLayout badgeLayout, TextView subtitleText, TextView valueText, Guideline guideline, TextView labelText, TextView statusText, TextView footerText) {
        super(dataBindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.dividerGuideline = dividerGuideline;
        this.badgeLayout = badgeLayout;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.guideline = guideline;
        this.labelText = labelText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    @Deprecated
    public static SectionContentItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates into viewGroup and attaches only when z is true; obj is the binding component.
        return (SectionContentItemBinding2) inflateInternal(layoutInflater, LayoutIds.sectionContentItem, viewGroup, z, obj);
    }

    public static SectionContentItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setErrorDrawable(int errorDrawable);


    @Nullable
    public int getErrorDrawable() {
        return mErrorDrawable;
    }
    public abstract void setItem(SectionContentItemDBModel item);

    @Nullable
    public SectionContentItemDBModel getItem() {
        // Returns the stored item, which stays null until an implementation of setItem stores one.
        return mItem;
    }
}
