/*
 * Finds resource ids by name in the app's own package, using the shared application context.
 */
package platform;

import app.context.AppContextHolder;

public final class ResourceLookup {
    public static final ResourceLookup INSTANCE = new ResourceLookup();

    public final int getResourceId(String name, String defType) {
        AppContextHolder appContextHolder = AppContextHolder.instance;
        // getIdentifier returns 0 when no resource matches, so callers must treat 0 as not found.
        return appContextHolder.getContext().getResources().getIdentifier(name, defType, appContextHolder.getContext().getPackageName());
    }

    /**
     * Looks up name with the resource type fixed to "string".
     */
    public final int getStringResourceId(String name) {
        return getResourceId(name, "string");
    }
}
