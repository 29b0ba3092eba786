package com.evridor.feature.chat.core.presentation.screens.video;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.CacheEvictor;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

public final class VideoCacheManager {
    private static volatile SimpleCache _cache;
    public static final VideoCacheManager INSTANCE = new VideoCacheManager();
    public static final int $stable = 8;

    private VideoCacheManager() {
    }

    // Lazily creates the shared video cache in the app's cache directory
    public final SimpleCache getCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // The field is read again inside synchronized(this), so concurrent first calls create only
        // one SimpleCache. Once the cache is set, later calls skip the lock.
        SimpleCache cache = _cache;
        if (cache == null) {
            synchronized (this) {
                SimpleCache current = _cache;
                if (current == null) {
                    // The cache directory is video_cache inside the context's cache directory.
                    // Only the first caller's context is used; contexts passed on later calls are
                    // ignored.
                    SimpleCache created = new SimpleCache(new File(context.getCacheDir(), "video_cache"), (CacheEvictor) new NoOpCacheEvictor(), (DatabaseProvider) new StandaloneDatabaseProvider(context));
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
