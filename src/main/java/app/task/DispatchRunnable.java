/*
 * Dispatches on kind to one of twelve unrelated actions, casting target to the type that branch
 * expects. The actions are: an ad view destroy, an ad-load failure notice, setting a thread-local
 * flag, an AdWarmup call, starting a channel connection, handing the running thread to a
 * TaskRunner, passing a SIGN_IN_REQUIRED result, scheduled event processing, swapping cached
 * preferences, a measurement service disconnect, marking the app backgrounded, and trigger
 * registration. The two final fields are the only state, and each run works on the target's own
 * fields. A kind paired with the wrong target type fails with ClassCastException.
 */
package app.task;

import adclient.AdListener;
import adclient.AdViewInterface;
import adclient.AdViewHolder;
import adclient.AdListenerHolder;

import channelimpl.ServiceConnection;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.M_2;
import com.google.android.gms.internal.ads.zzbty;
import com.google.android.gms.internal.ads.zzcat;
import com.google.android.gms.internal.measurement.zzpm;

import io.grpc.ConnectivityState;
import warmup.AdWarmup;
import adutil.TaskRunner;
import threading.ThreadLocalHolder;
import lifecycle.ForegroundTracker;

import measurement.AppLogger;
import measurement.AppForeground;
import measurement.EventProcessor;
import measurement.EventStorage;
import measurement.MeasurementApp;
import measurement.MeasurementFlags;
import measurement.PrefsCache;
import measurement.ProcessorTask;
import measurement.ServiceClient;
import measurement.ServiceConnectionHolder;
import measurement.SessionTimer;
import measurement.ForegroundEvent;

