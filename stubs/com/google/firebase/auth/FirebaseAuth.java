// Stand-in for Firebase Auth (not served here): anonymous sign-in only, one user for the process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The signed-in user, null until sign-in. */
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""));
        }
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.setResult(new AuthResult(currentUser));
        return source.getTask();
    }

    /** A fresh token for the signed-in user. */
    public Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        // This ignores forceRefresh and succeeds even with no user signed in, where Firebase Auth
        // fails with FirebaseNoSignedInUserException.
        TaskCompletionSource<GetTokenResult> source = new TaskCompletionSource<>();
        source.setResult(new GetTokenResult(UUID.randomUUID().toString()));
        return source.getTask();
    }
}
