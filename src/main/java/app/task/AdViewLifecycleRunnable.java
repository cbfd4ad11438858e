/*
 * Runs one of two calls on an AdView's adManager, chosen by kind. Kind 0 calls zzB and reports
 * errors under BaseAdView.resume; every other kind calls zzz and reports under BaseAdView.pause. A
 * null adManager makes the run a no-op. A RemoteException is logged through zzcat.zzl, and an
 * IllegalStateException is passed to zzbty with the view's context.
 */
package app.task;

import adclient.AdViewInterface;
import adclient.AdViewHolder;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbty;
import com.google.android.gms.internal.ads.zzcat;

// AdView控制实现类
public final class AdViewLifecycleRunnable implements Runnable {
    /**
     * Only 0 selects the resume branch; any other value, negatives included, runs the pause
     * branch.
     */
    public final int kind;
    public final AdView adView;


    public AdViewLifecycleRunnable(AdView adView, int kind) {
        this.kind = kind;
        this.adView = adView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdView resumedView = this.adView;
                try {
                    AdViewHolder holder = resumedView.holder;
                    // A null holder throws NullPointerException here, which neither catch handles,
                    // so it escapes run.
                    holder.getClass();
                    try {
                        AdViewInterface adManager = holder.adManager;
                        if (adManager != null) {
                            adManager.zzB();
                            return;
                        }
                        return;
                    } catch (RemoteException e) {
                        zzcat.zzl("#007 Could not call remote method.", e);
                        return;
                    }

                } catch (IllegalStateException e2) {
                    // Reading the holder and the zzB call both sit inside this catch, so an
                    // IllegalStateException from either ends up here.
                    zzbty.zza(resumedView.getContext()).zzf(e2, "BaseAdView.resume");
                    return;
                }

            // Same steps as case 0, but with zzz and the pause label.
            default:
                AdView pausedView = this.adView;
                try {
                    AdViewHolder holder2 = pausedView.holder;
                    holder2.getClass();
                    try {
                        AdViewInterface adManager2 = holder2.adManager;
                        if (adManager2 != null) {
                            adManager2.zzz();
                            return;
                        }
                        return;
                    } catch (RemoteException e3) {
                        zzcat.zzl("#007 Could not call remote method.", e3);
                        return;
                    }

                } catch (IllegalStateException e4) {
                    zzbty.zza(pausedView.getContext()).zzf(e4, "BaseAdView.pause");
                    return;
                }
        }
    }
}