// 分派任务（执行 run()）
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 10 have their own cases. Any other value, negatives included, reaches the
     * default trigger-registration branch.
     */
    public final int kind;
    /**
     * Cast anew in each branch; its type must match what the chosen kind expects.
     */
    public final Object target;


    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdView adView = (AdView) this.target;
                try {
                    AdViewHolder holder = adView.holder; // 包含 AdViewInterface 对象实例
                    // A null holder throws NullPointerException here, outside both catches.
                    holder.getClass();
                    try {
                        AdViewInterface adManager = holder.adManager;
                        if (adManager != null) {
                            adManager.zzx();
                            return;
                        }
                        return;
                    } catch (RemoteException e) {
                        zzcat.zzl("#007 Could not call remote method.", e);
                        return;
                    }
                } catch (IllegalStateException e2) {
                    zzbty.zza(adView.getContext()).zzf(e2, "BaseAdView.destroy");
                    return;
                }

            case 1:
                // The listener is reached through target.loader; a null listener makes this branch
                // a no-op.
                AdListener listener = ((AdListenerHolder) this.target).loader.listener;
                if (listener != null) {
                    try {
                        // The fixed argument 1 goes to zze. A RemoteException is only logged and
                        // is not reported anywhere else.
                        listener.zze(1);
                        return;
                    } catch (RemoteException e3) {
                        zzcat.zzk("Could not notify onAdFailedToLoad event.", e3);
                        return;
                    }
                } else {
                    return;
                }

            // Sets TRUE only in the ThreadLocal's slot for the thread running this task; other
            // threads keep their own values.
            case 2:
                ((ThreadLocal) ((ThreadLocalHolder) this.target).flag).set(Boolean.TRUE);
                return;

            case 3:
                ((AdWarmup) this.target).zzc();
                return;

            case 4:
                // Only an IDLE channel moves on. In any other state, such as CONNECTING or READY,
                // the request is dropped without a log entry.
                if (((ServiceConnection) this.target).stateInfo.state == ConnectivityState.IDLE) {
                    ((ServiceConnection) this.target).channelLogger.log(2, "CONNECTING as requested");
                    // The state changes before startConnecting runs, so anything startConnecting
                    // reads sees CONNECTING rather than IDLE.
                    ServiceConnection.setState((ServiceConnection) this.target, ConnectivityState.CONNECTING); // 更新为 CONNECTING
                    ServiceConnection.startConnecting((ServiceConnection) this.target);
                    return;
                }
                return;

            case 5:
                // The thread running this task is given to TaskRunner.zzc first, and zza then runs
                // on that same thread.
                Thread thread = Thread.currentThread(); // 返回当前线程实例的引用
                TaskRunner taskRunner = (TaskRunner) this.target;
                TaskRunner.zzc(taskRunner, thread);
                taskRunner.zza();
                return;

            // Builds a ConnectionResult with SIGN_IN_REQUIRED and passes it to target.h.b; nothing
            // else happens.
            case 6:
                ((M_2) this.target).h.b(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
                return;

            case 7:
                ((EventProcessor) this.target).runScheduled();
                return;

            case 8:
                PrefsCache prefsCache = (PrefsCache) this.target;
                // Copies the reference only. Afterwards current and pending point to the same
                // object, and pending is not cleared.
                prefsCache.current = prefsCache.pending;
                return;

            case 9:
                ServiceConnectionHolder connectionHolder = (ServiceConnectionHolder) this.target;
                ServiceClient serviceClient = connectionHolder.client;
                MeasurementApp measurementApp = (MeasurementApp) connectionHolder.client.app;
                Context context = measurementApp.context;
                // The ComponentName serves only as the logged value; it is not used to connect.
                ComponentName componentName = new ComponentName(context,
                        "com.google.android.gms.measurement.AppMeasurementService"
                );
                // When service is already null, nothing is logged and onDisconnected is not
                // called, so a repeated disconnect does nothing.
                serviceClient.checkThread();
                if (serviceClient.service != null) {
                    serviceClient.service = null;
                    serviceClient.zzj().verbose.logValue("Disconnected from device MeasurementService", componentName);
                    serviceClient.checkThread();
                    serviceClient.onDisconnected();
                }
                return;

            // 应用在后台
            case 10:
                // Kind 10: target is a ForegroundEvent. Its tracker's owner is the AppForeground
                // being marked, and the event carries the elapsed time and timestamp used below.
                ForegroundEvent foregroundEvent = (ForegroundEvent) this.target;
                ForegroundTracker foregroundTracker = foregroundEvent.tracker;
                ((AppForeground) foregroundTracker.owner).checkThread();
                AppForeground foreground = (AppForeground) foregroundTracker.owner;
                foreground.zzj().lifecycle.log("Application going to the background");
                // The stored backgrounded flag and the inBackground field are both set before any
                // timer or logging work.
                foreground.prefs().backgrounded.set(true);
                foreground.checkThread();
                foreground.inBackground = true;
                MeasurementApp foregroundApp = (MeasurementApp) foreground.app;
                // Unless the session timer is disabled, its pending task is cancelled and the
                // event's elapsed time is recorded with both flags false.
                if (!foregroundApp.config.isSessionTimerDisabled()) {
                    long elapsedTime = foregroundEvent.elapsedTime;
                    SessionTimer sessionTimer = foreground.sessionTimer;
                    sessionTimer.pendingTask.cancel();
                    sessionTimer.record(elapsedTime, false, false);
                }
                long timestamp = foregroundEvent.timestamp;
                // Exactly one of two things happens. If zzpm.zza() is true and the background
                // timestamp flag is on, the timestamp is only written to the debug log. Otherwise
                // an _ab event with origin auto and an empty Bundle is logged at that timestamp.
                if (zzpm.zza() && foregroundApp.config.isFlagEnabled(null, MeasurementFlags.backgroundTimestampFlag)) {
                    AppLogger backgroundLogger = foreground.zzj();
                    Long boxedTimestamp = timestamp;
                    backgroundLogger.debug.logValue("Application backgrounded at: timestamp_millis", boxedTimestamp);
                } else {
                    Bundle bundle = new Bundle();
                    foreground.eventLogger().logEvent("auto", "_ab", bundle, timestamp);
                }

                return;


            // Registration goes ahead only when storage reports status 1L. Then a kind 2
            // ProcessorTask starts on a new thread and this run returns without waiting. Any other
            // status only logs a warning.
            default:
                MeasurementApp registerApp = (MeasurementApp) this.target;
                EventStorage storage = registerApp.storage;
                MeasurementApp.checkStorage(storage);
                storage.checkThread();
                if (storage.registrationStatus() == 1L) {
                    EventProcessor processor = registerApp.processor; // 事件处理工具
                    MeasurementApp.checkProcessor(processor);
                    ProcessorTask process = new ProcessorTask(processor, 2);
                    // A fresh thread is made on each call; nothing here joins or keeps it.
                    Thread triggerThread = new Thread(process);
                    triggerThread.start();
                    return;
                }
                AppLogger registerLogger = registerApp.logger;
                MeasurementApp.checkComponent(registerLogger);
                registerLogger.warning.log("registerTrigger called but app not eligible");
                return;
        }
    }
}
