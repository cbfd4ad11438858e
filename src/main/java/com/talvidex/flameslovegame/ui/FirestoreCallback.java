/*
 * Kotlin Function1 that closes over the Firestore instance, a shared string holder, a name and the
 * activity. On invocation it passes them, with the task's Void result, to
 * MainActivity.onSaveCompleted and returns that call's value.
 */
package com.talvidex.flameslovegame.ui;

import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class FirestoreCallback implements Function1<Object, Object> {
    public final FirebaseFirestore firestore;
    /**
     * Ref.ObjectRef is a mutable holder, so a string stored into it before invoke runs is the one
     * the handler sees.
     */
    public final Ref.ObjectRef<String> ref;
    public final String name;
    public final MainActivity activity;

    public FirestoreCallback(FirebaseFirestore firestore, Ref.ObjectRef<String> ref, String name, MainActivity activity) {
        this.firestore = firestore;
        this.ref = ref;
        this.name = name;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object v) {
        MainActivity activity = this.activity;
        Void response = (Void) v;
        Ref.ObjectRef<String> ref = this.ref;
        String name = this.name;
        return MainActivity.onSaveCompleted(firestore, ref, name, activity, response);
    }
}
