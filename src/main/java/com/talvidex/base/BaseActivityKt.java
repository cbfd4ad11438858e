/*
 * Shared helpers and request codes: makeToast shows a short toast through the application instance
 * set in BaseApplication.onCreate, and the five int constants are distinct request codes.
 */
package com.talvidex.base;

import android.widget.Toast;

public final class BaseActivityKt {
    public static final void makeToast(String msg) {
        Toast.makeText(BaseApplication.Companion.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static final int PERMISSION_REQUEST_CAMERA = 0;
    public static final int PERMISSION_REQUEST_ACTION_APPLICATION_DETAILS_SETTINGS = 101;
    public static final int PERMISSION_REQUEST_ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION = 102;

    public static final int APP_UPDATE_REQUEST_CODE = 111;
    public static final int DELETE_PDF_FILE_REQUEST_CODE = 112;
}
