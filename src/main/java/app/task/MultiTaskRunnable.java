/*
 * Packs many unrelated background actions into one Runnable. The constructors store a kind plus
 * two untyped objects, target and payload, and run switches on kind and casts them to whatever
 * that branch needs. The branches cover ad loading and ad-view setup, a Firebase token refresh,
 * fanning a channel result out to listeners, restoring ad settings from SharedPreferences,
 * completing a WorkManager result, and several measurement actions: app id, consent, session id,
 * conditional properties and the service connection. Kinds 7, 9 and 18 delegate to private
 * helpers. Kind 10 can post this same instance to a handler again. Each caller must pair kind with
 * objects of the matching types.
 */
package app.task;

import channel.ServiceResult;

import adclient.AdLoadRequest;
import adclient.AdViewHolder;
import adclient.AdContainerSetup;
import adclient.AdRequestFactory;

import channelimpl.ServiceConnection;
import channelimpl.ResultListener;
import channelimpl.ProtoSender;

import adutil.SettingsStore;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.util.SparseArray;
import android.view.View;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbty;
import com.google.android.gms.internal.ads.zzbzw;
import com.google.android.gms.internal.ads.zzcat;
import com.google.android.gms.internal.ads.zzdoi;
import com.google.android.gms.internal.ads.zzfzt;
import com.google.android.gms.internal.measurement.zzby;
import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.internal.measurement.zzpr;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import helper.AppHelper;
import authimpl.AuthLogger;
import recorder.DoiRecorder;

import measurement.AppId;
import measurement.AppLogger;
import measurement.AppPrefs;
import measurement.ClientHandler;
import measurement.ConditionalUserProperty;
import measurement.ConsentSettings;
import measurement.ConsentStatus;
import measurement.EventProcessor;
import measurement.EventRecord;
import measurement.EventStorage;
import measurement.InstallReferrerClient;
import measurement.InstallReferrerHolder;
import measurement.MeasurementApp;
import measurement.MeasurementEnabledPayload;
import measurement.MeasurementFlags;
import measurement.Scheduler;
import measurement.ServiceClient;
import measurement.ServiceConnectionHolder;
import measurement.ServiceInterface;
import measurement.SessionEntry;
import measurement.ThreadCheck;
import measurement.Throttle;
import measurement.TriggerValue;

// 通用多任务运行接口实现类
public final class MultiTaskRunnable implements Runnable {
    /**
     * Kinds 0 to 18 have their own cases. Any other value, negatives included, runs the default
     * disconnect branch.
     */
    public final int kind;
    /**
     * Which object sits in target and which in payload differs by kind; for example, kind 8
     * expects a DoiRecorder in target and a zdoi array in payload.
     */
    public final Object target;
    public final Object payload;

    /**
     * Stores target then payload, in the order given.
     */
    public MultiTaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Takes payload before target, the reverse of the constructor above.
     */
    public MultiTaskRunnable(int kind, Object payload, Object target, boolean swapOrder) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    // 构造函数
    public MultiTaskRunnable(AuthLogger authLogger, String appName) {
        this.kind = 2;
        this.payload = authLogger; // authLogger 对象
        Preconditions.checkNotEmpty(appName); // 验证 appName 非空
        this.target = appName;
    }


    /**
     * Fixes kind to 11. The holder goes to payload and the zzby service to target, which is where
     * case 11 reads them.
     */
    public MultiTaskRunnable(InstallReferrerHolder holder, zzby referrerService, InstallReferrerHolder holder2) {
        this.kind = 11;
        this.payload = holder; // 所属安装推荐人持有者
        this.target = referrerService;
    }

