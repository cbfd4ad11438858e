/*
 * Plain JUnit tests for the AppUtils singleton's text and JSON helpers, which are reached through
 * its INSTANCE field.
 */
package com.talvidex.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class AppUtilsTest {
    private final AppUtils utils = AppUtils.INSTANCE;

    @Test
    public void isEmptyTrimsAndTreatsNullTextAsEmpty() {
        assertTrue(utils.isEmpty(null));
        assertTrue(utils.isEmpty(" \t\n "));
        // The literal text null counts as empty as well, not just a null reference.
        assertTrue(utils.isEmpty("null"));
        assertFalse(utils.isEmpty("  a b  "));
        // isEmpties is true as soon as any one argument is empty: the blank second name is enough.
        assertTrue(utils.isEmpties("Alice", " "));
        assertFalse(utils.isEmpties("Alice", "Bob"));
    }

    @Test
    public void capitalizeTextCapitalizesEachWordAndGivesEmptyOnError() {
        // Each word's first letter is raised and the rest lowered. A letter after a hyphen starts
        // a new word, and digits pass through unchanged.
        assertEquals("Hello World-X 42", utils.capitalizeText("hELLO wORLD-x 42"));
        assertEquals("", utils.capitalizeText(null));
    }

    @Test
    public void toJsonWritesObjectsAndEmptyForNull() {
        assertEquals("{\"a\":1}", utils.toJson(Collections.singletonMap("a", 1)));
        // A null object gives an empty string, not the text null.
        assertEquals("", utils.toJson(null));
    }
}
