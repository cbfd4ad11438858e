/*
 * Checks the pair helpers in FlamesUtil: the sorted pair key, the card document id derived from it
 * by SHA-256, and the key printed by its main method.
 */
package com.talvidex.flameslovegame.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class FlamesUtilTest {

    @Test
    public void pairKeyAndDocIdIgnoreOrderCaseAndSpaces() throws Exception {
        // Both names are trimmed and lowercased, sorted, and joined by an underscore, so Bob and
        // Alice give alice_bob.
        assertEquals("alice_bob", FlamesUtil.getSortedPairKey("Bob", "Alice"));
        assertEquals("alice_bob", FlamesUtil.getSortedPairKey(" ALICE ", "bob"));
        String id = FlamesUtil.getFlameCardDocId("Bob", "Alice");
        assertEquals(id, FlamesUtil.getFlameCardDocId(" alice", "BOB "));
        // The id is 64 lowercase hex digits, two per byte of a 256-bit hash.
        assertTrue(id, id.matches("[0-9a-f]{64}"));
        assertNotEquals(id, FlamesUtil.getFlameCardDocId("Alice", "Carol"));
    }

    @Test
    public void docIdIsSha256OfTheKey() throws Exception {
        // SHA-256("abc"), a published test vector; covers bytes with the high bit set and leading zeros.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                FlamesUtil.hashSHA256("abc"));
    }

    @Test
    public void mainPrintsTheKeyOfKAndV() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // System.out is swapped for a buffer and restored in finally, so later tests keep the real
        // stream.
        System.setOut(new PrintStream(buffer, true));
        try {
            FlamesUtil.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("k_v", buffer.toString().trim());
    }
}
