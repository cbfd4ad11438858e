/*
 * An empty final class; it holds no state and defines no methods.
 */
package com.talvidex.flameslovegame.ui;

public final class PlaceholderStub {
}
