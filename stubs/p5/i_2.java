// Stand-in for the Iterable that kotlin.sequences.SequencesKt.asIterable wraps around a Sequence.
package p5;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class i_2<T> implements Iterable<T> {
    private final Sequence<T> sequence;

    public i_2(Sequence<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
