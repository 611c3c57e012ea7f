/*
 * Caches Typefaces from app assets by path in a lazily created shared instance, the same way
 * FontManager does but with a separate cache.
 */
package com.pelvitec.eleven.sevenwallet.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class FontUtils {

    public static FontUtils instance;
    public Map<String, Typeface> fontCache = new HashMap<>();

    public static Typeface getFont(Context context, String fontPath) {
        FontUtils fontUtils = getInstance();
        if (fontUtils.fontCache.containsKey(fontPath)) {
            return fontUtils.fontCache.get(fontPath);
        } else {
            // Loaded only on a cache miss and stored, so later calls with the same path reuse it.
            Typeface typeFace = Typeface.createFromAsset(context.getAssets(),fontPath);
            fontUtils.fontCache.put(fontPath, typeFace);
            return typeFace;
        }
    }

    public static FontUtils getInstance() {
        if (instance == null) {
            instance = new FontUtils();
        }
        return instance;
    }
}
