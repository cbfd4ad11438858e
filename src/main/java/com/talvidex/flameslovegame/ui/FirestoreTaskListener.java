/*
 * The class serves two roles, chosen by constructor. Built from card and user references, it is a
 * Firestore transaction body whose apply passes them, a string and the activity, together with the
 * live transaction, to MainActivity.saveFlamesCardAndUser. Built from a client, an AtomicBoolean,
 * a TaskCompletionSource and an AsyncQueue, its fulfillOnce gives the first user to the pending
 * task and queues each later user.
 */
package com.talvidex.flameslovegame.ui;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.AsyncQueue;

import java.util.concurrent.atomic.AtomicBoolean;

import dispatch.IndexedTask;
import kotlin.Unit;

/**
 * The four Object fields mean different things per constructor. apply works only on instances built
 * from the Firestore references, and fulfillOnce only on those built with client, flag, source and
 * queue.
 */
public final class FirestoreTaskListener implements com.google.firebase.firestore.Transaction.Function<Unit> {
    public final Object activity;
    public final Object source;
    public final Object flag;
    public final Object task;

    public FirestoreTaskListener(com.google.firebase.firestore.DocumentReference cardRef, String ip, MainActivity activity, com.google.firebase.firestore.DocumentReference userRef) {
        this.task = cardRef;
        this.source = ip;
        this.activity = activity;
        this.flag = userRef;
    }

    @Override
    public Unit apply(com.google.firebase.firestore.Transaction transaction) {
        MainActivity activity = (MainActivity) this.activity;
        // Under this constructor flag holds the user reference and task holds the card reference;
        // swapping them changes which document each parameter receives.
        com.google.firebase.firestore.DocumentReference userRef = (com.google.firebase.firestore.DocumentReference) this.flag;
        MainActivity.saveFlamesCardAndUser((com.google.firebase.firestore.DocumentReference) this.task, (String) this.source, activity, userRef, transaction);
        return Unit.INSTANCE;
    }

    public void fulfillOnce(User data) {
        FirestoreClient cloudProfile = (FirestoreClient) this.task;
        AtomicBoolean claimed = (AtomicBoolean) this.flag;

        // The first user completes the pending task; later ones are queued
        if (claimed.compareAndSet(false, true)) {

            TaskCompletionSource source =
                    (TaskCompletionSource) this.source;

            // Only the caller that wins the compareAndSet reaches this point, so the task must
            // still be pending; a second setResult on a TaskCompletionSource would throw.
            Assert.hardAssert(!source.getTask().isComplete(), "Already fulfilled first user task");

            source.setResult(data);

        } else {
            // Each later user is wrapped with the client in an IndexedTask and run later on the
            // async queue, not on the calling thread; the flag stays true, so only the first call
            // ever completes the task.
            IndexedTask mainRunnable =
                    new IndexedTask(8, cloudProfile, data);

            ((AsyncQueue) this.activity).enqueueAndForget(mainRunnable);
        }
    }

    public FirestoreTaskListener(FirestoreClient client, AtomicBoolean flag, TaskCompletionSource source, AsyncQueue queue) {
        this.task = client;
        this.flag = flag;
        this.source = source;
        this.activity = queue;
    }
}