    // 从 SharedPreferences 恢复广告设置
    private final void restoreSettings() {
        // Kind 7: target must be a SettingsStore and payload a Context.
        SettingsStore settingsStore = (SettingsStore) this.target;
        Context context = (Context) this.payload;
        // Private mode, so only this app reads the "admob" file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Every field is assigned while settingsStore.lock is held, and onLoaded runs before the
        // lock is released. Code that takes the same lock therefore sees either the old values or
        // the full new set.
        synchronized (settingsStore.lock) {
            settingsStore.preferences = sharedPreferences;
            settingsStore.editor = editor;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
            }
            // Each read uses the field's current value as the default, so a key missing from the
            // file leaves that field as it was; with no use_https entry, useHttps keeps its prior
            // value.
            settingsStore.useHttps = settingsStore.preferences.getBoolean("use_https", settingsStore.useHttps);
            settingsStore.contentUrlOptedOut = settingsStore.preferences.getBoolean("content_url_opted_out", settingsStore.contentUrlOptedOut);
            settingsStore.contentUrlHashes = settingsStore.preferences.getString("content_url_hashes", settingsStore.contentUrlHashes);
            settingsStore.gadIdless = settingsStore.preferences.getBoolean("gad_idless", settingsStore.gadIdless);
            settingsStore.contentVerticalOptedOut = settingsStore.preferences.getBoolean("content_vertical_opted_out", settingsStore.contentVerticalOptedOut);
            settingsStore.contentVerticalHashes = settingsStore.preferences.getString("content_vertical_hashes", settingsStore.contentVerticalHashes);
            settingsStore.versionCode = settingsStore.preferences.getInt("version_code", settingsStore.versionCode);
            // The app settings are read as a JSON string and a timestamp, defaulting to the
            // current appSettings' zzc and zza, and a new zzbzw replaces the old one as a whole.
            String appSettingsJson = settingsStore.preferences.getString("app_settings_json", settingsStore.appSettings.zzc());
            long appSettingsLastUpdate = settingsStore.preferences.getLong("app_settings_last_update_ms", settingsStore.appSettings.zza());
            settingsStore.appSettings = new zzbzw(appSettingsJson, appSettingsLastUpdate);
            settingsStore.appLastBackgroundTimeMs = settingsStore.preferences.getLong("app_last_background_time_ms", settingsStore.appLastBackgroundTimeMs);
            settingsStore.requestInSessionCount = settingsStore.preferences.getInt("request_in_session_count", settingsStore.requestInSessionCount);
            settingsStore.firstAdReqTimeMs = settingsStore.preferences.getLong("first_ad_req_time_ms", settingsStore.firstAdReqTimeMs);
            settingsStore.neverPoolSlots = settingsStore.preferences.getStringSet("never_pool_slots", settingsStore.neverPoolSlots);
            settingsStore.displayCutout = settingsStore.preferences.getString("display_cutout", settingsStore.displayCutout);
            settingsStore.appMeasurementNpa = settingsStore.preferences.getInt("app_measurement_npa", settingsStore.appMeasurementNpa);
            settingsStore.sdAppMeasureNpa = settingsStore.preferences.getInt("sd_app_measure_npa", settingsStore.sdAppMeasureNpa);
            settingsStore.sdAppMeasureNpaTs = settingsStore.preferences.getLong("sd_app_measure_npa_ts", settingsStore.sdAppMeasureNpaTs);
            settingsStore.inspectorInfo = settingsStore.preferences.getString("inspector_info", settingsStore.inspectorInfo);
            settingsStore.linkedDevice = settingsStore.preferences.getBoolean("linked_device", settingsStore.linkedDevice);
            settingsStore.linkedAdUnit = settingsStore.preferences.getString("linked_ad_unit", settingsStore.linkedAdUnit);
            settingsStore.gdprApplies = settingsStore.preferences.getString("IABTCF_gdprApplies", settingsStore.gdprApplies);
            settingsStore.purposeConsents = settingsStore.preferences.getString("IABTCF_PurposeConsents", settingsStore.purposeConsents);
            settingsStore.tcString = settingsStore.preferences.getString("IABTCF_TCString", settingsStore.tcString);
            settingsStore.hasConsentForCookies = settingsStore.preferences.getInt("gad_has_consent_for_cookies", settingsStore.hasConsentForCookies);
            try {
                // A missing key parses as an empty JSON object. A malformed value is logged, and
                // the previous nativeAdvancedSettings stays in place because the assignment never
                // happens.
                settingsStore.nativeAdvancedSettings = new JSONObject(settingsStore.preferences.getString("native_advanced_settings", "{}"));
            } catch (JSONException e) {
                zzcat.zzk("Could not convert native advanced settings to json object", e);
            }
            // Runs on every path, including after a JSON error, and still under the lock.
            settingsStore.onLoaded();
        }
    }

    // 根据标志设置工作结果，或转交给 future
    private final void finishWork() {
        // The flag is read and acted on under the worker's lock, so the choice between the two
        // branches cannot interleave with a change to the flag.
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.payload;
        synchronized (worker.mLock) {
            // With unmet constraints the worker's future completes at once with Result.retry().
            // Otherwise it is bound to the target future and completes with whatever that future
            // produces.
            if (worker.mAreConstraintsUnmet) {
                worker.mFuture.set(ListenableWorker.Result.retry());
            } else {
                worker.mFuture.setFuture((ListenableFuture) this.target);
            }
        }
    }

    /**
     * Kind 18: payload is the ServiceConnectionHolder and target the newly bound ServiceInterface.
     * The work runs under the holder's own monitor, and connecting is cleared on every call. When
     * the client reports its service disabled, the binding is not stored and no log is written.
     */
    private final void onServiceConnected() {
        synchronized (((ServiceConnectionHolder) this.payload)) {
            ((ServiceConnectionHolder) this.payload).connecting = false;
            if (!((ServiceConnectionHolder) this.payload).client.isServiceDisabled()) {
                ((ServiceConnectionHolder) this.payload).client.zzj().verbose.log("Connected to service");
                ServiceClient serviceClient = ((ServiceConnectionHolder) this.payload).client;
                ServiceInterface serviceInterface = (ServiceInterface) this.target;
                serviceClient.checkThread();
                // The service is stored before the idle timer is refreshed and before queued calls
                // are drained, so the drained calls find it set.
                serviceClient.service = serviceInterface;
                serviceClient.refreshIdleTimer();
                serviceClient.drainPendingCalls();
            }
        }
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0: payload is the AdLoadRequest and target the AdLoader.
                // AdRequestFactory.build turns the request into the form passed to the loader's
                // service through zzg.
                AdLoadRequest adLoadRequest = (AdLoadRequest) this.payload;
                AdLoader adLoader = (AdLoader) this.target;
                // A null loader fails here with NullPointerException, before the request is built.
                adLoader.getClass();
                try {
                    adLoader.service.zzg(AdRequestFactory.build(adLoader.context, adLoadRequest));
                    return;
                } catch (RemoteException e) {
                    // A RemoteException is only logged; no failure callback is made from this
                    // branch.
                    zzcat.zzh("Failed to load ad.", e);
                    return;
                }

            case 1:
                // Kind 1: the request inside AdLoadArgs is loaded through the view's holder. An
                // IllegalStateException is reported under BaseAdView.loadAd with the view's
                // context and is not rethrown.
                AdView adView = (AdView) this.target;
                AdLoadArgs loadArgs = (AdLoadArgs) this.payload;
                try {
                    adView.holder.load(loadArgs.request);
                    return;
                } catch (IllegalStateException e) {
                    zzbty.zza(adView.getContext()).zzf(e, "BaseAdView.loadAd");
                    return;
                }

            case 2:
                // Kind 2: target is the app name checked by the AuthLogger constructor, and
                // FirebaseApp.getInstance looks the app up by that name.
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance((String) this.target));
                // The token refresh runs only when a user is signed in. Otherwise the task does nothing.
                if (firebaseAuth.getCurrentUser() != null) {
                    // 开始刷新令牌
                    Task<GetTokenResult> task = firebaseAuth.getAccessToken(true); // 凭证令牌 GetTokenResult 信息
                    AuthLogger.logger.d("Token refreshing started");
                    // Only failure gets a listener, an AppHelper of kind 2 holding this task; the
                    // token itself is not read in this branch.
                    task.addOnFailureListener(new AppHelper(this, 2));
                    return;
                }
                return;

            case 3:
                // Kind 3: payload is an IObjectWrapper around a View, which is unwrapped and added
                // to the holder's container. A null holder fails at getClass, before the unwrap.
                AdViewHolder adViewHolder = (AdViewHolder) this.target;
                adViewHolder.getClass();
                View view = ObjectWrapper.unwrap((IObjectWrapper) this.payload);
                adViewHolder.container.addView(view);
                return;

            case 4:
                // Kind 4: target is the AdContainerSetup and payload the Context. Holding the
                // setup's lock means two such tasks never run initialize on the same setup at
                // once.
                AdContainerSetup containerSetup = (AdContainerSetup) this.target;
                Context context = (Context) this.payload;
                // 同步临界区（原子性）
                synchronized (containerSetup.lock) {
                    containerSetup.initialize(context);
                }
                return;

            // Kind 5: target is the message and payload the ProtoSender whose sink receives it.
            case 5:
                ((ProtoSender) this.payload).sink.send((MessageLite) this.target);
                return;

            case 6:
                // The listeners are copied before the loop, so a listener that adds or removes
                // listeners inside onResult does not change this iteration. Listeners added
                // meanwhile miss this result, and an empty set makes the loop do nothing.
                final ArrayList<Object> listeners = new ArrayList<>(((ServiceConnection) this.payload).listeners);
                final int size = listeners.size();
                for (int index = 0; index < size; index++) {
                    ResultListener resultListener = (ResultListener) listeners.get(index);
                    resultListener.onResult((ServiceResult) this.target);
                }
                return;

            case 7:
                restoreSettings();
                return;

            case 8:
                // Kind 8: only element 0 of the zzdoi array is used. A null first element leaves
                // the recorder untouched, and an empty array throws
                // ArrayIndexOutOfBoundsException.
                DoiRecorder doiRecorder = (DoiRecorder) this.target;
                doiRecorder.getClass();
                zzdoi first = ((zzdoi[]) this.payload)[0];
                if (first != null) {
                    doiRecorder.result.zzb(zzfzt.zzh(first));
                    return;
                }
                return;

            // Kind 9: payload is the ConstraintTrackingWorker and target the ListenableFuture it
            // may be bound to.
            case 9:
                finishWork();
                return;

            // Kind 10: after zzd on the handler, if ThreadCheck.needsRepost() is true, this same
            // task is posted to the handler from zzl and the run stops. The throttle is handled
            // only on a run that needs no repost.
            case 10:
                ((ClientHandler) this.target).zzd();
                if (ThreadCheck.needsRepost()) {
                    ((ClientHandler) this.target).zzl().post(this);
                    return;
                }
                Throttle throttle = (Throttle) this.payload;
                // pendingTime is cleared on every pass, and fire runs only if it was nonzero
                // beforehand. For example, a pendingTime of 1500 becomes 0 and fire is called,
                // while a later run that finds 0 does nothing.
                boolean pending = throttle.pendingTime != 0;
                throttle.pendingTime = 0L;
                if (pending) {
                    ((Throttle) this.payload).fire();
                    return;
                }
                return;

            case 11:
                // Kind 11: payload is the InstallReferrerHolder and target the zzby service. The
                // scheduler thread is checked before zza is called with a Bundle whose
                // package_name is the holder's package name.
                InstallReferrerHolder holder = (InstallReferrerHolder) this.payload;
                InstallReferrerClient installReferrerClient = holder.client;
                MeasurementApp measurementApp = installReferrerClient.app;
                Scheduler scheduler = measurementApp.scheduler;
                MeasurementApp.checkComponent(scheduler);
                scheduler.checkThread();
                zzby referrerService = (zzby) this.target;
                AppLogger logger = measurementApp.logger;
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("package_name", holder.packageName);
                try {
                    // A null reply and any exception are both logged as errors, and neither one
                    // stops the steps that follow.
                    if (referrerService.zza(referrerBundle) == null) {
                        MeasurementApp.checkComponent(logger);
                        logger.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    MeasurementApp.checkComponent(logger);
                    String message = e.getMessage();
                    logger.error.logValue("Exception occurred while retrieving the Install Referrer", message);
                }
                // The scheduler is fetched again from the client's app and checked once more; the
                // branch then ends with the IllegalStateException below on every run.
                scheduler = installReferrerClient.app.scheduler;
                MeasurementApp.checkComponent(scheduler);
                scheduler.checkThread();
                throw new IllegalStateException("Unexpected call on client side");

            case 12:
                // Kind 12: target is the EventProcessor and payload a list of SessionEntry values.
                // Below Android R the branch does nothing, because SparseArray.contains exists
                // only from API 30.
                EventProcessor eventProcessor = (EventProcessor) this.target;
                eventProcessor.checkThread();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    AppPrefs processorPrefs = eventProcessor.prefs();
                    SparseArray<Long> timestamps = processorPrefs.sessionTimestamps();
                    for (SessionEntry entry : (List<SessionEntry>) this.payload) {
                        // An entry is queued when its id has no stored timestamp or the stored one
                        // is older. With a stored value of 100, an entry at 200 is queued; with a
                        // stored 200, an entry at 200 is skipped.
                        if (!timestamps.contains(entry.id) || timestamps.get(entry.id).longValue() < entry.timestamp) {
                            eventProcessor.sessionQueue().add(entry);
                        }
                    }
                    // Runs even when no entry was added.
                    eventProcessor.processSessionQueue();
                    return;
                }
                return;

            case 13:
                // Kind 13: target is the EventProcessor and payload the new app id string.
                EventProcessor appIdProcessor = (EventProcessor) this.target;
                AppId appId = ((MeasurementApp) appIdProcessor.app).appIdStore();
                String oldValue = appId.value;
                String newValue = (String) this.payload;
                // Only a non-null old value that differs counts as a change. "a" to "b" triggers
                // onChanged, and "a" to null does as well because equals(null) is false; null to
                // "b" and "a" to "a" do not.
                boolean changed = (oldValue == null || oldValue.equals(newValue)) ? false : true;
                // The new value is stored whether or not it counts as a change.
                appId.value = newValue;
                if (changed) {
                    ((MeasurementApp) appIdProcessor.app).appIdStore().onChanged();
                    return;
                }
                return;

            // 新任务处理2
            case 14:
                // Kind 14: payload is the EventProcessor and target a Bundle describing a
                // conditional user property.
                EventProcessor conditionalProcessor = (EventProcessor) this.payload;
                conditionalProcessor.checkThread();
                conditionalProcessor.checkReady();
                Bundle bundle = (Bundle) this.target;
                String name = bundle.getString("name");
                String origin = bundle.getString("origin");
                // A missing or empty name or origin, or a null value, throws from Preconditions
                // before any property work starts.
                Preconditions.checkNotEmpty(name);
                Preconditions.checkNotEmpty(origin);
                Preconditions.checkNotNull(bundle.get("value"));
                MeasurementApp measurementApp2 = (MeasurementApp) conditionalProcessor.app;
                // With measurement disabled, the property is dropped after a verbose log.
                if (!measurementApp2.isEnabled()) {
                    conditionalProcessor.zzj().verbose.log("Conditional property not set since app measurement is disabled");
                    return;
                }
                // getLong returns 0 for a missing triggered_timestamp, so the trigger value then
                // carries 0.
                TriggerValue triggerValue = new TriggerValue(bundle.getLong("triggered_timestamp"), bundle.get("value"), name, origin);
                EventRecord triggeredEvent;
                EventRecord timedOutEvent;
                EventRecord expiredEvent;
                // The triggered, timed-out and expired events are each built from their name and
                // params keys with origin, 0L and true. An IllegalArgumentException from any one
                // of them drops the whole property with no log.
                try {
                    EventStorage triggeredStorage = conditionalProcessor.storage();
                    bundle.getString("app_id");
                    triggeredEvent = triggeredStorage.createEvent(bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0L, true);
                    EventStorage timedOutStorage = conditionalProcessor.storage();
                    bundle.getString("app_id");
                    timedOutEvent = timedOutStorage.createEvent(bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0L, true);
                    EventStorage expiredStorage = conditionalProcessor.storage();
                    bundle.getString("app_id");
                    expiredEvent = expiredStorage.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0L, true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                // In this constructor the timed-out event comes before the triggered event, and
                // that comes before the expired event; swapping arguments would mix them up
                // without a compile error.
                ConditionalUserProperty conditionalUserProperty = new ConditionalUserProperty(bundle.getString("app_id"), origin, triggerValue, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
                measurementApp2.remoteClient().setConditionalProperty(conditionalUserProperty);
                return;

            case 15:
                // Kind 15: payload is the EventProcessor and target the zzcv callback that
                // receives the session id.
                EventProcessor sessionProcessor = (EventProcessor) this.payload;
                AppHelper helper = sessionProcessor.helper();
                Long sessionId;
                // A session id is produced only if zzpr.zza() is true, the session id flag is on,
                // and analytics storage consent is granted; every other combination leaves it
                // null.
                if (zzpr.zza()) {
                    MeasurementApp helperApp = (MeasurementApp) helper.app;
                    if (helperApp.config.isFlagEnabled(null, MeasurementFlags.sessionIdFlag)) {
                        if (!helper.prefs().consentStatus().isGranted(ConsentStatus.ConsentType.ANALYTICS_STORAGE)) {
                            helper.zzj().info.log("Analytics storage consent denied; will not get session id");
                            sessionId = null;
                        } else {
                            AppPrefs sessionPrefs = helper.prefs();
                            // The session must be unexpired at the current time and the stored id
                            // nonzero. A stored 0 counts as having no session, even when the
                            // session has not expired.
                            if (!sessionPrefs.isSessionExpired(System.currentTimeMillis()) && helper.prefs().sessionId.get() != 0L) {
                                sessionId = helper.prefs().sessionId.get();
                            } else {
                                sessionId = null;
                            }
                        }
                    } else {
                        helper.zzj().info.log("getSessionId has been disabled.");
                        sessionId = null;
                    }
                } else {
                    helper.zzj().info.log("getSessionId has been disabled.");
                    sessionId = null;
                }
                MeasurementApp measurementApp3 = (MeasurementApp) sessionProcessor.app;
                zzcv sessionCallback = (zzcv) this.target;
                // A found id is delivered through storage.deliverLong; a null result is sent to
                // zza as a null Bundle.
                if (sessionId != null) {
                    EventStorage sessionStorage = measurementApp3.storage;
                    MeasurementApp.checkStorage(sessionStorage);
                    sessionStorage.deliverLong(sessionCallback, sessionId);
                    return;
                }
                try {
                    sessionCallback.zza((Bundle) null);
                    return;
                } catch (RemoteException e) {
                    AppLogger sessionLogger = measurementApp3.logger;
                    MeasurementApp.checkComponent(sessionLogger);
                    sessionLogger.error.logValue("getSessionId failed with exception", e);
                    return;
                }

            case 16:
                // Kind 16: payload is the EventProcessor and target the proposed ConsentSettings.
                // The stored dma_consent_settings string is parsed first so that the two sources
                // can be compared.
                EventProcessor consentProcessor = (EventProcessor) this.payload;
                AppPrefs consentPrefs = consentProcessor.prefs();
                consentPrefs.checkThread();
                consentPrefs.checkThread();
                // 读取本地配置数据存储
                ConsentSettings storedSettings = ConsentSettings.parse(consentPrefs.sharedPreferences().getString("dma_consent_settings", null));
                ConsentSettings consentSettings = (ConsentSettings) this.target;
                int storedSource = storedSettings.source;
                ConsentStatus defaultStatus = ConsentStatus.DEFAULT;
                int proposedSource = consentSettings.source;
                // A lower or equal source number wins. With a stored source of 30, a proposed 20
                // or 30 is written and the remote client notified; a proposed 40 is only logged at
                // debug level.
                if (proposedSource <= storedSource) {
                    SharedPreferences.Editor edit = consentPrefs.sharedPreferences().edit();
                    edit.putString("dma_consent_settings", consentSettings.serialized); // 设置内容权限配置参数
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the notification below does not wait for the write.
                    edit.apply();
                    ((MeasurementApp) consentProcessor.app).remoteClient().onConsentChanged(false);
                } else {
                    AppLogger consentLogger = consentProcessor.zzj();
                    Integer proposed = proposedSource;
                    consentLogger.debug.logValue("Lower precedence consent source ignored, proposed source", proposed);
                }
                return;

            case 17:
                // Kind 17: target is the payload and payload the ServiceClient. With no bound
                // service, an error is logged and the value is not queued for later.
                MeasurementEnabledPayload enabledPayload = (MeasurementEnabledPayload) this.target;
                ServiceClient serviceClient2 = (ServiceClient) this.payload;
                ServiceInterface remoteService = serviceClient2.service;
                if (remoteService == null) {
                    serviceClient2.zzj().error.log("Failed to send measurementEnabled to service");
                    return;
                }
                try {
                    remoteService.setMeasurementEnabled(enabledPayload);
                    // The idle timer is refreshed only after a successful call; a RemoteException
                    // is logged and skips the refresh.
                    serviceClient2.refreshIdleTimer();
                    return;
                } catch (RemoteException e) {
                    serviceClient2.zzj().error.logValue("Failed to send measurementEnabled to the service", e);
                    return;
                }

            case 18:
                onServiceConnected();
                return;

            // Any other kind handles a disconnect: payload is the ServiceConnectionHolder and
            // target the ComponentName that is logged. If service is already null, nothing is
            // logged and onDisconnected is not called, so only the first of repeated disconnects
            // has any effect.
            default:
                ServiceClient serviceClient3 = ((ServiceConnectionHolder) this.payload).client;
                serviceClient3.checkThread();
                if (serviceClient3.service != null) {
                    serviceClient3.service = null;
                    serviceClient3.zzj().verbose.logValue("Disconnected from device MeasurementService", (ComponentName) this.target);
                    serviceClient3.checkThread();
                    serviceClient3.onDisconnected();
                }
        }
    }
}
