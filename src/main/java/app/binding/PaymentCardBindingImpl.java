/*
 * Concrete binding for the payment card layout, which has no bindable variables; it only maps
 * views onto the fields of PaymentCardBinding. The constructor walks the view tree once with
 * mapBindings and then marks everything dirty. executeBindings just clears that flag because there
 * are no expressions to evaluate, and setVariable accepts any id without storing anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.ralsator.android.secommon.view.customViews.ProgressButton;

public class PaymentCardBindingImpl extends PaymentCardBinding {
	public static final IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids fill
	 * slots 1 to 8 and mapBindings is given a length of 9. The constructor's casts depend on these
	 * slot numbers, so renumbering an entry means changing the matching cast.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(app.resources.ViewIds.card_icon_view, 1);
		sViewsWithIds.put(app.resources.ViewIds.footer_view, 2);
		sViewsWithIds.put(app.resources.ViewIds.label_view, 3);
		sViewsWithIds.put(app.resources.ViewIds.subtitle_view, 4);
		sViewsWithIds.put(app.resources.ViewIds.balance_view, 5);
		sViewsWithIds.put(app.resources.ViewIds.title_view, 6);
		sViewsWithIds.put(app.resources.ViewIds.pay_button, 7);
		sViewsWithIds.put(app.resources.ViewIds.brand_icon_view, 8);
	}

	/**
	 * Starts with every bit set, so a binding counts as pending even before invalidateAll runs;
	 * 0x1 is the only bit this class sets.
	 */
	public long mDirtyFlags = -1L;

	public final ConstraintLayout rootLayout;

	public PaymentCardBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	public PaymentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (MaterialTextView) bindings[6], (ImageView) bindings[8],
				(ProgressButton) bindings[7], (ImageView) bindings[1],
						(MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[3],
						(MaterialTextView) bindings[2]);
		// Clearing the root's tag removes the layout tag that mapBindings used to find it;
		// setRootTag then links the root view back to this binding.
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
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
		// Returns true for every id without storing the value, since no variable is read anywhere
		// in this class.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
