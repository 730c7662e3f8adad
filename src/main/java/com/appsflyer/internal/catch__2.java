package com.appsflyer.internal;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import android.os.ext.SdkExtensions;

/**
 * The app's own platform calls of newer API levels, which the shrinker moved out of their callers into one
 * class under this package (no AppsFlyer code): the callers check the API level first.
 */
public final class catch__2 {
    private catch__2() {
    }

    /** Deletes a media store entry (Android 11+): the original, once its content has been copied elsewhere. */
    public static int throw__2(ContentResolver contentResolver, Uri uri) {
        return contentResolver.delete(uri, (Bundle) null);
    }

    /** The ad services extension version of the device (Android 11+), which picks the topics API to use. */
    public static int package__3() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
