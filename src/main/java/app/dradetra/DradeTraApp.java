/*
 * Holds app-wide state for the process: the stored preferences, a lazily built SyncComponents and
 * an online flag. onCreate must run first, because getPrefs fails until it assigns prefs and
 * getComponent builds its components from those prefs. changeMode stops all WorkManager work,
 * stops and drops the current components, clears demo data when leaving DEMO, and stores the new
 * mode, so the next getComponent call builds fresh components. The same class supplies
 * WorkManager's configuration.
 */
package app.dradetra;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AccountMode;
import unnamed.AppContext;
import unnamed.FileUtils;
import unnamed.MutableStateValue;
import unnamed.NetworkCallback;
import unnamed.ServiceHandle;
import unnamed.StateFactory;
import unnamed.SyncComponents;

public final class DradeTraApp extends Application implements Configuration.Provider {
    public AppContext prefs;
    /**
     * Volatile, so the unlocked read in getComponent sees a fully built instance once another
     * thread has published it under the lock.
     */
    public volatile SyncComponents syncComponents;
    /**
     * Starts as TRUE, then onCreate overwrites it with the active network's real internet
     * capability.
     */
    public final MutableStateValue onlineState = StateFactory.create(Boolean.TRUE);

    /**
     * Double-checked lazy creation: the field is read without the lock, then checked again under
     * the lock, so two racing callers get one shared instance; after changeMode nulls it, the next
     * call builds a new one.
     */
    public final SyncComponents getComponent() {
        SyncComponents components = this.syncComponents;
        if (components == null) {
            SyncComponents created;
            synchronized (this) {
                created = this.syncComponents;
                if (created == null) {
                    created = new SyncComponents(this, getPrefs());
                    this.syncComponents = created;
                }
            }
            return created;
        }
        return components;
    }

    /**
     * prefs is set in onCreate; calling this earlier fails through
     * throwUninitializedPropertyAccessException.
     */
    public final AppContext getPrefs() {
        AppContext v = this.prefs;
        if (v == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        return v;
    }

    public final void changeMode(AccountMode mode) {
        WorkManager.getInstance(this).cancelAllWork();
        synchronized (this) {
            // The old mode is read before setMode overwrites it; demo data is deleted only when
            // moving from DEMO to some other mode, so DEMO to DEMO keeps it.
            boolean demo = getPrefs().getMode() == AccountMode.DEMO;
            SyncComponents prevC = this.syncComponents;
            if (prevC != null) {
                ServiceHandle handle = prevC.handle;
                if (handle != null) {
                    handle.stop();
                }
            }
            // Cleared under the same lock that getComponent uses to create it, so no caller can
            // get the stopped instance after this point.
            this.syncComponents = null;
            if (demo && mode != AccountMode.DEMO) {
                deleteDatabase("demo.db");
                File outbox = new File(getFilesDir(), "outbox");
                FileUtils.deleteRecursively(outbox);
                File attach = new File(getCacheDir(), "attachments");
                FileUtils.deleteRecursively(attach);
            }
            // The current account is cleared for every mode change, not only when leaving DEMO.
            getPrefs().setCurrentAccount(null);
            getPrefs().setMode(mode);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned before anything else here, because getPrefs and getComponent fail while prefs
        // is null.
        prefs = new AppContext(this);
        ConnectivityManager cm = getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // With no active network the capabilities are null, so the flag becomes false.
        Boolean hasInternet = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        this.onlineState.update(null, hasInternet);
        // Registered after the first value is written; later default-network changes reach the
        // callback, which is given this application.
        cm.registerDefaultNetworkCallback(new NetworkCallback(this, (byte) 2));
    }

    /** WorkManager starts on first use with this configuration, as no manifest entry starts it. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
