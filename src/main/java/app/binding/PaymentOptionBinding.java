/*
 * Declares the views of a selectable payment option row (radio button, title, divider and root
 * layout) along with three bindable values: a label and the selected and enabled flags. The
 * setters are abstract so the concrete binding can set its own dirty bits and schedule a rebind;
 * the getters return the stored fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class PaymentOptionBinding extends ViewDataBinding {
	/**
	 * These are public fields, so assigning them directly skips the setters and leaves the views
	 * unrefreshed.
	 */
	@Bindable
	public String mLabel;
	@Bindable
	public boolean mSelected;
	@Bindable
	public boolean mEnabled;
	@NonNull

	public final AppCompatRadioButton radioButton;
	@NonNull

	public final MaterialTextView titleView;
	@NonNull

	public final View dividerView;
	@NonNull

	public final ConstraintLayout rootLayout;

	/**
	 * The argument order must match the casts in the subclass constructor, which take the radio
	 * button, title, divider and root from slots 1, 2, 3 and 0.
	 */
	public PaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatRadioButton radioButton, MaterialTextView titleView, View dividerView,
			ConstraintLayout rootLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.radioButton = radioButton;
		this.titleView = titleView;
		this.dividerView = dividerView;
		this.rootLayout = rootLayout;
	}

	public abstract void setLabel(@Nullable String label);


    @Nullable
    public String getLabel() {
        return mLabel;
    }
	public abstract void setEnabled(boolean enabled);


    @Nullable
    public boolean getEnabled() {
        return mEnabled;
    }
	public abstract void setSelected(boolean selected);

    @Nullable
    public boolean getSelected() {
        return mSelected;
    }
}
