/*
 * Static wrappers that each make one call into a newer Android API: window cutout layout,
 * ContentInfo builder setup, package checksum requests, foreground-service exception checks,
 * playback metrics and expedited jobs. No method checks the API level itself, so callers must call
 * a method only on a device that has the class or method it names.
 */
package app.media.adapter;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.job.JobInfo;
import android.content.ClipData;
import android.content.pm.PackageManager;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class ApiCompat {
    /** Lets a full-screen window reach into the display cutout on the short edges (API 28). */
    public static void applyCutoutMode(android.view.WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    /**
     * Starts a ContentInfo builder; applyLinkUri, applyExtras and applyFlags then set further
     * fields on that same builder before the caller builds it.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void applyLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void applyExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void noopLogSession() {
        LogSessionId sessionId = LogSessionId.LOG_SESSION_ID_NONE;
    }

    /**
     * Passes the package name, installer list and listener unchanged to
     * PackageManager.requestChecksums, with false for including split APKs and a fixed type mask
     * of 8; results arrive later through the listener, not as a return value.
     */
    public static void requestChecksums(PackageManager manager, String packageName, ArrayList trustedInstallers, PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        manager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    /**
     * Unchecked cast: call isForegroundException first, since any other object throws
     * ClassCastException here.
     */
    public static ForegroundServiceStartNotAllowedException castToForegroundException(Object value) {
        return (ForegroundServiceStartNotAllowedException) value;
    }

    /**
     * Returns false for null, because instanceof is false for null.
     */
    public static boolean isForegroundException(Object value) {
        return value instanceof ForegroundServiceStartNotAllowedException;
    }

    public static void logExceptionMessage(ForegroundServiceStartNotAllowedException exception) {
        exception.getMessage();
    }

    /**
     * Sets a fixed version string on the builder and returns that same builder so calls can chain.
     */
    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.6.0-alpha01");
    }

    /**
     * Marks the job as expedited, which asks the scheduler to run it ahead of regular jobs.
     */
    public static void applyExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void applyFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    /**
     * Same request as requestChecksums (for a second listener of the ads SDK's).
     */
    public static void requestChecksumsAlt(PackageManager manager, String packageName, ArrayList trustedInstallers, PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        manager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }
}
