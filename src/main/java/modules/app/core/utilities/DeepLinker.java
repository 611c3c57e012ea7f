package modules.app.core.utilities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralsator.android.controllers.screen.BaseScreen;

/**
 * Opens the details a deep link into a list screen asks for: the path its screen was opened with
 * (under {@link #ARG_DEEP_LINK_PATH}) is handed to {@link #showDetailsForDeepLinkPath} once, after
 * the delay, when the list has its items.
 */
public abstract class DeepLinker {

    /** The screen argument holding the deep link's path below the screen's own. */
    public static final String ARG_DEEP_LINK_PATH = "modules.app.core.utilities.DeepLinker.ARG_DEEP_LINK_PATH";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long handlerDelay;

    public abstract void showDetailsForDeepLinkPath(String deepLinkPath);

    public void setHandlerDelay(long handlerDelay) {
        this.handlerDelay = handlerDelay;
    }

    public void handleDeepLink(BaseScreen screen) {
        Bundle extras = screen == null ? null : screen.getArguments();
        String path = extras == null ? null : extras.getString(ARG_DEEP_LINK_PATH);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        extras.remove(ARG_DEEP_LINK_PATH);
        handler.postDelayed(() -> showDetailsForDeepLinkPath(path), handlerDelay);
    }

    public void cleanup() {
        handler.removeCallbacksAndMessages(null);
    }
}
