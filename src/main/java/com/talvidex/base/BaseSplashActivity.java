/*
 * Shows the splash layout, records launch and version details, and after a delay hands over to
 * openDashboard. onCreate inflates the binding and copies its three views into the ivLogo,
 * tvSubText and tvAppVersion fields. It then calls the subclass hooks init and applyBackground,
 * sets the sub text and version text, and updates AppPreferences. The hand-over is scheduled on a
 * background scheduler thread using splashDelay, so subclasses must set the delay before onCreate
 * reaches that point and should expect openDashboard to run off the main thread.
 */
package com.talvidex.base;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.talvidex.flameslovegame.databinding.ActivitySplashBinding;
import com.talvidex.base.ui.ISplashActivity;
import com.talvidex.base.utils.AppPreferences;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Display splash screen
 */
public abstract class BaseSplashActivity extends BaseActivity implements ISplashActivity {


    private ActivitySplashBinding binding;
    /**
     * Delay in milliseconds, 1500 by default. It is read only once, when onCreate schedules
     * openDashboard, so calling setSplashDelay afterwards does not move a hand-over that is
     * already scheduled.
     */
    private long splashDelay = 1500L;

    public final AppCompatImageView getIvLogo() {
        return this.ivLogo;
    }

    public final void setIvLogo(AppCompatImageView ivLogo) {
        this.ivLogo = ivLogo;
    }

    protected AppCompatImageView ivLogo;


    public final AppCompatTextView getTvSubText() {
        return this.tvSubText;
    }

    public final void setTvSubText(AppCompatTextView tvSubText) {
        this.tvSubText = tvSubText;
    }

    public final AppCompatTextView getTvAppVersion() {
        return this.tvAppVersion;
    }

    public final void setTvAppVersion(AppCompatTextView tvAppVersion) {
        this.tvAppVersion = tvAppVersion;
    }

    protected AppCompatTextView tvSubText;
    protected AppCompatTextView tvAppVersion;


    public final long getSplashDelay() {
        return this.splashDelay;
    }

    public final void setSplashDelay(long splashDelay) {
        this.splashDelay = splashDelay;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);


        this.binding = ActivitySplashBinding.inflate(getLayoutInflater());


        setContentView(binding.getRoot());


        // The fields are filled before init runs, so overriding hooks can use getIvLogo and the
        // other getters; calling those getters before this point returns null.
        setIvLogo(binding.ivLogo);
        setTvSubText(binding.tvSubText);
        setTvAppVersion(binding.tvAppVersion);


        init();

        applyBackground();

        // If the sub text string is empty, tvSubText keeps its current text; see setAppSubText.
        String string = getString(AppResources.string.splash_sub_text);
        setAppSubText(string);

        // Date 30 days ahead; computed but not used further
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 30);
        calendar.getTime();


        // The preferences object gets a weak reference to this activity, so holding that object
        // does not by itself keep the activity alive.
        AppPreferences preferences = new AppPreferences(new WeakReference<>(this));
        displayAppVersion();
        long currentAppVersionCode = getCurrentAppVersionCode();
        String currentAppVersionName = getCurrentAppVersionName();


        preferences.doAppLaunchAction();

        preferences.storeVersionCodeName(currentAppVersionCode, currentAppVersionName);

        // Open the dashboard once the splash delay has passed
        ScheduledExecutorService single = Executors.newSingleThreadScheduledExecutor();

        // openDashboard runs on the scheduler's own thread, not the main thread, about splashDelay
        // milliseconds after this call.
        single.schedule(() -> openDashboard(), this.splashDelay, TimeUnit.MILLISECONDS);
        // The scheduled task still runs; its thread then ends.
        single.shutdown();
    }

    @Override
    public void applyBackground() {
    }

    @Override
    public void init() {
    }

    /**
     * The default hand-over only logs. Subclasses override it to leave the splash screen and must
     * account for being called from the background scheduler thread.
     */
    public void openDashboard() {
        Log.d(BaseActivity.Companion.getTAG(), "Dashboard");

    }

    @Override
    public void displayAppVersion() {
        Log.d(BaseActivity.Companion.getTAG(), "App Version " + getCurrentAppVersionName());
        // The text shown comes from getAppVersionCode in the base class, while the log line above
        // prints the version name.
        binding.tvAppVersion.setText("Version " + getAppVersionCode());
    }

    @Override
    public long getCurrentAppVersionCode() {
        Log.d(BaseActivity.Companion.getTAG(), "App Version " + super.getCurrentAppVersionCode());
        return super.getCurrentAppVersionCode();
    }

    @Override
    public String getCurrentAppVersionName() {
        Log.d(BaseActivity.Companion.getTAG(), "App Version " + super.getCurrentAppVersionName());
        return super.getCurrentAppVersionName();
    }


    @Override
    public String getFullAppNameVersionCode() {
        Log.d(BaseActivity.Companion.getTAG(), "App Version " + getCurrentAppVersionName());
        // Produces name, version name and code; for example, app name App, version 2.1 and code 21
        // give "App - 2.1 (21)". The version name is read twice, so it is logged twice.
        return getString(AppResources.string.app_name) + " - " + getCurrentAppVersionName() + " (" + getCurrentAppVersionCode() + ')';
    }

    @Override
    public void setAppSubText(String str) {
        // An empty string leaves the current text in place, and a null argument throws
        // NullPointerException at the length call.
        if (str.length() == 0) {
            return;
        }
        Log.d(BaseActivity.Companion.getTAG(), "Subtext " + str);
        binding.tvSubText.setText(str);
    }

}
