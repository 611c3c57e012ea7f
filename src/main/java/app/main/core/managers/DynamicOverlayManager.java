package app.main.core.managers;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.JobIntentService;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.models.database.SurveyDBModel;
import com.ralsator.android.models.domain.PushNotificationResponseDM;
import com.ralsator.android.models.server.SurveyResponseSM;

import common.framework.android.lib.api.callback.ApiResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Dynamic overlays: server-defined messages (title, description, buttons) shown over the current
 * screen. An overlay is named by the slug in an overlay deep link (".../overlay/{slug}"). Fetched
 * overlays wait in a queue until a screen shows them; those marked display-once are remembered
 * across launches.
 */
@Singleton
public class DynamicOverlayManager {

    private static final String PREFS_NAME = "dynamic_overlays";
    private static final String KEY_DISPLAYED = "displayed_ids";
    private static final String OVERLAY_PATH = "overlay";

    private final Context context;
    private final NavigationManager navigationManager;
    private final Map<String, SurveyDBModel> savedOverlays = new HashMap<>();
    private final List<SurveyDBModel> overlays = new ArrayList<>();

    @Inject
    public DynamicOverlayManager(Context context, NavigationManager navigationManager) {
        this.context = context.getApplicationContext();
        this.navigationManager = navigationManager;
    }

    public boolean isOverlayUrl(String url) {
        return parseSlug(url) != null;
    }

    /**
     * The path segment after "overlay", or null when the url names no overlay.
     */
    public String parseSlug(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        List<String> segments = Uri.parse(url).getPathSegments();
        int index = segments.indexOf(OVERLAY_PATH);
        if (index < 0 || index + 1 >= segments.size() || TextUtils.isEmpty(segments.get(index + 1))) {
            return null;
        }
        return segments.get(index + 1);
    }

    /**
     * The app's code has no overlay service to ask, so every fetch ends at once without a
     * response and nothing is queued.
     */
    public void fetchOverlay(Consumer<ApiResult<SurveyDBModel, SurveyResponseSM>> callback, String slug) {
        callback.accept(new ApiResult<>(null, null));
    }

    public void fetchSurvey(Consumer<ApiResult<SurveyDBModel, SurveyResponseSM>> callback, String key) {
        fetchOverlay(callback, key);
    }

    /**
     * Fetches end as soon as they start, so none is ever running.
     */
    public boolean isLookupInProgress() {
        return false;
    }

    /**
     * Overlays fetched and not yet shown, oldest first.
     */
    public List<SurveyDBModel> getOverlays() {
        return overlays;
    }

    public void save(SurveyDBModel model) {
        savedOverlays.put(model.getUuid(), model);
        overlays.add(model);
    }

    public SurveyDBModel getOverlay(String modelId) {
        return savedOverlays.get(modelId);
    }

    /**
     * Overlays are drawn as text and buttons, so no type needs its images loaded first.
     */
    public boolean needsPreload(String type) {
        return false;
    }

    public void preload(SurveyResponseSM response, Runnable onReady) {
        onReady.run();
    }

    public boolean wasDisplayed(String id) {
        return displayedIds().contains(id);
    }

    public void markDisplayed(String id) {
        Set<String> ids = new HashSet<>(displayedIds());
        ids.add(id);
        prefs().edit().putStringSet(KEY_DISPLAYED, ids).apply();
    }

    /**
     * Shows the overlay that has waited longest.
     */
    public void show(Activity activity) {
        showNextOverlay(activity);
    }

    public void showOverlay(Activity activity) {
        show(activity);
    }

    /**
     * Fetches the overlay and shows it over the current activity; onDone gets the response once
     * the overlay is closed, or at once when there is nothing to show.
     */
    public void show(Consumer<SurveyResponseSM> onDone, String overlayId) {
        fetchOverlay(result -> {
            SurveyDBModel model = result.getModel();
            Activity activity = navigationManager.getCurrentActivity();
            if (model == null || activity == null) {
                onDone.accept(result.getResponse());
                return;
            }
            display(activity, model, () -> onDone.accept(result.getResponse()));
        }, overlayId);
    }

    public void showOverlay(Runnable onDone, String overlayId) {
        show(response -> onDone.run(), overlayId);
    }

    public void showNextOverlay(Activity activity) {
        if (!overlays.isEmpty()) {
            display(activity, overlays.get(0), null);
        }
    }

    public void showOverlayFromIntent(Activity activity, Intent intent) {
        display(activity, getOverlay(intent.getStringExtra("com.ralsator.android.SHOW_DYNAMIC_OVERLAY_MODEL_ID")), null);
    }

    /**
     * A push routes here when its deep link names an overlay.
     */
    public boolean canRoute(PushNotificationResponseDM payload) {
        return payload != null && payload.extraData != null && isOverlayUrl(payload.extraData.deepLinkUrl);
    }

    /**
     * Hands the overlay of a push to DynamicOverlayIntentService, which fetches and announces it.
     */
    public void route(PushNotificationResponseDM payload) {
        Intent intent = new Intent();
        intent.putExtra("com.ralsator.android.OVERLAY_SLUG_EXTRA", parseSlug(payload.extraData.deepLinkUrl));
        intent.putExtra("com.ralsator.android.OVERLAY_NOTIFICATON_TITLE", payload.title);
        intent.putExtra("com.ralsator.android.OVERLAY_NOTIFICATON_BODY", payload.body);
        // Same job as DynamicOverlayIntentService.enqueue, named by its component.
        JobIntentService.enqueueWork(context, new ComponentName(context, "com.ralsator.android.services.DynamicOverlayIntentService"), 5002, intent);
    }

    private void display(Activity activity, SurveyDBModel model, Runnable onClosed) {
        if (activity == null || model == null || activity.isFinishing()) {
            if (onClosed != null) {
                onClosed.run();
            }
            return;
        }
        overlays.remove(model);
        String title = !TextUtils.isEmpty(model.titleOneText.get()) ? model.titleOneText.get() : model.pageTitle.get();
        String button = model.buttons.isEmpty() ? null : model.buttons.get(0).text.get();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(model.descriptionText.get())
                .setCancelable(model.canBeClosed.get())
                .setPositiveButton(TextUtils.isEmpty(button) ? activity.getString(android.R.string.ok) : button, (dialog, which) -> dialog.dismiss());
        if (onClosed != null) {
            builder.setOnDismissListener(dialog -> onClosed.run());
        }
        builder.show();
    }

    private Set<String> displayedIds() {
        return prefs().getStringSet(KEY_DISPLAYED, new HashSet<>());
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
