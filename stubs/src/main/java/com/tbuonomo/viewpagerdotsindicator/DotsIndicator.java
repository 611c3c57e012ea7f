/* Stand-in for com.tbuonomo:dotsindicator (5.1.0 is on Maven Central, but its POM imports a
 * Compose BOM that is not served, so Maven cannot use it): the dots view, as the layouts place it.
 * The app only holds it in its bindings. */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DotsIndicator extends LinearLayout {

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
