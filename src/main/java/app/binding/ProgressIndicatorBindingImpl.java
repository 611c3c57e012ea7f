/*
 * Binds the loading flag to the visibility of a layout whose root is the progress indicator
 * itself. setLoading stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings copies and clears the bits under the lock. When either
 * bit is set, it makes the indicator VISIBLE for true and GONE for false or null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.ralsator.android.BR;

public class ProgressIndicatorBindingImpl extends ProgressIndicatorBinding {
	public static final IncludedLayouts sIncludes = null;
	/**
	 * Null because the only bindings slot holds the root, which is the indicator itself.
	 */
	public static final SparseIntArray sViewsWithIds = null;

	public long mDirtyFlags = -1L;

	public ProgressIndicatorBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	public ProgressIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (CircularProgressIndicator) bindings[0]);
		this.progressView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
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
		// Any other id returns false; a value that is not a Boolean throws ClassCastException.
		if (BR.loading == variableId) {
			setLoading((Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLoading(@Nullable Boolean Loading) {
		this.mLoading = Loading;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.loading);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing together under the lock keeps a concurrent setLoading bit for the
		// next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Boolean Loading = this.mLoading;
		int dirtyFlagsLoaingVISIBLEGONE = 0;
		if ((dirtyFlags & 0x3L) != 0) {
			if ((dirtyFlags & 0x3L) != 0) {
				// safeUnbox maps null to false, so an unset loading value hides the indicator.
				if (ViewDataBinding.safeUnbox(Loading)) {
					// These branch bits are set only on the local copy and are not read again in
					// this pass.
					dirtyFlags |= 0x8L;
				} else {
					dirtyFlags |= 0x4L;
				}
			}
			// read safeUnbox(loading) ? View.VISIBLE : View.GONE
			dirtyFlagsLoaingVISIBLEGONE = ViewDataBinding.safeUnbox(Loading) ? View.VISIBLE : View.GONE;
			// Example: setLoading(true) sets 0x1, the 0x3 mask matches, and the indicator becomes
			// VISIBLE; a later setLoading(null) makes it GONE.
			this.progressView.setVisibility(dirtyFlagsLoaingVISIBLEGONE);
		}
	}
}
