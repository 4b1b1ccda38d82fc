/*
 * Stand-in for the ironSource SDK's CacheError (the SDK is not served): an error value that is
 * only passed along; it carries nothing.
 */
package com.ironsource.sdk.errors;

public class CacheError {
}
