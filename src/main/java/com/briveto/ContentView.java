/*
 * Shows a Content item's URL in this WebView, or a built-in "No Content" page when there is none.
 * It also keeps a most-recent-first history of up to ten items in Settings and reports each load
 * through a single pending Completion. loadContent records the history, starts the load and arms a
 * timeout. The nested ContentWebViewClient counts started and finished pages in loadCount: it
 * shows a spinner overlay on the first start, and when the count falls back to zero it hides the
 * spinner and completes with 0. A completion is invoked once, by page finish, by timeout (code 0),
 * or with ERROR_LOAD_CANCELLED when a newer request replaces it.
 */
package com.briveto;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.briveto.swirl.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContentView extends WebView {


    /**
     * Passed to a pending completion when a new load or a newer completion supersedes it.
     */
    public static final int ERROR_LOAD_CANCELLED            = -100;

    private Context context;
    /**
     * Pages started but not yet finished; zero means nothing is loading. Reset to zero whenever
     * loadContent switches content.
     */
    private int loadCount = 0;
    private Handler spinnerHandler;
    /**
     * Removes the spinner once the configured spinner timeout elapses, even if the page is still
     * loading; it does not complete the load.
     */
    private Runnable spinnerTimeoutTask = new SafeRunnable () {
        @Override
        public final void safeRun() {
            hideLoadingView();
        }
    };
    private Handler timeoutHandler;
    /**
     * Reports success (code 0) when the caller's timeout elapses, whether or not the page
     * finished; the spinner is left to its own timer.
     */
    private Runnable completionTimeoutTask = new SafeRunnable () {
        @Override
        public final void safeRun() {
            finishLoad(0);
        }
    };
    private Content currentContent;
    private View loadingView;
    /**
     * At most one pending callback; it is cleared before it is invoked so it can never run twice.
     */
    private Completion completion;

    public ContentView(Context context) {
        super(context);

        this.context = context;
        getSettings().setJavaScriptEnabled        (true);
        getSettings().setAllowFileAccess          (true);
        getSettings().setDomStorageEnabled        (true);
        getSettings().setDatabaseEnabled          (true);
        // Appends " SwirlSDK" so loaded pages can tell they run inside this view.
        getSettings().setUserAgentString          (getSettings().getUserAgentString() + " SwirlSDK");

        // Pages loaded over https may not pull in http subresources.
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        enableSlowWholeDocumentDraw();
        // Remote WebView debugging is enabled only when the host app is built debuggable.
        setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        setOverScrollMode(OVER_SCROLL_ALWAYS);
        setWebViewClient(new ContentWebViewClient());
        // Black with alpha 1 of 255, so the background is almost fully transparent.
        setBackgroundColor(Color.argb(1, 0, 0, 0));
    }

    /**
     * Does nothing when no overlay is shown, so callers may invoke it repeatedly.
     */
    private void hideLoadingView() {
        if (loadingView != null) {
            removeView(loadingView);
            spinnerHandler.removeCallbacks(spinnerTimeoutTask);
            loadingView = null;
        }
    }

    /**
     * The timer is cancelled first so it cannot fire a second completion. The field is cleared
     * before complete() runs, so a callback that starts another load can install its own
     * completion without it being wiped.
     */
    private synchronized void finishLoad(int errorCode) {
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacks(completionTimeoutTask);
            timeoutHandler = null;
        }
        if (completion != null) {
            Completion temp = completion;
            completion = null;
            temp.complete(errorCode);
        }
    }

    /**
     * A null completion leaves any existing timer and callback untouched. Otherwise the previous
     * callback is cancelled with ERROR_LOAD_CANCELLED before the new one is installed. A delay of
     * 0 makes the timer fire on the next main-loop pass with code 0.
     */
    private void scheduleTimeout(long delay, Completion completion) {
        if (completion != null) {
            finishLoad(ERROR_LOAD_CANCELLED);
            this.completion = completion;
            timeoutHandler = MainLoop.getHandler();
            timeoutHandler.postDelayed(completionTimeoutTask, delay);
        }
    }

    /**
     * Serves both success (0, from onPageFinished) and cancellation; either way the spinner goes
     * and the completion fires.
     */
    private void cancelLoad(int errorCode) {
        hideLoadingView();
        finishLoad(errorCode);
    }

    /**
     * Index 0 is the most recently loaded item; order is kept in the stored JSON array.
     */
    private void setContentHistory(List<Content> contentHistory) {
        JSONArray array = new JSONArray();
        for (Content content : contentHistory) {
            array.put(content.toJSON());
        }
        Settings.putArray("content_history", array);
    }

    /**
     * Never returns null. If parsing throws, the error is logged and the entries read before the
     * failure are returned.
     */
    public List<Content> getContentHistory() {
        List<Content> contentHistory = new ArrayList<>();
        try {
            JSONArray array = Settings.getArray("content_history");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.optJSONObject(i);
                    contentHistory.add(new Content(context, obj, null, false));
                }
            }
        } catch (Throwable e) {
            Logger.error(ContentManager.class, Logger.describe(e));
        }
        return contentHistory;
    }

    protected String getEmptyContentHtml() {
        return
            "<html style=\"height:100%;\">" +
                "<head></head>" +
                "<body style=\"height:100%;display:flex;\">" +
                    "<div style=\"height:40%;font-size:24px;margin:auto;font-family:AvenirLT-Light,sans-serif;font-style:italic;color:#505050\">No Content</div>" +
                    "<div style=\"height:60%;display:flex;\"></div>" +
                "</body>" +
            "</html>";
    }

    /**
     * Returns the first history entry, which is the most recently loaded item, or null when the
     * history is empty.
     */
    Content getLastContent() {
        Content lastContent = null;
        List<Content> contentHistory = getContentHistory();
        if (contentHistory.size() > 0) {
            lastContent = contentHistory.get(0);
        }
        return lastContent;
    }

    /**
     * Subclasses may return null to show no spinner; onPageStarted checks for it.
     */
    protected View getLoadingView() {
        return inflate(context, R.layout.loading_spinner, null);
    }

    /**
     * A null content falls back to the last history entry. If the identifier matches the current
     * content, nothing is reloaded and only the completion is re-armed. For example, while A is
     * loading with loadCount 2, loadContent(B) stops A, completes A's callback with -100, moves B
     * to the front of the history and loads B. With no history at all, the empty page is shown,
     * and every later null call reloads it.
     */
    public synchronized void loadContent(Content content, long timeout, Completion completion) {
        if (content == null) {
            content = getLastContent();
        }
        if (content == null || currentContent == null || !content.getIdentifier().equals(currentContent.getIdentifier())) {
            if (loadCount > 0) {
                stopLoading();
                cancelLoad(ERROR_LOAD_CANCELLED);
            }
            currentContent = content;
            if (content != null) {
                List<Content> contentHistory = getContentHistory();
                if (contentHistory == null) {
                    contentHistory = new ArrayList<>();
                }
                // Removes an existing equal entry so the item appears once, at the front.
                int previous = contentHistory.indexOf(content);
                if (previous != -1) {
                    contentHistory.remove(previous);
                }
                try {
                    content.setTimestamp(System.currentTimeMillis());
                    contentHistory.add(0, content);
                    // Keeps ten entries: adding an eleventh drops the oldest, the last element.
                    while (contentHistory.size() > 10) {
                        contentHistory.remove(contentHistory.size() - 1);
                    }
                    setContentHistory(contentHistory);
                } catch (Throwable e) {
                    Logger.error(this, Logger.describe(e));
                }
            }
            // Page counting starts from zero for the new load.
            loadCount = 0;
            if (content != null) {
                Logger.debug(this, "url: " + content.getURL());
                loadUrl(content.getURL().toString());
            } else {
                loadData(getEmptyContentHtml(), "text/html", "UTF-8");
            }
            scheduleTimeout(timeout, completion);
        } else {
            // The same content is already fully loaded, so the completion is scheduled with no
            // delay and fires on the next main-loop pass with code 0.
            if (loadCount <= 0) {
                timeout = 0;
            }
            scheduleTimeout(timeout, completion);
        }
    }

    /**
     * Returns true for every URL with the "swirl" scheme, so the WebView never navigates to it.
     * Only the /openUrl path acts, turning its "url" query parameter into an Intent for
     * ContentManager; other paths are swallowed silently.
     */
    final static class UrlHandler {

        static boolean handleSwirlUrl(Context context, String url) {
            boolean handled = false;
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (scheme != null) {
                if (uri.getScheme().equals("swirl")) {
                    handled = true;
                    String path = uri.getPath();
                    switch (path != null ? path : "") {
                        case "/openUrl" : {
                            String intentUri = uri.getQueryParameter("url");
                            // A missing parameter, or an Intent SwirlUtil cannot create, results
                            // in no action.
                            Intent intent = intentUri != null ? SwirlUtil.createIntent(context, Uri.parse(intentUri)) : null;
                            if (intent != null) {
                                ContentManager.getInstance().handleURLIntent(intent);
                            }
                            break;
                        }
                    }
                }
            }
            return handled;
        }

    }

    /**
     * Both shouldOverrideUrlLoading overloads delegate to UrlHandler; the WebResourceRequest form
     * is used on API level N and later, the String form on older levels.
     */
    final class ContentWebViewClient extends WebViewClient {

        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Logger.debug(this, "shouldOverrideUrlLoading: " + request.getUrl().toString());
            return UrlHandler.handleSwirlUrl(context, request.getUrl().toString());
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.debug(this, "shouldOverrideUrlLoading: " + url);
            return UrlHandler.handleSwirlUrl(context, url);
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Only the first start of a batch shows the spinner; redirects and frames raise the
            // count further.
            if (loadCount++ == 0) {
                hideLoadingView();
                loadingView = getLoadingView();
                if (loadingView != null) {
                    addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    spinnerHandler = MainLoop.getHandler();
                    spinnerHandler.postDelayed(spinnerTimeoutTask, Settings.getLong("content_spinner_timeout", SwirlUtil.toMillis(5L)));
                }
            }
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            // Example: start (1), start (2), finish (1), finish (0). Only the last finish hides
            // the spinner and completes with 0.
            if (--loadCount == 0) {
                cancelLoad(0);
            }
        }
    }
}
