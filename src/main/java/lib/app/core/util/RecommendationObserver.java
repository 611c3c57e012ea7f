package lib.app.core.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.ralsator.android.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shows the app's own overlays over the current screen; the dashboard asks for the welcome overlay
 * once, on a launch that carries it.
 */
@Singleton
public class RecommendationObserver {

    public enum OverlayType {
        WELCOME_OVERLAY_TYPE
    }

    @Inject
    public RecommendationObserver() {
    }

    public void show(Activity activity, OverlayType type) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (type == OverlayType.WELCOME_OVERLAY_TYPE) {
            View view = LayoutInflater.from(activity).inflate(R.layout.welcome_offer_overlay, null);
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(view);
            view.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }
}
