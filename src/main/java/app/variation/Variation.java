/*
 * Contract for one variation: the day it starts from and its URLs.
 */
package app.variation;

import android.net.Uri;

public interface Variation {
    int getStartDay();
    Uri[] getUrls();
}
