package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for MMKV (com.tencent:mmkv): the served AAR's native library does not load on the JVM.
 * The values are kept in Android's SharedPreferences, one preferences file per MMKV id; every write is
 * committed at once, as MMKV needs no apply/sync. MMKV keeps no type per key, so reading a key as another
 * type than it was written gives the caller's default here (SharedPreferences would throw).
 * Only the members the app calls.
 */
public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static Context appContext;
    private static String rootDir;

    private final String mmapID;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    /** Remembers the application context; returns the root folder, $(FilesDir)/mmkv. */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    /** Null until {@link #initialize} has run. */
    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(DEFAULT_ID);
    }

    // Looked up on each call, so a later initialize (a new process) is read through.
    private SharedPreferences store() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return appContext.getSharedPreferences(mmapID, Context.MODE_PRIVATE);
    }

    public String[] allKeys() {
        return store().getAll().keySet().toArray(new String[0]);
    }

    public String decodeString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defValue) {
        Object value = store().getAll().get(key);
        return value instanceof String ? (String) value : defValue;
    }

    public int getInt(String key, int defValue) {
        Object value = store().getAll().get(key);
        return value instanceof Integer ? (Integer) value : defValue;
    }

    public long getLong(String key, long defValue) {
        Object value = store().getAll().get(key);
        return value instanceof Long ? (Long) value : defValue;
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object value = store().getAll().get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    public MMKV putString(String key, String value) {
        store().edit().putString(key, value).commit();
        return this;
    }

    public MMKV putInt(String key, int value) {
        store().edit().putInt(key, value).commit();
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        store().edit().putBoolean(key, value).commit();
        return this;
    }

    public MMKV remove(String key) {
        store().edit().remove(key).commit();
        return this;
    }
}
