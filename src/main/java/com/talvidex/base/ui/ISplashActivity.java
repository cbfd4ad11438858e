/*
 * Declares each splash-screen step as a separate method, so an implementing class can run or
 * override each step on its own.
 */
package com.talvidex.base.ui;

/**
 * Steps of a splash screen, implemented by BaseSplashActivity.
 */
public interface ISplashActivity {
    void init();

    void applyBackground();

    void displayAppVersion();

    String getFullAppNameVersionCode();

    void setAppSubText(String str);
}
