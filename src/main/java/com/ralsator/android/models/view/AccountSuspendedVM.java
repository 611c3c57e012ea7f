package com.ralsator.android.models.view;

import com.ralsator.android.controllers.application.c_2;
import com.ralsator.android.controllers.screen.ra;
import com.ralsator.android.controllers.screen.ug;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.server.AccountResponseSM;

import f.i.a.h.Ba;
import f.i.a.p.Ra;
import f.j.a.a.h.C;
import f.j.a.a.i.b.e_2;
import f.j.a.a.i.b.f_2;

/**
 * Dependencies are injected in the constructor, so networkManager and profileFacade are set before
 * onCreate or onStart run.
 */
public class AccountSuspendedVM extends SvelBaseViewModel {


	public C networkManager;
	Ba profileFacade;

	private ra screen;

	public AccountSuspendedVM() {
		c_2
				.e().a(this);
	}

	@Override
	public void onCreate(ug screen) {
		Ra.c("AccountSuspendedVM");
		this.screen = (ra) screen;
	}

	@Override
	public void onStart() {
		super.onStart();
		refreshStatus();
	}

	private void refreshStatus() {

		// Runs on every start, so the account status is checked again each time the screen comes
		// back.
		profileFacade.a(false, new f_2<AccountDBModel, AccountResponseSM>() {

			@Override
			public void onCompletion(e_2<AccountDBModel, AccountResponseSM> result) {
				// Finishes the screen only once the status no longer reports the account as
				// disabled and the activity is still attached.
				if (networkManager.getAccountIsDisabled().get() || screen.getActivity() == null) {
					return;
				}
				screen.getActivity().finish();
			}
		});
	}
}
