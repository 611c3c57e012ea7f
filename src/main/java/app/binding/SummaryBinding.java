/*
 * Abstract binding for a summary block. It holds a constraint Group, an icon, four text views and
 * a divider, plus bindable visibility and title values. Unlike the form bindings, it offers no
 * inflate helpers. Instances come from a subclass such as SummaryContentBinding, which implements
 * both setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SummaryBinding extends ViewDataBinding {

    @Bindable
    public Boolean mVisible;
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MaterialTextView primaryText;
    @NonNull
    public final MaterialTextView secondaryText;
    @NonNull
    public final MaterialTextView tertiaryText;
    @NonNull
    public final MaterialTextView caption;
    @NonNull
    public final View divider;
    @Bindable
    public String mTitle;

    /**
     * Views map by position: primaryText, secondaryText, tertiaryText and caption follow the
     * argument order.
     */
    public SummaryBinding(Object o, View root, int localFieldCount, Group group, ImageView icon, MaterialTextView primaryText, MaterialTextView secondaryText, MaterialTextView tertiaryText, MaterialTextView caption, View divider) {
        super(o, root, localFieldCount);
        this.group = group;
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.caption = caption;
        this.divider = divider;
    }

    public abstract void setVisible(@Nullable Boolean visible);


    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }
    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public abstract void setTitle(@Nullable String title);
}
