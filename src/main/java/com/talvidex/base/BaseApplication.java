/*
 * Keeps a static reference to the running application, set in onCreate after CoreApplication's
 * setup, and exposes it through Companion.getInstance, which returns null until onCreate has run.
 */
package com.talvidex.base;

import core.CoreApplication;

import logging.AppLogger;

public abstract class BaseApplication extends CoreApplication {
    private static BaseApplication instance;

    public static final Companion Companion = new Companion();


    public static final class Companion {

        public final BaseApplication getInstance() {
            return BaseApplication.instance;
        }

        private Companion() {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.log("BaseApplication onCreate");
        instance = this;

    }
}
