package com.talvidex.flameslovegame;

import o3.b_2;
import o3.e_2;

public final class ConsentCompleteListener implements b_2.a_2 {
   public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

   public ConsentCompleteListener(GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener) {
      this.listener = listener;
   }

   @Override
   public final void a(e_2 error) {
      GoogleMobileAdsConsentManager.notifyConsentFormComplete(listener, error);
   }
}
