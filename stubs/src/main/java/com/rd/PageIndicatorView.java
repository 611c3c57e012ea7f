/* Stand-in for com.romandanylyk:pageindicatorview (no registry serves it): the page dots view, as
 * the how-it-works layout places it. The app only holds it in its binding and sets no pager on it,
 * so it is a plain empty view. */
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
