/*
 * Declares an empty final class with no fields or methods.
 */
package com.talvidex.flameslovegame;

public final class Placeholder {
}
