/*
 * Wraps another CacheListener and passes error and reference callbacks on to it. When an entry is
 * referenced, it also records the current time in the owning CacheManager's metadata store under
 * the entry's name.
 */
package com.ironsource.sdk.cache;

import com.ironsource.sdk.errors.CacheError;
import com.ironsource.sdk.listeners.CacheListener;

import org.json.JSONObject;

public final class CacheManager$1 implements CacheListener {
    public CacheManager this$0;
    public CacheListener val$listener;
    
    public CacheManager$1(final CacheManager this$0, final CacheListener val$listener) {
        this.this$0 = this$0;
        this.val$listener = val$listener;
    }
    
    @Override
    public final void onError(final CacheEntry cacheEntry, final CacheError cacheError) {
        this.val$listener.onError(cacheEntry, cacheError);
    }
    
    @Override
    public final void onReferenced(final CacheEntry cacheEntry) {
        // The wrapped listener is called before the metadata update, so a failed update never
        // stops that callback.
        this.val$listener.onReferenced(cacheEntry);
        try {
            // Record when this entry was last used
            JSONObject metadata = new JSONObject() {
                {
                    this.put("lastReferencedTime", System.currentTimeMillis());
                }
            };
            this.this$0.metadataStore.updateMetadata(cacheEntry.getName(), metadata);
        }
        catch (Exception ex) {
            // Failures are printed and not rethrown, so the caller gets no exception.
            ex.printStackTrace();
        }
    }
}
