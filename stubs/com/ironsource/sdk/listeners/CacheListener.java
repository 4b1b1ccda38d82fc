/*
 * Stand-in for the ironSource SDK's CacheListener (the SDK is not served): the two callbacks
 * that CacheManager$1 forwards.
 */
package com.ironsource.sdk.listeners;

import com.ironsource.sdk.cache.CacheEntry;
import com.ironsource.sdk.errors.CacheError;

public interface CacheListener {

    void onError(CacheEntry cacheEntry, CacheError cacheError);

    void onReferenced(CacheEntry cacheEntry);
}
