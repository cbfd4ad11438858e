package com.talvidex.flameslovegame;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzbg;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzct;
import com.talvidex.flameslovegame.ui.MainActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

/** Class to manage the collection of user consent. */
public final class GoogleMobileAdsConsentManager {

  /**
   * volatile so that the unlocked first read in getInstance sees a fully constructed manager
   * published by another thread.
   */
  private static volatile GoogleMobileAdsConsentManager instance = null;

  public static final Companion Companion = new Companion();

  private final ConsentInformation consentInformation;

  private GoogleMobileAdsConsentManager(Context context) {
    consentInformation = zzc.zza(context).zzb();
  }

  static void notifyConsentGatheringComplete(final OnConsentGatheringCompleteListener listener, final FormError error) {
    listener.consentGatheringComplete(error);
  }

  public final void gatherConsent(
      Activity activity, OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
    ConsentRequestParameters params;
    ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
    params = paramsBuilder.build();

    // On success the form step runs. On failure the listener gets the request error and no form is
    // loaded.
    consentInformation.requestConsentInfoUpdate(activity, params,
            () -> loadAndShowConsentFormIfRequired(activity, onConsentGatheringCompleteListener),
            requestConsentError -> notifyConsentGatheringComplete(onConsentGatheringCompleteListener, requestConsentError));

  }

  public final boolean getCanRequestAds() {
    return consentInformation.canRequestAds();
  }

  /**
   * True only for status REQUIRED; every other status returns false.
   */
  public final boolean isPrivacyOptionsRequired() {
    ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus = consentInformation.getPrivacyOptionsRequirementStatus();
    return privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
  }

  private final void loadAndShowConsentFormIfRequired(Activity activity, OnConsentGatheringCompleteListener onAllPreferencesCompleteListener) {
    ConsentCompleteListener consentCompleteListener = new ConsentCompleteListener(onAllPreferencesCompleteListener);
    ConsentForm.OnConsentFormDismissedListener dismissedListener = consentCompleteListener;
    // When ads can already be requested, no form is loaded and the completion wrapper is called
    // with null straight away.
    if(zzc.zza(activity).zzb().canRequestAds()){
        consentCompleteListener.onConsentFormDismissed(null);
        return;
    }
    zzbq consentFormLoader = zzc.zza(activity).zzc();
    // Consent forms may only be shown from the main thread
    zzct.zza();
    consentFormLoader.zzb(new zzbg(activity, consentCompleteListener), dismissedListener::onConsentFormDismissed);
  }

  public final void showPrivacyOptionsForm(MainActivity activity, ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
    zzc.zza(activity).zzc().zze(activity, onConsentFormDismissedListener);
  }

  public interface OnConsentGatheringCompleteListener {
    void consentGatheringComplete(FormError error);
  }

  public static GoogleMobileAdsConsentManager getInstance(Context context) {
    return Companion.getInstance(context);
  }

  public static final class Companion {
    public final GoogleMobileAdsConsentManager getInstance(Context context) {
      // Double-checked locking: the lock is taken only while no instance exists, and the second
      // check stops two threads from each constructing one. The context from the first call is the
      // one kept.
      GoogleMobileAdsConsentManager existing = instance;
      if (existing == null) {
        synchronized (this) {
          GoogleMobileAdsConsentManager googleMobileAdsConsentManager = instance;
          if (googleMobileAdsConsentManager == null) {
            googleMobileAdsConsentManager = new GoogleMobileAdsConsentManager(context);
            instance = googleMobileAdsConsentManager;
          }
          return googleMobileAdsConsentManager;
        }
      }
      return existing;
    }
    private Companion() {
    }
  }
}
