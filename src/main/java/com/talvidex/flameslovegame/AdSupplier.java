package com.talvidex.flameslovegame;

import com.google.android.gms.ads.AdRequest;

import kotlin.jvm.functions.Function0;

/**
 * The selector is fixed at construction, so each instance always yields the same kind of ad
 * request.
 */
public final class AdSupplier implements Function0<AdRequest> {
   public final int selector;

   public AdSupplier(int selector) {
      this.selector = selector;
   }

   // Selector 0 supplies the banner request, any other value the interstitial one
   @Override
   public final AdRequest invoke() {
      switch (selector) {
         case 0:
            return AdManager.getBannerAdRequest();
         default:
            return AdManager.getInterstitialAdRequest();
      }
   }
}
