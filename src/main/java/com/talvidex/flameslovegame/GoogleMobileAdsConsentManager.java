package com.talvidex.flameslovegame;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzbg;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzct;
import com.talvidex.flameslovegame.ui.MainActivity;

import o3.b_2;
import o3.c_2;
import o3.e_2;

/** Class to manage the collection of user consent. */
public final class GoogleMobileAdsConsentManager {

  /**
   * volatile so that the unlocked first read in getInstance sees a fully constructed manager
   * published by another thread.
   */
  private static volatile GoogleMobileAdsConsentManager instance = null;

  public static final Companion Companion = new Companion();

  private final c_2 consentInformation;

  private GoogleMobileAdsConsentManager(Context context) {
    consentInformation = zzc.zza(context).zzb();
  }

  private static void notifyConsentGatheringComplete(final OnConsentGatheringCompleteListener listener, final e_2 error) {
    listener.consentGatheringComplete(error);
  }

  public final void gatherConsent(
      Activity activity, OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
    o3.d_2 params;
    o3.d_2.a_2 paramsBuilder = new o3.d_2.a_2();
    params = new o3.d_2(paramsBuilder);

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
    c_2.c_3 privacyOptionsRequirementStatus = consentInformation.getPrivacyOptionsRequirementStatus();
    return privacyOptionsRequirementStatus == c_2.c_3.REQUIRED;
  }

  private final void loadAndShowConsentFormIfRequired(Activity activity, OnConsentGatheringCompleteListener onAllPreferencesCompleteListener) {
    ConsentCompleteListener consentCompleteListener = new ConsentCompleteListener(onAllPreferencesCompleteListener);
    b_2.a_2 dismissedListener = consentCompleteListener;
    // When ads can already be requested, no form is loaded and the completion wrapper is called
    // with null straight away.
    if(zzc.zza(activity).zzb().canRequestAds()){
        consentCompleteListener.a(null);
        return;
    }
    zzbq consentFormLoader = zzc.zza(activity).zzc();
    // Consent forms may only be shown from the main thread
    zzct.zza();
    consentFormLoader.zzb(new zzbg(activity, consentCompleteListener), dismissedListener::a);
  }

  public final void showPrivacyOptionsForm(MainActivity activity, b_2.a_2 onConsentFormDismissedListener) {
    zzc.zza(activity).zzc().zze(activity, onConsentFormDismissedListener);
  }

  public interface OnConsentGatheringCompleteListener {
    void consentGatheringComplete(e_2 error);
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
