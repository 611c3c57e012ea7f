package lib.app.core.util;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs what waits for the forced-logout dialog to be dismissed; the dashboard clears what is left
 * when it goes away.
 */
public final class LogoutForcedDismissListener implements DialogInterface.OnDismissListener {

    private static final LogoutForcedDismissListener INSTANCE = new LogoutForcedDismissListener();

    private final List<Runnable> pending = new ArrayList<>();

    private LogoutForcedDismissListener() {
    }

    public static LogoutForcedDismissListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        List<Runnable> actions = new ArrayList<>(pending);
        pending.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }

    public void clear() {
        pending.clear();
    }
}
