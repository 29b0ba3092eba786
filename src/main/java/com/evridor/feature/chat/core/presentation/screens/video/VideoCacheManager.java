package com.evridor.feature.chat.core.presentation.screens.video;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import app.fetch.fyl;
import app.fetch.fyo;
import app.fetch.fzu;
import app.fetch.gab;
import app.fetch.gai;

public final class VideoCacheManager {
    private static gai _cache;
    public static final VideoCacheManager INSTANCE = new VideoCacheManager();
    public static final int $stable = 8;

    private VideoCacheManager() {
    }

    // Lazily creates the shared video cache in the app's cache directory
    public final gai getCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // The field is read again inside synchronized(this), so concurrent first calls create only
        // one gai. Once the cache is set, later calls skip the lock.
        gai cache = _cache;
        if (cache == null) {
            synchronized (this) {
                gai current = _cache;
                if (current == null) {
                    // The cache directory is video_cache inside the context's cache directory.
                    // Only the first caller's context is used; contexts passed on later calls are
                    // ignored.
                    gai created = new gai(new File(context.getCacheDir(), "video_cache"), (fzu) new gab(), (fyl) new fyo(context));
                    _cache = created;
                    cache = created;
                } else {
                    cache = current;
                }
            }
        }
        return cache;
    }
}
