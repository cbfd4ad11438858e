// Stand-in for the Google Mobile Ads shared-preference settings (not served here): the values it restores.
package adutil;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.zzbzw;

import java.util.Set;

import org.json.JSONObject;

public class SettingsStore {
    public final Object lock = new Object();
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public boolean useHttps;
    public boolean contentUrlOptedOut;
    public boolean gadIdless;
    public boolean contentVerticalOptedOut;
    public boolean linkedDevice;
    public String contentUrlHashes;
    public String contentVerticalHashes;
    public String displayCutout;
    public String inspectorInfo;
    public String linkedAdUnit;
    public String gdprApplies;
    public String purposeConsents;
    public String tcString;
    public int versionCode;
    public int requestInSessionCount;
    public int appMeasurementNpa;
    public int sdAppMeasureNpa;
    public int hasConsentForCookies;
    public long appLastBackgroundTimeMs;
    public long firstAdReqTimeMs;
    public long sdAppMeasureNpaTs;
    public Set<String> neverPoolSlots;
    public JSONObject nativeAdvancedSettings = new JSONObject();
    public zzbzw appSettings = new zzbzw("", 0L);

    public void onLoaded() {
    }
}
