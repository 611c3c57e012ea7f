/*
 * Backs the screen where a user links a reward card. It holds bindable input, loading and error
 * flags, and fills a FilterAdapter with one row per linked card, or with a single placeholder row.
 * Card rows come from the profile facade's full-account model. onStart draws them from the current
 * model and registers modelChangeCallback so that later model changes redraw the list; onStop
 * unregisters it. Adding a card and refreshing the list both go through ProfileFacade, whose
 * callbacks update the flags and show the outcome. onCreate must run first, because most methods
 * read screenView for strings, views and the activity.
 */
package com.ralsator.android.models.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.material.snackbar.Snackbar;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.CustomBarCodeScanActivity;
import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.FullAccountDBModel;
import com.ralsator.android.models.server.FullAccountResponseSM;

import com.ralsator.android.adapters.FilterAdapter;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.utils.Logger;
import com.ralsator.android.managers.AlertDialogManager;
import app.remote.AccountRestClient;
import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;
import com.ralsator.android.managers.AlertDialogManager.DialogButton;
import com.ralsator.android.managers.AlertDialogManager.DialogButtons;
import com.ralsator.android.managers.AlertDialogManager.DialogHeader;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

import com.google.zxing.integration.android.IntentIntegrator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * view model for the add reward card screen
 */
public class AddRewardCardVM extends SvelBaseViewModel {

	private static final String TAG = "AddRewardCardVM";

	/**
	 * Set in onCreate and null until then; modelChangeCallback skips its work while it is null.
	 */
	private Screen screenView;

	public final ObservableField<FilterAdapter> recyclerAdapter = new ObservableField<>();

	@Inject
	AccountRestClient accountRestClient;

	@Inject
	ProfileFacade profileFacade;

	@Inject
	AlertDialogManager alertDialogManager;

	/**
	 * Two-way bound card number text. It is cleared to null after a successful add, or when the
	 * user chooses to discard changes.
	 */
	public final ObservableString rewardsCardNumber = new ObservableString("");

	/**
	 * Account model taken from the profile facade in the constructor. Its current value may be
	 * null, which modelChangeCallback and onStop check.
	 */
	public final FullAccountDBModel.Observable model;
	public final ObservableBoolean isLoadingCards = new ObservableBoolean(false);
	public final ObservableBoolean inErrorState = new ObservableBoolean(false);
	public final ObservableBoolean isAddingNewCard = new ObservableBoolean(false);

	/**
	 * Validation message for the card number input; null means no error is shown.
	 */
	public final ObservableString errorText = new ObservableString(null);

