/*
 * Stand-in for the ironSource SDK's CacheManager (the SDK is not served). Only what
 * CacheManager$1 uses: the metadataStore field. The store keeps each entry's metadata in memory
 * and merges the keys it is given; nothing is cached on disk.
 * No anonymous classes here: javac would name one CacheManager$1 and clash with the app's class.
 */
package com.ironsource.sdk.cache;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CacheManager {

    public final MetadataStore metadataStore = new MetadataStore();

    public static class MetadataStore {

        private final Map<String, JSONObject> metadata = new HashMap<>();

        public synchronized void updateMetadata(String name, JSONObject update) throws JSONException {
            JSONObject stored = metadata.get(name);
            if (stored == null) {
                stored = new JSONObject();
                metadata.put(name, stored);
            }
            Iterator<String> keys = update.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                stored.put(key, update.get(key));
            }
        }

        /** The merged metadata of an entry, or null if none was stamped. */
        public synchronized JSONObject getMetadata(String name) {
            return metadata.get(name);
        }
    }
}
