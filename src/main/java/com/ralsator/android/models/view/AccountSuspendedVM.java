/*
 * Drives a screen shown for a disabled account. On start it downloads a short profile; when the
 * download completes and the account is no longer marked disabled, it finishes the screen's
 * activity. Dependencies are injected in the constructor, and onCreate must store the screen
 * before the callback reads it.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.AccountSuspendedScreen;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.server.AccountResponseSM;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.utils.Logger;
import app.core.network.manager.state.NetworkManagerState;
import common.framework.android.lib.api.callback.ApiResult;
import app.ui.kit.core.network.callback.ResponseCallback;

public class AccountSuspendedVM extends SvelBaseViewModel {


	public NetworkManagerState networkManager;
	/**
	 * Package-private so the generated members injector in this package can assign it.
	 */
	ProfileFacade profileFacade;

	private AccountSuspendedScreen screen;

	public AccountSuspendedVM() {
		ApplicationComponent2
				.getInstance().inject(this);
	}

	@Override
	public void onCreate(Screen screen) {
		Logger.logScreen("AccountSuspendedVM");
		this.screen = (AccountSuspendedScreen) screen;
	}

	@Override
	public void onStart() {
		super.onStart();
		refreshStatus();
	}

	private void refreshStatus() {

		profileFacade.downloadShortProfile(false, new ResponseCallback<AccountDBModel, AccountResponseSM>() {

			@Override
			public void onCompletion(ApiResult<AccountDBModel, AccountResponseSM> result) {
				// Stays on screen while the account is still disabled, or once the activity is
				// gone.
				if (networkManager.getAccountIsDisabled().get() || screen.getActivity() == null) {
					return;
				}
				screen.getActivity().finish();
			}
		});
	}
}
