package com.appsflyer.internal;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * App code that R8 merged under this package (not AppsFlyer's). throw__2 removes one MediaStore entry,
 * given by its content URI.
 */
public class catch__2 {

    public static void throw__2(ContentResolver resolver, Uri uri) {
        resolver.delete(uri, null, null);
    }
}
