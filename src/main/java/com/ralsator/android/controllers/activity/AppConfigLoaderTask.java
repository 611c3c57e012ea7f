package com.ralsator.android.controllers.activity;

import android.os.AsyncTask;

import com.ralsator.android.models.server.AppConfigResponseSM;

/**
 * The splash's configuration load: loads the app configuration off the main thread, then lets the
 * splash check its terms and route. A cancelled task routes nowhere.
 */
class AppConfigLoaderTask extends AsyncTask<Void, Void, AppConfigResponseSM> {

    private final SplashActivity activity;

    AppConfigLoaderTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected AppConfigResponseSM doInBackground(Void... voids) {
        AppConfigResponseSM[] response = new AppConfigResponseSM[1];
        activity.appConfigFacade.loadAppConfig(result -> response[0] = result.getResponse());
        return response[0];
    }

    @Override
    protected void onPostExecute(AppConfigResponseSM response) {
        if (!activity.isFinishing()) {
            activity.checkTermsAndRoute();
        }
    }
}
