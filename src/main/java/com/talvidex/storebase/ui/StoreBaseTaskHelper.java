/*
 * Implements several Firebase and Play services callback interfaces in one class, with each
 * instance fixed at construction to a kind code that selects the behaviour inside each callback.
 * then turns a finished Task into a continuation result or a Firestore exception, create builds a
 * component, extract reads one package fact from a Context, and onCanceled forwards to
 * StoreMainActivity whatever the kind. The static helpers share no state with instances.
 */
package com.talvidex.storebase.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.Set;

import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

/**
 * Shared callback for several task, component and context callbacks;
 * {@code kind} selects the behaviour.
 */
public final class StoreBaseTaskHelper implements Continuation, OnCanceledListener, ComponentFactory, LibraryVersionComponent.VersionExtractor<Context>, r1.h {
    /**
     * Unmatched codes fall to each method's default branch, so one code can mean different things
     * per method.
     */
    public final int kind;

    /**
     * Holds 1, which every switch here sends to its default branch.
     */
    public static final int DEFAULT_KIND = 1;

    public StoreBaseTaskHelper(int kind) {
        this.kind = kind;
    }

    /**
     * kind 3 maps an AppCheckTokenResult to its token, kind 4 drops the result, and other kinds rethrow
     * failures as FirebaseFirestoreException.
     */
    public Object then(Task task) throws Exception {
        // Kinds 3 and 4 wrap the outcome in a new Task and pass a failure on unchanged, while the
        // default branch returns the bare value or throws.
        switch (kind) {
            case 3: {
                if (task.isSuccessful()) {
                    AppCheckTokenResult result = (AppCheckTokenResult) task.getResult();
                    // A successful result that is not an AppCheckTokenResult throws
                    // ClassCastException instead of becoming a failed Task.
                    return Tasks.forResult(result.getToken());
                }
                Exception cause = task.getException();
                return Tasks.forException(cause);
            }
            case 4: {
                if (task.isSuccessful()) {
                    return Tasks.forResult(null);
                }
                Exception cause = task.getException();
                return Tasks.forException(cause);
            }
            default: {
                if (task.isSuccessful()) {
                    // The cast succeeds only for a null result, since Void has no instances.
                    return (Void) task.getResult();
                }
                Throwable cause = task.getException();
                // For gRPC's StatusException and StatusRuntimeException, the cause is replaced by
                // Util.exceptionFromStatus of their status before the Firestore type check.
                if (cause instanceof StatusException) {
                    cause = Util.exceptionFromStatus(((StatusException) cause).getStatus());
                } else if (cause instanceof StatusRuntimeException) {
                    cause = Util.exceptionFromStatus(((StatusRuntimeException) cause).getStatus());
                }
                // A Firestore exception is thrown as it is; anything else is wrapped with code
                // UNKNOWN and its own message, and the original is kept as the cause.
                if (cause instanceof FirebaseFirestoreException) {
                    FirebaseFirestoreException fe = (FirebaseFirestoreException) cause;
                    throw fe;
                } else {
                    String msg = cause.getMessage();
                    FirebaseFirestoreException wrapped = new FirebaseFirestoreException(
                            msg, FirebaseFirestoreException.Code.UNKNOWN, cause);
                    throw wrapped;
                }
            }
        }
    }

    public void onCanceled() {
        // Ignores kind, so every instance used as a cancel listener triggers the same handler.
        StoreMainActivity.onReviewFlowCanceled();
    }

    /**
     * kind 11 delegates to FirebaseInstallationsRegistrar. All others build a DefaultUserAgentPublisher
     * from the LibraryVersion set and the shared GlobalLibraryVersionRegistrar.
     */
    public Object create(ComponentContainer container) {
        switch (kind) {
            case 11: {
                return FirebaseInstallationsRegistrar.a(container);
            }
            default: {
                // Collects every LibraryVersion component registered in the container.
                Set<LibraryVersion> components = container.setOf(LibraryVersion.class);
                return new DefaultUserAgentPublisher(components, GlobalLibraryVersionRegistrar.getInstance());
            }
        }
    }

    /**
     * Accepts an exception and does nothing with it, for any kind.
     */
    public void c(Exception e) {
    }

    /**
     * kind 17 gives minSdkVersion as text. Other kinds give the installer package mapped by
     * FirebaseCommonRegistrar.safeValue. Both return "" when the value is unavailable.
     */
    public String extract(Context context) {
        switch (kind) {
            case 17: {
                ApplicationInfo appInfo_local = context.getApplicationInfo();
                if (appInfo_local == null) {
                    String empty = "";
                    return empty;
                }
                // ApplicationInfo.minSdkVersion exists only from API 24, so older devices get an
                // empty string; for example, minSdkVersion 21 on API 30 returns "21".
                int targetFeatureLevel = 24;
                if (Build.VERSION.SDK_INT >= targetFeatureLevel) {
                    String minSdkVersion_local = String.valueOf(appInfo_local.minSdkVersion);
                    return minSdkVersion_local;
                }
                String fallback = "";
                return fallback;
            }
            default: {
                android.content.pm.PackageManager pm = context.getPackageManager();
                String packageName_local = context.getPackageName();
                String installerPackageName_local = pm.getInstallerPackageName(packageName_local);
                // The package manager returns null when no installer is recorded, and that case
                // gives an empty string.
                if (installerPackageName_local != null) {
                    String transformed = FirebaseCommonRegistrar.safeValue(installerPackageName_local);
                    return transformed;
                }
                String fallback = "";
                return fallback;
            }
        }
    }

    /**
     * Returns the builder so callers can keep appending; for example ("w=", 5, "px") holds
     * "w=5px".
     */
    public static StringBuilder appendWithNumber(String prefix, int number, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(suffix);
        return sb;
    }

    /**
     * Maps side codes 1 to 9 to names; any other value reaches throw null, which throws
     * NullPointerException.
     */
    public static String sideName(int side) {
        return switch (side) {
            case 7 -> "CENTER";
            case 8 -> "CENTER_X";
            case 1 -> "NONE";
            case 9 -> "CENTER_Y";
            case 3 -> "TOP";
            case 4 -> "RIGHT";
            case 5 -> "BOTTOM";
            case 2 -> "LEFT";
            case 6 -> "BASELINE";
            default -> throw null;
        };
    }

    /**
     * A null argument appears as the text "null", so ("a", null, "c") gives "anullc".
     */
    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }
}
