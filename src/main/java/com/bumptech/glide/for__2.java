package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * App code that R8 merged under Glide's package (not a Glide class). These members are the document
 * queries of document.provider.DocumentTreeFile: one column of one document through the content resolver;
 * and the slideshow's FFmpeg command lines (trim a song, mix the music into the video) and its opening of a
 * finished video.
 */
public class for__2 {

    /** Whether the provider knows the document. */
    public static boolean const__2(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri,
                    new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** A text column of the document, null when absent. */
    public static String protected__3(Context context, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** A number column of the document, 0 when absent. */
    public static long interface__3(Context context, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
            return 0L;
        } catch (Exception e) {
            return 0L;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** FFmpeg: the part [startMs, endMs) of the audio at [input], written to [output]. */
    public static String[] e(long startMs, long endMs, String input, String output) {
        return new String[]{"-y", "-ss", seconds(startMs), "-t", seconds(endMs - startMs), "-i", input, "-vn", output};
    }

    /** FFmpeg: the video at [video] with the music at [audio] (at [volume]) as its sound, to [output]. */
    public static String[] finally__2(String audio, String video, String output, float volume) {
        return new String[]{"-y", "-i", video, "-i", audio, "-filter:a", "volume=" + volume, "-map", "0:v", "-map", "1:a",
                "-c:v", "copy", "-shortest", output};
    }

    private static String seconds(long ms) {
        return String.format(java.util.Locale.ROOT, "%.3f", ms / 1000.0);
    }

    /** Opens the finished video at [path] in the share screen. */
    public static void throws__3(Context context, String path, boolean fromExport, boolean newTask, boolean fresh) {
        Intent intent = new Intent().setClassName(context,
                "com.bramerel.hidden.gallery.slideshow.ui.share_video.ShareVideoActivity");
        intent.putExtra(androidx.work.import__2.catch__3(new byte[]{}, new byte[]{}), path);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
