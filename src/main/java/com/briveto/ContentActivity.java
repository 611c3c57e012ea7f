/*
 * Hosts one shared ContentView as the whole screen. onCreate takes the view from the
 * ContentManager instance when there is one, or builds a new view, detaches it from any earlier
 * parent, shows it, and loads the intent's content. onDestroy detaches it again.
 */
package com.briveto;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

/** Shows the content manager's content view, with the content that the starting intent carries. */
public class ContentActivity extends Activity {

    private ContentView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentManager manager = ContentManager.getInstance();
        contentView = manager != null ? manager.getContentView() : new ContentView(getApplicationContext());
        // A view can have only one parent, and setContentView throws on a view that is still
        // attached elsewhere.
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        setContentView(contentView);
        // Content is built only when the intent carries a data URI; otherwise null is passed.
        contentView.loadContent(getIntent().getData() != null ? new Content(this, getIntent(), false) : null, 0L, null);
    }

    @Override
    protected void onDestroy() {
        if (contentView != null && contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        super.onDestroy();
    }
}
