// Stand-in for the UMP consent SDK's internal form loader (not served here): hands on to UserMessagingPlatform.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public final class zzbq {
    zzbq() {
    }

    /** Loads and shows the form if required; no load fails here, so onLoadFailure is never called. */
    public void zzb(zzbg request, ConsentForm.OnConsentFormDismissedListener onLoadFailure) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(request.activity, request.listener);
    }

    public void zze(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
    }
}
