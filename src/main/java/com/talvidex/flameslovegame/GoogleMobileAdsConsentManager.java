/*
 * Wraps the User Messaging Platform to gather ad consent and to report whether ads may be
 * requested. A single, lazily created instance holds the platform's ConsentInformation.
 * gatherConsent first asks for a consent-info update. On success it loads and shows the consent
 * form if the platform needs one; on failure it passes the error straight to the caller's
 * listener. The remaining methods read the current consent state or reopen the privacy options
 * form.
 */
package com.talvidex.flameslovegame;

import android.app.Activity;
import android.content.Context;

import com.talvidex.flameslovegame.ui.MainActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/** Class to manage the collection of user consent. */
public final class GoogleMobileAdsConsentManager {

  /**
   * Volatile, so the double-checked locking in Companion.getInstance publishes a fully constructed
   * manager to other threads.
   */
  private static volatile GoogleMobileAdsConsentManager instance = null;

  public static final Companion Companion = new Companion();

  private final ConsentInformation consentInformation;

  /**
   * Only the first caller's context is ever used; later getInstance calls ignore the context they
   * pass.
   */
  private GoogleMobileAdsConsentManager(Context context) {
    consentInformation = UserMessagingPlatform.getConsentInformation(context);
  }

  static void notifyConsentGatheringComplete(final OnConsentGatheringCompleteListener listener, final FormError error) {
    listener.consentGatheringComplete(error);
  }

  public final void gatherConsent(
      Activity activity, OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
    ConsentRequestParameters params;
    ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
    // Built with no options set, so the update request uses the platform defaults.
    params = paramsBuilder.build();

    // The success path moves on to the form step. The failure path reports the request error to
    // the listener directly, so the form is skipped.
    consentInformation.requestConsentInfoUpdate(activity, params,
            () -> loadAndShowConsentFormIfRequired(activity, onConsentGatheringCompleteListener),
            requestConsentError -> notifyConsentGatheringComplete(onConsentGatheringCompleteListener, requestConsentError));

  }

  public final boolean getCanRequestAds() {
    return consentInformation.canRequestAds();
  }

  public final boolean isPrivacyOptionsRequired() {
    ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus = consentInformation.getPrivacyOptionsRequirementStatus();
    return privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
  }

  private final void loadAndShowConsentFormIfRequired(Activity activity, OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
    // The caller's listener is wrapped in a ConsentCompleteListener. The platform calls that
    // wrapper when the form step ends, whether or not a form was actually shown.
    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentCompleteListener(onConsentGatheringCompleteListener));
  }

  public final void showPrivacyOptionsForm(MainActivity activity, ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
    UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener);
  }

  public interface OnConsentGatheringCompleteListener {
    void consentGatheringComplete(FormError error);
  }

  public static GoogleMobileAdsConsentManager getInstance(Context context) {
    return Companion.getInstance(context);
  }

  public static final class Companion {
    public final GoogleMobileAdsConsentManager getInstance(Context context) {
      // The fast path reads the volatile field once without locking. The second read inside the
      // lock stops two threads that both saw null from creating two managers.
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
