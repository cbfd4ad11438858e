package com.talvidex.storebase;

/**
 * Resource holder of this module.
 */
public final class AppResources {
    /**
     * Private constructor, so this class is never instantiated; it only holds nested resources.
     */
    private AppResources() {}
}
