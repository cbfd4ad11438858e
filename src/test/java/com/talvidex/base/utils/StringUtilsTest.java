/*
 * Checks that maskExceptFirst keeps the first character and turns every later one into an
 * asterisk, so the length is kept. One-character and empty inputs come back unchanged.
 */
package com.talvidex.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void maskExceptFirstKeepsOnlyTheFirstCharacter() {
        assertEquals("A****", StringUtils.INSTANCE.maskExceptFirst("Alice"));
        assertEquals("B", StringUtils.INSTANCE.maskExceptFirst("B"));
        assertEquals("", StringUtils.INSTANCE.maskExceptFirst(""));
    }
}
