// Stand-in for Firebase Auth (not served here): anonymous sign-in only, one user for the process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

import authtoken.AuthToken;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The signed-in user, null until sign-in (getCurrentUser under its short name). */
    public volatile FirebaseUser f;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (f == null) {
            f = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""));
        }
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.setResult(new AuthResult(f));
        return source.getTask();
    }

    /** getAccessToken under its short name: a fresh token for the signed-in user. */
    public Task<AuthToken> b(boolean forceRefresh) {
        TaskCompletionSource<AuthToken> source = new TaskCompletionSource<>();
        source.setResult(new AuthToken(UUID.randomUUID().toString()));
        return source.getTask();
    }
}
