/*
 * Keeps server requests in a map keyed by URL so they can be read back later. getBackupQueue
 * returns that same map, so callers see it and can change it directly.
 */
package com.pelvitec.eleven.sevenwallet.managers;

import com.pelvitec.eleven.sevenwallet.model.server.ServerRequestSM;

import java.util.HashMap;

public class BaseRestClientManager {

    public static final int MAX_THREAD_SIZE = 5;

    /**
     * Because the key is the URL, adding a second request with the same URL replaces the first.
     */
    public final HashMap<String, ServerRequestSM> mBackupQueue = new HashMap<>();

    public void addToBackUpQueue(ServerRequestSM request) {
        // A request with a null or empty URL is dropped without error.
        if (mBackupQueue == null || request.url == null || request.url.isEmpty()) {
            return;
        }

        if (request.url != null) {
            mBackupQueue.put(request.url, request);
        }
    }

    public void clearBackupQueue() {
        mBackupQueue.clear();
    }

    public HashMap<String, ServerRequestSM> getBackupQueue() {
        return mBackupQueue;
    }
}
