/*
 * Drives a payment option row from its label, selected and enabled values. Each setter stores its
 * value, sets one dirty bit (selected 0x1, enabled 0x2, label 0x4) and requests a rebind;
 * invalidateAll sets 0x8. executeBindings snapshots and clears the bits, then updates each view
 * group whose mask (0x9, 0xa or 0xc) contains the changed bit or the full-invalidate bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import com.ralsator.android.BR;

public class PaymentOptionBindingImpl extends PaymentOptionBinding {
	public static final IncludedLayouts sIncludes = null;
	/**
	 * Only the divider is registered by id, in slot 3. The radio button (slot 1), title (slot 2)
	 * and root (slot 0) are found as bound views, matching the constructor's casts.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(app.resources.ViewIds.divider_view, 3);
	}

	public long mDirtyFlags = -1L;

	public PaymentOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	public PaymentOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (AppCompatRadioButton) bindings[1], (MaterialTextView) bindings[2],
				(View) bindings[3], (ConstraintLayout) bindings[0]);
		this.radioButton.setTag(null);
		this.titleView.setTag(null);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 is part of every update mask, so one invalidateAll refreshes every view.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any other id returns false. selected and enabled are unboxed from Boolean when passed to
		// the setters, so a null value throws NullPointerException.
		if (BR.selected == variableId) {
			setSelected((Boolean) variable);
		} else if (BR.enabled == variableId) {
			setEnabled((Boolean) variable);
		} else if (BR.label == variableId) {
			setLabel((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLabel(@Nullable String Label) {
		this.mLabel = Label;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.label);
		super.requestRebind();
	}

	@Override
	public void setEnabled(boolean Enabled) {
		this.mEnabled = Enabled;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.enabled);
		super.requestRebind();
	}

	@Override
	public void setSelected(boolean Selected) {
		this.mSelected = Selected;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.selected);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Clearing under the lock keeps a concurrent setter's bit for the next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean Selected = this.mSelected;
		boolean Enabled = this.mEnabled;
		String Label = this.mLabel;
		int selectedGetRootContextgetColorgcolor4 = 0;
		float rootContextgetColorgcolor4ViewEnabledFloatSpecAtmost1 = 0;
		String string = null;
		if ((dirtyFlags & 0x9L) != 0) {
			if ((dirtyFlags & 0x9L) != 0) {
				if (Selected) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}
			// Resolves the title color from the selected or unselected color resource every time
			// selected or a full invalidate is dirty.
			selectedGetRootContextgetColorgcolor4 = Selected ? getColorFromResource(this.titleView, app.res.BindingColors.selected_text_color) : getColorFromResource(this.titleView, app.res.BindingColors.unselected_text_color);
		}
		if ((dirtyFlags & 0xaL) != 0) {
			if ((dirtyFlags & 0xaL) != 0) {
				if (Enabled) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}
			// Example: enabled false gives alpha 0.5, dimming the whole row while its radio button
			// and root are disabled; enabled true restores alpha 1.
			rootContextgetColorgcolor4ViewEnabledFloatSpecAtmost1 = Enabled ? 1 : 0.5f;
		}
		if ((dirtyFlags & 0xcL) != 0) {
			// Formats payment_option_label with Label as its single format argument.
			string = this.titleView.getResources().getString(app.resources.StringIds.payment_option_label, Label);
		}
		if ((dirtyFlags & 0x9L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.radioButton, Selected);
			this.titleView.setTextColor(selectedGetRootContextgetColorgcolor4);
		}
		if ((dirtyFlags & 0xaL) != 0) {
			this.radioButton.setEnabled(Enabled);
			this.rootLayout.setEnabled(Enabled);
			// setAlpha exists from API 11, so this check only excludes devices older than that.
			if (getBuildSdkInt() >= 11) {
				this.rootLayout.setAlpha(rootContextgetColorgcolor4ViewEnabledFloatSpecAtmost1);
			}
		}
		if ((dirtyFlags & 0xcL) != 0) {
			TextViewBindingAdapter.setText(this.titleView, string);
		}
	}
}
