// Stand-in for the iterator of kotlin.text.DelimitedRangesSequence (private in the stdlib): yields the
// range before each nearest delimiter, then the rest; an empty delimiter steps one character.
package q5;

import java.util.Iterator;
import java.util.NoSuchElementException;

import n5.c_2;

public final class b_2$a implements Iterator {
    private final b_2 sequence;
    private int start;
    private int searchIndex;
    private boolean done;

    public b_2$a(b_2 sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public c_2 next() {
        if (done) {
            throw new NoSuchElementException();
        }
        String text = sequence.input.toString();
        int found = -1;
        int length = 0;
        if (searchIndex <= text.length()) {
            for (String delimiter : sequence.delimiters) {
                int index = text.indexOf(delimiter, searchIndex);
                if (index >= 0 && (found < 0 || index < found)) {
                    found = index;
                    length = delimiter.length();
                }
            }
        }
        if (found < 0) {
            done = true;
            return new c_2(start, text.length() - 1);
        }
        c_2 range = new c_2(start, found - 1);
        start = found + length;
        searchIndex = start + (length == 0 ? 1 : 0);
        return range;
    }
}
