/*
 * Runs the view model's sign-up call on an AsyncTask. The loading spinner shows before the call.
 * The account client's answer, or null, then returns on the main thread, where the spinner closes
 * and the callback gets that value. The client and the request object are read from the view
 * model's fields, so both must be set before the task runs.
 */
package com.ralsator.android.models.view;

import android.os.AsyncTask;

import com.ralsator.android.models.server.AccountResponseSM;
import com.ralsator.android.utils.Logger;

import java.io.IOException;

// Sends the sign-up request off the main thread and hands the answer to the form's callback.
class AddAccountRequestTask extends AsyncTask<Void, Void, AccountResponseSM> {
    private final AddAccountRequestVM addAccountRequestVM;
    private final AddAccountRequestVM.IResponseCallback responseCallback;

    AddAccountRequestTask(AddAccountRequestVM addAccountRequestVM, AddAccountRequestVM.IResponseCallback responseCallback) {
        this.addAccountRequestVM = addAccountRequestVM;
        this.responseCallback = responseCallback;
    }

    @Override
    protected void onPreExecute() {
        addAccountRequestVM.mLoadingSpinnerDialogManager.show();
    }

    /**
     * A request that never got an answer yields null.
     */
    @Override
    protected AccountResponseSM doInBackground(Void... voids) {
        try {
            return addAccountRequestVM.mAccountRestClient.addAccount(addAccountRequestVM.mAddAccountRequestSM);
        } catch (IOException | RuntimeException e) {
            Logger.log("AddAccountRequestTask", "sign-up failed: " + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(AccountResponseSM response) {
        // onPostExecute runs on the main thread, so closing the spinner and the callback's UI work
        // happen there.
        addAccountRequestVM.mLoadingSpinnerDialogManager.dismiss();
        responseCallback.onResponse(response);
    }
}
