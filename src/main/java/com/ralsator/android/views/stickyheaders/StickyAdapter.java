package com.ralsator.android.views.stickyheaders;

/**
 * A list adapter whose section headers stay pinned at the top while their section scrolls.
 */
public interface StickyAdapter {

    /** Whether the row at the position is a section header. */
    boolean isStickyHeader(int position);
}
