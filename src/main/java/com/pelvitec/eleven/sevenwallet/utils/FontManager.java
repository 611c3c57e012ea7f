/*
 * Caches Typefaces loaded from app assets, keyed by asset path, in a lazily created shared
 * instance. Each path is loaded on its first request and reused after that.
 */
package com.pelvitec.eleven.sevenwallet.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class FontManager {

    public static FontManager instance;
    public Map<String, Typeface> fontCache = new HashMap<>();

    public static Typeface getFont(Context context, String fontPath) {
        FontManager fontManager = getInstance();
        // A cached path is returned without touching the Context or its assets.
        if (fontManager.fontCache.containsKey(fontPath)) {
            return fontManager.fontCache.get(fontPath);
        } else {
            final Typeface typeFace = Typeface.createFromAsset(context.getAssets(), fontPath);
            fontManager.fontCache.put(fontPath, typeFace);
            return typeFace;
        }
    }

    public static FontManager getInstance() {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }
}
