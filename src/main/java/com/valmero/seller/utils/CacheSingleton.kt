/*
 * Creates one process-wide ExoPlayer SimpleCache on first request, in a media4 folder of the app
 * cache directory, and evicts least-recently-used data beyond 5 × 1024 × 1024 = 5,242,880 bytes.
 * The second null check inside the lock stops two racing callers from each building one.
 */
package com.valmero.seller.utils

import android.content.Context

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import java.io.File

object CacheSingleton{
    private var cache: SimpleCache? = null
    fun getCache(context: Context): SimpleCache {
        if (cache == null) {
            synchronized(this) {
                if (cache == null) {
                    cache = SimpleCache(File(context.applicationContext.cacheDir, "media4"),
                            LeastRecentlyUsedCacheEvictor(5L * 1024 * 1024))
                }
            }
        }
        return cache!!
    }
}
