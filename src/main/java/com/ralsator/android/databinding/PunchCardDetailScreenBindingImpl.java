/*
 * Keeps the title, description, expiration label, legal text and image views in step with the
 * punch card held by a PunchCardViewModel. Each observable along the chain occupies a listener
 * slot numbered 0 to 6: the view model, its LiveData of PunchCardDBModel, and that model's
 * ObservableString fields. A change in any slot sets a matching bit in mDirtyFlags and returns
 * true, so a rebind is scheduled. executeBindings later takes and clears those bits, walks the
 * chain again, moves the listeners to the objects it now finds, and writes only the views whose
 * mask overlaps the bits it took.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ralsator.android.models.database.PunchCardDBModel;
import com.ralsator.android.viewmodels.PunchCardViewModel;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class PunchCardDetailScreenBindingImpl extends PunchCardDetailScreenBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final NestedScrollView mboundView0;
	/**
	 * One bit per slot: 0x1 image url, 0x2 title, 0x4 LiveData, 0x8 description, 0x10 legal text,
	 * 0x20 view model, 0x40 expiration label. 0x80 asks for a full refresh. The field is read and
	 * written only inside synchronized (this).
	 */
	private long mDirtyFlags = -1L;

	static {
		// There are no included layouts and no views found only by id, so mapBindings finds all
		// six views through their binding tags.
		sIncludes = null;
		sViewsWithIds = null;
	}

	public PunchCardDetailScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings collects six views into the bindings array: 0 is the root scroll view, then
		// the image, title, expiration label, description and legal text in that order.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private PunchCardDetailScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Seven is the number of listener slots onFieldChange handles, which is a different count
		// from the six views.
		super(bindingComponent, root, 7, (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[1],
				(TextView) bindings[5], (TextView) bindings[2]);
		// Clears the lookup tags that mapBindings matched, so the views' tags are free once
		// binding is set up.
		this.description.setTag(null);
		this.expireLabel.setTag(null);
		this.image.setTag(null);
		this.legalTextView.setTag(null);
		this.mboundView0 = (NestedScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.title.setTag(null);
		// Stores this binding on the root, so a later bind for the same view returns this object
		// rather than a new one.
		setRootTag(root);
		// Makes the first executeBindings fill every view, even before a view model is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x80 is in every view mask (0xa5, 0xa6, 0xac, 0xb4, 0xe4), so this one bit refreshes
			// all five views.
			mDirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any bit that is left counts as pending, including the initial -1 before the
			// constructor's invalidateAll.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only variable id 4 is accepted, the same id setViewModel passes to
		// notifyPropertyChanged. Any other id returns false and changes nothing.
		if (4 == variableId) {
			setViewModel((PunchCardViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable PunchCardViewModel ViewModel) {
		// Moves listener slot 5 from the previous view model to the new one before the field is
		// replaced.
		updateRegistration(5, ViewModel);
		this.mViewModel = ViewModel;
		synchronized (this) {
			// 0x20 is part of every view mask, so a new view model refreshes all five views.
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot number that was given to updateRegistration or
		// updateLiveDataRegistration. An unknown id is ignored and returns false.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelPunchCardDataLargeImageUrl((ObservableString) object, fieldId);
			case 1:
				return onChangeViewModelPunchCardDataTitle((ObservableString) object, fieldId);
			case 2:
				return onChangeViewModelPunchCardData((LiveData<PunchCardDBModel>) object, fieldId);
			case 3:
				return onChangeViewModelPunchCardDataDescription((ObservableString) object, fieldId);
			case 4:
				return onChangeViewModelPunchCardDataLegalText((ObservableString) object, fieldId);
			case 5:
				return onChangeViewModel((PunchCardViewModel) object, fieldId);
			case 6:
				return onChangeViewModelPunchCardDataExpirationLabel((ObservableString) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelPunchCardDataLargeImageUrl(ObservableString ViewModelPunchCardDataLargeImageUrl, int fieldId) {
		// Only fieldId 0 counts as a change to the whole object. Any other fieldId returns false
		// and leaves the dirty bits as they are.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPunchCardDataTitle(ObservableString ViewModelPunchCardDataTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPunchCardData(LiveData<PunchCardDBModel> ViewModelPunchCardData, int fieldId) {
		// The LiveData's bit 0x4 is in every view mask, because a new PunchCardDBModel can change
		// every displayed field.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPunchCardDataDescription(ObservableString ViewModelPunchCardDataDescription, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPunchCardDataLegalText(ObservableString ViewModelPunchCardDataLegalText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModel(PunchCardViewModel ViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPunchCardDataExpirationLabel(ObservableString ViewModelPunchCardDataExpirationLabel, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Taking and clearing the bits under the lock means bits set by callbacks during this pass
		// wait for the next pass and are not lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The view model is read once here, and every later read in this pass uses this local.
		PunchCardViewModel viewModel = mViewModel;
		ObservableString punchCardDataLargeImageUrl = null;
		ObservableString punchCardDataTitle = null;
		java.lang.String punchCardDataLargeImageUrlGet = null;
		ObservableString punchCardDataDescription = null;
		PunchCardDBModel viewModelPunchCardDataGetValue = null;
		ObservableString punchCardDataLegalText = null;
		java.lang.String punchCardDataTitleGet = null;
		java.lang.String punchCardDataDescriptionGet = null;
		LiveData<PunchCardDBModel> viewModelPunchCardData1 = null;
		ObservableString punchCardDataExpirationLabel = null;
		java.lang.String punchCardDataLegalTextGet = null;
		java.lang.String punchCardDataExpirationLabelGet = null;

		// 0xff covers all eight bits, so any change reads the view model's LiveData again.
		if ((dirtyFlags & 0xffL) != 0) {

			if (viewModel != null) {
				// read viewModel.punchCardData
				viewModelPunchCardData1 = viewModel.getPunchCard();
			}
			// Slot 2 is registered again on every pass, so the observer follows a replaced
			// LiveData and is detached when the view model is null.
			updateLiveDataRegistration(2, viewModelPunchCardData1);

			if (viewModelPunchCardData1 != null) {
				// read viewModel.punchCardData.getValue()
				viewModelPunchCardDataGetValue = viewModelPunchCardData1.getValue();
			}

			// Mask 0xa5 is 0x80 | 0x20 | 0x4 | 0x1, so the image url is read again after a full
			// refresh, a new view model, a new card, or a change to the url string. Example: a
			// title-only change gives dirty 0x2, and 0x2 & 0xa5 = 0, so this block is skipped.
			if ((dirtyFlags & 0xa5L) != 0) {

					if (viewModelPunchCardDataGetValue != null) {
						// read viewModel.punchCardData.getValue().largeImageUrl
						punchCardDataLargeImageUrl = viewModelPunchCardDataGetValue.largeImageUrl;
					}
					updateRegistration(0, punchCardDataLargeImageUrl);

					if (punchCardDataLargeImageUrl != null) {
						// read viewModel.punchCardData.getValue().largeImageUrl.get()
						punchCardDataLargeImageUrlGet = punchCardDataLargeImageUrl.get();
					}
			}
			// 0xa6 adds the title's own bit 0x2 to the shared 0x80, 0x20 and 0x4.
			if ((dirtyFlags & 0xa6L) != 0) {

					if (viewModelPunchCardDataGetValue != null) {
						// read viewModel.punchCardData.getValue().title
						punchCardDataTitle = viewModelPunchCardDataGetValue.title;
					}
					updateRegistration(1, punchCardDataTitle);

					if (punchCardDataTitle != null) {
						// read viewModel.punchCardData.getValue().title.get()
						punchCardDataTitleGet = punchCardDataTitle.get();
					}
			}
			// If any link in the chain is null, the string stays null and null is what reaches the
			// description view.
			if ((dirtyFlags & 0xacL) != 0) {

					if (viewModelPunchCardDataGetValue != null) {
						// read viewModel.punchCardData.getValue().description
						punchCardDataDescription = viewModelPunchCardDataGetValue.description;
					}
					updateRegistration(3, punchCardDataDescription);

					if (punchCardDataDescription != null) {
						// read viewModel.punchCardData.getValue().description.get()
						punchCardDataDescriptionGet = punchCardDataDescription.get();
					}
			}
			if ((dirtyFlags & 0xb4L) != 0) {

					if (viewModelPunchCardDataGetValue != null) {
						// read viewModel.punchCardData.getValue().legalText
						punchCardDataLegalText = viewModelPunchCardDataGetValue.legalText;
					}
					updateRegistration(4, punchCardDataLegalText);

					if (punchCardDataLegalText != null) {
						// read viewModel.punchCardData.getValue().legalText.get()
						punchCardDataLegalTextGet = punchCardDataLegalText.get();
					}
			}
			if ((dirtyFlags & 0xe4L) != 0) {

					if (viewModelPunchCardDataGetValue != null) {
						// read viewModel.punchCardData.getValue().expirationLabel
						punchCardDataExpirationLabel = viewModelPunchCardDataGetValue.expirationLabel;
					}
					// 0xe4 adds the expiration label's bit 0x40 to the shared bits.
					updateRegistration(6, punchCardDataExpirationLabel);

					if (punchCardDataExpirationLabel != null) {
						// read viewModel.punchCardData.getValue().expirationLabel.get()
						punchCardDataExpirationLabelGet = punchCardDataExpirationLabel.get();
					}
			}
		}
		// View writes use the same masks as the reads above, so each view is written only when its
		// string was just read; a view whose mask misses the bits keeps its old content.
		if ((dirtyFlags & 0xacL) != 0) {

			TextViewBindingAdapter.setText(this.description, punchCardDataDescriptionGet);
		}
		if ((dirtyFlags & 0xe4L) != 0) {

			TextViewBindingAdapter.setText(this.expireLabel, punchCardDataExpirationLabelGet);
		}
		if ((dirtyFlags & 0xa6L) != 0) {
			// content descriptions need API 4
			if (ViewDataBinding.getBuildSdkInt() >= 4) {

				// The image's content description follows the card title, so it is updated under
				// the title mask 0xa6 and not the image url mask.
				this.image.setContentDescription(punchCardDataTitleGet);
			}
			TextViewBindingAdapter.setText(this.title, punchCardDataTitleGet);
		}
		if ((dirtyFlags & 0xa5L) != 0) {

			// Passes the url to ImageBindingAdapter to load into the image; the url is null when
			// any link in the chain is missing.
			ImageBindingAdapter.loadImage(this.image, punchCardDataLargeImageUrlGet);
		}
		if ((dirtyFlags & 0xb4L) != 0) {

			TextViewBindingAdapter.setText(this.legalTextView, punchCardDataLegalTextGet);
		}
	}

}
