/*
 * Stand-in for the ironSource SDK's CacheEntry (the SDK is not served): just a named entry.
 */
package com.ironsource.sdk.cache;

public class CacheEntry {

    private final String name;

    public CacheEntry(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
