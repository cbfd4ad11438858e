/*
 * Holds app-wide constants: a flag that switches ads on and the addresses of the terms of service
 * and privacy policy pages. A singleton instance exposes the ad flag through a getter.
 */
package com.talvidex.flameslovegame;

public final class AppConfig {

    public static final boolean SHOW_ADS = true;

    public static final String URL_TERMS_OF_SERVICE_LINK = "https://app-publisher.example/apps/flames/terms-of-service.html";
    public static final String URL_PRIVACY_POLICY_LINK = "https://app-publisher.example/apps/flames/privacy-policy.html";

    private AppConfig(){

    }

    public static final AppConfig INSTANCE = new AppConfig();

    public final boolean getSHOW_ADS(){
        return SHOW_ADS;
    }

}
