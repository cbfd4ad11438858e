/*
 * Kotlin Function1 used as a continuation for a Firestore document read. It captures a document
 * reference, the activity, five strings, the Firestore instance, a shared string holder and a key.
 * When it is invoked with a DocumentSnapshot, it passes all of these to
 * MainActivity.handlePublishResult and returns that call's value.
 */
package com.talvidex.flameslovegame.ui;

import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import com.google.firebase.firestore.DocumentSnapshot;

public final class FirestoreQueryFunction implements Function1<Object, Object> {
    public final com.google.firebase.firestore.DocumentReference source;
    public final MainActivity activity;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final String extra;
    public final String label;
    public final FirebaseFirestore firestore;
    public final Ref.ObjectRef<String> ref;
    public final String key;

    public FirestoreQueryFunction(com.google.firebase.firestore.DocumentReference source, MainActivity activity, String title, String subtitle, String detail, String extra, String label, FirebaseFirestore firestore, Ref.ObjectRef<String> ref, String key) {
        this.source = source;
        this.activity = activity;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.extra = extra;
        this.label = label;
        this.firestore = firestore;
        this.ref = ref;
        this.key = key;
    }

    @Override
    public final Object invoke(Object v) {
        String flamesKey = this.key;
        // The input must be a DocumentSnapshot; any other type throws ClassCastException before
        // the handler runs.
        DocumentSnapshot snapshot = (DocumentSnapshot) v;
        com.google.firebase.firestore.DocumentReference source = this.source;
        MainActivity activity = this.activity;
        // Values are passed by position, so title arrives as the third argument and key as the
        // tenth, just ahead of the snapshot; reordering these locals changes what each handler
        // parameter receives.
        String ip = this.title;
        String date = this.subtitle;
        String shareText = this.detail;
        String extra = this.extra;
        String label = this.label;
        FirebaseFirestore firestore = this.firestore;
        Ref.ObjectRef<String> ref = this.ref;
        return MainActivity.handlePublishResult(source, activity, ip, date, shareText, extra, label, firestore, ref, flamesKey, snapshot);
    }
}
