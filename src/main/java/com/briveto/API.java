package com.briveto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The SDK's server calls. Requests run on one worker thread, which is also where the answers are
 * given (the "response executor" the managers run on); a completion gets 0 and the answer for a
 * 2xx status, else the status (or -1 when the call failed). Events are queued until flush or
 * reset; a call made without a network waits until processDeferred. Only Config's calls carry
 * a server path (its "/api/..." lines), sent to the host in the api_host setting; no line gives
 * the server's default host, nor the paths of the beacon, wifi, region, content, image and event
 * calls, so those, and any call while api_host is unset, send nothing and answer -1.
 */
public class API {

    /** Answer of a JSON call: override completion(int, JSONObject). */
    public static class Completion extends com.briveto.Completion {
        @Override
        public void completion(int error, Object data) {
            if (data == null || data instanceof JSONObject) {
                completion(error, (JSONObject) data);
            } else {
                super.completion(error, data);
            }
        }

        public void completion(int error, JSONObject object) {
            completion(error);
        }
    }

    /** Answer of an image call. */
    public static class ImageCompletion extends com.briveto.Completion {
        @Override
        public void completion(int error, Object data) {
            completion(error, data instanceof Bitmap ? (Bitmap) data : null);
        }

        public void completion(int error, Bitmap image) {
            completion(error);
        }
    }

    /** Answer of a call whose body is raw bytes. */
    public static class DataCompletion extends com.briveto.Completion {
        @Override
        public void completion(int error, Object data) {
            completion(error, data instanceof byte[] ? (byte[]) data : null);
        }

        public void completion(int error, byte[] data) {
            completion(error);
        }
    }

    private static API instance;

    private final ScheduledExecutorService responseExecutor = Executors.newSingleThreadScheduledExecutor();
    private final List<JSONObject> events = new ArrayList<>();
    private final List<Runnable> deferred = new ArrayList<>();

    private API(Context context) {
        Settings.init(context, context.getPackageName());
    }

    public static synchronized API getInstance(Context context) {
        if (instance == null) {
            instance = new API(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized API getInstance() {
        return instance;
    }

    public Executor getResponseExecutor() {
        return responseExecutor;
    }

    public String getAPIHost() {
        return Settings.getString(Settings.API_HOST, null);
    }

    public String getAPIKey() {
        return Settings.getString(Settings.API_KEY, "");
    }

    public String getUserKey() {
        return Settings.getString(Settings.USER_KEY, null);
    }

    public JSONObject getUserInfo() {
        return Settings.getObject(Settings.USER_INFO);
    }

    public void setUserInfo(JSONObject userInfo) {
        if (userInfo != null) {
            Settings.putObject(Settings.USER_INFO, userInfo);
        } else {
            Settings.removeObject(Settings.USER_INFO);
        }
    }

    public String getLatitude() {
        android.location.Location location = AppInfo.getLastLocation();
        return location != null ? String.valueOf(location.getLatitude()) : "";
    }

    public String getLongitude() {
        android.location.Location location = AppInfo.getLastLocation();
        return location != null ? String.valueOf(location.getLongitude()) : "";
    }

    /** Takes the start options into the settings; without an API key, the start fails. */
    public void start(Bundle bundle, final Completion completion) {
        if (bundle != null) {
            Settings.putAll(bundle);
            Settings.commit();
        }
        final int error = getAPIKey().isEmpty() || !Settings.getBoolean(Settings.API_ENABLED, true) ? -1 : 0;
        responseExecutor.execute(new Runnable() {
            @Override
            public void run() {
                completion.complete(error);
            }
        });
    }

    /** Drops the queued events and calls, and the user. */
    public synchronized void reset() {
        events.clear();
        deferred.clear();
        setUserInfo(null);
    }

    public synchronized void logEvent(String event, String data) {
        JSONObject entry = new JSONObject();
        HexCodec.put(entry, "event", event);
        HexCodec.put(entry, "data", data);
        HexCodec.put(entry, "time", System.currentTimeMillis());
        events.add(entry);
    }

    /** Drops the queued events: no line gives the path they are sent to. */
    public synchronized void flush(boolean wait) {
        events.clear();
    }

    /** Runs the calls that waited for a network. */
    public void processDeferred() {
        List<Runnable> calls;
        synchronized (this) {
            calls = new ArrayList<>(deferred);
            deferred.clear();
        }
        for (Runnable call : calls) {
            responseExecutor.execute(call);
        }
    }

    public void makeRequest(String url, JSONObject body, final com.briveto.Completion completion) {
        call(url, body == null ? null : body.toString().getBytes(), "application/json", completion, Answer.JSON);
    }

    public void dataRequest(String url, JSONObject body, DataCompletion completion) {
        call(url, body == null ? null : body.toString().getBytes(), "application/json", completion, Answer.DATA);
    }

    public void getImageURL(String url, ImageCompletion completion) {
        call(url, null, null, completion, Answer.IMAGE);
    }

    public void getImage(String imageId, ImageCompletion completion) {
        unknownPath(completion);
    }

    public void uploadImage(String partnerId, Bitmap image, Completion completion) {
        unknownPath(completion);
    }

    public void beacon(String urn, String extra, int rssi, Completion completion) {
        unknownPath(completion);
    }

    public void wifi(String urn, int rssi, Completion completion) {
        unknownPath(completion);
    }

    public void regions(double latitude, double longitude, Completion completion) {
        unknownPath(completion);
    }

    public void content(String type, Location location, long elapsed, long dwell, long arrival, Completion completion) {
        unknownPath(completion);
    }

    public void content(Uri.Builder query, JSONObject body, Completion completion) {
        unknownPath(completion);
    }

    /** A call whose server path no line gives: nothing is sent, the answer is -1. */
    private void unknownPath(final com.briveto.Completion completion) {
        responseExecutor.execute(new Runnable() {
            @Override
            public void run() {
                completion.complete(-1, null);
            }
        });
    }

    private enum Answer { JSON, IMAGE, DATA }

    private void call(final String url, final byte[] body, final String type,
                      final com.briveto.Completion completion, final Answer answer) {
        final Runnable request = new Runnable() {
            @Override
            public void run() {
                if (AppInfo.getNetworkState() == AppInfo.STATE_UNAVAILABLE) {
                    synchronized (API.this) {
                        deferred.add(this);
                    }
                    return;
                }
                int status = -1;
                Object result = null;
                String host = Uri.parse(url).getHost();
                if (host == null || host.isEmpty()) {
                    completion.complete(status, result);
                    return;
                }
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout((int) HexCodec.seconds(15));
                    connection.setReadTimeout((int) HexCodec.seconds(30));
                    if (body != null) {
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", type);
                        OutputStream out = connection.getOutputStream();
                        out.write(body);
                        out.close();
                    }
                    status = connection.getResponseCode();
                    if (status / 100 == 2) {
                        InputStream in = connection.getInputStream();
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            bytes.write(buffer, 0, n);
                        }
                        in.close();
                        byte[] data = bytes.toByteArray();
                        result = answer == Answer.DATA ? data : answer == Answer.IMAGE
                                ? BitmapFactory.decodeByteArray(data, 0, data.length)
                                : HexCodec.parseJson(new String(data, "UTF-8"));
                        status = 0;
                    }
                } catch (Throwable t) {
                    Logger.warn(API.this, url + ": " + Logger.describe(t));
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                completion.complete(status, result);
            }
        };
        responseExecutor.execute(request);
    }
}
