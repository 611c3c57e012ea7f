package com.ralsator.android.start;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.binding2.PhoneNumberBinding;
import backend.Backend;
import backend.SentCodes;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralsator.android.R;
import com.ralsator.android.userframework.ui.AuthenticationCountryFragment;
import com.ralsator.android.userframework.ui.LoginPhoneFragment;
import com.ralsator.android.userframework.viewmodel.SplashViewModel;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Not a test: signs a new customer up from the app's start as a user does: Welcome's "Sign in", the
 * number and the texted code, the email address and its code, the name, the zip code, location
 * "not now", then the dashboard. Codes are read from the backend stand-in as a user reads the text
 * or the email.
 */
public final class SignIn {

    /** Robolectric gives an activity a display only with this setting (the feed's tiles measure it); tests clear it after. */
    public static final String ACTIVITY_CONTEXTS = "robolectric.createActivityContexts";

    /** The Authorization header of the customer signed in last, for reading their account back from the server. */
    public static String authorization;

    private SignIn() {
    }

    /** Launches the app at its Welcome screen. */
    public static Activity launch() throws Exception {
        System.setProperty(ACTIVITY_CONTEXTS, "true");
        return AppSession.launch();
    }

    /** Launches the app and signs a new customer up; the dashboard is shown. */
    public static Activity signedIn(Backend backend, String mobile) throws Exception {
        Activity activity = launch();
        newCustomer(backend, activity, mobile);
        return activity;
    }

    /** From Welcome: taps "Sign in"; the phone number screen is shown. */
    public static LoginPhoneFragment toSignIn(Activity activity) throws Exception {
        AppSession.shownFragment(activity).requireView().findViewById(R.id.secondaryButton).performClick();
        Wait.until(() -> AppSession.shownFragment(activity) instanceof LoginPhoneFragment);
        return (LoginPhoneFragment) AppSession.shownFragment(activity);
    }

    /** From Welcome: signs the number up (as pat&lt;mobile&gt;@example.com, Pat Driver, 75201); gives its Authorization. */
    public static String newCustomer(Backend backend, Activity activity, String mobile) throws Exception {
        PhoneNumberBinding phone = (PhoneNumberBinding) toSignIn(activity).getMViewDataBinding();
        phone.phoneInput.setText(mobile);
        run(200);
        phone.progressButton.performClick();
        Wait.until(() -> has(activity, "inputField"));
        type(activity, "inputField", SentCodes.code(backend, "phone:" + mobile));
        click(activity, "submitButton");
        String email = "pat" + mobile + "@example.com";
        type(activity, "textInputEditText", email);
        click(activity, "createAccountButton");
        type(activity, "inputField", SentCodes.code(backend, "email:" + email));
        click(activity, "submitButton");
        type(activity, "firstInput", "Pat");
        type(activity, "secondInput", "Driver");
        click(activity, "button");
        AuthenticationCountryFragment country = (AuthenticationCountryFragment) AppSession.shownFragment(activity);
        country.getMViewDataBinding().phoneInput.setText("75201");
        run(300);
        country.getMViewDataBinding().nextButton.performClick();
        Wait.until(() -> AppSession.shownFragment(activity) != country);
        // location: not now (the step is asked only while the permission isn't granted)
        if (!(AppSession.shownFragment(activity) instanceof com.ralsator.android.dashboard.ui.DashboardFragment)) click(activity, "textButton");
        authorization = new ViewModelProvider((FragmentActivity) activity).get(SplashViewModel.class).getTokenManager().getAuthorization();
        return authorization;
    }

    /** From the dashboard: the menu's "Sign out", confirmed in its dialog; Welcome is shown. */
    public static void signOut(Activity activity) throws Exception {
        com.ralsator.android.secommon.managers.DeepLinkManager.Factory.navigate("sei://dl/my-account", false, false);
        Wait.until(() -> has(activity, "confirmButton"));
        AppSession.shownFragment(activity).requireView().findViewById(R.id.confirmButton).performClick();
        Wait.until(AppSession::dialogShown);
        View button = withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.sign_out));
        while (!button.hasOnClickListeners()) button = (View) button.getParent();
        button.performClick();
        Wait.until(() -> AppSession.shownFragment(activity) instanceof com.ralsator.android.userframework.ui.WelcomeFragment);
    }

    /** The last view under root showing the given text (a dialog's button comes after its title). */
    private static View withText(View root, String text) {
        View found = root instanceof TextView && text.contentEquals(((TextView) root).getText()) ? root : null;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View inner = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (inner != null) found = inner;
            }
        }
        return found;
    }

    /** The signed-in customer's account as the server holds it (GET v5/accounts?profile=full). */
    public static JsonObject account() throws Exception {
        return send("GET", "v5/accounts?profile=full", authorization, null);
    }

    /** The status the server answers the signed-in customer for a request. */
    public static int status(String method, String path, JsonObject body) throws Exception {
        try (Response response = call(method, path, authorization, body)) {
            return response.code();
        }
    }

    /** A call to the stand-in as the app makes it; the answer's JSON, or null for a list. */
    public static JsonObject send(String method, String path, String authorization, JsonObject body) throws Exception {
        try (Response response = call(method, path, authorization, body)) {
            String text = response.body().string();
            if (!response.isSuccessful()) throw new AssertionError(path + " " + response.code() + " " + text);
            return JsonParser.parseString(text).isJsonObject() ? JsonParser.parseString(text).getAsJsonObject() : null;
        }
    }

    private static Response call(String method, String path, String authorization, JsonObject body) throws Exception {
        Request request = new Request.Builder()
                .url(System.getProperty(Backend.SETTING) + path)
                .header("Authorization", authorization)
                .method(method, body == null ? null : RequestBody.create(body.toString(), MediaType.get("application/json")))
                .build();
        return new OkHttpClient().newCall(request).execute();
    }

    /** The innermost fragment shown (through nested navigation hosts). */
    public static Fragment shown(Activity activity) {
        Fragment shown = null;
        java.util.List<Fragment> level = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        while (true) {
            Fragment next = null;
            for (Fragment f : level) if (f.getView() != null) next = f; // not a headless one (Play services' lifecycle fragment)
            if (next == null) return shown;
            shown = next;
            level = shown.getChildFragmentManager().getFragments();
        }
    }

    /** The fragment of the type anywhere in the activity (a sheet over a screen, say), or null. */
    public static <T extends Fragment> T find(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> level, Class<T> type) {
        for (Fragment f : level) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Runs the looper's clock for the given time (what the app counts itself); see {@link Wait}. */
    public static void run(long ms) {
        Wait.looper(ms);
    }

    /** Whether the screen shown has a view of the id. */
    private static boolean has(Activity activity, String id) {
        Fragment f = AppSession.shownFragment(activity);
        return f != null && f.getView() != null && f.requireView().findViewById(f.getResources().getIdentifier(id, "id", f.requireContext().getPackageName())) != null;
    }

    private static View find(Activity activity, String id) {
        Fragment f = AppSession.shownFragment(activity);
        View v = f.requireView().findViewById(f.getResources().getIdentifier(id, "id", f.requireContext().getPackageName()));
        if (v == null) throw new AssertionError(id + " not on " + f);
        return v;
    }

    private static void type(Activity activity, String id, String text) throws Exception {
        ((TextView) find(activity, id)).setText(text);
        run(200);
    }

    /** Taps the view and waits for the next screen. */
    private static void click(Activity activity, String id) throws Exception {
        Fragment before = AppSession.shownFragment(activity);
        find(activity, id).performClick();
        Wait.until(() -> AppSession.shownFragment(activity) != before);
    }
}
