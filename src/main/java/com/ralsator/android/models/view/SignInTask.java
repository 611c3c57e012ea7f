package com.ralsator.android.models.view;

import android.os.AsyncTask;

import com.ralsator.android.models.database.AccountDBModel;

// Signs the user in off the main thread with the entered email and password.
class SignInTask extends AsyncTask {
    /**
     * Package-private so the Smart Lock listeners can reach the view model through this task.
     */
    final SignInVM signInVM;
    private AccountDBModel accountDBModel;

    SignInTask(SignInVM signInVM) {
        this.signInVM = signInVM;
    }

    @Override
    protected void onPreExecute() {
        signInVM.loadingSpinnerDialogManager.show();
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        // Runs off the main thread. The account is kept in the field for onPostExecute, and the
        // returned value is never read.
        accountDBModel = signInVM.dataFacadeManager.signIn(signInVM.email.get(), signInVM.password.get());
        return true;
    }

    @Override
    protected void onPostExecute(Object o) {
        //publish the current authenticated user
        signInVM.user.set(accountDBModel);
        signInVM._signInComplete.postValue(true);
        signInVM.loadingSpinnerDialogManager.dismiss();
    }
}