	/**
	 * Redraws the card list whenever the account model changes, posting the work to the activity's
	 * UI thread before it touches the adapter. A null model value is ignored, so the current rows
	 * stay. When data is present the loading flag is also cleared.
	 */
	private Observable.OnPropertyChangedCallback modelChangeCallback = new Observable.OnPropertyChangedCallback() {
		@Override
		public void onPropertyChanged(Observable sender, int propertyId) {
			if (screenView != null) {
				screenView.getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (model.get() != null) {
							isLoadingCards.set(false);
							List<AddRewardCardItemVM> cards = FullAccountDBModel.convertToItemAddRewardCardVms(AddRewardCardVM.this, model.get());
							setRewardCardsData(cards);
						}
					}
				});
			}
		}
	};

	public AddRewardCardVM() {
		// Injection must happen before the next line, which reads profileFacade.
		ApplicationComponent2.getInstance().inject(this);
		this.model = profileFacade.getFullAccount();

		// The adapter is created once here; setRewardCardsData only replaces its contents.
		this.recyclerAdapter.set(new FilterAdapter());
	}

	private void addNewCard() {
		// Announces the attempt to screen readers before the request starts.
		screenView.getView().announceForAccessibility(screenView.getString(R.string.attempting_to_add_new_card));
		isAddingNewCard.set(true);
		profileFacade.addRewardCard(rewardsCardNumber.get(), new ApiCallback<FullAccountDBModel, FullAccountResponseSM>() {
			@Override
			public void onCompletion(ApiResult<FullAccountDBModel, FullAccountResponseSM> result) {
				isAddingNewCard.set(false);
				// There are three outcomes. Success clears the input and shows a snackbar. Field
				// errors are joined into one message with each text followed by a newline, so
				// lists [a, b] and [c] give "a\nb\nc\n". Any other failure goes to the generic
				// error dialog.
				if (result.getResponse().isSuccessful()) {
					rewardsCardNumber.set(null);
					showAddedCardSnackBar();
				} else if (!result.getResponse().getFieldErrors().isEmpty()) {
					StringBuilder errors = new StringBuilder();
					Collection<List<String>> values = result.getResponse().getFieldErrors().values();
					for (List<String> list : values) {
						for (String err : list) {
							errors.append(err).append("\n");
						}
					}
					alertDialogManager.showMessage(screenView.getContext(), null, errors.toString(), null, null);
				} else {
					alertDialogManager.showError(screenView.getContext(), result.getResponse());
				}
			}
		});
	}

	/**
	 * Builds the single placeholder row shown when the account has no cards. It is typed EMPTY and
	 * uses the same layout as a card row.
	 */
	private FilterAdapter.AdapterItem getEmptyStateDataItem() {
		AddRewardCardItemVM emptyStateVM = new AddRewardCardItemVM(this, screenView.getString(R.string.no_reward_card));
		emptyStateVM.setType(AddRewardCardItemVM.TYPE.EMPTY);
		return new FilterAdapter.AdapterItem(String.valueOf(emptyStateVM.linkedCardNumber.get()), R.layout.add_reward_card_item_view, emptyStateVM, emptyStateVM.getComparableData());
	}

	private void hideKeyboard(View v) {
		// promptForSave calls addClicked with a null view, so a null view must simply return here.
		if (v == null) {
			return;
		}

		InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	private void manualRefreshLinkedCards() {
		profileFacade.refreshLinkedCards(new ApiCallback<FullAccountDBModel, FullAccountResponseSM>() {
			@Override
			public void onCompletion(ApiResult<FullAccountDBModel, FullAccountResponseSM> result) {
				// Cleared on either outcome so the spinner does not remain after the refresh
				// finishes.
				isLoadingCards.set(false);

				// A failure sets inErrorState and replaces the list with a FAILED row;
				// inErrorState also stops onStart from redrawing from the cached model. A success
				// only clears the flag and draws nothing here, so redraws come through
				// modelChangeCallback.
				if (!result.getResponse().isSuccessful()) {
					inErrorState.set(true);
					setListOfCardsErrorState();
				} else {
					inErrorState.set(false);
				}
			}
		});
	}

	/**
	 * Replaces the whole card list with one FAILED row carrying the something_lost text.
	 */
	private void setListOfCardsErrorState() {
		List<AddRewardCardItemVM> cards = new ArrayList<>();

		AddRewardCardItemVM errorState = new AddRewardCardItemVM(this, AppInjector.getAppContext().getString(R.string.something_lost));
		errorState.setType(AddRewardCardItemVM.TYPE.FAILED);
		cards.add(errorState);
		setRewardCardsData(cards);
	}

	private void setRewardCardsData(List<AddRewardCardItemVM> rewardCards) {
		List<FilterAdapter.AdapterItem> items = new ArrayList<>();

		// An empty card list becomes one EMPTY placeholder row, so this method never hands the
		// adapter zero rows.
		if (rewardCards.size() == 0) {
			FilterAdapter.AdapterItem emptyItem = getEmptyStateDataItem();
			items.add(emptyItem);
		} else {

			for (AddRewardCardItemVM item : rewardCards) {
				// Each row is keyed by its card number as text. String.valueOf turns a null number
				// into "null".
				items.add(new FilterAdapter.AdapterItem(String.valueOf(item.linkedCardNumber.get()), R.layout.add_reward_card_item_view, item, item.getComparableData()));
			}
		}

		recyclerAdapter.get().setDataModel(items);
	}

	/**
	 * Decides whether a refresh should show the spinner. It returns true when the adapter has no
	 * rows, or has one row whose key equals the no-card text or the error text. With real cards on
	 * screen it returns false, so those cards stay visible during the refresh. For example, zero
	 * rows gives true, while one row keyed by a card number gives false.
	 */
	private boolean shouldShowLoadingIndicator() {

		int adapterCount = recyclerAdapter.get().getItemCount();

		boolean shouldShow = false;

		if (adapterCount == 0) {
			shouldShow = true;
		} else if (adapterCount == 1) {
			FilterAdapter.AdapterItem item = recyclerAdapter.get().getItemAtPosition(0);
			if (item != null) {
				String itemKey = item.key;
				if (itemKey.equals(screenView.getString(R.string.something_lost)) || itemKey.equals(screenView.getString(R.string.no_reward_card))) {
					shouldShow = true;
				}
			}
		}
		return shouldShow;
	}

	private void showAddedCardSnackBar() {
		Snackbar snackbar = Snackbar.make(screenView.getView(), R.string.new_card_added, Snackbar.LENGTH_SHORT);
		snackbar.show();
	}

	public void addClicked(View v) {
		hideKeyboard(v);

		// Blank input shows the error text and moves accessibility focus and input focus to the
		// number field; no request is sent.
		if (rewardsCardNumber == null || rewardsCardNumber.get() == null || TextUtils.isEmpty(rewardsCardNumber.get())) {
			errorText.set(AppInjector.getAppContext().getString(R.string.add_reward_error_text));
			View view = screenView.getView().findViewById(R.id.rewards_card_number_text_input);
			if (view != null) {
				view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
				view.requestFocus();
			}
		} else {
			addNewCard();
		}

	}

	public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			// Submits on an Enter key-down, or on the IME Search or Done action. It returns false
			// in either case, so the event is not reported as consumed.
			if ((event != null && (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_SEARCH) || (actionId == EditorInfo.IME_ACTION_DONE)) {

				addClicked(v);
			} else {
				return false;
			}
			return false;
		}
	};

	/**
	 * True when the input holds any text. promptForSave uses this to decide whether to ask before
	 * leaving.
	 */
	public boolean areChangesPending() {
		return !TextUtils.isEmpty(rewardsCardNumber.get());
	}

	/**
	 * Opens the ZXing scanner with the app's capture activity, a beep, locked orientation, and
	 * PDF_417 as the only accepted format.
	 */
	public void cardNumberCameraCommand() {
		IntentIntegrator barcodeScanLauncher = new IntentIntegrator(screenView.getActivity());
		barcodeScanLauncher.setCaptureActivity(CustomBarCodeScanActivity.class);
		barcodeScanLauncher.setBeepEnabled(true);
		barcodeScanLauncher.setOrientationLocked(true);
		ArrayList<String> formats = new ArrayList<>();
		formats.add("PDF_417");
		barcodeScanLauncher.setDesiredBarcodeFormats(formats);
		barcodeScanLauncher.initiateScan();
	}

	/**
	 * When our view has been created, we keep a ref to our screen view.
	 */
	@Override
	public void onCreate(Screen screenView) {
		this.screenView = screenView;
		Logger.log(TAG);
	}

	/**
	 * Redraw the screen, refreshing the linked cards if needed.
	 */
	@Override
	public void onStart() {
		super.onStart();

		// While in the error state, the FAILED row is kept rather than redrawn from the model,
		// until a refresh succeeds.
		if (!inErrorState.get()) {
			List<AddRewardCardItemVM> cards = FullAccountDBModel.convertToItemAddRewardCardVms(this, model.get());
			setRewardCardsData(cards);
		}

		if (profileFacade.isRefreshNeeded()) {
			refreshData();
		}

		// Registered after the initial draw. onStop removes it, so model changes no longer redraw
		// the list once the screen has stopped.
		model.addOnPropertyChangedCallback(modelChangeCallback);
	}

	@Override
	public void onStop() {
		// Both busy flags are cleared only when the model holds data.
		if (model.get() != null) {
			isLoadingCards.set(false);
			isAddingNewCard.set(false);
		}

		model.removeOnPropertyChangedCallback(modelChangeCallback);
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Only insertions clear the error, so a pure deletion (count 0) leaves the message
		// showing.
		if (count > 0) {
			// they've started typing, make sure to clear any error message we might have.
			errorText.set(null);
		}
	}

	/**
	 * If there are pending changes, ask the user whether to save them before leaving.
	 */
	public void promptForSave() {
		if (areChangesPending()) {

			// there are some pending changes
			DialogHeader title = new DialogHeader(R.string.save_changes_question, R.string.save_changes_message_question);

			DialogButton yesButton = new DialogButton(R.string.yes, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Passing null skips hiding the keyboard. Validation and the add request then
					// run as they do for the Add button, and this path does not navigate back.
					addClicked(null);
				}
			});

			DialogButton noButton = new DialogButton(R.string.no, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Clears the input before leaving, so areChangesPending is false afterwards.
					rewardsCardNumber.set(null);
					navigationManager.goBack();
				}
			});

			DialogButtons buttons = new DialogButtons(yesButton, noButton);
			alertDialogManager.showDialog(screenView.getContext(), title, buttons);

		} else {
			navigationManager.goBack();
		}
	}

	public void refreshData() {
		// The spinner decision is made before the request starts, so it reflects the rows on
		// screen at that moment.
		this.isLoadingCards.set(shouldShowLoadingIndicator());
		manualRefreshLinkedCards();
	}
}
