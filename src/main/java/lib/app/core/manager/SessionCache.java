package lib.app.core.manager;

/**
 * The one session cache of the older version; the dashboard drops its listener when it goes
 * away.
 */
public final class SessionCache {

    /** Told when the session changes. */
    public interface Listener {
        void onSessionChanged();
    }

    private static final SessionCache INSTANCE = new SessionCache();

    private Listener listener;

    private SessionCache() {
    }

    public static SessionCache getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
