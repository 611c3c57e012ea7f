/*
 * Defines shared string constants: two qualified with the package name and four short keys, so
 * that other classes reference one definition instead of repeating the literals.
 */
package com.pelvitec.eleven.sevenwallet.Intents;

public class BroadcastIntents {
    public static final String KEY_SDW_BROADCAST_RECEIVER = "com.pelvitec.eleven.sevenwallet.key_sdw_broadcast_receiver";
    public static final String KEY_SDW_BROADCAST_INTENT = "key_sdw_broadcast_intent";
    public static final String KEY_SDW_STATE = "key_sdw_state";

    public static final String KEY_SDW_LOCAL_BROADCAST_RECEIVER = "com.pelvitec.eleven.sevenwallet.key_sdw_local_broadcast_receiver";

    /**
     * Both barcode values begin with the same prefix and differ only in their last word, even
     * though the two field names use different underscore runs.
     */
    public static final String KEY_SDW_BARCODE_DATA__SENDER = "key_sdw_state_barcode_data__sender";
    public static final String KEY_SDW_BARCODE_DATA_RECEIVER = "key_sdw_state_barcode_data__receiver";
}
