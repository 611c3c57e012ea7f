/* Stand-in for the swipe-reveal library's helper (not served by any registry): binds a recycled
 * row layout to the row's id; a layout bound to another row starts closed. */
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ViewBinderHelper {

    private final Map<SwipeRevealLayout, String> ids = new HashMap<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void bind(SwipeRevealLayout layout, String id) {
        if (!Objects.equals(id, ids.put(layout, id))) {
            layout.close(false);
        }
    }
}
