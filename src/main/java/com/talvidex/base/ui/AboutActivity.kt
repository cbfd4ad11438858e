/*
 * Builds the about screen from its layout, shows the Up arrow in the action bar, and fills the
 * version text by putting "Version " in front of whatever getAppVersionCode returns.
 */
package com.talvidex.base.ui

import android.os.Bundle
import android.widget.TextView

import com.talvidex.base.AppResources
import com.talvidex.base.BaseActivity

/**
 * Shows the app name (from the layout) and version. Up goes back, through BaseActivity's menu handling.
 */
class AboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppResources.layout.activity_about)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // For example "Version 1.9.6 (166)", as the splash screen shows it.
        findViewById<TextView>(AppResources.id.tvAppVersion).text = "Version " + getAppVersionCode()
    }
}
