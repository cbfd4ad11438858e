package com.talvidex.flameslovegame.util;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WordFilter {
    public static final WordFilter INSTANCE = new WordFilter();
    /**
     * Every entry is lowercase, which containsBadWords relies on after lowercasing only the input.
     * Entries are literal text, including ones with spaces or with characters such as '*', '.',
     * '!' and '@'.
     */
    private static final List<String> badWords = ArraysKt.asList(new String[]{
            "ass", "asshole", "arse", "arsehole", "asshat",
            "bastard", "bitch", "bloody", "bollocks", "bugger",
            "bullshit", "cocksucker", "crap", "cunt",
            "damn", "dick", "dickhead", "douche", "douchebag",
            "fag", "faggot", "fuck", "fucker", "fucking", "f*ck",
            "f.u.c.k", "goddamn", "hell", "jerk", "kike",
            "motherfucker", "nigga", "nigger", "n1gga",
            "piss", "prick", "pussy", "shit", "shithead",
            "sh!t", "s.h.i.t", "slut", "son of a bitch", "tits",
            "twat", "whore", "wanker",
            "sex", "bi7ch", "c*nt", "d@mn",
            "cock", "boner", "muff", "titties", "cockfoam", "milf",
            "gilf", "dilf", "abc", "qwerty"
    });

    private WordFilter() {
    }
    public static final void main(String[] args) {
        Intrinsics.checkNotNullParameter(args, "args");
        String s = INSTANCE.censor("String with bad words");

        System.out.println(s);
    }

    /**
     * Censors bad words in the input string by replacing them with asterisks.
     *
     * @param input The input string to be censored.
     * @return The censored string with bad words replaced by asterisks.
     */
    public final String censor(String input) {
        // Matching is by substring, not whole word, so "Hello" becomes "****o" because "hell"
        // matches at index 0, and "class" becomes "cl***". The result always has the same length
        // as the input. Each position is tested against every entry, so the cost grows with input
        // length times list size.
        Intrinsics.checkNotNullParameter(input, "input");

        StringBuilder censoredText = new StringBuilder(input); // Create a mutable copy of the input string.
        int length = input.length(); // Get the length of the input text for the loop.
        int i = 0;

        while (i < length) { // Loop through each character in the input text.
            for (String badWord : badWords) { // Check if any bad word exists at the current index.
                try {
                    // Attempt to get a substring of the text that matches the length of the bad word.
                    String substring = input.substring(i, badWord.length() + i);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    if (substring.equalsIgnoreCase(badWord)) { // Check if the substring matches the bad word (case-insensitive).
                        // If a match is found, replace each character of the bad word with an asterisk.
                        for (int j = i; j < badWord.length() + i; j++) {
                            // Overlapping matches are all masked; writing '*' over a character
                            // that is already masked changes nothing.
                            censoredText.setCharAt(j, '*');
                        }
                    }
                } catch (Exception e) {
                    // Ignore IndexOutOfBounds if the substring length goes past the end of the text.
                }
            }
            i++; // Move to the next character in the input text.
        }

        String sb = censoredText.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }



            /**
             * Cleans bad words from the input text by replacing each case-insensitive match
             * with a replacement built from the bad word's length.
             *
             * @param input The input string to be cleaned.
             * @return The cleaned string.
             */
            public final String cleanBadWords(String input) {
                Intrinsics.checkNotNullParameter(input, "input");
                String cleanedText = input;
                // Entries are applied in list order, and each pattern runs on text already changed
                // by the earlier replacements.
                for (String badWord : badWords) { // Iterate through each bad word in the list.
                    // Without Pattern.quote, entries such as "f.u.c.k" and "f*ck" would be read as
                    // regex syntax. Without UNICODE_CASE, (?i) folds only ASCII letters.
                    String pattern = "(?i)" + Pattern.quote(badWord); // Create a regex pattern to match the bad word literally (case-insensitive).
                    Intrinsics.checkNotNullParameter(pattern, "pattern");
                    Pattern compiledPattern = Pattern.compile(pattern); // Compile the pattern into a regex Pattern object.
                    Intrinsics.checkNotNullExpressionValue(compiledPattern, "compile(...)");
                    String replacement = StringsKt.repeat("*", badWord.length()); // Build the replacement from the length of the bad word.
                    cleanedText = compiledPattern.matcher(cleanedText).replaceAll(replacement); // Replace all occurrences of the bad word in the cleanedText.
                    Intrinsics.checkNotNullExpressionValue(cleanedText, "replaceAll(...)");
                }
                return cleanedText; // Return the cleaned text.
            }



    /**
     * Checks if the input text contains all vowels.
     *
     * @param input The input text to check for all vowels.
     * @return True if the input text contains all vowels, false otherwise.
     */
    public final boolean containsAllVowels(String input) {
        // 'y' is treated as a vowel, so all six letters must appear: "education" gives false
        // because it lacks 'y'. Empty input gives false.
        Set vowels = ArraysKt.toSet(new Character[]{'a', 'e', 'i', 'o', 'u', 'y'});
        Intrinsics.checkNotNullParameter(input, "input");
        String lowercaseText = input.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercaseText, "toLowerCase(...)");

        Set lowercaseElements;
        // Only which characters occur matters, so repeated characters collapse into one set entry.
        switch (lowercaseText.length()) {
            case 0:
                lowercaseElements = SetsKt.emptySet();
                break;
            case 1:
                lowercaseElements = Collections.singleton(Character.valueOf(lowercaseText.charAt(0)));
                Intrinsics.checkNotNullExpressionValue(lowercaseElements, "singleton(...)");
                break;
            default:
                lowercaseElements = new LinkedHashSet(MapsKt.mapCapacity(Math.min(lowercaseText.length(), 128)));
                int i = 0;
                while (i < lowercaseText.length()) {
                    lowercaseElements.add(Character.valueOf(lowercaseText.charAt(i)));
                    i++;
                }
                break;
        }
        boolean result;
        Iterable vowelsIterable = vowels;
        // vowels always holds six letters here, so the loop always runs and stops at the first
        // vowel missing from the input.
        if (vowelsIterable instanceof Collection && ((Collection<?>) vowelsIterable).isEmpty()) {
            result = true;
        } else {
            Iterator vowelIterator = vowelsIterable.iterator();
            result = true;
            while (true) {
                if (!vowelIterator.hasNext()) {
                    break;
                } else if (!lowercaseElements.contains(Character.valueOf(((Character) vowelIterator.next()).charValue()))) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }



            /**
             * Checks if the input text contains any of the vowels.
             *
             * @param input The input text to check for vowels.
             * @return True if the input text contains any of the vowels, false otherwise.
             */
            public static final boolean containsAnyVowel(String input) {
                // 'y' counts as a vowel, so "rhythm" gives true. Empty input gives false.
                Set vowels = ArraysKt.toSet(new Character[]{'a', 'e', 'i', 'o', 'u', 'y'});
                Intrinsics.checkNotNullParameter(input, "input");
                String lowerCaseInput = input.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCaseInput, "toLowerCase(...)");

                for (int i = 0; i < lowerCaseInput.length(); i++) {
                    if (vowels.contains(Character.valueOf(lowerCaseInput.charAt(i)))) {
                        return true; // Return true if any of the characters in the input text is a vowel.
                    }
                }

                return false; // Return false if none of the characters in the input text is a vowel.
            }



    /**
     * Checks if the input text contains any bad words from the predefined list.
     *
     * @param input The input text to check for bad words.
     * @return True if the input text contains any of the bad words, false otherwise.
     */
    public final boolean containsBadWords(String input) {
        // Lowercasing only the input is enough because every list entry is already lowercase.
        // Locale.ROOT keeps the result from depending on the device locale.
        String lowerCaseInput = input.toLowerCase(Locale.ROOT); // Convert the input text to lowercase.
        Intrinsics.checkNotNullExpressionValue(lowerCaseInput, "toLowerCase(...)");

        Iterator<String> it = WordFilter.badWords.iterator();
        while (it.hasNext()) {
            String word = it.next();
            if (StringsKt.contains(lowerCaseInput, word, false)) {
                return true; // Return true if any of the bad words is found in the lowerCaseInput.
            }
        }

        return false; // Return false if none of the bad words is found.
    }


            /**
             * Checks if any space-separated word of the input text equals one of the bad words.
             *
             * @param input The input text to check against bad words.
             * @return True if a word of the input text equals one of the bad words, false otherwise.
             */
            public static final boolean contentEqualsBadWords(String input) {
                // Tokens are compared whole after lowercasing, so "Damn" matches but "damn!" does
                // not. Entries that contain a space, such as "son of a bitch", can never equal a
                // single token.
                Intrinsics.checkNotNullParameter(input, "input");
                String[] delimiters = {" "};

                // Split the input text into a list of strings based on the delimiter.
                List words = StringsKt.split(input, delimiters, false, 0);

                // Check if any word in the list matches a bad word in the predefined list.
                Iterator wordIterator = words.iterator();
                while (wordIterator.hasNext()) {
                    String lowerCaseInput = ((String) wordIterator.next()).toLowerCase(Locale.ROOT); // Convert the word to lowercase.
                    Intrinsics.checkNotNullExpressionValue(lowerCaseInput, "toLowerCase(...)");
                    // badWords is a fixed, non-empty list, so this shortcut never skips the inner
                    // loop.
                    if ((WordFilter.badWords instanceof Collection) && ((Collection) WordFilter.badWords).isEmpty()) {
                        continue;
                    } else {
                        Iterator<String> it2 = WordFilter.badWords.iterator();
                        while (it2.hasNext()) {
                            String word = it2.next();
                            if (lowerCaseInput.contentEquals(word)) {
                                return true; // Return true if any word in the list matches a bad word.
                            }
                        }
                        continue;
                    }
                }

                return false; // Return false if no word in the list matches a bad word.
            }
}
