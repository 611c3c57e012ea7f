/*
 * Shows an informational screen whose main button asks the server to bring the service to the
 * user's city, and leaves for the map screen once a beacon resolves. A throttled tap posts the
 * stored location's city and state. An expired-token reply makes fetchAuthToken save a fresh token
 * and post again, while a successful reply turns the button into a disabled thank-you state. A
 * broadcast receiver added in onStart and removed in onStop listens for beacon resolution, and
 * onResume and onPause time the visit for analytics.
 */
package com.pelvitec.eleven.selfcheckout.ui;

import androidx.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsator.android.utils.Logger;
import com.pelvitec.eleven.selfcheckout.model.ComeToMyCityRequest;
import com.pelvitec.eleven.selfcheckout.utils.AppUtils;
import com.pelvitec.eleven.sevenwallet.viewmodel.JwtAuthTokenViewModel;

import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding.view.RxView;
import retrofit2.Call;

public class ComingSoonActivity extends BaseActivity {
    private static final String TAG = "ComingSoonActivity";

    TextView comingSoonText;

    TextView detailsText;

    ImageButton closeButton;

    TextView scanText;

    TextView cityButton;

    LinearLayout startAndPayButton;

    ImageView successImage;

    Long startTime, endTime;
    private Integer timeSpent = 0;
    /**
     * Reacts only when the session already holds a non-empty beacon id; otherwise the broadcast is
     * ignored and the user stays here.
     */
    private BroadcastReceiver resolvedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(session.getBeaconId()!=null && !session.getBeaconId().equals("")){
                Intent i = new Intent(ComingSoonActivity.this, MapsActivity.class);
                startActivity(i);
                // Finishing removes this screen, so pressing back on the map does not return to
                // it.
                finish();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.pelvitec.eleven.selfcheckout.R.layout.activity_coming_soon);
        analytics.trackScreen(TAG);
        comingSoonText = findViewById(com.pelvitec.eleven.selfcheckout.R.id.tv_coming_soon);
        detailsText = findViewById(com.pelvitec.eleven.selfcheckout.R.id.tv_details);
        closeButton = findViewById(com.pelvitec.eleven.selfcheckout.R.id.btn_close);
        startAndPayButton = findViewById(com.pelvitec.eleven.selfcheckout.R.id.btn_start_and_pay);
        scanText = findViewById(com.pelvitec.eleven.selfcheckout.R.id.btn_scan_text);
        cityButton = findViewById(com.pelvitec.eleven.selfcheckout.R.id.btn_come_to_my_city);
        // This label is later replaced by the see-you-soon text once a request succeeds.
        cityButton.setText(com.pelvitec.eleven.selfcheckout.R.string.i_want_scan_pay);
        detailsText.setText(getResources().getString(com.pelvitec.eleven.selfcheckout.R.string.coming_soon_txt_1) + "\n" + getResources().getString(com.pelvitec.eleven.selfcheckout.R.string.coming_soon_txt_2));
        successImage = findViewById(com.pelvitec.eleven.selfcheckout.R.id.imageView);
        // Clicks are throttled to one per second and handled on the main thread
        RxView.clicks(startAndPayButton)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comeToCityClickListener);
        RxView.clicks(closeButton)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(backClickListener);
        applyFonts();
    }

    /**
     * Field initializers run when the activity is constructed, before onCreate, so both listeners
     * are non-null by the time they are subscribed.
     */
    public Action1<Void> backClickListener = new Action1<Void>() {
        @Override
        public void call(Void s) {
            onBackPressed();
        }
    };
    public Action1<Void> comeToCityClickListener = new Action1<Void>() {
        @Override
        public void call(Void s) {
            requestComeToMyCity();
        }
    };

    /**
     * showProgress is called on each attempt, including retries after a token refresh.
     * getStoreLocation() must be non-null here.
     */
    private void requestComeToMyCity() {
        // The spinner stays visible until onResponse hides it on success or onFailure hides it; on
        // the token-refresh path it is not hidden before the retry.
        showProgress();
        ComeToMyCityRequest comeToMyCityRequest = null;
        if (session.getAccessToken() != null && session.getRefreshToken() != null) {
            comeToMyCityRequest = new ComeToMyCityRequest(session.getStoreLocation().getCity(), session.getStoreLocation().getState());
        } else {
            comeToMyCityRequest = new ComeToMyCityRequest(session.getStoreLocation().getCity(), session.getStoreLocation().getState());
        }
        Call<ComeToMyCityRequest> postComeToMyCity = apiClient.postComeToMyCity("YOUR_API_KEY", "Bearer " + session.getAccessToken(), comeToMyCityRequest);
        postComeToMyCity.enqueue(new Callback<ComeToMyCityRequest>() {
            @Override
            public void onResponse(Call<ComeToMyCityRequest> call, Response<ComeToMyCityRequest> response) {
                // An expired token is refreshed and the request sent again
                if (AppUtils.handleResponse(response, ComingSoonActivity.this)) {
                    fetchAuthToken();
                    return;
                }
                // Success needs a non-null body; a null body goes to onFailure with a null
                // throwable, which skips logging and only hides the progress.
                if (response != null && response.body() != null) {
                    hideProgress();
                    startAndPayButton.setBackgroundColor(Color.parseColor("#1effffff"));
                    // Disabling the button blocks a second submission once the city request has
                    // been accepted.
                    startAndPayButton.setEnabled(false);
                    cityButton.setText(com.pelvitec.eleven.selfcheckout.R.string.see_you_soon);
                    cityButton.setTextColor(getResources().getColor(com.pelvitec.eleven.selfcheckout.R.color.white));
                    successImage.setVisibility(View.VISIBLE);
                    scanText.setText(com.pelvitec.eleven.selfcheckout.R.string.thanks_msg);
                } else {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<ComeToMyCityRequest> call, Throwable t) {
                if (t != null) {
                    Logger.log(TAG, t.getMessage());
                }
                hideProgress();
            }
        });
    }

    /**
     * Each non-empty token emitted is stored in the session before the request is sent again, so
     * the retry carries the new Bearer value. An empty or null token leaves the request unsent.
     */
    private void fetchAuthToken() {
        ViewModelProviders.of(this).get(JwtAuthTokenViewModel.class).
                getToken(ComingSoonActivity.this, apiClient).observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                session.setAccessToken(s);
                requestComeToMyCity();
            }
        });

    }

    private void applyFonts() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Heebo-Bold.ttf");
        comingSoonText.setTypeface(typeface);

        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Heebo-Regular.ttf");
        detailsText.setTypeface(typeface1);
    }

    /**
     * Counts whole seconds since onResume; integer division truncates, so 2500 ms is reported as
     * 2. startTime is set in onResume, which always runs before onPause, so it is non-null here.
     */
    @Override
    protected void onPause() {
        super.onPause();
        endTime = System.currentTimeMillis();
        timeSpent = (int) ((endTime - startTime) / 1000);
        analytics.trackEvent("Time spend on screen(s)", "Coming Soon Time", timeSpent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
    }

    /**
     * The receiver is normally unregistered already in onStop, and unregistering it again throws
     * IllegalArgumentException, which the empty catch swallows.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        analytics.getSession().end();
        if(resolvedReceiver!=null)
            try {
                unregisterReceiver(resolvedReceiver);
            }catch (Exception e){

            }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The action must match the broadcast sent when a beacon resolves. It is registered on
        // each onStart and unregistered in onStop.
        IntentFilter intentFilter = new IntentFilter("beacon_resolved");
        registerReceiver(resolvedReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        // Unregistering a receiver that is not currently registered throws; the catch keeps onStop
        // from crashing in that case.
        try {
            unregisterReceiver(resolvedReceiver);
        } catch (Exception e) {

        }
        super.onStop();
    }
}
