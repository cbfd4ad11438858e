// Stand-in for the UMP consent SDK's internal form request (not served here): the activity and its dismissed listener.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

public final class zzbg {
    final Activity activity;
    final ConsentForm.OnConsentFormDismissedListener listener;

    public zzbg(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
