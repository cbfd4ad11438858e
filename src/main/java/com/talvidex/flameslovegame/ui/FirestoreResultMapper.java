/*
 * Casts a task result to a Firestore AggregateQuerySnapshot and hands it, with the wrapped
 * function, to MainActivity.onSumCountResult, returning that call's value; any other input type
 * throws ClassCastException.
 */
package com.talvidex.flameslovegame.ui;

import kotlin.jvm.functions.Function1;

public final class FirestoreResultMapper implements Function1<Object, Object> {
    public final Function1<Object, Object> inner;

    public FirestoreResultMapper(Function1<Object, Object> inner) {
        this.inner = inner;
    }

    @Override
    public final Object invoke(Object v) {
        com.google.firebase.firestore.AggregateQuerySnapshot snapshot = (com.google.firebase.firestore.AggregateQuerySnapshot) v;
        return MainActivity.onSumCountResult(inner, snapshot);
    }
}
