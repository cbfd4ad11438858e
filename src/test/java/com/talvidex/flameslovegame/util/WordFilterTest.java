/*
 * Checks WordFilter through its shared instance and static helpers: masking, literal matching of
 * list entries, bad-word detection, vowel checks and the line its main method prints.
 */
package com.talvidex.flameslovegame.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class WordFilterTest {
    private final WordFilter filter = WordFilter.INSTANCE;

    @Test
    public void censorMasksSubstringsAndKeepsLength() {
        // Matches inside words are masked too, one asterisk per letter, so Hello keeps only its o
        // and class keeps cl.
        assertEquals("****o cl*** ok", filter.censor("Hello class ok"));
    }

    @Test
    public void cleanBadWordsTreatsEntriesAsLiteralText() {
        // Punctuated entries are matched as written and replaced by as many asterisks as they have
        // characters: seven for the dotted word, four for the one with !.
        assertEquals("say ******* and ****", filter.cleanBadWords("say F.U.C.K and sh!t"));
        // Read as regex, "f.u.c.k" and "f*ck" would match these.
        assertEquals("fxuxcxk fck", filter.cleanBadWords("fxuxcxk fck"));
    }

    @Test
    public void badWordDetection() {
        assertTrue(filter.containsBadWords("What the HELL"));
        assertFalse(filter.containsBadWords("lovely names"));
        assertTrue(WordFilter.contentEqualsBadWords("oh Damn it"));
        // Only whole words count, so a word with punctuation attached does not match.
        assertFalse(WordFilter.contentEqualsBadWords("damn!"));
    }

    @Test
    public void vowelsCountYAndNeedAllSixForAll() {
        // Y counts as a vowel, so RHYTHM has one.
        assertTrue(WordFilter.containsAnyVowel("RHYTHM"));
        assertFalse(WordFilter.containsAnyVowel("brr"));
        assertTrue(filter.containsAllVowels("Sequoia yes"));
        // All six vowels, y included, must be present; education has a, e, i, o and u but no y.
        assertFalse(filter.containsAllVowels("education"));
        assertFalse(filter.containsAllVowels("a"));
        assertFalse(filter.containsAllVowels(""));
    }

    @Test
    public void mainPrintsACensoredLine() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Output is captured, and the real stream is restored even if main throws.
        System.setOut(new PrintStream(buffer, true));
        try {
            WordFilter.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("String with bad words", buffer.toString().trim());
    }
}
