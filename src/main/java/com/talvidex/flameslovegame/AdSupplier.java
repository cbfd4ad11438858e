package com.talvidex.flameslovegame;

/**
 * The selector is fixed at construction, so each instance always yields the same kind of ad
 * request.
 */
public final class AdSupplier implements j5.a_2 {
   public final int selector;

   public AdSupplier(int selector) {
      this.selector = selector;
   }

   // Selector 0 supplies the banner request, any other value the interstitial one
   @Override
   public final Object invoke() {
      switch (selector) {
         case 0:
            return AdManager.getBannerAdRequest();
         default:
            return AdManager.getInterstitialAdRequest();
      }
   }
}
