/*
 * Bridges the consent form's dismissal callback to the consent manager, handing over the stored
 * completion listener together with whatever FormError the dismissal reported.
 */
package com.talvidex.flameslovegame;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentCompleteListener implements ConsentForm.OnConsentFormDismissedListener {
   public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

   public ConsentCompleteListener(GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onConsentFormDismissed(FormError error) {
      // Forwarding happens on every dismissal, with or without an error.
      GoogleMobileAdsConsentManager.notifyConsentGatheringComplete(listener, error);
   }
}
