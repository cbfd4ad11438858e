package com.talvidex.flameslovegame.ui;

import com.google.firebase.firestore.FirebaseFirestore;

import functions.SingleArgFunction;
import runtime.ValueRef;

public final class FirestoreCallback implements SingleArgFunction {
    public final FirebaseFirestore firestore;
    public final ValueRef ref;
    public final String name;
    public final MainActivity activity;

    public FirestoreCallback(FirebaseFirestore firestore, ValueRef ref, String name, MainActivity activity) {
        this.firestore = firestore;
        this.ref = ref;
        this.name = name;
        this.activity = activity;
    }

    /**
     * Runs when a save succeeds. The Void result can only be null, and the captured firestore, ref
     * and name go on to onSaveCompleted.
     */
    @Override
    public final Object invoke(Object v) {
        MainActivity activity = this.activity;
        Void response = (Void) v;
        ValueRef ref = this.ref;
        String name = this.name;
        return MainActivity.onSaveCompleted(firestore, ref, name, activity, response);
    }
}
