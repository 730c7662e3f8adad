/*
 * Static helpers over platform media and window APIs; most read one MediaFormat key through the
 * two-argument getters, which return the supplied default when the key is absent. The defaults
 * differ by meaning. Width, height, rates, channel count, bitrate, max input size, caption service
 * and PCM encoding fall back to -1 or -1.0. Rotation, encoder delay, padding and generic optional
 * integers fall back to 0, the pixel ratio to 1.0, and the subsample offset to Long.MAX_VALUE. The
 * other helpers start a foreground service, create a media session and turn off status bar
 * contrast.
 */
package app.lock;

import android.app.Notification;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.media.MediaFormat;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.Window;

import com.bramerel.hidden.gallery.lock.service.GalleryLockService;

public abstract class MediaCompat {

    public static long getSubsampleOffsetUs(MediaFormat mediaFormat) {
        // Long.MAX_VALUE as the default lets callers tell an absent offset from any real one.
        return mediaFormat.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * Promotes the service to the foreground with its notification under the special-use type. The
     * id is fixed, so every call posts under the same notification id.
     */
    public static void startLockForeground(GalleryLockService service,
            Notification notification) {
        // Notification id and foreground service type.
        service.startForeground(20250328, notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }

    public static int getMaxInputSize(MediaFormat mediaFormat) {
        return mediaFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE, -1);
    }

    public static float getFrameRate(MediaFormat mediaFormat) {
        return mediaFormat.getFloat(MediaFormat.KEY_FRAME_RATE, -1.0F);
    }

    public static MediaSession createMediaSession(Context context, String tag,
            Bundle sessionInfo) {
        return new MediaSession(context, tag, sessionInfo);
    }

    public static int getPcmEncoding(MediaFormat format) {
        return format.getInteger("exo-pcm-encoding", -1);
    }

    public static int getRotationDegrees(MediaFormat mediaFormat) {
        // Rotation defaults to 0, so a format without the key is treated as unrotated.
        return mediaFormat.getInteger(MediaFormat.KEY_ROTATION, 0);
    }

    public static int getBitrate(MediaFormat mediaFormat) {
        return mediaFormat.getInteger(MediaFormat.KEY_BIT_RATE, -1);
    }

    public static int getEncoderPadding(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-padding", 0);
    }

    public static int getCaptionServiceNumber(MediaFormat mediaFormat) {
        return mediaFormat.getInteger(MediaFormat.KEY_CAPTION_SERVICE_NUMBER, -1);
    }

    public static int getSampleRate(MediaFormat format) {
        return format.getInteger(MediaFormat.KEY_SAMPLE_RATE, -1);
    }

    public static int getEncoderDelay(MediaFormat format) {
        return format.getInteger("encoder-delay", 0);
    }

    public static int getChannelCount(MediaFormat format) {
        return format.getInteger(MediaFormat.KEY_CHANNEL_COUNT, -1);
    }

    public static int getWidth(MediaFormat mediaFormat) {
        return mediaFormat.getInteger(MediaFormat.KEY_WIDTH, -1);
    }

    public static float getPixelWidthHeightRatio(MediaFormat format) {
        return format.getFloat("pixel-width-height-ratio-float", 1.0F);
    }

    public static int getHeight(MediaFormat mediaFormat) {
        return mediaFormat.getInteger(MediaFormat.KEY_HEIGHT, -1);
    }

    public static int getOptionalInteger(MediaFormat format, String key) {
        return format.getInteger(key, 0);
    }
}
