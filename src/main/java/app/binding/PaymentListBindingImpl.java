/*
 * Binds a list screen built from a coordinator root, a content layout, a recycler view and a
 * progress indicator, filling the fields declared in RecyclerLayoutBinding. setVariable routes the
 * BR.empty and BR.loading ids to setEmpty and setLoading. Those setters store the values in the
 * emptyState and refreshing fields. executeBindings only clears the dirty flags, so no view is
 * updated from those values in this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.ralsator.android.BR;

public class PaymentListBindingImpl extends RecyclerLayoutBinding {
	public static final IncludedLayouts sIncludes = null;
	/**
	 * Registers slots 1 to 3 of the four-element bindings array; slot 0 is the coordinator root,
	 * matching the casts in the second constructor.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(app.resources.ViewIds.list_content_layout, 1);
		sViewsWithIds.put(app.resources.ViewIds.list_recycler_view, 2);
		sViewsWithIds.put(app.resources.ViewIds.list_progress_view, 3);
	}

	public long mDirtyFlags = -1L;

	public PaymentListBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	public PaymentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (CoordinatorLayout) bindings[0],
				(RecyclerView) bindings[2], (CircularProgressIndicator) bindings[3]);
		this.coordinator.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x4 is the only bit ever set here, and executeBindings resets it to zero.
			mDirtyFlags = 0x4L;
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
		// Any other id returns false. A value that is not a Boolean makes the cast throw
		// ClassCastException.
		if (BR.empty == variableId) {
			setEmpty((Boolean) variable);
		} else if (BR.loading == variableId) {
			setLoading((Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setEmpty(@Nullable Boolean Empty) {
		// Stores the value only: no dirty bit is set and no rebind is requested.
		this.emptyState = Empty;
	}

	public void setLoading(@Nullable Boolean Loading) {
		// Stores the loading value in refreshing; like setEmpty, it schedules no rebind.
		this.refreshing = Loading;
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
