/*
 * Sets Glide's in-memory cache to a fixed byte budget and makes ARGB_8888 the preferred bitmap
 * decode format for every request. It registers no extra components.
 */
package com.ralsator.android.modules;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.RequestOptions;

public class MemoryCacheGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder glideBuilder) {

        // 50 * 1024 * 1024 = 52,428,800 bytes. At 4 bytes per ARGB_8888 pixel, a 1000x1000 image
        // takes 4,000,000 bytes, so about 13 such bitmaps fit before the LRU cache starts
        // evicting.
        int cacheSize = 50 * 1024 * 1024;

        glideBuilder.setMemoryCache(new LruResourceCache(cacheSize));
        glideBuilder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // No specific work need to be done for this method
    }
}
