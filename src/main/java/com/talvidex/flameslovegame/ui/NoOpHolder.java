/*
 * Declares an empty final class with no members or behavior.
 */
package com.talvidex.flameslovegame.ui;

public final class NoOpHolder {
}
