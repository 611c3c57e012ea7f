/*
 * Shows a PunchCardDBModel in a list item: its title goes into a TextView, and its image url goes
 * into an ImageView that also uses the title as its content description. The model itself is a
 * plain variable with no listener. Its title and imageUrl ObservableStrings sit in listener slots
 * 0 and 1, so an edit to either string marks only the views that depend on it. Dirty bits set by
 * setPunchCardData and the change handlers are used up in one executeBindings pass.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.R;
import com.ralsator.android.models.database.PunchCardDBModel;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class PunchCardItemBindingImpl extends PunchCardItemBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Bits are 0x1 title string, 0x2 image url string, 0x4 new model and 0x8 full refresh. The
	 * field starts at -1, so the binding reports pending work before invalidateAll runs.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The card view has an id but no binding tag, so mapBindings finds it by id and stores it
		// at index 3, after the three tagged views.
		sViewsWithIds.put(R.id.card, 3);
	}

	public PunchCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Index 0 is the root container, 1 the title and 2 the image, which matches the order the
		// constructor casts them in.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private PunchCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2, (CardView) bindings[3], (RelativeLayout) bindings[0], (ImageView) bindings[2],
				(TextView) bindings[1]);
		// Only the three tagged views have their lookup tag cleared; the card, found by id, keeps
		// its tag.
		this.cardContainer.setTag(null);
		this.punchCardImage.setTag(null);
		this.title.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Variable id 100 is the only one accepted, the same id setPunchCardData notifies.
		if (100 == variableId) {
			setPunchCardData((PunchCardDBModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPunchCardData(@Nullable PunchCardDBModel PunchCardData) {
		// No listener is placed on the model itself, so replacing its title or imageUrl objects is
		// not seen until the next rebind; only changes inside those strings are observed.
		this.mPunchCardData = PunchCardData;
		synchronized (this) {
			// 0x4 is in both view masks, so a new model refreshes both the title and the image.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(100);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangePunchCardDataTitle((ObservableString) object, fieldId);
			case 1:
				return onChangePunchCardDataImageUrl((ObservableString) object, fieldId);
		}
		return false;
	}

	private boolean onChangePunchCardDataTitle(ObservableString PunchCardDataTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangePunchCardDataImageUrl(ObservableString PunchCardDataImageUrl, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		PunchCardDBModel punchCardData = mPunchCardData;
		ObservableString punchCardDataTitle = null;
		java.lang.String punchCardDataTitleGet = null;
		ObservableString punchCardDataImageUrl = null;
		java.lang.String punchCardDataImageUrlGet = null;

		// 0xf covers all four bits. The title mask 0xd is 0x8 | 0x4 | 0x1, and the image mask 0xe
		// is 0x8 | 0x4 | 0x2. Example: an image url change sets 0x2, and 0x2 & 0xd = 0, so only
		// the image is reloaded.
		if ((dirtyFlags & 0xfL) != 0) {


			if ((dirtyFlags & 0xdL) != 0) {

				if (punchCardData != null) {
					// read punchCardData.title
					punchCardDataTitle = punchCardData.title;
				}
				// Points slot 0 at the current title string, or at null when there is no model.
				updateRegistration(0, punchCardDataTitle);

				if (punchCardDataTitle != null) {
					// read punchCardData.title.get()
					punchCardDataTitleGet = punchCardDataTitle.get();
				}
			}
			if ((dirtyFlags & 0xeL) != 0) {

				if (punchCardData != null) {
					// read punchCardData.imageUrl
					punchCardDataImageUrl = punchCardData.imageUrl;
				}
				updateRegistration(1, punchCardDataImageUrl);

				if (punchCardDataImageUrl != null) {
					// read punchCardData.imageUrl.get()
					punchCardDataImageUrlGet = punchCardDataImageUrl.get();
				}
			}
		}
		if ((dirtyFlags & 0xeL) != 0) {

			ImageBindingAdapter.loadImage(this.punchCardImage, punchCardDataImageUrlGet);
		}
		// The title text and the image's content description change together, both under the title
		// mask.
		if ((dirtyFlags & 0xdL) != 0) {
			// content descriptions need API 4
			if (ViewDataBinding.getBuildSdkInt() >= 4) {

				this.punchCardImage.setContentDescription(punchCardDataTitleGet);
			}
			TextViewBindingAdapter.setText(this.title, punchCardDataTitleGet);
		}
	}

}
