/*
 * Contract for recording a screen view by screen name and class.
 */
package com.talvidex.flameslovegame;

public interface IGoogleAnalyticsTracker {
    void recordScreen(String name, String classes);
}
