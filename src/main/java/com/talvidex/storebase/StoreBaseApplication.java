package com.talvidex.storebase;

import com.google.firebase.FirebaseApp;

import com.talvidex.base.BaseApplication;
import com.talvidex.base.utils.AppUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class StoreBaseApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // Base setup must finish before Firebase and the unique id are handled.
        super.onCreate();
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setUserId(AppUtils.INSTANCE.getUniqueId());
    }
}
