// Stand-in for kotlin.text.DelimitedRangesSequence (private in the stdlib): the index ranges between
// delimiters of a text, walked by b_2$a.
package q5;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import n5.c_2;

public final class b_2 implements Sequence<c_2> {
    final CharSequence input;
    final String[] delimiters;

    public b_2(CharSequence input, String[] delimiters) {
        this.input = input;
        this.delimiters = delimiters;
    }

    @Override
    public Iterator<c_2> iterator() {
        return new b_2$a(this);
    }
}
