package com.ralsator.android.dashboard;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import auth.TokenManager;
import backend.Backend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.Wait;
import com.ralsator.android.userframework.viewmodel.SplashViewModel;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Not a test: reaches the dashboard from the app's start as a guest ("Get started" on Welcome; a
 * customer signs in with start.SignIn), and the screen helpers the dashboard tests share.
 */
final class Dashboard {

    private Dashboard() {
    }

    /** Starts the app with the stand-in up and taps "Get started" on Welcome; the home tab is shown. */
    static Activity guest() throws Exception {
        // The feed's tiles size themselves to the activity's display (Robolectric gives activities
        // one only with this setting).
        System.setProperty("robolectric.createActivityContexts", "true");
        Activity activity = AppSession.launch();
        AppSession.shownFragment(activity).requireView().findViewById(com.ralsator.android.R.id.primaryButton).performClick();
        Wait.until(() -> shown(activity) instanceof com.ralsator.android.dashboard.ui.HomeScreenFragment);
        return activity;
    }

    /** The innermost fragment shown (through nested navigation hosts). */
    static Fragment shown(Activity activity) {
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

    /** The first view under v (or v) with a click listener, or null. */
    static android.view.View clickable(android.view.View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = clickable(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the Compose nodes (merged as a screen reader reads them) in the views under root. */
    static java.util.List<String> composeTexts(android.view.View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (androidx.compose.ui.semantics.SemanticsNode node : composeNodes(root)) out.add(text(node));
        return out;
    }

    /** Whether a Compose node under root that composeClick would tap (clickable, its text containing the text) is there. */
    static boolean composeClickable(android.view.View root, String text) {
        for (androidx.compose.ui.semantics.SemanticsNode node : composeNodes(root)) {
            if (text(node).contains(text) && node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) return true;
        }
        return false;
    }

    /** Taps the Compose node whose text is the given text, else the first whose text contains it; the caller waits for what follows. */
    static void composeClick(android.view.View root, String text) throws Exception {
        java.util.List<androidx.compose.ui.semantics.SemanticsNode> nodes = composeNodes(root);
        nodes.sort(java.util.Comparator.comparing(node -> !text(node).equals(text)));
        for (androidx.compose.ui.semantics.SemanticsNode node : nodes) {
            if (text(node).contains(text) && node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) {
                node.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return;
            }
        }
        throw new AssertionError("no clickable \"" + text + "\" in " + composeTexts(root));
    }

    private static String text(androidx.compose.ui.semantics.SemanticsNode node) {
        java.util.List<androidx.compose.ui.text.AnnotatedString> texts = node.getConfig().getOrElseNullable(
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
        StringBuilder out = new StringBuilder();
        if (texts != null) for (androidx.compose.ui.text.AnnotatedString t : texts) out.append(out.length() == 0 ? "" : " ").append(t.getText());
        return out.toString();
    }

    private static java.util.List<androidx.compose.ui.semantics.SemanticsNode> composeNodes(android.view.View v) {
        java.util.List<androidx.compose.ui.semantics.SemanticsNode> out = new java.util.ArrayList<>();
        if (v instanceof androidx.compose.ui.node.RootForTest) {
            out.addAll(androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(
                    ((androidx.compose.ui.node.RootForTest) v).getSemanticsOwner(), true, true));
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(composeNodes(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** GET of a backend path with the app's signed-in token (what the server now holds). */
    static JsonObject get(Activity activity, String path) throws Exception {
        Request request = new Request.Builder().url(System.getProperty(Backend.SETTING) + path)
                .header("Authorization", tokens(activity).getAuthorization()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static TokenManager tokens(Activity activity) {
        return new ViewModelProvider((FragmentActivity) activity).get(SplashViewModel.class).getTokenManager();
    }

    /** Opens a deep link the way the app's screens do (DeepLinkManager on the dashboard's nav host); the caller waits for its screen. */
    static void deepLink(String link) throws Exception {
        com.ralsator.android.secommon.managers.DeepLinkManager.Factory.navigate(link, false, false);
    }
}
