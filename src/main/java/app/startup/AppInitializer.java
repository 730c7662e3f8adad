/*
 * Runs startup initializers, ordering each one after its declared dependencies and caching its
 * result. getInstance lazily builds one shared instance using double-checked locking on LOCK.
 * discoverInitializers collects from a Bundle the keys whose value equals the androidx_startup
 * string and whose class implements Initializer, then initializes every discovered class.
 * doInitialize creates dependencies recursively first, stores each result in mInitialized, and
 * tracks classes still in progress to detect cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.R;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    /**
     * The field is volatile so that the unlocked first null check sees a fully constructed
     * instance.
     */
    public static volatile AppInitializer sInstance;
    public final Context mContext;
    public final HashSet mDiscovered;
    public final HashMap mInitialized;

    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverInitializers(Bundle bundle) {
        String startup = this.mContext.getString(R.string.androidx_startup);
        // A null bundle discovers and runs nothing.
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                for (String key : bundle.keySet()) {
                    if (startup.equals(bundle.getString(key, null))) {
                        Class<?> cls = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            mDiscovered.add((Class<? extends Initializer<?>>) cls);
                        }
                    }
                }
                // mDiscovered persists across calls, so earlier classes are visited again, but
                // their cached results are returned without calling create again.
                Iterator it = mDiscovered.iterator();
                while (it.hasNext()) {
                    doInitialize((Class) it.next(), initializing);
                }
                return;
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object doInitialize(Class<? extends Initializer<?>> cls, HashSet initializing) {
        boolean isTraceEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (isTraceEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // Example: A depends on B and B depends on A. A enters the set, then B enters it, and
            // B's request for A finds A still present, so this throws; the error surfaces wrapped
            // in StartupException.
            if (initializing.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            HashMap<Class<?>, Object> initialized = mInitialized;
            if (!initialized.containsKey(cls)) {
                initializing.add(cls);
                try {
                    // Each class needs an accessible no-argument constructor; any failure here, in
                    // dependencies or in create becomes a StartupException.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(null).newInstance(null);
                    List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> dependency : dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }
                    Object create = initializer.create(this.mContext);
                    // The class leaves the in-progress set only after create succeeds, and the
                    // cached result is what later requests get.
                    initializing.remove(cls);
                    initialized.put(cls, create);
                    return create;
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            }
            return initialized.get(cls);
        } finally {
            Trace.endSection();
        }
    }

    public AppInitializer(Context context) {
        // Keeps the application context so the long-lived instance does not hold a shorter-lived
        // one.
        this.mContext = context.getApplicationContext();
        this.mDiscovered = new HashSet();
        this.mInitialized = new HashMap();
    }
}
