package com.ralsator.android.modules;

import android.content.Context;

public class MemoryCacheGlideModule implements e.b.a.e.c_2 {

    @Override
    public void a(Context context, e.b.a.d_2 glideBuilder) {

        // 50 * 1024 * 1024 = 52,428,800 bytes (50 MiB), handed to the builder on the next line.
        int cacheSize = 50 * 1024 * 1024;

        glideBuilder.a(new e.b.a.c.b.b.g_2(context, cacheSize));
        glideBuilder.a(e.b.a.c.b_2.PREFER_ARGB_8888);
    }

    @Override
    public void a(Context context, e.b.a.c_2 glide, e.b.a.i_2 registry) {
        // No specific work need to be done for this method
    }
}
