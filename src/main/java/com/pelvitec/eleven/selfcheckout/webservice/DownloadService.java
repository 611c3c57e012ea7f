/*
 * Downloads splash screen details from a server on the service's worker thread and reports
 * progress through a ResultReceiver passed in the intent. onHandleIntent reads the URL and query
 * values from the intent extras, and fetchSplashDetails sends a GET request. readStream joins the
 * body into one string, and parseSplashDetails turns it into a SplashDetails. The result is stored
 * in the OrderSession singleton. While parsing, the time slot's hour range is also written to
 * SharedPreferences. Status codes are 0 when the request starts, 1 on success and 2 on failure.
 */
package com.pelvitec.eleven.selfcheckout.webservice;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.HttpInstrumentation;
import com.pelvitec.eleven.selfcheckout.session.OrderSession;
import com.pelvitec.eleven.selfcheckout.model.SplashDetails;
import com.pelvitec.eleven.selfcheckout.model.SplashPage;
import com.pelvitec.eleven.selfcheckout.response.SplashResponse;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DownloadService extends IntentService {
	/**
	 * Overwritten by each handled intent, so every send goes to the receiver of the intent
	 * currently being processed.
	 */
	private ResultReceiver resultReceiver;

	public DownloadService() {
		super(DownloadService.class.getName());
	}

	/**
	 * With an empty or missing URL nothing is sent at all; if getSplashDetails is false, code 0 is
	 * the only code sent.
	 */
	@Override
	protected void onHandleIntent(Intent intent) {
		Log.d("DownloadService", "Service Started!");

		String timeOfDay = intent.getStringExtra("timeOfDay");
		String dayOfWeek = intent.getStringExtra("dayOfWeek");
		String version = intent.getStringExtra("version");
		resultReceiver = intent.getParcelableExtra("receiver");
		String url = intent.getStringExtra("url");

		Boolean getSplashDetails = intent
				.getBooleanExtra("getSplashDetails", false);

		Bundle bundle = new Bundle();

		if (!TextUtils.isEmpty(url)) {
			/* Tell the receiver that the download is starting */
			resultReceiver.send(0, Bundle.EMPTY);

			try {

				// Boolean to check if 'getSplashDetails' API is to be hit
				if (getSplashDetails) {
					SplashDetails splashDetails = fetchSplashDetails(timeOfDay,
							dayOfWeek, version, url);

					// Set before the null check, so the session receives null when the response
					// held no splash pages.
					OrderSession.getInstance(this).setSplashDetails(splashDetails);

					if (splashDetails != null) {
						resultReceiver.send(1, bundle);
					} else if (splashDetails == null) {
						// This failure path sends an empty bundle, unlike the exception path
						// below.
						resultReceiver.send(2, bundle);
					}

				}

			} catch (Exception e) {

				// Sending error message back to the activity
				bundle.putString(Intent.EXTRA_TEXT, e.toString());
				// Catches FetchException for a non-200 status, IO and timeout errors, and parse
				// errors such as a malformed time slot, sending the exception text under
				// EXTRA_TEXT.
				resultReceiver.send(2, bundle);
			}
		}
		Log.d("DownloadService", "Service Stopping!");
	}

	/**
	 * Fetches the splash details from the server
	 * 
	 * @throws FetchException
	 *             if the server does not answer with HTTP 200
	 */
	private SplashDetails fetchSplashDetails(String timeOfDay,
			String dayOfWeek, String version, String urlSplashDetails)
			throws IOException, FetchException {
		// Values are appended without URL encoding, e.g. timeOfDay "9", dayOfWeek "Mon", version
		// "3" gives base?timeOfDay=9&dayOfWeek=Mon&v=3; a missing extra appears as the text null.
		String Url = urlSplashDetails + "?timeOfDay=" + timeOfDay
				+ "&dayOfWeek=" + dayOfWeek + "&v=" + version;
		Log.d("DownloadService", "SplashDetail URL is::" + Url);

		URL url = new URL(Url);

		// Open a stream from the URL
		HttpURLConnection urlConnection = (HttpURLConnection) HttpInstrumentation
				.openConnection(HttpInstrumentation
						.openConnection(url.openConnection()));
		urlConnection.setRequestMethod("GET");
		urlConnection.setRequestProperty("x-api-key",
				"YOUR_API_KEY");
		// Both limits are 10 seconds; exceeding either throws a SocketTimeoutException, which
		// onHandleIntent reports with code 2.
		urlConnection.setConnectTimeout(10000);
		urlConnection.setReadTimeout(10000);

		try {
			// getResponseCode performs the request, so connection failures surface here as
			// IOException.
			if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new FetchException("Failed to fetch data!!");
			}

			InputStream is = new BufferedInputStream(
					urlConnection.getInputStream());
			// The nested finally blocks close the stream before disconnecting, even when parsing
			// throws.
			try {
				return parseSplashDetails(readStream(is));
			} finally {
				is.close();
			}
		} finally {
			urlConnection.disconnect();
		}
	}

	/**
	 * Lines are concatenated without separators because readLine strips line endings; the reader
	 * uses the platform default charset.
	 */
	private String readStream(InputStream is) throws IOException {
		BufferedReader bufferedReader = new BufferedReader(
				new InputStreamReader(is));
		String jsonString = "";
		String line;

		while ((line = bufferedReader.readLine()) != null) {
			jsonString += line;
		}

		if (is != null) {
			is.close();
		}

		return jsonString;
	}

	private SplashDetails parseSplashDetails(String response) {
		List<String> specialsList = new ArrayList<String>();
		SplashResponse splashResponse = SplashResponse
				.parseSplashJSON(response);
		List<SplashPage> splashPageDetailsList = splashResponse.splashPageDetailsList;

		// Only the first splash page is read; an empty list yields null.
		if (splashPageDetailsList.size() > 0) {
			String imageUrl = splashPageDetailsList.get(0).getContent()
					.getBackgroundImage();
			String headline = splashPageDetailsList.get(0).getContent()
					.getHeadline();
			String subHeadline = splashPageDetailsList.get(0).getContent()
					.getSubHeadline();
			String expiryTime = splashResponse.getTimeSlot();
			// The slot must look like "6-11", giving minimum_hour 6 and maximum_hour 11. Without a
			// dash, or with non-numeric parts, it throws before any preference is written.
			String[] splittedTime = expiryTime.split("-");

			// Store min hours and max hours in shared prferences
			SharedPreferences sharedPreferences = getSharedPreferences(
					"Phoenix_pref", Context.MODE_PRIVATE);
			Editor editor = sharedPreferences.edit();
			editor.putInt("minimum_hour", Integer.parseInt((splittedTime[0])));
			editor.putInt("maximum_hour", Integer.parseInt((splittedTime[1])));
			// commit writes synchronously, which is acceptable on the service's worker thread.
			editor.commit();

			Date date = new Date();

			SplashDetails sd = new SplashDetails();
			sd.setImageUrl(imageUrl);
			sd.setHeadline(headline);
			sd.setSubHeadline(subHeadline);
			sd.setExpiryTime(expiryTime);
			// The received date is the moment of parsing, kept alongside the raw expiry string.
			sd.setReceivedDate(date);

			for (int i = 0; i < splashPageDetailsList.get(0).getContent()
					.getSpecials().size(); i++) {
				specialsList.add(splashPageDetailsList.get(0).getContent()
						.getSpecials().get(i));
			}
			return sd;

		}

		return null;
	}

	/**
	 * <code>FetchException</code> is a custom exception thrown if any error
	 * occurs while downloading data
	 * 
	 */
	public class FetchException extends Exception {

		/**
		 * The message reaches the receiver through the exception's toString in onHandleIntent.
		 */
		public FetchException(String message) {
			super(message);
		}
	}

}
