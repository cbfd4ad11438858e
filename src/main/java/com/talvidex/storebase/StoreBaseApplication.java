package com.talvidex.storebase;

import W3.a_2;

import com.talvidex.base.BaseApplication;
import com.talvidex.base.utils.AppUtils;

import x3.e_2;

public class StoreBaseApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // Base setup must finish before e_2 and the unique id are handled.
        super.onCreate();
        e_2.g(this);
        a_2.a().d(AppUtils.INSTANCE.getUniqueId());
    }
}
