/*
 * Declares one no-argument callback, dismissBottomSheet, for implementers to provide.
 */
package com.pelvitec.eleven.sevenwallet.interfaces;

public interface BottomSheetFragmentCallback {

    void dismissBottomSheet();
}
