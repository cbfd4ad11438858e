package com.talvidex.flameslovegame.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import activityresult.ResultCallback;
import activityresult.ResultData;

/**
 * Serves both an activity result callback and a Tasks completion. Both forward to the same
 * MainActivity, and the result is cast to ResultData.
 */
public final class TaskCompletionListener implements OnCompleteListener, ResultCallback {
    public final MainActivity activity;

    public TaskCompletionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        MainActivity.onResultReturned(activity, (ResultData) result);
    }

    @Override
    public void onComplete(Task task) {
        MainActivity.onSignInComplete(activity, task);
    }
}
