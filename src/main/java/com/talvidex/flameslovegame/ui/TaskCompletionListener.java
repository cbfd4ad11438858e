/*
 * Forwards two callbacks for MainActivity: an activity result, cast to ActivityResult, goes to
 * onResultReturned, and a completed task goes to onSignInComplete, each with the stored activity.
 * Neither path keeps per-call state, so one instance can serve both roles.
 */
package com.talvidex.flameslovegame.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

public final class TaskCompletionListener implements OnCompleteListener, ActivityResultCallback {
    public final MainActivity activity;

    public TaskCompletionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        MainActivity.onResultReturned(activity, (ActivityResult) result);
    }

    @Override
    public void onComplete(Task task) {
        MainActivity.onSignInComplete(activity, task);
    }
}
