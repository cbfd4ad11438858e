package com.talvidex.flameslovegame.ui;

import functions.SingleArgFunction;

/**
 * Pairs inner with the snapshot result for onSumCountResult. The cast throws if the argument is
 * anything else.
 */
public final class FirestoreResultMapper implements SingleArgFunction {
    public final SingleArgFunction inner;

    public FirestoreResultMapper(SingleArgFunction inner) {
        this.inner = inner;
    }

    @Override
    public final Object invoke(Object v) {
        com.google.firebase.firestore.AggregateQuerySnapshot snapshot = (com.google.firebase.firestore.AggregateQuerySnapshot) v;
        return MainActivity.onSumCountResult(inner, snapshot);
    }
}
